/*
 * The response envelope for a user's article list: an int status, a message and a result. The
 * result holds a total count and the list of articles. ResultBean has getters only, so its values
 * come from whatever deserializes the response, not from setters.
 */
package com.vellevia.module.mine.ui.fragment.mvp.model;

import java.io.Serializable;
import java.util.List;

public class PersonArticleBean implements Serializable {
    private int status;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        /**
         * total is a separate field from articles.size(). Paging code can compare the two; nothing
         * here keeps them equal.
         */
        private int total;
        private List<ArticlesBean> articles;

        public int getTotal() {
            return total;
        }

        /**
         * Returns null when the response carried no articles list. Callers should check before
         * iterating.
         */
        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public static class ArticlesBean implements Serializable {
            private String id;
            private String title;
            /**
             * created_at is a raw string; no date format is enforced here.
             */
            private String created_at;
            private String thumb;
            /**
             * praise_count is a String while reply_count is an int. Callers need to parse
             * praise_count and handle a non-numeric value.
             */
            private String praise_count;
            private int reply_count;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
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
}
