/*
 * Holds a chapter name, book and chapter ids and the chapter content, stored exactly as set.
 */
package com.vellevia.mazi.model;

/**
 * Request body of book/chapter/publish (postBookChapterPublishUp), book/chapter/del
 * (postBookChapterDel) on MaZiApiService; the fields are named as the JSON.
 */
public class BookChapterPublishUpBean {
    private String chapter_name;
    /**
     * The book id is a boxed Integer and can be null when unset, but the chapter id is a primitive
     * that defaults to 0. Unboxing getCp_book_id() into an int throws NullPointerException when it
     * is null.
     */
    private Integer cp_book_id;
    private int cp_chapter_id;
    /**
     * Content is a plain String that the class neither checks nor trims.
     */
    private String content;

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public Integer getCp_book_id() {
        return cp_book_id;
    }

    public void setCp_book_id(Integer cp_book_id) {
        this.cp_book_id = cp_book_id;
    }

    public int getCp_chapter_id() {
        return cp_chapter_id;
    }

    public void setCp_chapter_id(int cp_chapter_id) {
        this.cp_chapter_id = cp_chapter_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
