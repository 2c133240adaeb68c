package com.vellevia.mazi.model;

/**
 * Request body of user/book/import (postBookimport) on MaZiApiService; the fields are named as the
 * JSON.
 */
public class BooKImportBean {
    private String url;
    private String file_name;
    private String hash_key;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getHash_key() {
        return hash_key;
    }

    public void setHash_key(String hash_key) {
        this.hash_key = hash_key;
    }
}
