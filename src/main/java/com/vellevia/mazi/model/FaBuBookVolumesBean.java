/*
 * Describes one volume by id, book id, name, order, status, up time, chapter count and failure
 * reason, with plain accessors.
 */
package com.vellevia.mazi.model;

public class FaBuBookVolumesBean {
    /**
     * 在线分卷id
     */
    private int volId;

    /**
     * A long, wider than the int volId, so copying it into an int would truncate values above
     * Integer.MAX_VALUE.
     */
    private long bookId;
    private String volName;
    private int volOrd;
    /**
     * The status, upTime and chapterNum ints default to 0; no status values are defined here.
     */
    private int status;
    private int upTime;
    /**
     * Stored, not counted from any chapter list, so it changes only through setChapterNum.
     */
    private int chapterNum;
    private String failReason;

    public int getVolId() {
        return volId;
    }

    public void setVolId(int volId) {
        this.volId = volId;
    }

    public long getBookId() {
        return bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public String getVolName() {
        return volName;
    }

    public void setVolName(String volName) {
        this.volName = volName;
    }

    public int getVolOrd() {
        return volOrd;
    }

    public void setVolOrd(int volOrd) {
        this.volOrd = volOrd;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUpTime() {
        return upTime;
    }

    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
