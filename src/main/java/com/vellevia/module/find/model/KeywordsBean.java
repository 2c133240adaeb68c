package com.vellevia.module.find.model;

public class KeywordsBean {

    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean {

        private String heat;
        private String keywords;

        public String getHeat() {
            return heat;
        }

        public String getKeywords() {
            return keywords;
        }
    }
}
