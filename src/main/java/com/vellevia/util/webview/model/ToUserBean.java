package com.vellevia.util.webview.model;

/**
 * What the feed page sends when a user is to be answered: the user's name.
 */
public class ToUserBean {

    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
