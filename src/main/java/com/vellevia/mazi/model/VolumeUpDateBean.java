/*
 * Holds the id, name and order of one volume plus its book id, with unchecked accessors.
 */
package com.vellevia.mazi.model;

public class VolumeUpDateBean {
    /**
     * A long while volId and volOrd are ints, so book ids beyond the int range fit here but volume
     * values do not.
     */
    private long bookId;
    private int volId;
    private String volName;
    private int volOrd;

    public long getBookId() {
        return bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public int getVolId() {
        return volId;
    }

    public void setVolId(int volId) {
        this.volId = volId;
    }

    public int getVolOrd() {
        return volOrd;
    }

    public void setVolOrd(int volOrd) {
        this.volOrd = volOrd;
    }

    public String getVolName() {
        return volName;
    }

    public void setVolName(String volName) {
        this.volName = volName;
    }
}
