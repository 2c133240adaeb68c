/*
 * Holds a list of CitysBean sections, each with a title, menu_id, style_type, book_unique, a list
 * of AuthorsBean and a list of BooksBean. Everything is read through getters; setBooks is the one
 * setter, letting a caller replace a section's book list in place.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code datamodule/taoshu/book/citys}, {@code datamodule/taoshu/book/editor}; the fields carry the JSON names.
 */
public class BookCityBean {

    /**
     * Null if never filled, so check it before iterating.
     */
    private List<CitysBean> citys;

    public List<CitysBean> getCitys() {
        return citys;
    }

    public static class CitysBean {

        private List<AuthorsBean> authors;
        private String book_unique;
        private List<BooksBean> books;
        private int menu_id;
        /**
         * An int, so it reads 0 when never set, like menu_id.
         */
        private int style_type;
        private String title;

        public List<AuthorsBean> getAuthors() {
            return authors;
        }

        public String getBook_unique() {
            return book_unique;
        }

        public List<BooksBean> getBooks() {
            return books;
        }

        /**
         * Stores the given reference itself, not a copy, so later changes to that list show here
         * too.
         */
        public void setBooks(List<BooksBean> books) {
            this.books = books;
        }

        public int getMenu_id() {
            return menu_id;
        }

        public int getStyle_type() {
            return style_type;
        }

        public String getTitle() {
            return title;
        }

        public static class AuthorsBean {

            private String avatar;
            private String nickname;
            /**
             * uid is a String here, while the comment entries of BookDetailsBean keep uid as an
             * int.
             */
            private String uid;
            private String website_name;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUid() {
                return uid;
            }

            public String getWebsite_name() {
                return website_name;
            }
        }

        public static class BooksBean {

            private String book_avatar;
            private String book_name;
            private String book_unique;
            /**
             * Per-book text kept as one String alongside the name, cover and book_unique.
             */
            private String rec_info;

            public String getBook_avatar() {
                return book_avatar;
            }

            public String getBook_name() {
                return book_name;
            }

            public String getBook_unique() {
                return book_unique;
            }

            public String getRec_info() {
                return rec_info;
            }
        }
    }
}
