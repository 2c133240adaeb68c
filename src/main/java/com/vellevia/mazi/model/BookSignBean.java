/*
 * Pairs a book uuid with an int sign value.
 */
package com.vellevia.mazi.model;

public class BookSignBean {
    private String book_uuid;
    /**
     * Primitive int, so it reads 0 until setSign is called.
     */
    private int sign;

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }
}
