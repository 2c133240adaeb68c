/*
 * Plain bean for the current user's profile, holding name, id, avatar URL, QR code, sex, wealth
 * figures, ranking, coin balance and certified name behind getter/setter pairs. Every field is a
 * string, so numeric-looking values such as ranking are stored unparsed, and the class has no
 * other logic and isn't Serializable.
 */
package com.zalravan.request;

public class UserMeResult {


    /**
     * Field casing is mixed, as in userName and wealthGrade against userid and headurl, so any
     * binding by name has to match these spellings exactly.
     */
    private String userName;
    private String userid;
    private String headurl;
    private String wealthsystem;
    private String qrcode;
    private String sex;
    private String wealthvalue;
    private String wealthGrade;
    private String ranking;

    private String orangemeloncoin;
    private String certifiedname;

    /**
     * Each setter stores its argument as given, with no null or empty check, so each getter
     * returns null until its field is set.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getWealthsystem() {
        return wealthsystem;
    }

    public void setWealthsystem(String wealthsystem) {
        this.wealthsystem = wealthsystem;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWealthvalue() {
        return wealthvalue;
    }

    public void setWealthvalue(String wealthvalue) {
        this.wealthvalue = wealthvalue;
    }

    public String getWealthGrade() {
        return wealthGrade;
    }

    public void setWealthGrade(String wealthGrade) {
        this.wealthGrade = wealthGrade;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getOrangemeloncoin() {
        return orangemeloncoin;
    }

    public void setOrangemeloncoin(String orangemeloncoin) {
        this.orangemeloncoin = orangemeloncoin;
    }

    public String getCertifiedname() {
        return certifiedname;
    }

    public void setCertifiedname(String certifiedname) {
        this.certifiedname = certifiedname;
    }
}
