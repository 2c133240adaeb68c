/*
 * Holds one lock setting: an on/off flag, a type code, a count and a time, with a starting
 * counterpart for the count and the time; there is no logic.
 */
package com.vellevia.mazi.model;

/**
 * Data that MyWriteActivity, MyWritePersenter, MyWriteShuqiActivity pass around (kept as JSON with
 * Gson where stored).
 */
public class LockBean {
    private boolean flag;
    private int type;
    /**
     * Boxed, like startNumber, so it may be null; unboxing a null into an int throws
     * NullPointerException, so check it before arithmetic, while the int time fields read 0 when
     * unset.
     */
    private Integer number;
    private int time;
    private Integer startNumber;
    private int startTime;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public Integer getStartNumber() {
        return startNumber;
    }

    public void setStartNumber(Integer startNumber) {
        this.startNumber = startNumber;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
