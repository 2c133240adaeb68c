/*
 * Stores one shortcut entry of a book, along with extra content text, an ordering number and a
 * version. It is Serializable, and every field may be null.
 */
package com.vellevia.mazi.table;

import java.io.Serializable;

/**
 * A quick name of a book (greenDAO entity): key is the shortcut typed, value the name inserted.
 */
public class ShortcutNameBean implements Serializable {

    /**
     * Fixed at 1 so serialized entries stay readable while the class changes compatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A Long that is null until the row gets one. name_uuid is a separate string identifier kept
     * alongside it.
     */
    private Long id;
    private String name_uuid;
    private String book_uuid;
    private String key;
    private String value;
    private String content;
    /**
     * Only stored; ordering entries by it is up to callers, and null is allowed.
     */
    private Integer sort;
    private Integer version;

    public ShortcutNameBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName_uuid() {
        return name_uuid;
    }

    public void setName_uuid(String name_uuid) {
        this.name_uuid = name_uuid;
    }

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

}
