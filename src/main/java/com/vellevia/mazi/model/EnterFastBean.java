/*
 * Holds one int room_type, which reads 0 until set.
 */
package com.vellevia.mazi.model;

public class EnterFastBean {

    private int room_type;

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }
}
