/*
 * Holds one reply's details under `data`: the author's avatar, nickname and header, the reply
 * text, and its praise state and count. Unlike ArticleModel, the id, praise, praise count and
 * status are ints here.
 */
package com.vellevia.module.article.mvp.model;

/**
 * Answer of {@code articlemodule/feed/article/reply/details}; the fields carry the JSON names.
 */
public class ArtileReplyListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String avatar;
        private String content;
        /**
         * The int fields read 0 when the JSON leaves them out, because the mapper never sets them
         * and Java's default value remains.
         */
        private int id;
        private String long_header;
        private String nickname;
        private int praise;
        private int praise_count;
        private int status;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getLong_header() {
            return long_header;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPraise() {
            return praise;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public int getStatus() {
            return status;
        }
    }
}
