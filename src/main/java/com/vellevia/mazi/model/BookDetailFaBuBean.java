/*
 * Holds the parsed book detail response. The outer object only wraps one BookDetailBean under the
 * key book_detail, so callers read getBook_detail() and then its fields. The nested values are
 * plain data with no logic. Gender and class ids are boxed Integers, while status is a primitive
 * int.
 */
package com.vellevia.mazi.model;

/**
 * Result of c2b/book/detail (getBooKDetail) on MaZiApiService; the fields are named as the JSON.
 */
public class BookDetailFaBuBean {
    /**
     * Null when the response has no book_detail key, so check it before reading the nested fields.
     */
    private BookDetailBean book_detail;

    public BookDetailBean getBook_detail() {
        return book_detail;
    }

    public void setBook_detail(BookDetailBean book_detail) {
        this.book_detail = book_detail;
    }

    public static class BookDetailBean {
        /**
         * bookGender, bigClassId and smallClassId are boxed, so a missing or null JSON value stays
         * null here, and unboxing it into an int throws NullPointerException.
         */
        private Integer bookGender;
        private Integer bigClassId;
        private Integer smallClassId;
        private String tagIdStr;
        private String bigClassName;
        private String smallClassName;
        private String tagName;
        /**
         * Primitive, so an absent status reads as 0 and can't be told apart from a status of 0
         * that was actually sent.
         */
        private int status;
        private String failReason;

        public Integer getBookGender() {
            return bookGender;
        }

        public void setBookGender(Integer bookGender) {
            this.bookGender = bookGender;
        }

        public Integer getBigClassId() {
            return bigClassId;
        }

        public void setBigClassId(Integer bigClassId) {
            this.bigClassId = bigClassId;
        }

        public Integer getSmallClassId() {
            return smallClassId;
        }

        public void setSmallClassId(Integer smallClassId) {
            this.smallClassId = smallClassId;
        }

        public String getTagIdStr() {
            return tagIdStr;
        }

        public void setTagIdStr(String tagIdStr) {
            this.tagIdStr = tagIdStr;
        }

        public String getBigClassName() {
            return bigClassName;
        }

        public void setBigClassName(String bigClassName) {
            this.bigClassName = bigClassName;
        }

        public String getSmallClassName() {
            return smallClassName;
        }

        public void setSmallClassName(String smallClassName) {
            this.smallClassName = smallClassName;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }
    }
}
