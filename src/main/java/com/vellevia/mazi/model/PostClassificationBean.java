/*
 * Wraps one classification object, holding a content string and an int version, as the request
 * body of the classification sync call.
 */
package com.vellevia.mazi.model;

/**
 * Request body of classification/sync (postClassificationSync) on MaZiApiService; the fields are
 * named as the JSON.
 */
public class PostClassificationBean {
    private ClassificationBean classification;

    public ClassificationBean getClassification() {
        return classification;
    }

    public void setClassification(ClassificationBean classification) {
        this.classification = classification;
    }

    public static class ClassificationBean {
        private String content;
        /**
         * A primitive int, so Gson always writes it, as 0 when never set, while a null content is
         * left out under Gson's defaults.
         */
        private int version;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
