package com.vellevia.module.bigdata.model;

public class QiDianCodeBean {

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
