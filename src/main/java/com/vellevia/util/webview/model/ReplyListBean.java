package com.vellevia.util.webview.model;

/**
 * What the article page sends when a comment is tapped to answer it: the commenter's name.
 */
public class ReplyListBean {

    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
