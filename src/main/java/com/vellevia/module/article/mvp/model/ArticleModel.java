/*
 * Holds a top-level message, status and result. Inside result are four lists of article or
 * columnist beans. ResultBean and RecommendsecondBean also have setters, so code can build or
 * change result rows after parsing. One example is putting a columnist list into a
 * RecommendsecondBean to make a mixed row for ColumnArticleAdapter. Every id, count and total in
 * these beans is a String, so callers must convert before doing arithmetic.
 */
package com.vellevia.module.article.mvp.model;

import java.util.List;

/**
 * Answer of {@code articlemodule/feed/article/list}; the fields carry the JSON names.
 */
public class ArticleModel {

    /**
     * Server text sent alongside `status`. Neither value is interpreted in this class.
     */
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

        /**
         * The only list here with a setter, so it can be replaced after parsing, for example by a
         * list with columnist rows mixed in.
         */
        private List<RecommendsecondBean> recommendsecond;
        private List<ColumnistBean> columnist;
        private List<LatestBean> latest;
        private List<RecommendfirstBean> recommendfirst;

        public List<RecommendsecondBean> getRecommendsecond() {
            return recommendsecond;
        }

        public void setRecommendsecond(List<RecommendsecondBean> recommendsecond) {
            this.recommendsecond = recommendsecond;
        }

        public List<ColumnistBean> getColumnist() {
            return columnist;
        }

        public List<LatestBean> getLatest() {
            return latest;
        }

        public List<RecommendfirstBean> getRecommendfirst() {
            return recommendfirst;
        }

        /**
         * One columnist: avatar address, nickname and article total. The same type fills
         * `RecommendsecondBean.list`.
         */
        public static class ColumnistBean {

            private String article_total;
            private String avatar;
            private String nickname;

            public String getArticle_total() {
                return article_total;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }

        /**
         * A newest-article row. Counts and `created_at` arrive as strings and are not parsed here.
         */
        public static class LatestBean {

            private String avatar;
            private String created_at;
            private String id;
            private String nickname;
            private String praise_count;
            private String reply_count;
            private String thumb;
            private String title;
            private String uid;
            private String views_count;

            public String getAvatar() {
                return avatar;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getId() {
                return id;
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

            public String getUid() {
                return uid;
            }

            public String getViews_count() {
                return views_count;
            }
        }

        /**
         * A lead article with only id, author nickname, cover and title, and no counts.
         */
        public static class RecommendfirstBean {

            private String id;
            private String nickname;
            private String thumb;
            private String title;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Either an article row or, when `list` is non-null, a row of columnists.
         * ColumnArticleAdapter picks the layout from `list` alone.
         */
        public static class RecommendsecondBean {

            private String id;
            /**
             * Any non-null value, even an empty list, marks the row as a columnist row in
             * ColumnArticleAdapter.
             */
            private List<ColumnistBean> list;
            /**
             * `avatar`, `created_at` and `uid` have setters but no getters, so they can be written
             * but not read back through this class.
             */
            private String avatar;
            private String created_at;
            private String nickname;
            private String praise_count;
            private String reply_count;
            private String thumb;
            private String title;
            private String uid;
            /**
             * ColumnArticleAdapter reads this together with `praise_count` and `reply_count` into
             * its count line. A null value is printed as "null" by the string concatenation there.
             */
            private String views_count;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<ColumnistBean> getList() {
                return list;
            }

            public void setList(List<ColumnistBean> list) {
                this.list = list;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPraise_count() {
                return praise_count;
            }

            public void setPraise_count(String praise_count) {
                this.praise_count = praise_count;
            }

            public String getReply_count() {
                return reply_count;
            }

            public void setReply_count(String reply_count) {
                this.reply_count = reply_count;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getViews_count() {
                return views_count;
            }

            public void setViews_count(String views_count) {
                this.views_count = views_count;
            }
        }
    }
}
