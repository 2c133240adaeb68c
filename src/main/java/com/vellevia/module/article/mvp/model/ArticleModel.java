package com.vellevia.module.article.mvp.model;

import java.util.List;

public class ArticleModel {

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

        private List<RecommendsecondBean> recommendsecond;
        private List<ColumnistBean> columnist;
        private List<LatestBean> latest;
        private String list;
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

        public String getList() {
            return list;
        }

        public List<RecommendfirstBean> getRecommendfirst() {
            return recommendfirst;
        }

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

        public static class LatestBean {
        }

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

        public static class RecommendsecondBean {

            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
