package com.vellevia.mazi.model;

/**
 * Result of user/room/processes (postRoomProcesses) on MaZiApiService; the fields are named as the
 * JSON.
 */
public class NumberBean {
    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
