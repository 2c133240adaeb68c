package com.vellevia.module.bigdata.model;

import java.util.List;

public class BooksBean {

    private List<BooksBean> books;
    private String book_id;

    public List<BooksBean> getBooks() {
        return books;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public static class BooksBean {
    }
}
