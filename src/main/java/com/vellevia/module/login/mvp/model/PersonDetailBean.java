/*
 * Full profile of a user: identity and tokens, display fields, membership (vip, expire_time),
 * counters and the is_attention marker. Most values are Strings, including uid and every counter,
 * so code that compares or adds them has to parse first and guard against null. Only gender and
 * pf_type are ints.
 */
package com.vellevia.module.login.mvp.model;

import java.io.Serializable;

public class PersonDetailBean implements Serializable {
    /**
     * uid is a String here while LoginResponsesBean holds an int, so 42 there becomes "42" here
     * through String.valueOf.
     */
    private String uid;
    private String token;
    private String mazi_token;
    private String nickname;
    private String avatar;
    /**
     * A primitive int, so a profile without gender reads as 0.
     */
    private int gender;
    private String signature;
    private String guest_name;
    private int pf_type;
    private String vip;
    /**
     * expire_time is kept as received text; nothing here parses it into a date.
     */
    private String expire_time;
    private String total_words;
    private String points;
    /**
     * Counters are text, so showing one needs no conversion but adding to it does:
     * Integer.parseInt("12") + 1 gives 13. parseInt throws NumberFormatException on null or
     * non-digit text.
     */
    private String fans_count;
    private String follow_count;
    private String article_count;
    private String long_header;
    /**
     * is_attention and is_new are Strings, so tests against them must compare text with equals,
     * not ==.
     */
    private String is_attention;
    private String is_new;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public int getPf_type() {
        return pf_type;
    }

    public void setPf_type(int pf_type) {
        this.pf_type = pf_type;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getTotal_words() {
        return total_words;
    }

    public void setTotal_words(String total_words) {
        this.total_words = total_words;
    }

    public String getPoints() {
        return points;
    }

    public String getFans_count() {
        return fans_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getArticle_count() {
        return article_count;
    }

    public String getLong_header() {
        return long_header;
    }

    public void setLong_header(String long_header) {
        this.long_header = long_header;
    }

    public String getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(String is_attention) {
        this.is_attention = is_attention;
    }

    public String getIs_new() {
        return is_new;
    }
}
