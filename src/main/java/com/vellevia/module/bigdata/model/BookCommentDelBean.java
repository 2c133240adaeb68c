/*
 * Two write-only request values, the token and the comment id cid, each stored through its own
 * setter.
 */
package com.vellevia.module.bigdata.model;

/**
 * Request body of {@code datamodule/taoshu/book/comment/del}.
 */
public class BookCommentDelBean {

    private String token;
    private String cid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
