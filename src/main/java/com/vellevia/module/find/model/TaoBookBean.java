/*
 * Serializable envelope of a book-or-author search: a message, a status and a result holding a
 * list of books. Each book has a name, author, cover, category, a string unique key, an int star
 * score and an is_attention flag. ColligateBean reuses BooksBean for its books list and its
 * booksBean slot.
 */
package com.vellevia.module.find.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of {@code datamodule/search/taoshu/bookorauthors}; the fields carry the JSON names.
 */
public class TaoBookBean implements Serializable {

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

    public static class ResultBean implements Serializable {

        private List<BooksBean> books;

        public List<BooksBean> getBooks() {
            return books;
        }

        /**
         * All three levels implement Serializable, so a single book can be passed on as one
         * object. Any new nested field type must be Serializable as well, or serialization fails.
         */
        public static class BooksBean implements Serializable {

            private int is_attention;
            private String author_name;
            private String book_avatar;
            private String book_name;
            /**
             * book_unique is a string key, unlike the int ids that article and feed items use.
             */
            private String book_unique;
            private String category;
            private int star_score;

            public int getIs_attention() {
                return is_attention;
            }

            /**
             * is_attention is the only writable field, so code can change a book's state in place
             * without reloading the results.
             */
            public void setIs_attention(int is_attention) {
                this.is_attention = is_attention;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getBook_avatar() {
                return book_avatar;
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

            public int getStar_score() {
                return star_score;
            }
        }
    }
}
