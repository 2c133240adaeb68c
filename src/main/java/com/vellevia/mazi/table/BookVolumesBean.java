/*
 * Holds one volume record as a mutable data object with fourteen fields, plain getters and
 * setters, an all-field constructor and an empty one. It links to a book only through the
 * book_uuid string, and no method checks or derives any value. Unlike BookListBean it does not
 * implement Serializable.
 */
package com.vellevia.mazi.table;

public class BookVolumesBean {

    /**
     * Every field is a boxed type, so an instance made by the empty constructor reads null for all
     * of them until they are set.
     */
    private Long id;

    private String volume_uuid;

    private String book_uuid;

    private Integer type;
    private String title;
    private Integer sort;

    /**
     * word_count is stored, not computed; nothing here sums it from chapters or keeps it in step
     * with other records.
     */
    private Integer word_count;
    private Integer version;
    private Integer is_deleted;

    private Integer created_at;
    private Integer updated_at;


    /**
     * Held as one plain string; this class does not parse it, so its layout is fixed only by the
     * code that writes and reads it.
     */
    private String sorts;//用于自动删除章节时存储卷里面的章节
    private String userid;
    private Integer bind_plat;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSorts() {
        return sorts;
    }

    public void setSorts(String sorts) {
        this.sorts = sorts;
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

    public Integer getWord_count() {
        return word_count;
    }

    public void setWord_count(Integer word_count) {
        this.word_count = word_count;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBind_plat() {
        return bind_plat;
    }

    public void setBind_plat(Integer bind_plat) {
        this.bind_plat = bind_plat;
    }

    /**
     * Parameters follow the field declaration order, fourteen in all; userid and bind_plat come
     * last, after sorts. Adjacent Integer arguments such as word_count, version, is_deleted,
     * created_at and updated_at compile in any order, so a swapped pair goes unnoticed.
     */
    public BookVolumesBean(Long id, String volume_uuid,
                           String book_uuid, Integer type, String title, Integer sort,
                           Integer word_count, Integer version, Integer is_deleted,
                           Integer created_at, Integer updated_at, String sorts, String userid,
                           Integer bind_plat) {
        this.id = id;
        this.volume_uuid = volume_uuid;
        this.book_uuid = book_uuid;
        this.type = type;
        this.title = title;
        this.sort = sort;
        this.word_count = word_count;
        this.version = version;
        this.is_deleted = is_deleted;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.sorts = sorts;
        this.userid = userid;
        this.bind_plat = bind_plat;
    }

    public BookVolumesBean() {
    }
}
