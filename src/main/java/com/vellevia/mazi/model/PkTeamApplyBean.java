/*
 * Maps the reply that lists applications to join a combat team: one list whose entries hold an int
 * status, the applicant's uid, avatar and nickname, and the application time.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of combatteam/apply/user/list (getCombatteamapply) on MaZiApiService; the fields are
 * named as the JSON.
 */
public class PkTeamApplyBean {
    /**
     * Null when the reply lacks a list key.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * An absent status reads as 0, so 0 cannot be told apart from a missing value.
         */
        private int status;
        private int uid;
        private String avatar;
        private String nickname;
        /**
         * Kept as the raw string from the JSON; nothing here parses it into a date.
         */
        private String apply_time;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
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

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }
    }
}
