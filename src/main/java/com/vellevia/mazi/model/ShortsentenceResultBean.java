package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of randomname/generator/shortsentence (postGeneratorShortsentence) on MaZiApiService; the
 * fields are named as the JSON.
 */
public class ShortsentenceResultBean {
    private List<String> content;

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }
}
