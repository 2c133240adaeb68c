package com.vellevia.util.webview.model;

import java.util.List;

/**
 * What a page sends when one of its pictures is tapped: all its picture addresses and the tapped one's index.
 */
public class WebImageBean {

    private List<String> message;
    private String index;

    public List<String> getMessage() {
        return message;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
