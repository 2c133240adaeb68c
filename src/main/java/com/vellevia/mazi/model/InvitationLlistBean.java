/*
 * Wraps the list of users shown for inviting; each entry carries identity fields, a header image,
 * an avatar and several int flags. There is no logic, and getters return the stored references.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of user/invitation/list (getInvitationList) on MaZiApiService; the fields are named as
 * the JSON.
 */
public class InvitationLlistBean {
    private List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * Every number here is a primitive int, so a key missing from the JSON reads as 0,
     * indistinguishable from a real 0; uid is an int here but a String in the rank list rows.
     */
    public static class UsersBean {
        private String long_header;
        private int uid;
        private int follows;
        /**
         * Gson matches by field name, so this field reads the camel-case key isYaoQing, unlike the
         * underscore keys around it; renaming the field breaks parsing.
         */
        private int isYaoQing;
        private String avatar;
        private int is_team;
        private int status;
        private String nickname;

        public String getLong_header() {
            return long_header;
        }

        public void setLong_header(String long_header) {
            this.long_header = long_header;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getFollows() {
            return follows;
        }

        public void setFollows(int follows) {
            this.follows = follows;
        }

        public int getIsYaoQing() {
            return isYaoQing;
        }

        public void setIsYaoQing(int isYaoQing) {
            this.isYaoQing = isYaoQing;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_team() {
            return is_team;
        }

        public void setIs_team(int is_team) {
            this.is_team = is_team;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
