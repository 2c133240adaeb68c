/*
 * Maps the book binding reply as a list of books, each given by its book uuid and a pname string.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of book/binding/list (getBindingList) on MaZiApiService; the fields are named as the
 * JSON.
 */
public class ShuqiBookListBean {
    /**
     * Null when the reply has no books key; both fields of an entry are null when their keys are
     * absent.
     */
    private List<BooksBean> books;

    public List<BooksBean> getBooks() {
        return books;
    }

    public void setBooks(List<BooksBean> books) {
        this.books = books;
    }

    public static class BooksBean {
        private String book_uuid;
        private String pname;

        public String getBook_uuid() {
            return book_uuid;
        }

        public void setBook_uuid(String book_uuid) {
            this.book_uuid = book_uuid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }
    }
}
