/*
 * Groups book, volume and chapter uuids with a type, content text and pname into one body shared
 * by three requests. Any field left unset stays null, or 0 for type.
 */
package com.vellevia.mazi.model;

/**
 * Request body of book/binding/chapter/upload (postChapterUpload), book/binding (postBookBinding),
 * book/binding/del (postBookBindingDel) on MaZiApiService; the fields are named as the JSON.
 */
public class BookBindingBean {
    /**
     * Type is a primitive int, so it always has a value and defaults to 0 when not set.
     */
    private int type;
    private String chapter_uuid;
    private String volume_uuid;
    private String book_uuid;
    /**
     * The content is held as one String, with no size limit or splitting in this class.
     */
    private String content;
    private String pname;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChapter_uuid() {
        return chapter_uuid;
    }

    public void setChapter_uuid(String chapter_uuid) {
        this.chapter_uuid = chapter_uuid;
    }

    public String getVolume_uuid() {
        return volume_uuid;
    }

    public void setVolume_uuid(String volume_uuid) {
        this.volume_uuid = volume_uuid;
    }

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
