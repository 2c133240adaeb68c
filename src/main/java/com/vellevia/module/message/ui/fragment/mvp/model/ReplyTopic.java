/*
 * Response holding a list of reply entries, each an observable data-binding item with topic,
 * community, replier and reply fields. Setters store the value and then notify the generated BR id
 * of the same name. communityName, tshort_header, rewardamount, replycontent and replytime have no
 * setters here, so bindings see them as they were when bound.
 */
package com.vellevia.module.message.ui.fragment.mvp.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.vellevia.BR;
import com.vellevia.util.BaseRequestCheck;
import java.io.Serializable;
import java.util.List;

public class ReplyTopic extends BaseRequestCheck implements Serializable {
    /**
     * Null when no list was filled, which differs from an empty list, so check both before showing
     * an empty state.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Binding listeners held by BaseObservable are not serialized with this item, so after
     * deserialization setters notify no one until the item is bound again.
     */
    public static class ResultBean extends BaseObservable implements Serializable {
        private String title;
        private String titleid;
        private String communityid;
        private String communityName;
        private String userName;
        private String replyid;
        private String tuserid;
        private String sex;
        private String tshort_header;
        /**
         * Kept as text, so arithmetic needs parsing first: Double.parseDouble("2.5") + 1 gives
         * 3.5, and a null amount makes parseDouble throw NullPointerException.
         */
        private String rewardamount;
        private String replycontent;
        private String replytime;
        private String headurl;

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            // Fired after the assignment so the listener's call to getTitle sees the new title.
            notifyPropertyChanged(BR.title);
        }

        @Bindable
        public String getTitleid() {
            return titleid;
        }

        public void setTitleid(String titleid) {
            this.titleid = titleid;
            notifyPropertyChanged(BR.titleid);
        }

        @Bindable
        public String getCommunityid() {
            return communityid;
        }

        public void setCommunityid(String communityid) {
            this.communityid = communityid;
            notifyPropertyChanged(BR.communityid);
        }

        @Bindable
        public String getCommunityName() {
            return communityName;
        }

        @Bindable
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
            notifyPropertyChanged(BR.userName);
        }

        @Bindable
        public String getReplyid() {
            return replyid;
        }

        public void setReplyid(String replyid) {
            this.replyid = replyid;
            notifyPropertyChanged(BR.replyid);
        }

        @Bindable
        public String getTuserid() {
            return tuserid;
        }

        public void setTuserid(String tuserid) {
            this.tuserid = tuserid;
            notifyPropertyChanged(BR.tuserid);
        }

        @Bindable
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
            notifyPropertyChanged(BR.sex);
        }

        @Bindable
        public String getTshort_header() {
            return tshort_header;
        }

        @Bindable
        public String getRewardamount() {
            return rewardamount;
        }

        @Bindable
        public String getReplycontent() {
            return replycontent;
        }

        @Bindable
        public String getReplytime() {
            return replytime;
        }

        @Bindable
        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
            notifyPropertyChanged(BR.headurl);
        }
    }
}
