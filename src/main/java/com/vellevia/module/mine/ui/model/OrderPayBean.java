/*
 * Holds a serializable order-payment record: a token plus three int values (type, amount and
 * step), each with a plain getter and setter; nothing is checked, so an int that is never set
 * stays 0.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;

public class OrderPayBean implements Serializable {
    private String token;
    private int type;
    private int amount;
    private int step;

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

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
