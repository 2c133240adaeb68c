/*
 * Collects a book's uuid, name, gender, class ids, tag string, status, cover and description into
 * one request body used by two requests. Values are stored unchanged, and unset fields stay null,
 * except status, which stays 0.
 */
package com.vellevia.mazi.model;

/**
 * Request body of c2b/book/del (postCtbBookDel), c2b/book/publish (postCtbBookPublish) on
 * MaZiApiService; the fields are named as the JSON.
 */
public class BookCtbPublishBean {
    private String book_uuid;
    private String book_name;
    /**
     * bookGender, bigClassId and smallClassId are boxed, so each can be null. Assigning their
     * getters to an int throws NullPointerException when they are unset.
     */
    private Integer bookGender;
    private Integer bigClassId;
    private Integer smallClassId;
    /**
     * The tag ids are held together in one String, which this class never splits or parses.
     */
    private String tagIdStr;
    /**
     * Status is a primitive, so it defaults to 0 and cannot be left out.
     */
    private int status;
    private String cover;
    private String description;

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

    public Integer getBookGender() {
        return bookGender;
    }

    public void setBookGender(Integer bookGender) {
        this.bookGender = bookGender;
    }

    public Integer getBigClassId() {
        return bigClassId;
    }

    public void setBigClassId(Integer bigClassId) {
        this.bigClassId = bigClassId;
    }

    public Integer getSmallClassId() {
        return smallClassId;
    }

    public void setSmallClassId(Integer smallClassId) {
        this.smallClassId = smallClassId;
    }

    public String getTagIdStr() {
        return tagIdStr;
    }

    public void setTagIdStr(String tagIdStr) {
        this.tagIdStr = tagIdStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
