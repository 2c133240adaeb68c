/*
 * Wraps one DetailBean that holds an author's id, name status, failure reason, real name, card
 * number and pen name; values are stored and returned unchanged, with no validation.
 */
package com.vellevia.mazi.model;

/**
 * Result of c2b/author/info (getCtbAuthorInfo) on MaZiApiService; the fields are named as the
 * JSON.
 */
public class AuthorInfoBean {
    /**
     * Stays null until it is set or filled, so getDetail() must be checked for null before its
     * fields are read.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        /**
         * nameStatus and authorId are primitives that default to 0, so a missing value cannot be
         * told apart from a real 0.
         */
        private int nameStatus;
        private int authorId;
        /**
         * The string fields default to null when absent, and setters accept null.
         */
        private String realName;
        private String cardNum;
        private String nameFailReason;
        private String penName;

        public int getNameStatus() {
            return nameStatus;
        }

        public void setNameStatus(int nameStatus) {
            this.nameStatus = nameStatus;
        }

        public int getAuthorId() {
            return authorId;
        }

        public void setAuthorId(int authorId) {
            this.authorId = authorId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getNameFailReason() {
            return nameFailReason;
        }

        public void setNameFailReason(String nameFailReason) {
            this.nameFailReason = nameFailReason;
        }

        public String getPenName() {
            return penName;
        }

        public void setPenName(String penName) {
            this.penName = penName;
        }
    }
}
