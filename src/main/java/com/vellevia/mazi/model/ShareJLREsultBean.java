/*
 * Holds a message string with two int fields, sub_type and coins, through plain accessors; coins
 * has no range check, so a negative value is stored as given.
 */
package com.vellevia.mazi.model;

public class ShareJLREsultBean {
    private String message;
    private int sub_type;
    private int coins;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }
}
