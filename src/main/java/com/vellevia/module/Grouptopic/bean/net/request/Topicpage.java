/*
 * Models the reply that getTopicpage parses: a status code, a message, and one result object
 * describing a single topic, with a nested ImgResultBean holding one image record. Unlike the
 * request beans, its fields are private and its setters only assign, with no notifyPropertyChanged
 * call, so nothing bound to it refreshes on change. Almost every value, counts and flags included,
 * is kept as a String, so callers parse numbers themselves. Reading goes through getResult() and
 * then a getter on ResultBean, with getImgResult() for the image, and each of these may return
 * null.
 */
package com.vellevia.module.Grouptopic.bean.net.request;

import com.vellevia.cg.app.lib.net.BaseResponse;

/**
 * Extends BaseResponse yet declares its own status and message, so these getters read this class's
 * fields and not any that BaseResponse may have.
 */
public class Topicpage extends BaseResponse{

    /**
     * status is an int and stays 0 until set; this class gives no meaning to its values.
     */
    private int status;
    private String message;
    /**
     * result stays null until setResult is called or the parser fills it, so check it before
     * reading any topic field.
     */
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Holds one topic's record; it is static nested, so it can be created without a Topicpage
     * instance.
     */
    public static class ResultBean {

        /**
         * Ids and the other values are Strings. For example, Integer.parseInt(getTitlescan())
         * turns "12" into 12 but throws NumberFormatException on null, empty or non-numeric text.
         */
        private String titleid;
        private String title;
        private String userid;
        private String communityid;
        /**
         * srctitleid is a separate field from titleid, and nothing in this class relates the two.
         */
        private String srctitleid;
        private String titlescan;
        private String titlereply;
        /**
         * Mixed-case names such as titlePraiseNum sit beside lowercase ones such as titlescan. If
         * the parser maps keys to field names, renaming a field changes which key fills it.
         */
        private String titlePraiseNum;
        private String titleStepNum;
        private String titleForward;
        private String titleCollection;
        private String titledownloadnumber;
        /**
         * String flags such as titleIstop, isreply and delflag must be compared by content with
         * equals, because == only checks identity.
         */
        private String titleIstop;
        private String digest;
        /**
         * toptime is typed Object, so it holds whatever the parser produces for that key, null
         * included, and callers test its type before casting.
         */
        private Object toptime;
        private String isreply;
        private String topicstatus;
        private String refreshtime;
        /**
         * topicUrl is also an Object, so a cast to String without an instanceof check throws
         * ClassCastException if another type was stored.
         */
        private Object topicUrl;
        private String topicType;
        private String topicflag;
        /**
         * topiccontent holds the body text as received, and no getter trims or decodes it.
         */
        private String topiccontent;
        private String createtime;
        private String recommend;
        private String releaseplatform;
        private String lastreplytime;
        private String isvideo;
        private String delflag;
        private String isfound;
        /**
         * urlwidth and urlheight are Strings, so parse them before doing any size arithmetic.
         */
        private String urlwidth;
        private String urlheight;
        private String isreward;
        private String weixinapp;
        private String weixinvote;
        /**
         * imgResult is a single ImgResultBean rather than a list, so it holds at most one image
         * record.
         */
        private ImgResultBean imgResult;

        /**
         * Each getter returns the stored reference as it is, and each setter assigns without
         * checking for null or format.
         */
        public String getTitleid() {
            return titleid;
        }

        public void setTitleid(String titleid) {
            this.titleid = titleid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getCommunityid() {
            return communityid;
        }

        public void setCommunityid(String communityid) {
            this.communityid = communityid;
        }

        public String getSrctitleid() {
            return srctitleid;
        }

        public void setSrctitleid(String srctitleid) {
            this.srctitleid = srctitleid;
        }

        public String getTitlescan() {
            return titlescan;
        }

        public void setTitlescan(String titlescan) {
            this.titlescan = titlescan;
        }

        public String getTitlereply() {
            return titlereply;
        }

        public void setTitlereply(String titlereply) {
            this.titlereply = titlereply;
        }

        public String getTitlePraiseNum() {
            return titlePraiseNum;
        }

        public void setTitlePraiseNum(String titlePraiseNum) {
            this.titlePraiseNum = titlePraiseNum;
        }

        public String getTitleStepNum() {
            return titleStepNum;
        }

        public void setTitleStepNum(String titleStepNum) {
            this.titleStepNum = titleStepNum;
        }

        public String getTitleForward() {
            return titleForward;
        }

        public void setTitleForward(String titleForward) {
            this.titleForward = titleForward;
        }

        public String getTitleCollection() {
            return titleCollection;
        }

        public void setTitleCollection(String titleCollection) {
            this.titleCollection = titleCollection;
        }

        public String getTitledownloadnumber() {
            return titledownloadnumber;
        }

        public void setTitledownloadnumber(String titledownloadnumber) {
            this.titledownloadnumber = titledownloadnumber;
        }

        public String getTitleIstop() {
            return titleIstop;
        }

        public void setTitleIstop(String titleIstop) {
            this.titleIstop = titleIstop;
        }

        public String getDigest() {
            return digest;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        /**
         * Returned as an Object, so the caller's cast decides which type it expects.
         */
        public Object getToptime() {
            return toptime;
        }

        public void setToptime(Object toptime) {
            this.toptime = toptime;
        }

        public String getIsreply() {
            return isreply;
        }

        public void setIsreply(String isreply) {
            this.isreply = isreply;
        }

        public String getTopicstatus() {
            return topicstatus;
        }

        public void setTopicstatus(String topicstatus) {
            this.topicstatus = topicstatus;
        }

        public String getRefreshtime() {
            return refreshtime;
        }

        public void setRefreshtime(String refreshtime) {
            this.refreshtime = refreshtime;
        }

        public Object getTopicUrl() {
            return topicUrl;
        }

        /**
         * Accepts any Object, so a caller can store a type that other readers do not expect.
         */
        public void setTopicUrl(Object topicUrl) {
            this.topicUrl = topicUrl;
        }

        public String getTopicType() {
            return topicType;
        }

        public void setTopicType(String topicType) {
            this.topicType = topicType;
        }

        public String getTopicflag() {
            return topicflag;
        }

        public void setTopicflag(String topicflag) {
            this.topicflag = topicflag;
        }

        public String getTopiccontent() {
            return topiccontent;
        }

        public void setTopiccontent(String topiccontent) {
            this.topiccontent = topiccontent;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getReleaseplatform() {
            return releaseplatform;
        }

        public void setReleaseplatform(String releaseplatform) {
            this.releaseplatform = releaseplatform;
        }

        public String getLastreplytime() {
            return lastreplytime;
        }

        public void setLastreplytime(String lastreplytime) {
            this.lastreplytime = lastreplytime;
        }

        public String getIsvideo() {
            return isvideo;
        }

        public void setIsvideo(String isvideo) {
            this.isvideo = isvideo;
        }

        public String getDelflag() {
            return delflag;
        }

        public void setDelflag(String delflag) {
            this.delflag = delflag;
        }

        public String getIsfound() {
            return isfound;
        }

        public void setIsfound(String isfound) {
            this.isfound = isfound;
        }

        public String getUrlwidth() {
            return urlwidth;
        }

        public void setUrlwidth(String urlwidth) {
            this.urlwidth = urlwidth;
        }

        public String getUrlheight() {
            return urlheight;
        }

        public void setUrlheight(String urlheight) {
            this.urlheight = urlheight;
        }

        public String getIsreward() {
            return isreward;
        }

        public void setIsreward(String isreward) {
            this.isreward = isreward;
        }

        public String getWeixinapp() {
            return weixinapp;
        }

        public void setWeixinapp(String weixinapp) {
            this.weixinapp = weixinapp;
        }

        public String getWeixinvote() {
            return weixinvote;
        }

        public void setWeixinvote(String weixinvote) {
            this.weixinvote = weixinvote;
        }

        /**
         * May return null, so check it before calling getImgUrl() or the size getters on the
         * result.
         */
        public ImgResultBean getImgResult() {
            return imgResult;
        }

        public void setImgResult(ImgResultBean imgResult) {
            this.imgResult = imgResult;
        }

        /**
         * Holds one image row: its own topicimgid, a titleid, the URL, and a width and height
         * stored as Strings.
         */
        public static class ImgResultBean {

            private String topicimgid;
            /**
             * This titleid is stored separately from ResultBean's titleid, and nothing here keeps
             * the two equal.
             */
            private String titleid;
            private String imgUrl;
            /**
             * Width and height are Strings. For example, Integer.parseInt("640") gives 640, while
             * a null or empty value throws NumberFormatException.
             */
            private String imgwidth;
            private String imgheight;

            public String getTopicimgid() {
                return topicimgid;
            }

            public void setTopicimgid(String topicimgid) {
                this.topicimgid = topicimgid;
            }

            public String getTitleid() {
                return titleid;
            }

            public void setTitleid(String titleid) {
                this.titleid = titleid;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getImgwidth() {
                return imgwidth;
            }

            public void setImgwidth(String imgwidth) {
                this.imgwidth = imgwidth;
            }

            public String getImgheight() {
                return imgheight;
            }

            /**
             * Like every setter here, this assigns without validation or change notification.
             */
            public void setImgheight(String imgheight) {
                this.imgheight = imgheight;
            }
        }
    }
}
