/*
 * Carries three ints and two strings with no logic of its own; each getter returns what its setter
 * last stored.
 */
package com.vellevia.mazi.model;

/**
 * Data that MyWritePersenter, MyWriteShuqiPersenter pass around (kept as JSON with Gson where
 * stored).
 */
public class OperBean {
    /**
     * The int fields read 0 until set and the String fields read null, including after Gson reads
     * JSON that lacks their keys.
     */
    private int alpha;
    private int isEmport;
    private int index;
    private String className;
    private String oper;

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getIsEmport() {
        return isEmport;
    }

    public void setIsEmport(int isEmport) {
        this.isEmport = isEmport;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }
}
