package com.vellevia.module.bigdata.model;

public class BookGroupAddBean {

    private String desc;
    private String name;
    private String token;
    private String primary_type;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPrimary_type() {
        return primary_type;
    }

    public void setPrimary_type(String primary_type) {
        this.primary_type = primary_type;
    }
}
