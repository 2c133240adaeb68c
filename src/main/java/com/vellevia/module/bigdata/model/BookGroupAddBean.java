/*
 * Holds the fields of a group add or update request. Callers fill it through setters, and only
 * primary_type can be read back out.
 */
package com.vellevia.module.bigdata.model;

/**
 * Request body of {@code datamodule/taoshu/book/group/add}, {@code datamodule/taoshu/book/group/update}.
 */
public class BookGroupAddBean {

    private String desc;
    private String name;
    private String token;
    /**
     * These are primitive ints, so primary_type and group_id stay 0 when never set, where a
     * wrapper would stay null.
     */
    private int primary_type;
    private int group_id;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getPrimary_type() {
        return primary_type;
    }

    public void setPrimary_type(int primary_type) {
        this.primary_type = primary_type;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }
}
