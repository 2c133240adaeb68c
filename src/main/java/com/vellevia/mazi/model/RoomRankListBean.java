/*
 * Maps a combat room's rank list as a list of member entries plus a separate rank record for the
 * owner. Both types share avatar, nickname, role, words and weekly_words. Only the member entries
 * carry a uid and an online status, and only the owner record carries an order.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of combatteam/room/rank/list (getCombatRoomRankList) on MaZiApiService; the fields are
 * named as the JSON.
 */
public class RoomRankListBean {
    /**
     * Null when the reply has no list key; its order is the order of the JSON array.
     */
    private List<ListBean> list;
    /**
     * Null when the reply lacks owner_rank, so reading it needs a null check.
     */
    private OwnerRankBean owner_rank;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public OwnerRankBean getOwner_rank() {
        return owner_rank;
    }

    public void setOwner_rank(OwnerRankBean owner_rank) {
        this.owner_rank = owner_rank;
    }

    public static class ListBean {
        private String role;
        private String avatar;
        private String nickname;
        /**
         * uid and online_status are primitive ints, so a missing key reads as 0.
         */
        private int uid;
        /**
         * words and weekly_words are Strings in both types, so sorting or summing them needs
         * parsing first.
         */
        private String words;
        private String weekly_words;
        private int online_status;

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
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

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        public String getWeekly_words() {
            return weekly_words;
        }

        public void setWeekly_words(String weekly_words) {
            this.weekly_words = weekly_words;
        }

        public int getOnline_status() {
            return online_status;
        }

        public void setOnline_status(int online_status) {
            this.online_status = online_status;
        }
    }

    /**
     * Has no uid field, so this type alone does not let the owner be matched to a list entry by
     * uid.
     */
    public static class OwnerRankBean {
        /**
         * A primitive int read from the order key; it is 0 when that key is absent, and nothing
         * here ties it to a position in list.
         */
        private int order;
        private String avatar;
        private String words;
        private String weekly_words;
        private String nickname;
        private String role;

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        public String getWeekly_words() {
            return weekly_words;
        }

        public void setWeekly_words(String weekly_words) {
            this.weekly_words = weekly_words;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }
}
