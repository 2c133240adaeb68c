package com.vellevia.module.bigdata.model;

import java.util.List;

public class RanKingsBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private MenuBean menu;
        private MenuParentBean menu_parent;
        private List<RankBean> rank;

        public MenuBean getMenu() {
            return menu;
        }

        public MenuParentBean getMenu_parent() {
            return menu_parent;
        }

        public List<RankBean> getRank() {
            return rank;
        }

        public static class MenuBean {
        }

        public static class MenuParentBean {
        }

        public static class RankBean {

            private int type;
            private String author_name;
            private String book_avatar;
            private String book_color;
            private String book_name;
            private String book_unique;
            private String category;
            private String credit_count;
            private List<LanguageBean> language;
            private int rank_trend;
            private String rank_type;
            private int vellevia_score;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getBook_avatar() {
                return book_avatar;
            }

            public String getBook_color() {
                return book_color;
            }

            public String getBook_name() {
                return book_name;
            }

            public String getBook_unique() {
                return book_unique;
            }

            public String getCategory() {
                return category;
            }

            public String getCredit_count() {
                return credit_count;
            }

            public List<LanguageBean> getLanguage() {
                return language;
            }

            public int getRank_trend() {
                return rank_trend;
            }

            public String getRank_type() {
                return rank_type;
            }

            public int getVellevia_score() {
                return vellevia_score;
            }

            public static class LanguageBean {
            }
        }
    }
}
