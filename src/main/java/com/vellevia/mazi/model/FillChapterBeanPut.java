/*
 * Holds the figures for one chapter, keyed by chapter_uuid, with both the planned values and the
 * real ones (realsNumber, realMoney, realSpeed). Unlike FillChapterBean, it carries no chapter
 * text.
 */
package com.vellevia.mazi.model;

/**
 * Data that MyWriteActivity, MyWritePersenter, MyWriteShuqiActivity pass around (kept as JSON with
 * Gson where stored).
 */
public class FillChapterBeanPut {
    /**
     * chapter_uuid is the only key here and is null until set; all the other values are text.
     */
    private String chapter_uuid;
    private String makeNumber;
    private String speed;
    private String money;
    private String time;
    private String realsNumber;
    /**
     * realMoney and realSpeed have no counterpart in FillChapterBean, so copying values between
     * the two needs these set separately.
     */
    private String realMoney;
    private String realSpeed;

    public String getChapter_uuid() {
        return chapter_uuid;
    }

    public void setChapter_uuid(String chapter_uuid) {
        this.chapter_uuid = chapter_uuid;
    }

    public String getMakeNumber() {
        return makeNumber;
    }

    public void setMakeNumber(String makeNumber) {
        this.makeNumber = makeNumber;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRealsNumber() {
        return realsNumber;
    }

    public void setRealsNumber(String realsNumber) {
        this.realsNumber = realsNumber;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getRealSpeed() {
        return realSpeed;
    }

    public void setRealSpeed(String realSpeed) {
        this.realSpeed = realSpeed;
    }
}
