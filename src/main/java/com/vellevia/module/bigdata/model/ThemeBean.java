/*
 * Maps one theme answer into an int status and a result whose DataBean holds the theme's own
 * values, a books list and a separate first_book. first_book has the same BooksBean type as the
 * list entries. Because first_book and books are distinct fields, nothing here says whether the
 * first book also appears in the list. Only is_coll has a setter, on the theme and on each book,
 * so it is the one value a caller can change in place.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code datamodule/taoshu/recommend/theme}; the fields carry the JSON names.
 */
public class ThemeBean {

    private ResultBean result;
    private int status;

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public static class ResultBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            /**
             * The theme's is_coll is separate from each book's is_coll, so changing one leaves the
             * others as they were.
             */
            private int is_coll;
            private String book_avatar;
            private String book_id;
            private String color;
            private String content;
            private String sub_title;
            private String title;
            private List<BooksBean> books;
            private BooksBean first_book;

            public int getIs_coll() {
                return is_coll;
            }

            public void setIs_coll(int is_coll) {
                this.is_coll = is_coll;
            }

            public String getBook_avatar() {
                return book_avatar;
            }

            public String getBook_id() {
                return book_id;
            }

            public String getColor() {
                return color;
            }

            public String getContent() {
                return content;
            }

            public String getSub_title() {
                return sub_title;
            }

            public String getTitle() {
                return title;
            }

            public List<BooksBean> getBooks() {
                return books;
            }

            public BooksBean getFirst_book() {
                return first_book;
            }

            /**
             * This BooksBean is a separate type from TaoShuHomePageBean's BooksBeanX, although
             * many field names match. It lacks type, content, sub_title, title and type_id, so
             * values can only be moved between the two by copying field by field.
             */
            public static class BooksBean {

                private int is_coll;
                private String author_name;
                private String book_avatar;
                private String book_id;
                private String book_name;
                private String brief_intro;
                private String category;
                private String color;
                private List<String> label;
                /**
                 * star_score is an int and reads 0 when unset; label is a list of strings returned
                 * as stored.
                 */
                private int star_score;

                public int getIs_coll() {
                    return is_coll;
                }

                public void setIs_coll(int is_coll) {
                    this.is_coll = is_coll;
                }

                public String getAuthor_name() {
                    return author_name;
                }

                public String getBook_avatar() {
                    return book_avatar;
                }

                public String getBook_id() {
                    return book_id;
                }

                public String getBook_name() {
                    return book_name;
                }

                public String getBrief_intro() {
                    return brief_intro;
                }

                public String getCategory() {
                    return category;
                }

                public String getColor() {
                    return color;
                }

                public List<String> getLabel() {
                    return label;
                }

                public int getStar_score() {
                    return star_score;
                }
            }
        }
    }
}
