/*
 * Describes one chapter by its book, volume and chapter uuids and title, plus a boolean check flag
 * that can be toggled.
 */
package com.vellevia.mazi.model;

public class ChaptersTgBean {

    /**
     * 是否点击
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * These sit after the check accessors but are ordinary private fields like check; all are null
     * until set.
     */
    private String book_uuid;
    private String volume_uuid;
    private String chapter_uuid;
    private String title;

    public String getVolume_uuid() {
        return volume_uuid;
    }

    public void setVolume_uuid(String volume_uuid) {
        this.volume_uuid = volume_uuid;
    }

    public String getChapter_uuid() {
        return chapter_uuid;
    }

    public void setChapter_uuid(String chapter_uuid) {
        this.chapter_uuid = chapter_uuid;
    }

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
