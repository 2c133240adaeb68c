package com.vellevia.module.bigdata.model;

/**
 * Request body of {@code datamodule/taoshu/book/group/book/add}, {@code datamodule/taoshu/book/group/book/del}, {@code datamodule/taoshu/book/group/book/sort}, {@code datamodule/taoshu/book/group/book/zan/add}, {@code datamodule/taoshu/book/group/book/zan/del}, {@code datamodule/taoshu/book/group/coll/add}, {@code datamodule/taoshu/book/group/coll/del}, {@code datamodule/taoshu/book/group/comment/add}, {@code datamodule/taoshu/book/group/del}.
 */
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
