/*
 * Carries five strings for one chapter, its book, volume and chapter uuids plus its title and
 * content, through plain getters and setters.
 */
package com.vellevia.mazi.model;

public class BookChapterPublishBean {
    /**
     * The three uuid fields are independent strings, and nothing checks that the chapter belongs
     * to the named volume or book.
     */
    private String book_uuid;
    private String volume_uuid;
    private String chapter_uuid;
    /**
     * Held as given; no word count or trimming is derived from it here.
     */
    private String content;
    private String title;

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
