/*
 * Envelope of a c2b book answer: a message, a status, and a result whose books list reuses
 * ColligateBean's CTbBooksBean. These rows therefore match the combined search's c2b_books.
 */
package com.vellevia.module.find.model;

import java.util.List;

/**
 * Answer of {@code searchmodule/feed/c2b/list}; the fields carry the JSON names.
 */
public class QianyueBookBean {

    private String message;
    private ResultBean result;
    private int status;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public static class ResultBean {

        private List<ColligateBean.ResultBean.CTbBooksBean> books;

        public List<ColligateBean.ResultBean.CTbBooksBean> getBooks() {
            return books;
        }
    }
}
