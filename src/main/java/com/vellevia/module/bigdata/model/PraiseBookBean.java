/*
 * Carries a comment id and a token for both praise endpoints; with setters only, a caller fills
 * both fields and nothing here reads them back.
 */
package com.vellevia.module.bigdata.model;

/**
 * Request body of {@code datamodule/taoshu/book/comment/zan}, {@code datamodule/taoshu/book/comment/zan/del}.
 */
public class PraiseBookBean {

    private String comment_id;
    private String token;

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
