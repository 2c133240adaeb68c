/*
 * Result of a login. It holds the user's id, two tokens (token and mazi_token), profile fields and
 * account markers such as vip, pf_type and is_new. Its fields overlap PersonDetailBean, but uid is
 * an int here and a String there, so copying one into the other needs a conversion such as
 * String.valueOf.
 */
package com.vellevia.module.login.mvp.model;

import java.io.Serializable;

public class LoginResponsesBean implements Serializable {
    private int uid;
    private String token;
    private String mazi_token;
    private String nickname;
    private String avatar;
    /**
     * gender, pf_type and is_new are primitive ints, so a value missing from the data reads as 0
     * rather than absent.
     */
    private int gender;
    private String guest_name;
    private String vip;
    private int pf_type;
    private int is_new;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMazi_token() {
        return mazi_token;
    }

    public void setMazi_token(String mazi_token) {
        this.mazi_token = mazi_token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public int getPf_type() {
        return pf_type;
    }

    public void setPf_type(int pf_type) {
        this.pf_type = pf_type;
    }

    public int getIs_new() {
        return is_new;
    }
}
