/*
 * Serializable wrapper around a nameValuePairs object holding a key string plus an image width and
 * height stored as strings.
 */
package com.vellevia.module.home.model;

import java.io.Serializable;

public class QiuNiuBean implements Serializable {
    /**
     * Getter only; null until filled.
     */
    private NameValuePairsBean nameValuePairs;

    public NameValuePairsBean getNameValuePairs() {
        return nameValuePairs;
    }

    public static class NameValuePairsBean implements Serializable {
        private String key;
        /**
         * Width and height are Strings here, unlike the float fields of ImagesBean, so numeric use
         * needs parsing, and Float.parseFloat throws NumberFormatException for non-numeric text.
         */
        private String imgwidth;
        private String imgheight;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getImgwidth() {
            return imgwidth;
        }

        public void setImgwidth(String imgwidth) {
            this.imgwidth = imgwidth;
        }

        public String getImgheight() {
            return imgheight;
        }

        public void setImgheight(String imgheight) {
            this.imgheight = imgheight;
        }
    }
}
