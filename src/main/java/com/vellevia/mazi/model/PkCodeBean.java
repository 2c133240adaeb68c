package com.vellevia.mazi.model;

public class PkCodeBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
