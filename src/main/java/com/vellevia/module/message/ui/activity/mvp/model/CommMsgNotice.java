/*
 * Models the notice detail response as a join flag, a list of topic entries, and the inherited
 * status and message. As in the list model, every setter stores its value and then fires
 * notifyPropertyChanged with a fixed id so bound views update. The entry's topic image getter maps
 * an empty string to null before bindings read it.
 */
package com.vellevia.module.message.ui.activity.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.util.BaseRequestCheck;

import java.util.List;

public class CommMsgNotice extends BaseRequestCheck {

   private List<ResultBean> result;
   /**
    * Plain int flag; setIsJoin stores it and notifies bound views.
    */
   private int isJoin;

    @Bindable
    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
        notifyPropertyChanged(168);
    }

    @Bindable
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Swapping the list notifies bound views, but edits inside the current list are not reported
     * by this setter.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
        notifyPropertyChanged(328);
    }

    @Override
    public String toString() {
        return "CommMsgNotice{" +
                "isJoin=" + isJoin +
                ", status=" + status +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * All eleven fields are strings. Each setter notifies its own fixed property id, and only
     * getTopicImg transforms its value.
     */
    public static class ResultBean extends BaseRequest {

        private String communityid;
        private String titleid;
        private String title;
        private String topiccontent;
        private String titlescan;
        private String titlereply;
        private String titleForward;
        private String createtime;
        private String messagetype;
        private String headurl;
        private String topicImg;

        @Bindable
        public String getCommunityid() {
            return communityid;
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
        public String getTopiccontent() {
            return topiccontent;
        }

        public void setTopiccontent(String topiccontent) {
            this.topiccontent = topiccontent;
            notifyPropertyChanged(386);
        }

        @Bindable
        public String getTitlescan() {
            return titlescan;
        }

        public void setTitlescan(String titlescan) {
            this.titlescan = titlescan;
            notifyPropertyChanged(377);
        }

        @Bindable
        public String getTitlereply() {
            return titlereply;
        }

        public void setTitlereply(String titlereply) {
            this.titlereply = titlereply;
            notifyPropertyChanged(376);
        }

        @Bindable
        public String getTitleForward() {
            return titleForward;
        }

        public void setTitleForward(String titleForward) {
            this.titleForward = titleForward;
            notifyPropertyChanged(370);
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
        public String getMessagetype() {
            return messagetype;
        }

        public void setMessagetype(String messagetype) {
            this.messagetype = messagetype;
            notifyPropertyChanged(236);
        }

        @Bindable
        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
            notifyPropertyChanged(132);
        }

        /**
         * An empty string becomes null, so a binding sees null for both an empty and a missing
         * image. For example, "" returns null, while "a.jpg" and null come back unchanged. The
         * field itself keeps the empty string.
         */
        @Bindable
        public String getTopicImg() {
            return "".equals(topicImg)?null:topicImg;
        }

        /**
         * Stores the raw value, including an empty string; only the getter maps it to null.
         */
        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
            notifyPropertyChanged(381);
        }

        /**
         * Prints the raw topicImg field, so an empty value appears as '' rather than null.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "communityid='" + communityid + '\'' +
                    ", titleid='" + titleid + '\'' +
                    ", title='" + title + '\'' +
                    ", topiccontent='" + topiccontent + '\'' +
                    ", titlescan='" + titlescan + '\'' +
                    ", titlereply='" + titlereply + '\'' +
                    ", titleForward='" + titleForward + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", messagetype='" + messagetype + '\'' +
                    ", headurl='" + headurl + '\'' +
                    ", topicImg='" + topicImg + '\'' +
                    '}';
        }
    }
}
