/*
 * Carries a CoversBean with two String values stored under the JSON keys "long" and "short"; both
 * classes are Serializable, so the bean can be passed in a Bundle as a Serializable extra.
 */
package com.vellevia.module.bigdata.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareBean implements Serializable {

    private CoversBean covers;

    public CoversBean getCovers() {
        return covers;
    }

    public void setCovers(CoversBean covers) {
        this.covers = covers;
    }

    public static class CoversBean implements Serializable {

        @SerializedName("long")
        private String longX;
        @SerializedName("short")
        private String shortX;

        public String getLongX() {
            return longX;
        }

        public void setLongX(String longX) {
            this.longX = longX;
        }

        public String getShortX() {
            return shortX;
        }

        public void setShortX(String shortX) {
            this.shortX = shortX;
        }
    }
}
