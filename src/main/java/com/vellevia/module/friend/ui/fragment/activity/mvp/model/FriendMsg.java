/*
 * Observable response holding an int status, a message and a list of ResultBean entries; each
 * getter is marked @Bindable and each setter calls notifyPropertyChanged with the matching BR id.
 * ResultBean carries per-entry message and profile values, among them friendsmesssageid, friendid,
 * messagecontent and messagedatetime, all as Strings. The two toString methods nest: FriendMsg
 * prints its list, and the list prints each ResultBean through its own toString.
 */
package com.vellevia.module.friend.ui.fragment.activity.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

import java.util.List;

/**
 *我的好友信息消息
 */

public class FriendMsg extends BaseRequest {

    /**
     * status is an int here, unlike the double status in Communityuser, so code that reads both
     * cannot treat them as one numeric type.
     */
    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(com.vellevia.module.friend.BR.status);

    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(com.vellevia.module.friend.BR.message);
    }


    /**
     * Returns the stored list itself; editing it in place does not notify, so bound views refresh
     * only through setResult.
     */
    @Bindable
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
        notifyPropertyChanged(com.vellevia.module.friend.BR.result);
    }



        /**
         * These sit after the accessors but are ordinary instance fields; status starts at 0, and
         * message and result start as null until set.
         */
        private int status;
        private String message;
        private List<ResultBean> result;

        /**
         * For example, status 1, message "ok" and an empty list print as FriendMsg{status=1,
         * message='ok', result=[]}, while a null list prints result=null.
         */
        @Override
        public String toString() {
            return "FriendMsg{" +
                    "status=" + status +
                    ", message='" + message + '\'' +
                    ", result=" + result +
                    '}';
        }

    /**
     * Static nested type, so entries can be created and bound without an outer FriendMsg; each
     * entry notifies on its own, separate from the outer result property.
     */
    public static class ResultBean extends BaseRequest{

        /**
         * * 审核名字
         */
        @Bindable
        public String getCertifiedname() {
            return certifiedname;
        }

        public void setCertifiedname(String certifiedname) {
            this.certifiedname = certifiedname;
            notifyPropertyChanged(com.vellevia.module.friend.BR.certifiedname);
        }

        /**
         * All eleven entry fields are Strings, including age and birthday, so any date or number
         * use needs parsing by the caller.
         */
        private String certifiedname;
        private String age;
        private String short_header;
        private String birthday;
        private String friendsmesssageid;
        private String messagecontent;
        private String messagedatetime;
        private String friendid;
        private String userName;
        private String headurl;
        private String sex;

        @Bindable
        public String getFriendsmesssageid() {
            return friendsmesssageid;
        }

        public void setFriendsmesssageid(String friendsmesssageid) {
            this.friendsmesssageid = friendsmesssageid;
            notifyPropertyChanged(com.vellevia.module.friend.BR.friendsmesssageid);

        }
        @Bindable
        public String getMessagecontent() {
            return messagecontent;
        }

        public void setMessagecontent(String messagecontent) {
            this.messagecontent = messagecontent;
            notifyPropertyChanged(com.vellevia.module.friend.BR.messagecontent);

        }
        @Bindable
        public String getMessagedatetime() {
            return messagedatetime;
        }

        public void setMessagedatetime(String messagedatetime) {
            this.messagedatetime = messagedatetime;
            notifyPropertyChanged(com.vellevia.module.friend.BR.messagedatetime);
        }
        @Bindable
        public String getFriendid() {
            return friendid;
        }

        public void setFriendid(String friendid) {
            this.friendid = friendid;
            notifyPropertyChanged(com.vellevia.module.friend.BR.friendid);
        }
        @Bindable
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
            notifyPropertyChanged(com.vellevia.module.friend.BR.userName);
        }
        @Bindable
        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
            notifyPropertyChanged(com.vellevia.module.friend.BR.headurl);

        }
        @Bindable
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
            notifyPropertyChanged(com.vellevia.module.friend.BR.sex);
        }
        @Bindable
        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
            notifyPropertyChanged(com.vellevia.module.friend.BR.birthday);

        }
        @Bindable
        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
            notifyPropertyChanged(com.vellevia.module.friend.BR.age);
        }

        @Bindable
        public String getShort_header() {
            return short_header;
        }

        /**
         * The BR id comes from the getter name as short_header, underscore included, so layouts
         * bind to it under that exact name.
         */
        public void setShort_header(String short_header) {
            this.short_header = short_header;
            notifyPropertyChanged(com.vellevia.module.friend.BR.short_header);
        }

        /**
         * Prints ten of the eleven fields, each quoted, starting with friendsmesssageid and ending
         * with certifiedname; short_header does not appear in the output.
         */
        @Override
            public String toString() {
                return "ResultBean{" +
                        "friendsmesssageid='" + friendsmesssageid + '\'' +
                        ", messagecontent='" + messagecontent + '\'' +
                        ", messagedatetime='" + messagedatetime + '\'' +
                        ", friendid='" + friendid + '\'' +
                        ", userName='" + userName + '\'' +
                        ", headurl='" + headurl + '\'' +
                        ", sex='" + sex + '\'' +
                        ", birthday='" + birthday + '\'' +
                        ", age='" + age + '\'' +
                        ", certifiedname='" + certifiedname + '\'' +
                        '}';
            }

    }
}
