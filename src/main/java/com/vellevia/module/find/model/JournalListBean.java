/*
 * A serializable list of journal entries. Each entry has a title, content, a cover URL, a target
 * URL, an author nickname and a time string, all read-only.
 */
package com.vellevia.module.find.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of {@code recommendmodule/feed/journal/list}; the fields carry the JSON names.
 */
public class JournalListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable like the outer class, so a single entry can also be passed on through Java
     * serialization.
     */
    public static class DataBean implements Serializable {

        private String content;
        private String coverUrl;
        private String nickName;
        /**
         * time stays the raw string; any parsing or formatting is up to the caller.
         */
        private String time;
        private String title;
        private String url;

        public String getContent() {
            return content;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
