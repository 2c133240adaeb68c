/*
 * One body type serves both chapter update and chapter delete, so callers set only the fields that
 * a given call needs and leave the rest at their defaults.
 */
package com.vellevia.mazi.model;

/**
 * Request body of c2b/book/chapter/update (postBookChapterUpdate), c2b/book/chapter/del
 * (postBookChapterDel) on MaZiApiService; the fields are named as the JSON.
 */
public class ChapterUpDateBean {
    /**
     * bookId is a boxed Long and stays null if unset, whereas chapterId and volId are ints that
     * default to 0.
     */
    private Long bookId;
    private int chapterId;
    private int volId;
    private String content;
    private String chapterName;

    public Long getBookId() {
        return bookId;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getVolId() {
        return volId;
    }

    public void setVolId(int volId) {
        this.volId = volId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }
}
