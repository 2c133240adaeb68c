/*
 * Wraps a user response: UserMeResult extends BaseRequestCheck and holds one ResultBean, itself a
 * bindable BaseRequest with the user's id, name, phone, headurl, wealth, sex, birthday, autograph,
 * coin, ranking, newsnum and header fields. Every setter at both levels stores its value first and
 * then calls notifyPropertyChanged with a fixed numeric id, so bound views refresh after the value
 * is in place. Replacing result fires only the outer id; changes inside the bean fire the bean's
 * own ids.
 */
package com.zalravan.Bean;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.util.BaseRequestCheck;

public class UserMeResult extends BaseRequestCheck {
    /**
     * result stays null until setResult is called, so toString then prints result=null and bound
     * expressions must tolerate a null bean.
     */
    private ResultBean result;

    @Bindable
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
        // Fires one id for the whole bean, so expressions that reach into result re-read it; edits
        // made later inside the bean signal through the bean's own setters.
        notifyPropertyChanged(328);
    }

    /**
     * Static nested, so it is built without an enclosing UserMeResult; it extends BaseRequest,
     * whose notifyPropertyChanged its setters call.
     */
    public static class ResultBean extends BaseRequest {
        private String userid;
        private String userName;
        private String phone;
        private String certifiedname;
        private String headurl;
        private String wealthvalue;
        private String wealthsystem;
        private String wealthGrade;
        private String sex;
        private String birthday;
        private String autograph;
        /**
         * orangemeloncoin and newsnum are ints and read 0 when never set, while the other fields
         * are strings that read null.
         */
        private int orangemeloncoin;
        private String ranking;
        private int newsnum;
        private String long_header;
        private String short_header;

        @Bindable
        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
            // Each id passed in this bean differs from the others, so one setter never refreshes
            // another property's views.
            notifyPropertyChanged(413);
        }

        @Bindable
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
            notifyPropertyChanged(409);
        }

        @Bindable
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(277);
        }

        @Bindable
        public String getCertifiedname() {
            return certifiedname;
        }

        public void setCertifiedname(String certifiedname) {
            this.certifiedname = certifiedname;
            notifyPropertyChanged(30);
        }

        @Bindable
        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
            notifyPropertyChanged(132);
        }

        @Bindable
        public String getWealthvalue() {
            return wealthvalue;
        }

        public void setWealthvalue(String wealthvalue) {
            this.wealthvalue = wealthvalue;
            notifyPropertyChanged(430);
        }

        @Bindable
        public String getWealthsystem() {
            return wealthsystem;
        }

        public void setWealthsystem(String wealthsystem) {
            this.wealthsystem = wealthsystem;
            notifyPropertyChanged(429);
        }

        @Bindable
        public String getWealthGrade() {
            return wealthGrade;
        }

        public void setWealthGrade(String wealthGrade) {
            this.wealthGrade = wealthGrade;
            // wealthGrade is a string, so any numeric comparison of grades has to parse it first.
            notifyPropertyChanged(427);
        }

        @Bindable
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
            notifyPropertyChanged(351);
        }

        @Bindable
        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
            notifyPropertyChanged(23);
        }

        @Bindable
        public String getAutograph() {
            return autograph;
        }

        public void setAutograph(String autograph) {
            this.autograph = autograph;
            notifyPropertyChanged(17);
        }

        @Bindable
        public int getOrangemeloncoin() {
            return orangemeloncoin;
        }

        public void setOrangemeloncoin(int orangemeloncoin) {
            this.orangemeloncoin = orangemeloncoin;
            // Setting the same coin value again still fires the notification; there is no equality
            // check.
            notifyPropertyChanged(270);
        }

        @Bindable
        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
            notifyPropertyChanged(297);
        }

        @Bindable
        public int getNewsnum() {
            return newsnum;
        }

        public void setNewsnum(int newsnum) {
            this.newsnum = newsnum;
            notifyPropertyChanged(247);
        }

        @Bindable
        public String getLong_header() {
            return long_header;
        }

        public void setLong_header(String long_header) {
            this.long_header = long_header;
            notifyPropertyChanged(219);
        }

        @Bindable
        public String getShort_header() {
            return short_header;
        }

        public void setShort_header(String short_header) {
            this.short_header = short_header;
            // short_header and long_header are bindable, but the toString below leaves both out,
            // so logs do not show them.
            notifyPropertyChanged(353);
        }

        @Override
        public String toString() {
            // Quotes string fields and prints orangemeloncoin and newsnum bare, so a 0 shows
            // without quotes.
            return "ResultBean{" +
                    "userid='" + userid + '\'' +
                    ", userName='" + userName + '\'' +
                    ", phone='" + phone + '\'' +
                    ", certifiedname='" + certifiedname + '\'' +
                    ", headurl='" + headurl + '\'' +
                    ", wealthvalue='" + wealthvalue + '\'' +
                    ", wealthsystem='" + wealthsystem + '\'' +
                    ", wealthGrade='" + wealthGrade + '\'' +
                    ", sex='" + sex + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", autograph='" + autograph + '\'' +
                    ", orangemeloncoin=" + orangemeloncoin +
                    ", ranking='" + ranking + '\'' +
                    ", newsnum=" + newsnum +
                    '}';
        }
    }

    @Override
    public String toString() {
        // status and message are inherited from BaseRequestCheck, and result prints through
        // ResultBean.toString, or as null when unset.
        return "UserMeResult{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
