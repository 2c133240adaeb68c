package com.vellevia.mazi.model;

public class NumberBean {
    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
