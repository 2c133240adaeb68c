/*
 * Holds one chapter's text and titles together with a group of figures about it. All the figures
 * are Strings, so any sum or comparison must parse them first.
 */
package com.vellevia.mazi.model;

/**
 * Data that MyWritePersenter, MyWriteShuqiPersenter pass around (kept as JSON with Gson where
 * stored).
 */
public class FillChapterBean {
    /**
     * unitPrice, makeNumber, speed, money, time and realsNumber are text, so a blank or
     * non-numeric value makes Integer.parseInt or Double.parseDouble throw NumberFormatException.
     */
    private String unitPrice;
    private String makeNumber;
    private String speed;
    private String money;
    private String time;
    private String realsNumber;
    private String chapterTitle;
    private String volumeTitle;
    /**
     * chapterContent holds the whole chapter text as one String, so this object can be large when
     * written to JSON.
     */
    private String chapterContent;
    /**
     * isSwitch and type are ints, not booleans or enums. They read 0 when unset, and nothing here
     * limits their range.
     */
    private int isSwitch;
    private int type;

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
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

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getVolumeTitle() {
        return volumeTitle;
    }

    public void setVolumeTitle(String volumeTitle) {
        this.volumeTitle = volumeTitle;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public int getIsSwitch() {
        return isSwitch;
    }

    public void setIsSwitch(int isSwitch) {
        this.isSwitch = isSwitch;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
