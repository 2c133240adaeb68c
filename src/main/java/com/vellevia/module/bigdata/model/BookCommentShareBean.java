/*
 * Carries a String cid and an int type_id through plain getters and setters; left unset, they read
 * as null and 0.
 */
package com.vellevia.module.bigdata.model;

public class BookCommentShareBean {
    private String cid;
    private int type_id;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }


    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }
}
