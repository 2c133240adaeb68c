/*
 * Holds the list of books shared by the stacks and lib/search answers, wrapped in a result object.
 * Each book offers read access to every field, but only is_coll can be changed after reading.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code datamodule/taoshu/book/stacks}, {@code datamodule/taoshu/lib/search}; the fields carry the JSON names.
 */
public class BookLibSearchBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * This is null when the answer omits it, because there is no initializer.
         */
        private List<BooksBean> books;

        public List<BooksBean> getBooks() {
            return books;
        }

        /**
         * One book entry with many parallel fields. Nothing in the class fills one field of a pair
         * from the other.
         */
        public static class BooksBean {

            /**
             * is_coll is the only field with a setter, so it is the one value code can change on a
             * parsed book. As an int, it reads 0 when absent.
             */
            private int is_coll;
            /**
             * Pairs such as author/author_name, id/book_id, name/book_name, img/book_avatar and
             * intro/brief_intro are independent fields, so a caller reading one must not assume
             * its partner is set.
             */
            private String author;
            private String author_name;
            private String book_avatar;
            private String book_id;
            private String book_name;
            private String brief_intro;
            private String category;
            private String color;
            private String id;
            private String img;
            private String intro;
            /**
             * label is a list of Strings and stays null when absent.
             */
            private List<String> label;
            private String name;
            /**
             * star is an int while words is a String, so only star can be compared numerically
             * without parsing.
             */
            private int star;
            private String type;
            private int update_status;
            private String words;

            public int getIs_coll() {
                return is_coll;
            }

            public void setIs_coll(int is_coll) {
                this.is_coll = is_coll;
            }

            public String getAuthor() {
                return author;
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

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getIntro() {
                return intro;
            }

            public List<String> getLabel() {
                return label;
            }

            public String getName() {
                return name;
            }

            public int getStar() {
                return star;
            }

            public String getType() {
                return type;
            }

            public int getUpdate_status() {
                return update_status;
            }

            public String getWords() {
                return words;
            }
        }
    }
}
