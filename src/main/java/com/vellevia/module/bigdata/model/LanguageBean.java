package com.vellevia.module.bigdata.model;

/**
 * A ranking menu's rank_field, parsed from its JSON.
 */
public class LanguageBean {

    private String language;

    public String getLanguage() {
        return language;
    }
}
