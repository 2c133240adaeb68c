/*
 * Serializable holder of a token and three ids, with no change notices. fid and uid are Integer
 * and stay null until set, while cid is an int that starts at 0; fid has only a setter.
 */
package com.vellevia.module.mine.ui.activity.mvp.model;

import java.io.Serializable;

public class feedDeleteBean implements Serializable {
    private String token;
    private Integer fid;
    private Integer uid;
    private int cid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setFid(Integer fid) {
        this.fid = fid;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }
}
