/*
 * Same shape as StatisticsAddBean without record_time or delete_words: a wrapper list of per-book
 * records holding a book uuid, three integer counters and a version, all set and read through
 * plain accessors.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

public class StatisticsAddReposeBean {
    /**
     * Null until set; getStatistics hands back that same reference.
     */
    private List<StatisticsBean> statistics;

    public List<StatisticsBean> getStatistics() {
        return statistics;
    }

    public void setStatistics(List<StatisticsBean> statistics) {
        this.statistics = statistics;
    }

    /**
     * A separate type from StatisticsAddBean.StatisticsBean despite the same name, so a list of
     * one cannot be assigned to the other without converting each element.
     */
    public static class StatisticsBean {

        /**
         * The only String field, so the only one that can stay null; the int fields default to 0.
         */
        private String book_uuid;
        private int pure_times;
        private int pure_words;
        private int total_words;
        private int version;

        public String getBook_uuid() {
            return book_uuid;
        }

        public void setBook_uuid(String book_uuid) {
            this.book_uuid = book_uuid;
        }

        public int getPure_times() {
            return pure_times;
        }

        public void setPure_times(int pure_times) {
            this.pure_times = pure_times;
        }

        public int getPure_words() {
            return pure_words;
        }

        public void setPure_words(int pure_words) {
            this.pure_words = pure_words;
        }

        public int getTotal_words() {
            return total_words;
        }

        public void setTotal_words(int total_words) {
            this.total_words = total_words;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
