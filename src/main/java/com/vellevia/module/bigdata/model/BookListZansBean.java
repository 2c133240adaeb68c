/*
 * Holds the zan users answer as a list of users, each with avatar, long_header, nickname, uid and
 * an is_attention flag.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code datamodule/taoshu/book/group/zan/users}; the fields carry the JSON names.
 */
public class BookListZansBean {

    private List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    public static class UsersBean {

        /**
         * is_attention is the only field with a setter, so it can be changed on a parsed entry. It
         * reads 0 when the answer omits it.
         */
        private int is_attention;
        private String avatar;
        private String long_header;
        private String nickname;
        private String uid;

        public int getIs_attention() {
            return is_attention;
        }

        public void setIs_attention(int is_attention) {
            this.is_attention = is_attention;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLong_header() {
            return long_header;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }
    }
}
