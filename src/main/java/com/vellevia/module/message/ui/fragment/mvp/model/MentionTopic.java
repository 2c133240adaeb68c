/*
 * Response holding a list of topic entries, each an observable data-binding item with author,
 * topic and community fields. Each setter assigns its field and then calls notifyPropertyChanged
 * with the matching generated BR id, so a bound layout rereads that one getter. topiccontent and
 * mention have no setters and are only read.
 */
package com.vellevia.module.message.ui.fragment.mvp.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.vellevia.BR;
import com.vellevia.util.BaseRequestCheck;
import java.io.Serializable;
import java.util.List;

public class MentionTopic extends BaseRequestCheck implements Serializable {
    /**
     * Null when the data carried no list, so callers check before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Listeners registered through BaseObservable are not written out by serialization, so a
     * deserialized item has none until a layout binds it again.
     */
    public static class ResultBean extends BaseObservable implements Serializable {
        private String headurl;
        private String createtime;
        private String nickName;
        private String title;
        private String topiccontent;
        private String mention;
        private String titleid;
        private String communityid;
        private String sex;
        private CommunitynameBean communityname;

        @Bindable
        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
            // Notifying after the assignment matters: the listener calls getHeadurl, which must
            // already return the new value.
            notifyPropertyChanged(BR.headurl);
        }

        @Bindable
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
            notifyPropertyChanged(BR.createtime);
        }

        @Bindable
        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
            notifyPropertyChanged(BR.nickName);
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        @Bindable
        public String getTopiccontent() {
            return topiccontent;
        }

        /**
         * Bindable without a setter here, so nothing in this class fires BR.mention, and a bound
         * view shows the value it read at bind time.
         */
        @Bindable
        public String getMention() {
            return mention;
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
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
            notifyPropertyChanged(BR.sex);
        }

        @Bindable
        public CommunitynameBean getCommunityname() {
            return communityname;
        }

        public void setCommunityname(CommunitynameBean communityname) {
            this.communityname = communityname;
            notifyPropertyChanged(BR.communityname);
        }

        /**
         * Plain Serializable, not observable, so only replacing the whole object through
         * setCommunityname notifies bindings. It must be Serializable because ResultBean holds it
         * as a serialized field.
         */
        public static class CommunitynameBean implements Serializable {
            private String communityName;

            public String getCommunityName() {
                return communityName;
            }
        }
    }
}
