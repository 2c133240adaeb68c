/*
 * Models the community message list response, and each message in it, as observable data-binding
 * beans. Each setter stores its value and then calls notifyPropertyChanged with a fixed id, so
 * bound views refresh. ResultBean also supplies a static binding adapter that loads the
 * communitylogn image URL with Glide. Its OpenNotice method marks a message read and launches
 * CommMsgNoticeActivity with the bean in the extras.
 */
package com.vellevia.module.message.ui.activity.mvp.model;

import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.module.message.ui.activity.CommMsgNoticeActivity;
import com.vellevia.util.BaseRequestCheck;

import java.util.List;

public class CommMsg extends BaseRequestCheck {

   private List<ResultBean> result;


    @Bindable
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Replacing the list notifies bound views under a fixed property id, but changes made inside
     * the existing list are not announced by this setter.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
        notifyPropertyChanged(328);
    }

    /**
     * Includes the inherited status and message fields along with the result list.
     */
    @Override
    public String toString() {
        return "CommMsg{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * All fields are strings. Each setter notifies its own fixed property id after storing the
     * value.
     */
    public static class ResultBean extends BaseRequest {

        private String communityid;
        private String titleid;
        private String title;
        private String messagetype;
        private String communitylogn;
        private String communityName;
        private String createtime;
        private String notice;

        @Bindable
        public String getCommunityid() {
            return communityid;
        }

        /**
         * Applies to any bound ImageView that uses the communitylogn attribute: Glide loads the
         * URL with the view's context and sets the image into it. The method is static so data
         * binding can call it without an instance.
         */
        @BindingAdapter("communitylogn")
        public static void loadInternetImage(ImageView iv, String url) {
            Glide.with(iv.getContext()).load(url).into(iv);
        }

        public void setCommunityid(String communityid) {
            this.communityid = communityid;
            notifyPropertyChanged(59);
        }

        @Bindable
        public String getTitleid() {
            return titleid;
        }

        public void setTitleid(String titleid) {
            this.titleid = titleid;
            notifyPropertyChanged(375);
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(369);
        }

        @Bindable
        public String getMessagetype() {
            return messagetype;
        }

        public void setMessagetype(String messagetype) {
            this.messagetype = messagetype;
            notifyPropertyChanged(236);
        }

        @Bindable
        public String getCommunitylogn() {
            return communitylogn;
        }

        public void setCommunitylogn(String communitylogn) {
            this.communitylogn = communitylogn;
            notifyPropertyChanged(60);
        }

        @Bindable
        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
            notifyPropertyChanged(53);
        }

        @Bindable
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
            notifyPropertyChanged(84);
        }

        @Bindable
        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
            notifyPropertyChanged(255);
        }

        /**
         * Acts on the bean passed in, not on this. Setting notice to "0" goes through setNotice,
         * so views bound to that bean refresh before the new screen opens. The bean is then stored
         * under key "CommMsg", which CommMsgNoticeActivity reads in getExtras.
         */
        public void OpenNotice(Context context,ResultBean resultBean){
            Intent intent = new Intent(context,CommMsgNoticeActivity.class);
            //设置为已读
            resultBean.setNotice("0");
            Bundle bundle = new Bundle();
            bundle.putSerializable("CommMsg",resultBean);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "communityid='" + communityid + '\'' +
                    ", titleid='" + titleid + '\'' +
                    ", title='" + title + '\'' +
                    ", messagetype='" + messagetype + '\'' +
                    ", communitylogn='" + communitylogn + '\'' +
                    ", communityName='" + communityName + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", notice='" + notice + '\'' +
                    '}';
        }
    }
}
