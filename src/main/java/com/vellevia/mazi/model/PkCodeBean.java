package com.vellevia.mazi.model;

/**
 * Result of user/code (postUserCode), maziuser/invitation/code/query (getCodeQuery) on
 * MaZiApiService; the fields are named as the JSON.
 */
public class PkCodeBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
