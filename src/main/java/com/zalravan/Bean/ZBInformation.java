/*
 * Holds a parsed live-room notice: a type number and the anchor's id, name, image URL and sex.
 * Only getters are declared, so the type stays 0 and data stays null until something fills the
 * fields.
 */
package com.zalravan.Bean;

/**
 * A live-room broadcast notice: the anchor who is on air.
 */
public class ZBInformation {
    private int type;
    private DataBean data;

    public int getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The anchor's details; every field is a string, the sex included.
     */
    public static class DataBean {
        private String anchorID;
        private String anchorName;
        private String anchorImgUrl;
        private String anchorSex;

        public String getAnchorID() {
            return anchorID;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public String getAnchorImgUrl() {
            return anchorImgUrl;
        }

        public String getAnchorSex() {
            return anchorSex;
        }
    }
}
