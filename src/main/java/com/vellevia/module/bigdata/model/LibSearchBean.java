/*
 * Carries a token String and five int fields, primaryType, status, words, limit and offset, each
 * with a plain getter and setter. Nothing is checked or defaulted beyond Java's own: an unset
 * token reads as null and any unset int as 0, and fields can be filled in any order.
 */
package com.vellevia.module.bigdata.model;

public class LibSearchBean {
    private String token;
    private int primaryType;
    private int status;
    private int words;
    private int limit;
    private int offset;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getPrimaryType() {
        return primaryType;
    }

    public void setPrimaryType(int primaryType) {
        this.primaryType = primaryType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getWords() {
        return words;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
