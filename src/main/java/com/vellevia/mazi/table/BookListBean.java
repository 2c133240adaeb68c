/*
 * Holds one book record as a mutable data object: thirty fields, each with a plain getter and
 * setter, plus an all-field constructor and an empty one. No method reads another field or checks
 * a value, so every rule about the data lives with the callers. The class implements Serializable,
 * and every field type (Long, String, Integer, float) is itself serializable, so default Java
 * serialization writes all thirty fields. Accessor names copy the field names exactly, so
 * JavaBeans introspection reports properties such as book_uuid, bookOnlineId and is_deleted with
 * the same spelling as the fields.
 */
package com.vellevia.mazi.table;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one is computed from the class shape and changes
 * when fields or members are added, removed or retyped.
 */
public class BookListBean implements Serializable {

    /**
     * Boxed Long, so an instance made by the empty constructor reads null here until setId or the
     * full constructor assigns it.
     */
    private Long id;

    /**
     * book_uuid and chapter_uuid are held as plain strings; nothing here checks their format or
     * that they are non-null.
     */
    private String book_uuid;

    private String chapter_uuid;

    private String userid;

    /**
     * Every Integer field starts as null when the empty constructor is used, so unboxing one, for
     * example comparing getType() with == against an int, throws NullPointerException until it has
     * been set.
     */
    private Integer type;



    private String title;
    private String summary;
    private Integer goal_word_count;
    private Integer word_count;
    private Integer creation_status;

    private String book_type;

    private String avatar;//fengmian

    private Integer sort;
    private Integer sign;

    private Integer bookOnlineId;
    private Integer version;

    /**
     * Held as an Integer like the other flags; this class attaches no meaning to its values and
     * does not filter out deleted records.
     */
    private Integer is_deleted;
    private Integer created_at;
    private Integer updated_at;

    private String pen_name;//author

    private Integer is_chapters_content;//处理本地章节

    /**
     * The only primitive field: it can't be null and reads 0.0f when never set, so an unset price
     * can't be told apart from a price of zero.
     */
    private float chapter_unit_price;
    private Integer bind_plat;
    private Integer chapter_nums;
    private Integer status;//联网的时候需要的状态

    private String partner_id;//合作者

    private Integer bookGender;//1 男频  2 女频


    private Integer bigClassId;//大分类ID
    private Integer smallClassId;

    /**
     * Stored and returned as one raw string; nothing in this class splits, trims or checks it, so
     * a caller reading a value such as 3,7,12 must split it on commas itself.
     */
    private String tagIdStr;//作品标签数据用逗号拼接String.

    public String getTagIdStr() {
        return tagIdStr;
    }

    public void setTagIdStr(String tagIdStr) {
        this.tagIdStr = tagIdStr;
    }

    public Integer getSmallClassId() {
        return smallClassId;
    }

    public void setSmallClassId(Integer smallClassId) {
        this.smallClassId = smallClassId;
    }

    public Integer getBigClassId() {
        return bigClassId;
    }

    public void setBigClassId(Integer bigClassId) {
        this.bigClassId = bigClassId;
    }

    public Integer getBookGender() {
        return bookGender;
    }

    public void setBookGender(Integer bookGender) {
        this.bookGender = bookGender;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }


    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getChapter_nums() {
        return chapter_nums;
    }

    public void setChapter_nums(Integer chapter_nums) {
        this.chapter_nums = chapter_nums;
    }

    public Integer getBind_plat() {
        return bind_plat;
    }

    public void setBind_plat(Integer bind_plat) {
        this.bind_plat = bind_plat;
    }

    /**
     * Returns the primitive float as is; unlike the other numeric getters it never returns null.
     */
    public float getChapter_unit_price() {
        return chapter_unit_price;
    }

    public void setChapter_unit_price(float chapter_unit_price) {
        this.chapter_unit_price = chapter_unit_price;
    }

    public Integer getIs_chapters_content() {
        return is_chapters_content;
    }

    public void setIs_chapters_content(Integer is_chapters_content) {
        this.is_chapters_content = is_chapters_content;
    }

    public String getPen_name() {
        return pen_name;
    }

    public void setPen_name(String pen_name) {
        this.pen_name = pen_name;
    }


    public Integer getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Integer updated_at) {
        this.updated_at = updated_at;
    }

    public Integer getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Integer created_at) {
        this.created_at = created_at;
    }

    public Integer getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(Integer is_deleted) {
        this.is_deleted = is_deleted;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getBookOnlineId() {
        return bookOnlineId;
    }

    public void setBookOnlineId(Integer bookOnlineId) {
        this.bookOnlineId = bookOnlineId;
    }

    public Integer getSign() {
        return sign;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBook_type() {
        return book_type;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public Integer getCreation_status() {
        return creation_status;
    }

    public void setCreation_status(Integer creation_status) {
        this.creation_status = creation_status;
    }

    public Integer getWord_count() {
        return word_count;
    }

    public void setWord_count(Integer word_count) {
        this.word_count = word_count;
    }

    public Integer getGoal_word_count() {
        return goal_word_count;
    }

    public void setGoal_word_count(Integer goal_word_count) {
        this.goal_word_count = goal_word_count;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the field declaration order one to one, thirty in all. Runs of same-typed
     * arguments, such as sort, sign, bookOnlineId, version, is_deleted, created_at and updated_at,
     * compile in any order, so a call that swaps two of them builds a wrong record without any
     * error.
     */
    public BookListBean(Long id, String book_uuid, String chapter_uuid,
                        String userid, Integer type,
                        String title, String summary, Integer goal_word_count,
                        Integer word_count, Integer creation_status, String book_type, String avatar,
                        Integer sort, Integer sign, Integer bookOnlineId, Integer version,
                        Integer is_deleted, Integer created_at, Integer updated_at,
                        String pen_name, Integer is_chapters_content, float chapter_unit_price,
                        Integer bind_plat, Integer chapter_nums, Integer status, String partner_id,
                        Integer bookGender, Integer bigClassId, Integer smallClassId,
                        String tagIdStr) {
        // Each value is stored as passed, nulls included, and the strings are kept by reference.
        this.id = id;
        this.book_uuid = book_uuid;
        this.chapter_uuid = chapter_uuid;
        this.userid = userid;
        this.type = type;
        this.title = title;
        this.summary = summary;
        this.goal_word_count = goal_word_count;
        this.word_count = word_count;
        this.creation_status = creation_status;
        this.book_type = book_type;
        this.avatar = avatar;
        this.sort = sort;
        this.sign = sign;
        this.bookOnlineId = bookOnlineId;
        this.version = version;
        this.is_deleted = is_deleted;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.pen_name = pen_name;
        this.is_chapters_content = is_chapters_content;
        this.chapter_unit_price = chapter_unit_price;
        this.bind_plat = bind_plat;
        this.chapter_nums = chapter_nums;
        this.status = status;
        this.partner_id = partner_id;
        this.bookGender = bookGender;
        this.bigClassId = bigClassId;
        this.smallClassId = smallClassId;
        this.tagIdStr = tagIdStr;
    }

    /**
     * Leaves every object field null and chapter_unit_price at 0.0f; the fields are then filled
     * through the setters.
     */
    public BookListBean() {
    }
}
