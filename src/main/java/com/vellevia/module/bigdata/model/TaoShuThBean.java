package com.vellevia.module.bigdata.model;

import java.util.List;

public class TaoShuThBean {

    private List<BooksBean> books;
    private String first_type;
    private String second_type;
    private String title;
    private String url;

    public List<BooksBean> getBooks() {
        return books;
    }

    public String getFirst_type() {
        return first_type;
    }

    public String getSecond_type() {
        return second_type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public static class BooksBean {

        private String book_avatar;

        public String getBook_avatar() {
            return book_avatar;
        }
    }
}
