/*
 * Serializable list of the user's comments. Each entry holds the comment's time, text and like
 * count, plus a nested FeedBean for the post it was made on. The feed is reachable through a
 * getter only. Within the feed, comment_count is read-only while the other fields have setters.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;
import java.util.List;

public class MyCommentBean implements Serializable {
    /**
     * Null when the response has no list. The setter lets code replace the whole list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * created_at is a raw string; no date format is checked here.
         */
        private String created_at;
        private String content;
        /**
         * praise_count is an int here, while the nested feed keeps its counters as strings.
         */
        private int praise_count;
        /**
         * No setter, so the feed comes only from loading. It is null when the entry has no feed.
         */
        private FeedBean feed;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }

        public FeedBean getFeed() {
            return feed;
        }

        public static class FeedBean implements Serializable {
            private int id;
            /**
             * is_guest is an int marker; no set of values is checked here.
             */
            private int is_guest;
            private String status;
            private String nickname;
            private String content;
            /**
             * images is a single string; this class does not split it or check its format.
             */
            private String images;
            /**
             * repost_count and comment_count are Strings, so callers must parse them for any
             * arithmetic or comparison.
             */
            private String repost_count;
            private String comment_count;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_guest() {
                return is_guest;
            }

            public void setIs_guest(int is_guest) {
                this.is_guest = is_guest;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getRepost_count() {
                return repost_count;
            }

            public void setRepost_count(String repost_count) {
                this.repost_count = repost_count;
            }

            public String getComment_count() {
                return comment_count;
            }
        }
    }
}
