/*
 * Pairs a content string with a list of key/value entries. IndexBean, a start and end pair, sits
 * beside them, but no field here holds one, so parsing this class never fills it.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Data that GeneratorDuiHuaPersenter, GeneratoretailsMoreBtonAdapter, GeneratoretailsMorePersenter
 * pass around (kept as JSON with Gson where stored).
 */
public class GeneratorsShorJuBean {
    private String content;
    private List<ValuesBean> values;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    public static class ValuesBean {
        /**
         * Named values like the outer list, but here it is a single String, so getValues() returns
         * a List on the outer class and a String on this one.
         */
        private String values;
        private String key;

        public String getValues() {
            return values;
        }

        public void setValues(String values) {
            this.values = values;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    public static class IndexBean {
        private int start;
        private int end;

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }
    }
}
