/*
 * Mutable data holder: an outer object wrapping a list of per-book statistic records. Each record
 * has a record time string, several integer counters and a version, all read and written through
 * plain getters and setters with no checks or derived values.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

public class StatisticsAddBean {

    /**
     * Null until setStatistics is called; the getter returns the same list reference that was set,
     * so changes made through it show up here.
     */
    private List<StatisticsBean> statistics;

    public List<StatisticsBean> getStatistics() {
        return statistics;
    }

    public void setStatistics(List<StatisticsBean> statistics) {
        this.statistics = statistics;
    }

    /**
     * Static nested type, so records can be built without an outer StatisticsAddBean; it shares
     * its simple name with the nested type in StatisticsAddReposeBean, so imports must pick the
     * right one.
     */
    public static class StatisticsBean {

        /**
         * Kept as a String, so no date format is parsed or checked here; null unless set.
         */
        private String record_time;
        /**
         * The int counters default to 0 when never set, so an unset value cannot be told apart
         * from a real zero.
         */
        private int delete_words;
        private String book_uuid;
        private int pure_times;
        private int pure_words;
        private int total_words;
        private int version;

        public String getRecord_time() {
            return record_time;
        }

        public void setRecord_time(String record_time) {
            this.record_time = record_time;
        }

        public int getDelete_words() {
            return delete_words;
        }

        public void setDelete_words(int delete_words) {
            this.delete_words = delete_words;
        }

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
