/*
 * Holds a room_uuid with an int target_uid and an int type, set and read without checks.
 */
package com.vellevia.mazi.model;

public class TransferBean {
    private String room_uuid;
    /**
     * An int, so ids outside the int range cannot be stored here; it reads as 0 until set.
     */
    private int target_uid;
    private int type;

    public String getRoom_uuid() {
        return room_uuid;
    }

    public void setRoom_uuid(String room_uuid) {
        this.room_uuid = room_uuid;
    }

    public int getTarget_uid() {
        return target_uid;
    }

    public void setTarget_uid(int target_uid) {
        this.target_uid = target_uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
