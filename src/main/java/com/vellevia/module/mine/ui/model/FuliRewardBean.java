/*
 * Serializable carrier of a token and two int ids, id and rid, both 0 until set.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;

public class FuliRewardBean implements Serializable {
    private String token;
    private int id;
    private int rid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }
}
