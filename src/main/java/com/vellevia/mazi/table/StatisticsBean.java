/*
 * Holds one statistics row for a book: counts of words and times, a record_time string and a
 * version, with getters, setters, an all-field constructor and an empty one.
 */
package com.vellevia.mazi.table;

public class StatisticsBean {

    private String book_uuid;

    /**
     * All counts are primitive int, so they read 0 when unset and can't be null; only book_uuid
     * and record_time can be null.
     */
    private int pure_words;
    private int delete_words;
    private int rest_time;
    private int pure_times;
    /**
     * A plain string; nothing here parses or checks its format.
     */
    private String record_time;
    /**
     * total_words is stored as given and is not derived from pure_words or delete_words.
     */
    private int total_words;

    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getTotal_words() {
        return total_words;
    }

    public void setTotal_words(int total_words) {
        this.total_words = total_words;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }

    public int getPure_times() {
        return pure_times;
    }

    public void setPure_times(int pure_times) {
        this.pure_times = pure_times;
    }

    public int getRest_time() {
        return rest_time;
    }

    public void setRest_time(int rest_time) {
        this.rest_time = rest_time;
    }

    public int getDelete_words() {
        return delete_words;
    }

    public void setDelete_words(int delete_words) {
        this.delete_words = delete_words;
    }

    public int getPure_words() {
        return pure_words;
    }

    public void setPure_words(int pure_words) {
        this.pure_words = pure_words;
    }

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

    /**
     * Eight positional parameters in field order, six of them ints; swapping two int arguments
     * compiles silently and stores the values in the wrong fields.
     */
    public StatisticsBean(String book_uuid, int pure_words, int delete_words,
                          int rest_time, int pure_times, String record_time, int total_words,
                          int version) {
        this.book_uuid = book_uuid;
        this.pure_words = pure_words;
        this.delete_words = delete_words;
        this.rest_time = rest_time;
        this.pure_times = pure_times;
        this.record_time = record_time;
        this.total_words = total_words;
        this.version = version;
    }

    public StatisticsBean() {
    }


}
