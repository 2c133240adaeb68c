/*
 * Data-binding model for a list of topic posts, each with author, community, counters, time and an
 * optional image. Every setter stores its value and notifies its own BR id, and most getters
 * return fields unchanged. getCommunityName builds a display line from createtime and
 * communityName. getCommmcityname also reads communityName, while the commmcityname field itself
 * is read only by toString. Counters, ids and image sizes are all kept as strings exactly as
 * received.
 */
package com.vellevia.module.mine.ui.activity.mvp.model;

import android.databinding.Bindable;

import com.vellevia.BR;
import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.util.BaseRequestCheck;
import com.vellevia.util.DateUtils;

import java.util.List;

public class MyTopic extends BaseRequestCheck {


    /**
     * setResult notifies BR.result once for the whole list; items inside send their own
     * notifications when their setters run.
     */
    private List<ResultBean> result;


    @Bindable
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
        notifyPropertyChanged(com.vellevia.BR.result);
    }

    /**
     * One topic post; each field has its own getter, and all fields except commmcityname have a
     * setter that notifies a BR id.
     */
    public static class ResultBean extends BaseRequest{

        private String titleid;
        private String communityid;
        private String title;
        private String topiccontent;
        private String titlescan;
        private String titlePraiseNum;
        private String titlereply;
        private String createtime;
        private String nickname;
        private String headurl;
        private String issyslableName;
        private String communityName;
        private String wealthGrade;
        private String sex;
        private String commmcityname;
        private String createuserid;
        /**
         * Nested bindable object: replacing it notifies BR.imageinfo, while changes inside it
         * notify the image's own ids.
         */
        private ImageinfoBean imageinfo;

        /**
         * Returns the raw communityName field; commmcityname has no setter, and setCommunityName
         * is the only way this value changes.
         */
        @Bindable
        public String getCommmcityname() {
            return communityName;
        }


        @Bindable
        public String getCreateuserid() {
            return createuserid;
        }

        public void setCreateuserid(String createuserid) {
            this.createuserid = createuserid;
            notifyPropertyChanged(BR.createuserid);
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

        public void setTopiccontent(String topiccontent) {
            this.topiccontent = topiccontent;
            notifyPropertyChanged(BR.topiccontent);
        }

        /**
         * titlescan, titlePraiseNum and titlereply are counts held as strings, so no parsing or
         * formatting happens on the way to the view.
         */
        @Bindable
        public String getTitlescan() {
            return titlescan;
        }

        public void setTitlescan(String titlescan) {
            this.titlescan = titlescan;
            notifyPropertyChanged(BR.titlescan);
        }

        @Bindable
        public String getTitlePraiseNum() {
            return titlePraiseNum;
        }

        public void setTitlePraiseNum(String titlePraiseNum) {
            this.titlePraiseNum = titlePraiseNum;
            notifyPropertyChanged(BR.titlePraiseNum);
        }

        @Bindable
        public String getTitlereply() {
            return titlereply;
        }

        public void setTitlereply(String titlereply) {
            this.titlereply = titlereply;
            notifyPropertyChanged(BR.titlereply);
        }

        @Bindable
        public String getCreatetime() {
            return createtime;
        }

        /**
         * getCommunityName also reads createtime, but only BR.createtime is notified here.
         */
        public void setCreatetime(String createtime) {
            this.createtime = createtime;
            notifyPropertyChanged(BR.createtime);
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
        public String getIssyslableName() {
            return issyslableName;
        }

        public void setIssyslableName(String issyslableName) {
            this.issyslableName = issyslableName;
            notifyPropertyChanged(BR.issyslableName);
        }

        @Bindable
        public String getCommunityName() {
            // For example, with communityName "Cats" the result is the text from
            // DateUtils.getTimeFormatText(createtime), then " · 发布于 ", then "Cats". A null
            // communityName appears as "null" by Java string concatenation.
            return DateUtils.getTimeFormatText(createtime) + " · 发布于 " + communityName;
        }

        public void setCommunityName(String communityName) {
            // Both getCommunityName and getCommmcityname read this field, but only
            // BR.communityName is notified.
            this.communityName = communityName;
            notifyPropertyChanged(BR.communityName);
        }

        @Bindable
        public String getWealthGrade() {
            return wealthGrade;
        }

        public void setWealthGrade(String wealthGrade) {
            this.wealthGrade = wealthGrade;
            notifyPropertyChanged(BR.wealthGrade);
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
            // Null until setImageinfo is called; nothing here creates a default.
            return imageinfo;
        }

        public void setImageinfo(ImageinfoBean imageinfo) {
            this.imageinfo = imageinfo;
            notifyPropertyChanged(BR.imageinfo);
        }

        @Override
        public String toString() {
            // Lists every field, including commmcityname, which is read nowhere else. It shows the
            // raw communityName rather than the composed line from getCommunityName.
            return "ResultBean{" +
                    "titleid='" + titleid + '\'' +
                    ", communityid='" + communityid + '\'' +
                    ", title='" + title + '\'' +
                    ", topiccontent='" + topiccontent + '\'' +
                    ", titlescan='" + titlescan + '\'' +
                    ", titlePraiseNum='" + titlePraiseNum + '\'' +
                    ", titlereply='" + titlereply + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", headurl='" + headurl + '\'' +
                    ", issyslableName='" + issyslableName + '\'' +
                    ", communityName='" + communityName + '\'' +
                    ", wealthGrade='" + wealthGrade + '\'' +
                    ", sex='" + sex + '\'' +
                    ", commmcityname='" + commmcityname + '\'' +
                    ", createuserid='" + createuserid + '\'' +
                    ", imageinfo=" + imageinfo +
                    '}';
        }

        /**
         * Image details for a topic: URL, width and height as strings, each setter notifying its
         * BR id, with no numeric conversion here.
         */
        public static class ImageinfoBean extends BaseRequest{

            private String imgUrl;
            private String imgheight;
            private String imgwidth;

            @Bindable
            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
                notifyPropertyChanged(BR.imgUrl);
            }

            @Bindable
            public String getImgwidth() {
                return imgwidth;
            }

            public void setImgwidth(String imgwidth) {
                this.imgwidth = imgwidth;
                notifyPropertyChanged(BR.imgwidth);
            }

            @Bindable
            public String getImgheight() {
                return imgheight;
            }

            public void setImgheight(String imgheight) {
                this.imgheight = imgheight;
                notifyPropertyChanged(BR.imgheight);
            }
        }
    }

}
