package com.vellevia.mazi.model;

/**
 * Data that GeneratoretailsSinginAdapter, GeneratoretailsSinginPersenter pass around (kept as JSON
 * with Gson where stored).
 */
public class GenersiginBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
