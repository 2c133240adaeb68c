/*
 * Maps a ranking answer into one result that holds the chosen menu, its parent menu and the ranked
 * books. The menu sits two levels deep, so its values are reached as
 * getResult().getMenu().getMenu(). The parent gives menu_name, menu_one and menu_two. RankBean is
 * one ranked row and the only nested type with setters.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code data/rank}; the fields carry the JSON names.
 */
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

        /**
         * MenuBean only wraps a MenuBeanX under the same key name menu, so a null at either level
         * breaks a chain such as getMenu().getMenu().getRank_field().
         */
        public static class MenuBean {

            private MenuBeanX menu;

            public MenuBeanX getMenu() {
                return menu;
            }

            public static class MenuBeanX {

                private String message;
                private String rank_type;
                /**
                 * rank_field is stored as a plain string, so any structure inside it needs a
                 * separate parse by the caller before use.
                 */
                private String rank_field;
                private String icon;

                public String getMessage() {
                    return message;
                }

                public String getRank_type() {
                    return rank_type;
                }

                public String getRank_field() {
                    return rank_field;
                }

                public String getIcon() {
                    return icon;
                }
            }
        }

        public static class MenuParentBean {

            private String menu_name;
            private String menu_one;
            private String menu_two;

            public String getMenu_name() {
                return menu_name;
            }

            public String getMenu_one() {
                return menu_one;
            }

            public String getMenu_two() {
                return menu_two;
            }
        }

        /**
         * Only type, language and rank_type have setters, so these three values can be changed on
         * a row after it is read, while every other field keeps what was read in.
         */
        public static class RankBean {

            private int type;
            private String author_name;
            private String book_avatar;
            private String book_color;
            private String book_name;
            private String book_unique;
            private String category;
            private String credit_count;
            private String language;
            /**
             * rank_trend and vellevia_score are ints, so a missing value reads as 0 and cannot be
             * told apart from a real 0. credit_count, by contrast, is a String and reads as null.
             */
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

            public String getLanguage() {
                return language;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public int getRank_trend() {
                return rank_trend;
            }

            public String getRank_type() {
                return rank_type;
            }

            public void setRank_type(String rank_type) {
                this.rank_type = rank_type;
            }

            public int getVellevia_score() {
                return vellevia_score;
            }
        }
    }
}
