/*
 * Holds three strings, a success callback, a background colour and a fail callback, with no logic
 * of its own.
 */
package com.vellevia.mazi.model;

/**
 * Data that ReaderPersenter passes around (kept as JSON with Gson where stored).
 */
public class ReaderBean {
    /**
     * All three read null until they are set, or when the stored JSON lacks their keys.
     */
    private String successCallback;
    private String backgroundColor;
    private String failCallback;

    public String getSuccessCallback() {
        return successCallback;
    }

    public void setSuccessCallback(String successCallback) {
        this.successCallback = successCallback;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getFailCallback() {
        return failCallback;
    }

    public void setFailCallback(String failCallback) {
        this.failCallback = failCallback;
    }
}
