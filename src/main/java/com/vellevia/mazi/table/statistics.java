/*
 * Holds a response envelope: a message, an int status and a ResultBean whose list carries per-book
 * statistics rows of the nested StatisticsBean type. The nested classes are static, so each can be
 * created without an instance of the class around it. Nothing here checks status or message;
 * callers decide what they mean.
 */
package com.vellevia.mazi.table;

import java.util.List;

public class statistics {

    private String message;
    private ResultBean result;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Its list field is null until setStatistics is called, and the getter hands back that same
     * list, not a copy.
     */
    public static class ResultBean {
        /**
         * Inside this class the simple name StatisticsBean resolves to the nested class below, not
         * to com.vellevia.mazi.table.StatisticsBean in the same package. The two are unrelated
         * types, and a list of one cannot be assigned to a list of the other.
         */
        private List<StatisticsBean> statistics;

        /**
         * Returns null if no list was ever set, so callers should check before iterating.
         */
        public List<StatisticsBean> getStatistics() {
            return statistics;
        }

        public void setStatistics(List<StatisticsBean> statistics) {
            this.statistics = statistics;
        }

        /**
         * Has the same eight fields as the top-level StatisticsBean but only the implicit
         * no-argument constructor, so turning one into the other means copying each field through
         * the setters.
         */
        public static class StatisticsBean {

            private String book_uuid;
            /**
             * Counts are primitive ints and read 0 when absent; book_uuid and record_time may be
             * null.
             */
            private int pure_words;
            private int delete_words;
            private int rest_time;
            private int pure_times;
            private String record_time;
            private int total_words;
            private int version;

            public String getBook_uuid() {
                return book_uuid;
            }

            public void setBook_uuid(String book_uuid) {
                this.book_uuid = book_uuid;
            }

            public int getPure_words() {
                return pure_words;
            }

            public void setPure_words(int pure_words) {
                this.pure_words = pure_words;
            }

            public int getDelete_words() {
                return delete_words;
            }

            public void setDelete_words(int delete_words) {
                this.delete_words = delete_words;
            }

            public int getRest_time() {
                return rest_time;
            }

            public void setRest_time(int rest_time) {
                this.rest_time = rest_time;
            }

            public int getPure_times() {
                return pure_times;
            }

            public void setPure_times(int pure_times) {
                this.pure_times = pure_times;
            }

            public String getRecord_time() {
                return record_time;
            }

            public void setRecord_time(String record_time) {
                this.record_time = record_time;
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
}
