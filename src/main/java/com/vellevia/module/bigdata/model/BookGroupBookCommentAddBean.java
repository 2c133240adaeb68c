/*
 * Carries a book comment request for a group. Code outside the class can only write its fields,
 * through the setters.
 */
package com.vellevia.module.bigdata.model;

/**
 * Request body of {@code datamodule/taoshu/book/group/book/comment/add}, {@code datamodule/taoshu/book/group/book/comment/other/add}.
 */
public class BookGroupBookCommentAddBean {

    private String comment;
    /**
     * Because this is an Integer, group_id stays null until it is set, while the int is_sync below
     * starts at 0.
     */
    private Integer group_id;
    private int is_sync;
    private String token;
    private String bunique;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setGroup_id(Integer group_id) {
        this.group_id = group_id;
    }

    public void setIs_sync(int is_sync) {
        this.is_sync = is_sync;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBunique(String bunique) {
        this.bunique = bunique;
    }
}
