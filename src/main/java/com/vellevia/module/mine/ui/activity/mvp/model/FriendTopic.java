/*
 * Holds a list of topic rows in result, each row a ResultBean whose getters are marked @Bindable
 * so data-binding layouts can read them. A row's setters store the value first and then call
 * notifyPropertyChanged with the matching BR id, so bound views re-read that one field through its
 * getter. Every field is a string, counts included. The whole tree, rows and their image info
 * alike, implements Serializable, so it can be written with Java serialization.
 */
package com.vellevia.module.mine.ui.activity.mvp.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.vellevia.BR;
import com.vellevia.util.BaseRequestCheck;
import java.io.Serializable;
import java.util.List;

public class FriendTopic extends BaseRequestCheck implements Serializable {
    /**
     * Starts as null; getResult hands back this same list object rather than a copy, so changes
     * made through it change this FriendTopic.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One row; extending BaseObservable lets each setter notify bound views about its own field
     * instead of refreshing the whole row.
     */
    public static class ResultBean extends BaseObservable implements Serializable {
        private String titleid;
        private String communityid;
        private String communityName;
        private String title;
        private String nickname;
        private String headurl;
        private String titlePraiseNum;
        private String issyslableName;
        private String titlereply;
        private String wealthGrade;
        private String titlescan;
        private String topiccontent;
        private String sex;
        /**
         * ImageinfoBean is a plain Serializable, not observable, so setting its imgUrl sends no
         * notice to bound views.
         */
        private ImageinfoBean imageinfo;

        @Bindable
        public String getTitleid() {
            return titleid;
        }

        public void setTitleid(String titleid) {
            this.titleid = titleid;
            // Notify only after assigning: a listener reacting to BR.titleid calls getTitleid and
            // must see the new value.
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

        /**
         * communityName, issyslableName, titlereply, wealthGrade, titlescan, topiccontent and
         * imageinfo have getters but no setters in this class, so nothing here raises a change
         * notice for them.
         */
        @Bindable
        public String getCommunityName() {
            return communityName;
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
        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            notifyPropertyChanged(BR.nickname);
        }

        @Bindable
        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
            notifyPropertyChanged(BR.headurl);
        }

        @Bindable
        public String getTitlePraiseNum() {
            return titlePraiseNum;
        }

        /**
         * The count is kept as text, so a binding shows it exactly as set, with no number
         * formatting.
         */
        public void setTitlePraiseNum(String titlePraiseNum) {
            this.titlePraiseNum = titlePraiseNum;
            notifyPropertyChanged(BR.titlePraiseNum);
        }

        @Bindable
        public String getIssyslableName() {
            return issyslableName;
        }

        @Bindable
        public String getTitlereply() {
            return titlereply;
        }

        @Bindable
        public String getWealthGrade() {
            return wealthGrade;
        }

        @Bindable
        public String getTitlescan() {
            return titlescan;
        }

        @Bindable
        public String getTopiccontent() {
            return topiccontent;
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
        public ImageinfoBean getImageinfo() {
            return imageinfo;
        }

        public static class ImageinfoBean implements Serializable {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}
