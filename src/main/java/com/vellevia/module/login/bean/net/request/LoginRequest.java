/*
 * Request body for a login call. It extends BaseRequest with a login name and password, the
 * profile fields uid, nickname, sex and headUrl, plus login_type and vertify_btn_content.
 */
package com.vellevia.module.login.bean.net.request;

import com.vellevia.cg.app.lib.net.BaseRequest;
import java.io.Serializable;

public class LoginRequest extends BaseRequest implements Serializable {
    private String loginName;
    private String password;
    /**
     * A primitive int, so a request that never calls setLogin_type holds 0 rather than an absent
     * value; every String field stays null until set.
     */
    private int login_type;
    private String uid;
    private String nickname;
    /**
     * sex is text here, so a numeric sex code has to be converted to a String before setSex.
     */
    private String sex;
    private String headUrl;
    private String vertify_btn_content;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getVertify_btn_content() {
        return vertify_btn_content;
    }

    public void setVertify_btn_content(String vertify_btn_content) {
        this.vertify_btn_content = vertify_btn_content;
    }
}
