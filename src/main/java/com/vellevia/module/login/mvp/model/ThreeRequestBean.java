/*
 * Request carrying a token, a client string and one external account's unionid, nickname, sex and
 * avatar. The unionid and nickname fields mirror those of AauthListBean's nested beans.
 */
package com.vellevia.module.login.mvp.model;

import com.vellevia.cg.app.lib.net.BaseRequest;
import java.io.Serializable;

public class ThreeRequestBean extends BaseRequest implements Serializable {
    private String token;
    private String client;
    private String unionid;
    private String nickname;
    /**
     * sex is a boxed Integer here and null when unset, whereas LoginRequest keeps sex as a String,
     * so moving a value between them needs Integer.valueOf or String.valueOf.
     */
    private Integer sex;
    private String avatar;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
