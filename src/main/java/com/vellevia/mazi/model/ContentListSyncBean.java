/*
 * Carries one volume's chapters, keyed by book and volume uuid, as a list of the nested
 * ChaptersBean, each with uuid, title, content and three int counters.
 */
package com.vellevia.mazi.model;

import java.util.List;

public class ContentListSyncBean {
    private String book_uuid;
    private String volume_uuid;
    /**
     * Null until set; the getter returns the same list reference.
     */
    private List<ChaptersBean> chapters;

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

    public String getVolume_uuid() {
        return volume_uuid;
    }

    public void setVolume_uuid(String volume_uuid) {
        this.volume_uuid = volume_uuid;
    }

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<ChaptersBean> chapters) {
        this.chapters = chapters;
    }

    /**
     * Not the same type as com.vellevia.mazi.table.ChaptersBean, which CreateBookBean uses
     * instead.
     */
    public static class ChaptersBean {
        /**
         * Plain strings with no validation; an empty or null uuid is stored as is.
         */
        private String chapter_uuid;
        private String content;
        private String title;
        /**
         * The three int fields default to 0, so an unset is_backup, update_number or word_count
         * reads 0 rather than absent.
         */
        private int is_backup;
        private int update_number;
        /**
         * Not derived from content; setContent leaves it unchanged, so callers must set both to
         * keep them in agreement.
         */
        private int word_count;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getChapter_uuid() {
            return chapter_uuid;
        }

        public void setChapter_uuid(String chapter_uuid) {
            this.chapter_uuid = chapter_uuid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIs_backup() {
            return is_backup;
        }

        public void setIs_backup(int is_backup) {
            this.is_backup = is_backup;
        }

        public int getUpdate_number() {
            return update_number;
        }

        public void setUpdate_number(int update_number) {
            this.update_number = update_number;
        }

        public int getWord_count() {
            return word_count;
        }

        public void setWord_count(int word_count) {
            this.word_count = word_count;
        }
    }
}
