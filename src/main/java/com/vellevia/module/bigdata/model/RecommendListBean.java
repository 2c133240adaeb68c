/*
 * Holds a total count and a list of RecommendsBean records, each giving a time range, names, a
 * source site and several figures with _diff partners. Every figure is kept as a String, so
 * callers that need numbers must parse them; only refer_site is an int.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

public class RecommendListBean {

    /**
     * Kept separately from recommends, so it may not match recommends.size().
     */
    private int total;
    private List<RecommendsBean> recommends;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecommendsBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<RecommendsBean> recommends) {
        this.recommends = recommends;
    }

    /**
     * One record: begin and end times, rec_names, word/click/rec/storage figures each with a
     * _diff, from_website and refer_site.
     */
    public static class RecommendsBean {

        /**
         * Both ends of the range are Strings and are never parsed here, so comparing them is left
         * to the caller.
         */
        private String begin_record_time;
        private String end_record_time;
        private String rec_names;
        /**
         * Figures are Strings: "1200" must be parsed, e.g. with Integer.parseInt, before
         * arithmetic, and a non-numeric or empty value would throw NumberFormatException there.
         */
        private String word;
        /**
         * Each _diff is a String as well, stored exactly as set, so a sign such as "-35" stays
         * part of the text.
         */
        private String word_diff;
        private String click;
        private String click_diff;
        private String rec;
        private String rec_diff;
        private String storage;
        private String storage_diff;
        /**
         * from_website is text while refer_site is an int; nothing here keeps the two consistent.
         */
        private String from_website;
        private int refer_site;

        public String getBegin_record_time() {
            return begin_record_time;
        }

        public void setBegin_record_time(String begin_record_time) {
            this.begin_record_time = begin_record_time;
        }

        public String getEnd_record_time() {
            return end_record_time;
        }

        public void setEnd_record_time(String end_record_time) {
            this.end_record_time = end_record_time;
        }

        public String getRec_names() {
            return rec_names;
        }

        public void setRec_names(String rec_names) {
            this.rec_names = rec_names;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getWord_diff() {
            return word_diff;
        }

        public void setWord_diff(String word_diff) {
            this.word_diff = word_diff;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getClick_diff() {
            return click_diff;
        }

        public void setClick_diff(String click_diff) {
            this.click_diff = click_diff;
        }

        public String getRec() {
            return rec;
        }

        public void setRec(String rec) {
            this.rec = rec;
        }

        public String getRec_diff() {
            return rec_diff;
        }

        public void setRec_diff(String rec_diff) {
            this.rec_diff = rec_diff;
        }

        public String getStorage() {
            return storage;
        }

        public void setStorage(String storage) {
            this.storage = storage;
        }

        public String getStorage_diff() {
            return storage_diff;
        }

        public void setStorage_diff(String storage_diff) {
            this.storage_diff = storage_diff;
        }

        public String getFrom_website() {
            return from_website;
        }

        public void setFrom_website(String from_website) {
            this.from_website = from_website;
        }

        public int getRefer_site() {
            return refer_site;
        }

        public void setRefer_site(int refer_site) {
            this.refer_site = refer_site;
        }
    }
}
