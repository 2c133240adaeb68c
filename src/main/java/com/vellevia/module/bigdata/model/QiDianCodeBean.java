package com.vellevia.module.bigdata.model;

/**
 * Answer of {@code qidian/code}; the fields carry the JSON names.
 */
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
