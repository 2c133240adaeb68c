package com.vellevia.module.bigdata.model;

public class LanguageBean {

    private String language;

    public String getLanguage() {
        return language;
    }
}
