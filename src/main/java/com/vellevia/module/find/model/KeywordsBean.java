package com.vellevia.module.find.model;

import java.util.List;

/**
 * Answer of {@code searchmodule/feed/hotsearch/list}; the fields carry the JSON names.
 */
public class KeywordsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private double heat;
        private String keywords;

        public double getHeat() {
            return heat;
        }

        public String getKeywords() {
            return keywords;
        }
    }
}
