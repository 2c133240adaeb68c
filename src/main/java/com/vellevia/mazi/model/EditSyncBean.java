/*
 * Reports a batch of chapter edits: three int totals and an update time at the top level, then
 * per-chapter entries in datas. Each DatasBean carries a chapter uuid, an update number, a code
 * and an optional CurrentData with content, update number and word count. Accessors only; no field
 * is derived from another.
 */
package com.vellevia.mazi.model;

import java.util.List;

public class EditSyncBean {

    /**
     * The class does not tie sum_total to failed_total plus succeed_total, nor to the size of
     * datas; each is set on its own.
     */
    private int sum_total;
    private int failed_total;
    private int succeed_total;
    private int update_time;
    private List<DatasBean> datas;

    public int getSum_total() {
        return sum_total;
    }

    public void setSum_total(int sum_total) {
        this.sum_total = sum_total;
    }

    public int getFailed_total() {
        return failed_total;
    }

    public void setFailed_total(int failed_total) {
        this.failed_total = failed_total;
    }

    public int getSucceed_total() {
        return succeed_total;
    }

    public void setSucceed_total(int succeed_total) {
        this.succeed_total = succeed_total;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String chapter_uuid;
        /**
         * Separate from current_data's update_number; setting one leaves the other as it was, so
         * the two may differ.
         */
        private int update_number;
        /**
         * An int with no constants defined here; its meaning is left to the code that reads it.
         */
        private int code;
        /**
         * Object reference, so it is null until set and callers reading its fields must check for
         * that.
         */
        private CurrentData current_data;

        public CurrentData getCurrent_data() {
            return current_data;
        }

        public void setCurrent_data(CurrentData current_data) {
            this.current_data = current_data;
        }

        public String getChapter_uuid() {
            return chapter_uuid;
        }

        public void setChapter_uuid(String chapter_uuid) {
            this.chapter_uuid = chapter_uuid;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getUpdate_number() {
            return update_number;
        }

        public void setUpdate_number(int update_number) {
            this.update_number = update_number;
        }

        public static class CurrentData {
            private String content;
            private int update_number;
            private int word_count;

            public int getWord_count() {
                return word_count;
            }

            public void setWord_count(int word_count) {
                this.word_count = word_count;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getUpdate_number() {
                return update_number;
            }

            public void setUpdate_number(int update_number) {
                this.update_number = update_number;
            }
        }
    }
}
