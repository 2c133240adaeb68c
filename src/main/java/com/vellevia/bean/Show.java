/*
 * Models a response that carries a status, a message and a list of topic entries; each entry lists
 * its participants, labels and attached products. All three levels are plain beans with private
 * fields and paired accessors. Getters return the stored values and list references as they are,
 * with no defaults, so an absent field reads as null and a missing topicIspraise as 0. Data passes
 * from Show to ShowEntity to ProductResultEntity, and nothing is computed along the way.
 */
package com.vellevia.bean;

import java.util.List;

public class Show {

    /**
     * status and message are stored and returned as given; nothing here interprets the status
     * code.
     */
    private int status;
    private String message;
    /**
     * Null until setShow is called; getShow returns this same list, so changes made through it
     * affect this object.
     */
    private List<ShowEntity> show;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShow(List<ShowEntity> show) {
        this.show = show;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ShowEntity> getShow() {
        return show;
    }

    /**
     * Static nested class, so entries can be created without a Show instance. Counts such as the
     * praise, reply, scan and download numbers are strings, not numbers.
     */
    public static class ShowEntity {

        private String titleid;
        private String title;
        private String topiccontent;
        private String topicImg;
        private String titledownloadnumber;
        private String titlePraiseNum;
        private String titlereply;
        private String titlescan;
        /**
         * The only numeric field of an entry; as a primitive it reads 0 when never set.
         */
        private int topicIspraise;
        /**
         * participants, productResult and lableName are stored and returned by reference, without
         * copying.
         */
        private List<String> participants;
        private List<ProductResultEntity> productResult;
        private List<String> lableName;

        /**
         * Returns null if setLableName was never called.
         */
        public List<String> getLableName() {
            return lableName;
        }

        public void setLableName(List<String> lableName) {
            this.lableName = lableName;
        }

        public void setTitleid(String titleid) {
            this.titleid = titleid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopiccontent(String topiccontent) {
            this.topiccontent = topiccontent;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }

        public void setTitledownloadnumber(String titledownloadnumber) {
            this.titledownloadnumber = titledownloadnumber;
        }

        public void setTitlePraiseNum(String titlePraiseNum) {
            this.titlePraiseNum = titlePraiseNum;
        }

        public void setTitlereply(String titlereply) {
            this.titlereply = titlereply;
        }

        public void setTitlescan(String titlescan) {
            this.titlescan = titlescan;
        }

        public void setTopicIspraise(int topicIspraise) {
            this.topicIspraise = topicIspraise;
        }

        public void setParticipants(List<String> participants) {
            this.participants = participants;
        }

        public void setProductResult(List<ProductResultEntity> productResult) {
            this.productResult = productResult;
        }

        public String getTitleid() {
            return titleid;
        }

        public String getTitle() {
            return title;
        }

        public String getTopiccontent() {
            return topiccontent;
        }

        public String getTopicImg() {
            return topicImg;
        }

        public String getTitledownloadnumber() {
            return titledownloadnumber;
        }

        public String getTitlePraiseNum() {
            return titlePraiseNum;
        }

        public String getTitlereply() {
            return titlereply;
        }

        public String getTitlescan() {
            return titlescan;
        }

        public int getTopicIspraise() {
            return topicIspraise;
        }

        public List<String> getParticipants() {
            return participants;
        }

        public List<ProductResultEntity> getProductResult() {
            return productResult;
        }

        /**
         * Static nested product record attached to an entry: id, name, download count and URL, all
         * strings.
         */
        public static class ProductResultEntity {

            private String productid;
            private String productName;
            private String downloadnumber;
            private String productUrl;

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setDownloadnumber(String downloadnumber) {
                this.downloadnumber = downloadnumber;
            }

            public void setProductUrl(String productUrl) {
                this.productUrl = productUrl;
            }

            public String getProductid() {
                return productid;
            }

            public String getProductName() {
                return productName;
            }

            public String getDownloadnumber() {
                return downloadnumber;
            }

            public String getProductUrl() {
                return productUrl;
            }
        }
    }
}
