package com.vellevia.mazi.model;

import java.util.List;

public class ShortsentenceResultBean {
    private List<String> content;

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }
}
