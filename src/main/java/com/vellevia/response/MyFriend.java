/*
 * Holds one friend parsed from the server's JSON, where Gson in GroupsActivity fills the fields by
 * matching names. Renaming a field therefore stops it from being filled.
 */
package com.vellevia.response;

import java.io.Serializable;

/**
 * A friend in the older friend screens: the profile fields of the friend list, plus the phone
 * number and community name of contact matches and the friend-request flag.
 */
public class MyFriend implements Serializable {
    private String userid;
    private String userName;
    private String headurl;
    private String sex;
    private String age;
    private String certifiedname;
    private String wealthsystem;
    private String short_header;
    /**
     * wealthGrade is public and has no accessor, unlike the other fields.
     */
    public String wealthGrade;
    private String phone;
    private String communityName;
    /**
     * Only userid, userName, headurl, phone and flag have setters; the rest are set only from
     * parsing.
     */
    private String flag;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getCertifiedname() {
        return certifiedname;
    }

    public String getWealthsystem() {
        return wealthsystem;
    }

    public String getShort_header() {
        return short_header;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
