/*
 * Wraps one BookDetailBean under book_detail, so reading any book field means first getting that
 * nested object, which is null until set. The nested type keeps name, class, tag, cover,
 * description and state fields as plain values with unchecked accessors.
 */
package com.vellevia.mazi.model;

public class ShuqiBooKDetailBean {

    private BookDetailBean book_detail;

    public BookDetailBean getBook_detail() {
        return book_detail;
    }

    public void setBook_detail(BookDetailBean book_detail) {
        this.book_detail = book_detail;
    }

    /**
     * Static, so it can be built and filled without an outer instance; unlike the other beans here
     * its fields use camelCase names.
     */
    public static class BookDetailBean {

        private String bookName;
        private int classId;
        private String className;
        /**
         * Tag ids and tag names are stored as two separate strings; nothing here splits them or
         * checks that their counts match.
         */
        private String tagIdStr;
        private String tagNames;
        private String coverUrl;
        private String bookDesc;
        /**
         * status and state are independent ints with no link between them, and failureInfo is a
         * separate string that no code ties to either.
         */
        private int status;
        private int state;
        private String failureInfo;

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getTagIdStr() {
            return tagIdStr;
        }

        public void setTagIdStr(String tagIdStr) {
            this.tagIdStr = tagIdStr;
        }

        public String getTagNames() {
            return tagNames;
        }

        public void setTagNames(String tagNames) {
            this.tagNames = tagNames;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getBookDesc() {
            return bookDesc;
        }

        public void setBookDesc(String bookDesc) {
            this.bookDesc = bookDesc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getFailureInfo() {
            return failureInfo;
        }

        public void setFailureInfo(String failureInfo) {
            this.failureInfo = failureInfo;
        }
    }
}
