/*
 * Holds three flat lists returned together: tags, big classes and small classes. Nothing here
 * links the lists. SmallClassListBean.bigClassId has the same Integer type as
 * BigClassListBean.classId, so callers can match the two by value. TagListBean has a setter for
 * its check flag, so the flag can be changed on the parsed objects after parsing.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of c2b/classtag/list (getCtbClasstagList) on MaZiApiService; the fields are named as the
 * JSON.
 */
public class C2bClassBean {
    /**
     * A list stays null, not empty, when its key is missing from the JSON, as with any field the
     * parser does not set; null-check before iterating.
     */
    private List<TagListBean> tagList;
    private List<BigClassListBean> bigClassList;
    private List<SmallClassListBean> smallClassList;

    public List<TagListBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagListBean> tagList) {
        this.tagList = tagList;
    }

    public List<BigClassListBean> getBigClassList() {
        return bigClassList;
    }

    public void setBigClassList(List<BigClassListBean> bigClassList) {
        this.bigClassList = bigClassList;
    }

    public List<SmallClassListBean> getSmallClassList() {
        return smallClassList;
    }

    public void setSmallClassList(List<SmallClassListBean> smallClassList) {
        this.smallClassList = smallClassList;
    }

    public static class TagListBean {
        private int type;
        /**
         * Primitive boolean, so it is false unless the JSON or setCheck makes it true.
         */
        private boolean check;
        private String tagId;
        private String tagName;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    public static class BigClassListBean {
        /**
         * classId is boxed and may be null, while sexId is a primitive that reads 0 when absent.
         */
        private Integer classId;
        private String className;
        private int sexId;

        public Integer getClassId() {
            return classId;
        }

        public void setClassId(Integer classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getSexId() {
            return sexId;
        }

        public void setSexId(int sexId) {
            this.sexId = sexId;
        }
    }

    public static class SmallClassListBean {
        private Integer classId;
        private String className;
        /**
         * bigClassId may be null, and comparing two Integer values with == compares references, so
         * match it against a classId with equals.
         */
        private Integer bigClassId;

        public Integer getClassId() {
            return classId;
        }

        public void setClassId(Integer classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public Integer getBigClassId() {
            return bigClassId;
        }

        public void setBigClassId(Integer bigClassId) {
            this.bigClassId = bigClassId;
        }
    }
}
