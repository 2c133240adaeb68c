/*
 * Holds one leaderboard page: a list of ranked entries and one entry for the current user. Three
 * different rank queries share this class, so a given response may fill only some fields of each
 * entry, and fields it does not send stay null for Strings and 0 for ints. There is no logic, and
 * getters return the stored references.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of rank/list (getMazimoduleRankList), integral/rank/list (getIntegralRankList),
 * assistance/rank/list (getAssistanceRankList) on MaZiApiService; the fields are named as the
 * JSON.
 */
public class IntegralRankListBean {
    /**
     * List order is kept as received; RanksBean stores no position, so a row's place comes only
     * from its index in this list.
     */
    private List<RanksBean> ranks;
    /**
     * Null when the response has no own_rank key, so callers must check it before reading the
     * user's own figures.
     */
    private OwnRankBean own_rank;

    public List<RanksBean> getRanks() {
        return ranks;
    }

    public void setRanks(List<RanksBean> ranks) {
        this.ranks = ranks;
    }

    public OwnRankBean getOwn_rank() {
        return own_rank;
    }

    public void setOwn_rank(OwnRankBean own_rank) {
        this.own_rank = own_rank;
    }

    /**
     * Mixes String and int counts: writing_words, points, value and words are Strings while
     * writing_times and times are ints, so sums or comparisons need the String ones parsed first.
     */
    public static class RanksBean {
        private String room_name;
        private int type;
        /**
         * A String here, while the invitation list's UsersBean keeps uid as an int, so comparing
         * ids across the two needs a conversion.
         */
        private String uid;
        private String avatar;
        private String nickname;
        private String writing_words;
        private int writing_times;
        /**
         * Gson fills a String field from either a JSON string or a JSON number, so this reads
         * whichever the server sends; parsing it back to a number can still fail on empty or
         * non-numeric text.
         */
        private String points;
        private String value;
        private String words;
        private int times;
        private int vip;

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getWriting_words() {
            return writing_words;
        }

        public void setWriting_words(String writing_words) {
            this.writing_words = writing_words;
        }

        public int getWriting_times() {
            return writing_times;
        }

        public void setWriting_times(int writing_times) {
            this.writing_times = writing_times;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }

    /**
     * The current user's own row: it repeats the count fields but has no uid, nickname or avatar,
     * and adds an order number, a primitive that reads 0 both when absent and when 0 is sent.
     */
    public static class OwnRankBean {
        private int order;
        private String writing_words;
        private int writing_times;
        private String points;
        private String value;
        private int times;

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getWriting_words() {
            return writing_words;
        }

        public void setWriting_words(String writing_words) {
            this.writing_words = writing_words;
        }

        public int getWriting_times() {
            return writing_times;
        }

        public void setWriting_times(int writing_times) {
            this.writing_times = writing_times;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
