/*
 * A list of cover entries. Each gives a cover image URL, a color string, an int type with two id
 * strings, and a target URL, all read-only.
 */
package com.vellevia.module.find.model;

import java.util.List;

/**
 * Answer of {@code recommendmodule/feed/cover/list}; the fields carry the JSON names.
 */
public class CoverListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String color;
        private String cover_url;
        /**
         * type, type_id and type_str_id arrive together. Nothing here checks which id applies for
         * a given type, so that choice is left to the caller.
         */
        private int type;
        private String type_id;
        private String type_str_id;
        private String url;

        public String getColor() {
            return color;
        }

        public String getCover_url() {
            return cover_url;
        }

        public int getType() {
            return type;
        }

        public String getType_id() {
            return type_id;
        }

        public String getType_str_id() {
            return type_str_id;
        }

        public String getUrl() {
            return url;
        }
    }
}
