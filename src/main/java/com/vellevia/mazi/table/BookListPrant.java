/*
 * Wraps a list of BookListBean as books; the setter keeps the caller's list itself.
 */
package com.vellevia.mazi.table;

import java.util.List;

public class BookListPrant {

    List<BookListBean> books;

    public List<BookListBean> getBooks() {
        return books;
    }

    public void setBooks(List<BookListBean> books) {
        this.books = books;
    }
}
