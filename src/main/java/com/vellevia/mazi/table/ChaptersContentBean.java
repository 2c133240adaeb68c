/*
 * Holds one chapter's text plus the user, book, volume and chapter uuid strings it belongs to, as
 * a mutable object with getters, setters, an all-field constructor and an empty one. No method
 * ties one field to another.
 */
package com.vellevia.mazi.table;

public class ChaptersContentBean {

    private Long id;

    private String userid;

    private String book_uuid;

    private String volume_uuid;

    private String chapter_uuid;

    /**
     * word_count is set independently of content; changing content through setContent leaves
     * word_count as it was, so a caller must update both.
     */
    private Integer word_count;
    private Integer is_deleted;
    /**
     * The whole chapter body as one String, kept by reference.
     */
    private String content;

    /**
     * Nothing in this class increments it; setUpdate_number stores whatever the caller passes,
     * null included.
     */
    private Integer update_number;//记录修改了几次

    public Integer getUpdate_number() {
        return update_number;
    }

    public void setUpdate_number(Integer update_number) {
        this.update_number = update_number;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(Integer is_deleted) {
        this.is_deleted = is_deleted;
    }

    public Integer getWord_count() {
        return word_count;
    }

    public void setWord_count(Integer word_count) {
        this.word_count = word_count;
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

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Here userid comes second, right after id and before book_uuid, which differs from
     * BookVolumesBean where userid is near the end.
     */
    public ChaptersContentBean(Long id, String userid, String book_uuid, String volume_uuid, String chapter_uuid, Integer word_count,
            Integer is_deleted, String content, Integer update_number) {
        this.id = id;
        this.userid = userid;
        this.book_uuid = book_uuid;
        this.volume_uuid = volume_uuid;
        this.chapter_uuid = chapter_uuid;
        this.word_count = word_count;
        this.is_deleted = is_deleted;
        this.content = content;
        this.update_number = update_number;
    }

    public ChaptersContentBean() {
    }
}
