package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code datamodule/taoshu/book/addtoshelf/list}, {@code datamodule/taoshu/book/attention/list}; the fields carry the JSON names.
 */
public class BooksBean {

    private List<BookListBean> books;
    private String book_id;

    public List<BookListBean> getBooks() {
        return books;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }
}
