/*
 * Plain serializable carrier of a token, an int type, an int step and a code string, each with a
 * getter and setter and no checks.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;

public class ExchagePBean implements Serializable {
    private String token;
    /**
     * type and step default to 0 when not set.
     */
    private int type;
    private int step;
    private String code;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
