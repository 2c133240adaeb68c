package com.vellevia.module.bigdata.model;

public class BookGroupCommentAddBean {

    private String bunique;
    private String comment;
    private Integer group_id;
    private String token;

    public void setBunique(String bunique) {
        this.bunique = bunique;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setGroup_id(Integer group_id) {
        this.group_id = group_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
