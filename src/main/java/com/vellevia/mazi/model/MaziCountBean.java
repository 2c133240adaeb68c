/*
 * Holds a set of writing statistics, such as word counts, time, speed and money, with no logic to
 * compute or format them.
 */
package com.vellevia.mazi.model;

/**
 * Data that MyWriteActivity, MyWritePersenter, MyWriteShuqiActivity pass around (kept as JSON with
 * Gson where stored).
 */
public class MaziCountBean {
    /**
     * Every field, even the numeric ones, is a String; any arithmetic needs parsing, and
     * Integer.parseInt or Double.parseDouble throw on null, empty or non-numeric text, so a value
     * like "" or "1,200" must be handled before use.
     */
    private String wordNum;
    private String makeNumber;
    private String time;
    private String speed;
    private String money;
    private String realsNumber;
    private String pasteLen;

    public String getWordNum() {
        return wordNum;
    }

    public void setWordNum(String wordNum) {
        this.wordNum = wordNum;
    }

    public String getMakeNumber() {
        return makeNumber;
    }

    public void setMakeNumber(String makeNumber) {
        this.makeNumber = makeNumber;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getRealsNumber() {
        return realsNumber;
    }

    public void setRealsNumber(String realsNumber) {
        this.realsNumber = realsNumber;
    }

    public String getPasteLen() {
        return pasteLen;
    }

    public void setPasteLen(String pasteLen) {
        this.pasteLen = pasteLen;
    }
}
