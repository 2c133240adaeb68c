/*
 * One user list shape shared by several answers. Each entry has an int uid, a nickname, an avatar,
 * a long header and an is_attention flag.
 */
package com.vellevia.module.find.model;

import java.util.List;

/**
 * Answer of {@code feed/praise/list}, {@code user/friend/fans}, {@code user/friend/follow}, {@code user/friend/other-fans}, {@code user/friend/other-follow}; the fields carry the JSON names.
 */
public class FriendFansBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int is_attention;
        private String avatar;
        private String long_header;
        private String nickname;
        /**
         * uid is an int here, while BroadcastListBean carries uid as a string.
         */
        private int uid;

        public int getIs_attention() {
            return is_attention;
        }

        /**
         * is_attention is the only writable field, so code can change an entry's state in place
         * without reloading the list.
         */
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

        public int getUid() {
            return uid;
        }
    }
}
