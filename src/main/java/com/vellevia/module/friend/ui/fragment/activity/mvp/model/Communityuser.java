/*
 * Observable response wrapper with a numeric status, a message and a list of nested
 * CommunityuserBean entries, all bindable through @Bindable getters whose setters call
 * notifyPropertyChanged with the matching BR id. CommunityuserBean carries per-entry role, gag,
 * wealth and certification values in the same bindable style. Bound views refresh only when a
 * setter is called, because each setter replaces a whole value and then notifies. Changing the
 * contents of the returned list in place sends no notification.
 */
package com.vellevia.module.friend.ui.fragment.activity.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

import java.util.List;

public class Communityuser extends BaseRequest {

    /**
     * Stored as a double, so a whole-number status such as 1 becomes "1.0" when turned into text
     * with String.valueOf, and any check against it compares double values.
     */
    private double status;
    private String message;
    private List<CommunityuserBean> communityuser;

    @Bindable
    public double getStatus() {
        return status;
    }

    public void setStatus(double status) {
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
     * Returns the list the setter stored, not a copy. Callers that add or remove entries change
     * this object's state without firing BR.communityuser, so call setCommunityuser again to
     * refresh bound views.
     */
    @Bindable
    public List<CommunityuserBean> getCommunityuser() {
        return communityuser;
    }

    /**
     * Null is stored as is, so getCommunityuser returns null until a list is set.
     */
    public void setCommunityuser(List<CommunityuserBean> communityuser) {
        this.communityuser = communityuser;
        notifyPropertyChanged(com.vellevia.module.friend.BR.communityuser);
    }

    /**
     * Nested static, so it can be built without a Communityuser instance; it extends BaseRequest
     * itself, so each entry fires its own notifications, separate from the outer communityuser
     * property.
     */
    public static class CommunityuserBean extends BaseRequest {
        private String amount;
        private String contributeName;
        private String createtime;
        private String gagtime;
        private String gagtype;
        private String headurl;
        private String roleName;
        private String roleid;
        private String  sex;
        private String userName;
        /**
         * One of only two numeric fields in this class, with whetherthegag; the other fourteen are
         * Strings, including amount and wealthvalue.
         */
        private double usercertified;
        private String userid;
        private String wealthGrade;
        private String wealthsystem;
        private String wealthvalue;
        /**
         * Held as a double here but as a String in Chilen, so copying between the two types needs
         * conversion; for example, a value of 0 reads back as "0.0" once turned into text.
         */
        private double whetherthegag;
        /**
         * The getter and setter pairs follow no field order. Each pair reads or writes one field
         * and notifies under the BR id named after that getter, such as BR.wealthvalue for
         * getWealthvalue.
         */
        @Bindable
        public String getWealthvalue() {
            return wealthvalue;
        }

        public void setWealthvalue(String wealthvalue) {
            this.wealthvalue = wealthvalue;
            notifyPropertyChanged(com.vellevia.module.friend.BR.wealthvalue);

        }
        @Bindable
        public String getWealthsystem() {
            return wealthsystem;
        }

        public void setWealthsystem(String wealthsystem) {
            this.wealthsystem = wealthsystem;
            notifyPropertyChanged(com.vellevia.module.friend.BR.wealthsystem);
        }
        @Bindable
        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
            notifyPropertyChanged(com.vellevia.module.friend.BR.userid);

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
        public String getContributeName() {
            return contributeName;
        }

        public void setContributeName(String contributeName) {
            this.contributeName = contributeName;
            notifyPropertyChanged(com.vellevia.module.friend.BR.contributeName);

        }
        @Bindable
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
            notifyPropertyChanged(com.vellevia.module.friend.BR.createtime);

        }
        @Bindable
        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
            notifyPropertyChanged(com.vellevia.module.friend.BR.roleName);
        }
        @Bindable
        public String getRoleid() {
            return roleid;
        }

        public void setRoleid(String roleid) {
            this.roleid = roleid;
            notifyPropertyChanged(com.vellevia.module.friend.BR.roleid);
        }
        @Bindable
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
            notifyPropertyChanged(com.vellevia.module.friend.BR.amount);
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
        public String getWealthGrade() {
            return wealthGrade;
        }

        public void setWealthGrade(String wealthGrade) {
            this.wealthGrade = wealthGrade;
            notifyPropertyChanged(com.vellevia.module.friend.BR.wealthGrade);
        }
        @Bindable
        public String getGagtype() {
            return gagtype;
        }

        public void setGagtype(String gagtype) {
            this.gagtype = gagtype;
            notifyPropertyChanged(com.vellevia.module.friend.BR.gagtype);
        }
        @Bindable
        public String getGagtime() {
            return gagtime;
        }

        public void setGagtime(String gagtime) {
            this.gagtime = gagtime;
            notifyPropertyChanged(com.vellevia.module.friend.BR.gagtime);
        }
        @Bindable
        public double getUsercertified() {
            return usercertified;
        }

        /**
         * Notifies even when the new value equals the old one, so listeners run on every call.
         */
        public void setUsercertified(double usercertified) {
            this.usercertified = usercertified;
            notifyPropertyChanged(com.vellevia.module.friend.BR.usercertified);

        }
        @Bindable
        public double getWhetherthegag() {
            return whetherthegag;
        }

        public void setWhetherthegag(double whetherthegag) {
            this.whetherthegag = whetherthegag;
            notifyPropertyChanged(com.vellevia.module.friend.BR.whetherthegag);
        }



    }
}
