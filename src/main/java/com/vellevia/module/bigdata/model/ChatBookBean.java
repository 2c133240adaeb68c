/*
 * Holds a total count and a list of ListBean snapshots, each a set of figures with a matching
 * _diff value plus two time strings. Every figure except the click pair is a double with setters
 * for both double and int, so callers passing either type store the same number; the click pair is
 * int-only. No field is validated or derived: every value is stored and returned exactly as set.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

public class ChatBookBean {

    /**
     * Held separately from list, so it need not equal list.size(); nothing here ties the two
     * together.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of figures; each figure has a _diff partner stored in the same numeric type.
     */
    public static class ListBean {

        /**
         * click_all and click_all_diff are the only int figures and have only int setters, so a
         * fractional value cannot be stored in them.
         */
        private int click_all;
        private int click_all_diff;
        /**
         * Two time fields are kept as plain Strings, record_time and record_time_str, and are
         * never parsed or compared here.
         */
        private String record_time;
        /**
         * Stored as double: an int passed in is widened, e.g. 1500 becomes 1500.0, and getStorage
         * returns that double.
         */
        private double storage;
        private double storage_diff;
        private double qqcity_storage;
        private double qqcity_storage_diff;
        private double wap_fans;
        private double wap_fans_diff;
        private double words;
        private double words_diff;
        private double month_tickets;
        private double month_tickets_diff;
        private double rec_all;
        private double rec_all_diff;
        private String record_time_str;
        private double comments;
        private double comments_diff;

        public int getClick_all() {
            return click_all;
        }

        public void setClick_all(int click_all) {
            this.click_all = click_all;
        }

        public int getClick_all_diff() {
            return click_all_diff;
        }

        public void setClick_all_diff(int click_all_diff) {
            this.click_all_diff = click_all_diff;
        }

        public String getRecord_time() {
            return record_time;
        }

        public void setRecord_time(String record_time) {
            this.record_time = record_time;
        }

        public double getStorage() {
            return storage;
        }

        public void setStorage(double storage) {
            this.storage = storage;
        }

        /**
         * An int argument binds to this exact overload rather than the double one; both end with
         * the same double, so setStorage(7) and setStorage(7.0) leave storage equal to 7.0.
         */
        public void setStorage(int storage) {
            this.storage = storage;
        }

        public double getStorage_diff() {
            return storage_diff;
        }

        public void setStorage_diff(double storage_diff) {
            this.storage_diff = storage_diff;
        }

        /**
         * Same widening as setStorage(int): -3 is stored as -3.0.
         */
        public void setStorage_diff(int storage_diff) {
            this.storage_diff = storage_diff;
        }

        public double getQqcity_storage() {
            return qqcity_storage;
        }

        public void setQqcity_storage(double qqcity_storage) {
            this.qqcity_storage = qqcity_storage;
        }

        /**
         * int overload; widens to double like the other figure setters.
         */
        public void setQqcity_storage(int qqcity_storage) {
            this.qqcity_storage = qqcity_storage;
        }

        public double getQqcity_storage_diff() {
            return qqcity_storage_diff;
        }

        public void setQqcity_storage_diff(double qqcity_storage_diff) {
            this.qqcity_storage_diff = qqcity_storage_diff;
        }

        public void setQqcity_storage_diff(int qqcity_storage_diff) {
            this.qqcity_storage_diff = qqcity_storage_diff;
        }

        public double getWap_fans() {
            return wap_fans;
        }

        public void setWap_fans(double wap_fans) {
            this.wap_fans = wap_fans;
        }

        public void setWap_fans(int wap_fans) {
            this.wap_fans = wap_fans;
        }

        public double getWap_fans_diff() {
            return wap_fans_diff;
        }

        public void setWap_fans_diff(double wap_fans_diff) {
            this.wap_fans_diff = wap_fans_diff;
        }

        public void setWap_fans_diff(int wap_fans_diff) {
            this.wap_fans_diff = wap_fans_diff;
        }

        public double getWords() {
            return words;
        }

        public void setWords(double words) {
            this.words = words;
        }

        /**
         * Any int fits exactly in a double, so widening here never loses digits;
         * setWords(2147483647) stores 2147483647.0.
         */
        public void setWords(int words) {
            this.words = words;
        }

        public double getWords_diff() {
            return words_diff;
        }

        public void setWords_diff(double words_diff) {
            this.words_diff = words_diff;
        }

        public void setWords_diff(int words_diff) {
            this.words_diff = words_diff;
        }

        public double getMonth_tickets() {
            return month_tickets;
        }

        public void setMonth_tickets(double month_tickets) {
            this.month_tickets = month_tickets;
        }

        /**
         * int overload matching setMonth_tickets(double); the stored value is identical either
         * way.
         */
        public void setMonth_tickets(int month_tickets) {
            this.month_tickets = month_tickets;
        }

        public double getMonth_tickets_diff() {
            return month_tickets_diff;
        }

        public void setMonth_tickets_diff(double month_tickets_diff) {
            this.month_tickets_diff = month_tickets_diff;
        }

        public void setMonth_tickets_diff(int month_tickets_diff) {
            this.month_tickets_diff = month_tickets_diff;
        }

        public double getRec_all() {
            return rec_all;
        }

        public void setRec_all(double rec_all) {
            this.rec_all = rec_all;
        }

        /**
         * int overload for rec_all, stored as its double value, e.g. 40 as 40.0.
         */
        public void setRec_all(int rec_all) {
            this.rec_all = rec_all;
        }

        public double getRec_all_diff() {
            return rec_all_diff;
        }

        public void setRec_all_diff(double rec_all_diff) {
            this.rec_all_diff = rec_all_diff;
        }

        public void setRec_all_diff(int rec_all_diff) {
            this.rec_all_diff = rec_all_diff;
        }

        public String getRecord_time_str() {
            return record_time_str;
        }

        public void setRecord_time_str(String record_time_str) {
            this.record_time_str = record_time_str;
        }

        public double getComments() {
            return comments;
        }

        public void setComments(double comments) {
            this.comments = comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public double getComments_diff() {
            return comments_diff;
        }

        public void setComments_diff(double comments_diff) {
            this.comments_diff = comments_diff;
        }

        /**
         * Last int overload; like the rest it stores the widened value, so getComments_diff cannot
         * show which setter was used.
         */
        public void setComments_diff(int comments_diff) {
            this.comments_diff = comments_diff;
        }
    }
}
