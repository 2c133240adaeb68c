/*
 * Holds a list of classification entries, each pairing a primary name with the list of sub_type
 * strings under it.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of classification/list (getClassificationList) on MaZiApiService; the fields are named as
 * the JSON.
 */
public class ClassificationBean {
    private List<ClassificationsBean> classifications;

    public List<ClassificationsBean> getClassifications() {
        return classifications;
    }

    public void setClassifications(List<ClassificationsBean> classifications) {
        this.classifications = classifications;
    }

    public static class ClassificationsBean {
        /**
         * sub_type is null when the JSON omits it, so check it before iterating; an empty JSON
         * array gives an empty list instead.
         */
        private List<String> sub_type;
        private String primary;

        public List<String> getSub_type() {
            return sub_type;
        }

        public void setSub_type(List<String> sub_type) {
            this.sub_type = sub_type;
        }

        public String getPrimary() {
            return primary;
        }

        public void setPrimary(String primary) {
            this.primary = primary;
        }
    }
}
