/*
 * Envelope of an article search: a message, an int status and a result that wraps the list of
 * article items. Each item holds an int id, a title, an author nickname, a thumbnail, a creation
 * time and counts.
 */
package com.vellevia.module.find.model;

import java.util.List;

/**
 * Answer of {@code searchmodule/feed/article/list}; the fields carry the JSON names.
 */
public class ArticlesBeanS {

    private String message;
    private ResultBean result;
    private int status;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public static class ResultBean {

        private List<ArticlesBean> articles;

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        /**
         * Besides serving this answer, ColligateBean reuses this item class for its articles list
         * and its articlesBean slot.
         */
        public static class ArticlesBean {

            private String created_at;
            private String nickname;
            /**
             * praise_count and reply_count stay strings as received, so parse them before doing
             * any arithmetic.
             */
            private String praise_count;
            private String reply_count;
            private String thumb;
            private String title;
            private int id;

            public String getCreated_at() {
                return created_at;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPraise_count() {
                return praise_count;
            }

            public String getReply_count() {
                return reply_count;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public int getId() {
                return id;
            }
        }
    }
}
