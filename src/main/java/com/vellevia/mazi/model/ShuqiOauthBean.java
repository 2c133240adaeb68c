package com.vellevia.mazi.model;

/**
 * Request body of shuqi/oauth (postShuqiOauth), user/shuqi/login (postShuqiLogin), user/edit/bind-
 * shuqi (postShuqiBind) on MaZiApiService; the fields are named as the JSON.
 */
public class ShuqiOauthBean {
    private String code;
    private String redirect_uri;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRedirect_uri() {
        return redirect_uri;
    }

    public void setRedirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
