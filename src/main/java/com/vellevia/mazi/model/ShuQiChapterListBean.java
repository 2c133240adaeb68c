/*
 * Holds a book's content string and id together with a list of chapter entries, each a mutable
 * ChaptersBean. Only the nested entry type is Serializable, so single chapters can go through Java
 * serialization while the outer bean cannot.
 */
package com.vellevia.mazi.model;

import java.io.Serializable;
import java.util.List;

public class ShuQiChapterListBean {

    private String content;
    private int cp_book_id;
    /**
     * Null until set; the getter and setter pass the list reference straight through, so changes
     * to it are shared with the caller.
     */
    private List<ChaptersBean> chapters;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCp_book_id() {
        return cp_book_id;
    }

    public void setCp_book_id(int cp_book_id) {
        this.cp_book_id = cp_book_id;
    }

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<ChaptersBean> chapters) {
        this.chapters = chapters;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
     * renaming a field stops previously serialized chapters from being read back.
     */
    public static class ChaptersBean implements Serializable {

        private int cp_chapter_id;
        private int status;
        private String failure_info;
        private String title;
        private int word_count;
        /**
         * No code here sorts chapters by this value; list order is whatever order the list was
         * filled in.
         */
        private int sort;
        private int cTime;
        private int uTime;

        public int getCp_chapter_id() {
            return cp_chapter_id;
        }

        public void setCp_chapter_id(int cp_chapter_id) {
            this.cp_chapter_id = cp_chapter_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getFailure_info() {
            return failure_info;
        }

        public void setFailure_info(String failure_info) {
            this.failure_info = failure_info;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getWord_count() {
            return word_count;
        }

        public void setWord_count(int word_count) {
            this.word_count = word_count;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Under JavaBeans naming these accessors describe a property called CTime, and getUTime
         * one called UTime, while the fields are cTime and uTime.
         */
        public int getCTime() {
            return cTime;
        }

        public void setCTime(int cTime) {
            this.cTime = cTime;
        }

        public int getUTime() {
            return uTime;
        }

        public void setUTime(int uTime) {
            this.uTime = uTime;
        }
    }
}
