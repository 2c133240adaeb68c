/*
 * Maps the class and tag reply as two lists, classList and tagList. Both share the entry type
 * ClassListBean, which holds class fields and tag fields plus a check flag.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of classtag/list (getClasstagList) on MaZiApiService; the fields are named as the JSON.
 */
public class ShuQiClassBean {
    private List<ClassListBean> classList;
    /**
     * Uses the same entry type as classList; either list is null when its key is missing.
     */
    private List<ClassListBean> tagList;

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListBean> classList) {
        this.classList = classList;
    }

    public List<ClassListBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<ClassListBean> tagList) {
        this.tagList = tagList;
    }

    public static class ClassListBean {
        private int classId;
        /**
         * Each entry gets only the keys its JSON object has, and the rest stay 0, null or false. A
         * class entry's tag fields and a tag entry's class fields therefore cannot be relied on.
         */
        private boolean check;
        private String className;
        private int tagId;
        private String tagName;

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
