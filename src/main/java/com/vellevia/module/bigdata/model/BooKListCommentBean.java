/*
 * Holds a list of CommentsBean, each giving the commenter's avatar, nickname, gender, uid,
 * long_header and vip value plus the comment's content and creation time, all read through getters
 * only.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code datamodule/taoshu/book/group/comment/list}; the fields carry the JSON names.
 */
public class BooKListCommentBean {

    /**
     * Stays null when never filled, so iterate only after a null check.
     */
    private List<CommentsBean> comments;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public static class CommentsBean {

        private String avatar;
        private String content;
        /**
         * Kept as the raw String; no date parsing happens here.
         */
        private String created_at;
        private String gender;
        private String long_header;
        private String nickname;
        private String uid;
        /**
         * A primitive int, so it reads 0 when never set.
         */
        private int vip;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getGender() {
            return gender;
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

        public int getVip() {
            return vip;
        }
    }
}
