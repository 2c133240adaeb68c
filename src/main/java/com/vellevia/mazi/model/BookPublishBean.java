/*
 * Carries the fields of one book for a publish request; it only stores values that callers set and
 * later read back when the body is built. It implements Serializable, and every field is a String
 * or int, so the whole object can be written with Java serialization.
 */
package com.vellevia.mazi.model;

import java.io.Serializable;

/**
 * Request body of book/publish (postBookPublish) on MaZiApiService; the fields are named as the
 * JSON.
 */
public class BookPublishBean implements Serializable {
    private String book_uuid;
    private String book_name;
    /**
     * status and classId are primitives, so if never set they are sent as 0, while the String
     * fields stay null.
     */
    private int status;
    private String description;
    private String className;
    private String cover;
    private int classId;
    /**
     * tags is a single String, not a list; joining several tags into it must happen before it is
     * set.
     */
    private String tags;

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
