/*
 * Request for editing a profile: a token with avatar, nickname, signature and gender, plus phone,
 * code and password fields.
 */
package com.vellevia.module.login.mvp.model;

import com.vellevia.cg.app.lib.net.BaseRequest;
import java.io.Serializable;

public class ProfileRequestBean extends BaseRequest implements Serializable {
    private String token;
    private String avatar;
    private String nickname;
    private String signature;
    /**
     * gender is a primitive int, so an unset gender holds 0 while the boxed phone and code stay
     * null. A request that only edits the nickname still holds gender 0.
     */
    private int gender;
    private Long phone;
    /**
     * Numeric code: 0123 is held as 123.
     */
    private Integer code;
    private String password;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public Long getPhone() {
        return phone;
    }

    public void setPhone(Long phone) {
        this.phone = phone;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
