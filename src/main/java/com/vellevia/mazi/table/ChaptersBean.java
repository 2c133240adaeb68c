/*
 * Holds one chapter row: identifiers linking it to its volume, book and user, its title and text,
 * its ordering and counts, sync flags and timestamps. It implements Serializable with a pinned
 * serialVersionUID. Most numbers are boxed Integers that start null, and the class does not keep
 * any field in step with another.
 */
package com.vellevia.mazi.table;

import java.io.Serializable;

/**
 * A chapter of a local book (greenDAO entity). is_upload is 0 once the server has the latest text, 1 while an upload is due and 2 after a failed upload; update_number counts local edits since the last sync.
 */
public class ChaptersBean implements Serializable {

    /**
     * Pinned so that compatible field changes keep the same stream id; old serialized chapters
     * still load, with any added fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so a new object has a null id that can be told apart from an id of 0.
     */
    private Long id;
    /**
     * chapter_uuid, volume_uuid, book_uuid and userid are plain strings; the class never checks
     * that they are set or that they match each other.
     */
    private String chapter_uuid;
    private String volume_uuid;
    private String book_uuid;
    private String userid;
    /**
     * Every Integer field here starts null. Unboxing one into an int, for example on a fresh
     * object, throws NullPointerException, so check before using it as a number.
     */
    private Integer type;
    private String title;
    private String content;
    private Integer sort;
    /**
     * Not derived from content; changing the text leaves word_count unchanged unless the caller
     * updates it too.
     */
    private Integer word_count;
    private Integer version;
    private Integer is_deleted;
    /**
     * The setter takes any Integer, including null; values other than 0, 1 and 2 are not rejected.
     */
    private Integer is_upload;
    private Integer update_number;
    /**
     * The one primitive number, so it reads 0.0 rather than null when unset.
     */
    private float chapter_unit_price;
    private Integer bind_plat;
    /**
     * created_at and updated_at are never filled or bumped by this class; setting them on a create
     * or an edit is up to the caller.
     */
    private Integer created_at;
    private Integer updated_at;

    /**
     * Leaves every field null except chapter_unit_price, which is 0.0.
     */
    public ChaptersBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getWord_count() {
        return word_count;
    }

    public void setWord_count(Integer word_count) {
        this.word_count = word_count;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(Integer is_deleted) {
        this.is_deleted = is_deleted;
    }

    public Integer getIs_upload() {
        return is_upload;
    }

    public void setIs_upload(Integer is_upload) {
        this.is_upload = is_upload;
    }

    public Integer getUpdate_number() {
        return update_number;
    }

    public void setUpdate_number(Integer update_number) {
        this.update_number = update_number;
    }

    public float getChapter_unit_price() {
        return chapter_unit_price;
    }

    public void setChapter_unit_price(float chapter_unit_price) {
        this.chapter_unit_price = chapter_unit_price;
    }

    public Integer getBind_plat() {
        return bind_plat;
    }

    public void setBind_plat(Integer bind_plat) {
        this.bind_plat = bind_plat;
    }

    public Integer getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Integer created_at) {
        this.created_at = created_at;
    }

    public Integer getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Integer updated_at) {
        this.updated_at = updated_at;
    }

}
