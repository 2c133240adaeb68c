/*
 * Serializable list response whose data items each describe an article: id, author nickname,
 * title, thumbnail and two counters. The top-level list has a setter, so it can be built or
 * replaced in code as well as loaded.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;
import java.util.List;

public class ArticleCommentZanBean implements Serializable {
    /**
     * Null when the response has no data array. Callers should check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * article_id is an int here, while PersonArticleBean's ArticlesBean keeps its id as a
         * String.
         */
        private int article_id;
        private String nickname;
        private String title;
        private String thumb;
        /**
         * praise_count is a String but reply_count is an int, so only praise_count needs parsing
         * before numeric use.
         */
        private String praise_count;
        private int reply_count;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(String praise_count) {
            this.praise_count = praise_count;
        }

        public int getReply_count() {
            return reply_count;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }
    }
}
