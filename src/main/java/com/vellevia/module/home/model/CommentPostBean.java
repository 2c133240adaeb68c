/*
 * Serializable holder of the values for posting a comment: a token, ids, a target nickname, the
 * text, a guest flag and verss.
 */
package com.vellevia.module.home.model;

import java.io.Serializable;

public class CommentPostBean implements Serializable {
    private String token;
    /**
     * fid is an Integer while cid is an int, so an unset fid stays null but an unset cid is 0. fid
     * and verss have setters only, so they can be assigned but not read back through this class.
     */
    private Integer fid;
    private int cid;
    private String to_nickname;
    private String content;
    private int is_guest;
    private String verss;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setFid(Integer fid) {
        this.fid = fid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_guest() {
        return is_guest;
    }

    public void setIs_guest(int is_guest) {
        this.is_guest = is_guest;
    }

    public void setVerss(String verss) {
        this.verss = verss;
    }
}
