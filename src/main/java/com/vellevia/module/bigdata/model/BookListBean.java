/*
 * Combines book data read from an answer with three booleans, check, visible and grOrlist, that
 * code toggles while showing the list. The booleans default to false and have setters; the book
 * fields have getters only.
 */
package com.vellevia.module.bigdata.model;

/**
 * One book of my shelf or of my followed books; check, visible and grOrlist are screen state.
 */
public class BookListBean {

    /**
     * This flag is not part of the book data. It starts false on every new instance, so each one
     * must be set explicitly where it matters.
     */
    private boolean check;
    private boolean grOrlist;
    private boolean visible;
    private String author_name;
    private String book_avatar;
    private String book_id;
    private String book_name;
    private String color;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isGrOrlist() {
        return grOrlist;
    }

    public void setGrOrlist(boolean grOrlist) {
        this.grOrlist = grOrlist;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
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

    public String getColor() {
        return color;
    }
}
