/*
 * Serializable list response of reply records. Each record joins one reply, with its time and
 * text, to the article it belongs to: id, status, author nickname, title, thumbnail and three
 * counters. The reply fields have getters only; the article fields can also be set.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;
import java.util.List;

public class ArticleReplyBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int article_id;
        /**
         * A long rather than a date string, unlike the String created_at fields in the other
         * beans. Its unit is not fixed here.
         */
        private long reply_created_at;
        /**
         * Getter only, so the reply text cannot be changed on a loaded object.
         */
        private String comment_content;
        /**
         * status is a free-form String; no set of values is checked here.
         */
        private String status;
        private String nickname;
        private String title;
        private int views_count;
        private int reply_count;
        /**
         * praise_count is an int here, while ArticleCommentZanBean keeps it as a String. Code
         * moving values between the two must convert.
         */
        private int praise_count;
        private String thumb;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public long getReply_created_at() {
            return reply_created_at;
        }

        public String getComment_content() {
            return comment_content;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getViews_count() {
            return views_count;
        }

        public void setViews_count(int views_count) {
            this.views_count = views_count;
        }

        public int getReply_count() {
            return reply_count;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
