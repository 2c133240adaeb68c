/*
 * Describes one chapter by two int ids, name, status, volume id, size, up time and failure reason,
 * and implements Serializable so instances can be written with Java serialization.
 */
package com.vellevia.mazi.model;

import java.io.Serializable;

public class FaBuChapterBean implements Serializable {

    /**
     * Distinct from onlineChapid; the two ids are set separately and nothing keeps them related.
     */
    private int chapterId;
    /**
     * 在线章节id
     */

    private int onlineChapid;
    private String chapName;
    /**
     * All int fields here read 0 until set, so an unset id and an id of 0 look the same.
     */
    private int status;
    private int volId;
    private int size;
    private int upTime;
    /**
     * Null until set; the class does not tie it to any particular status value.
     */
    private String failReason;

    public int getOnlineChapid() {
        return onlineChapid;
    }

    public void setOnlineChapid(int onlineChapid) {
        this.onlineChapid = onlineChapid;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapName() {
        return chapName;
    }

    public void setChapName(String chapName) {
        this.chapName = chapName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVolId() {
        return volId;
    }

    public void setVolId(int volId) {
        this.volId = volId;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getUpTime() {
        return upTime;
    }

    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
