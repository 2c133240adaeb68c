package com.vellevia.module.bigdata.model;

/**
 * Answer of {@code datamodule/taoshu/book/read/auth}; the fields carry the JSON names.
 * Request body of {@code datamodule/taoshu/book/comment/data}, {@code datamodule/taoshu/book/read/auth}.
 */
public class BookCommentBean {

    private String bookid;
    private String comment;
    private int star;
    private String token;
    private String verss;

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVerss(String verss) {
        this.verss = verss;
    }
}
