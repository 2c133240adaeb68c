/*
 * Pairs an int to_uid with a room uuid string.
 */
package com.vellevia.mazi.model;

public class InvitationBean {
    /**
     * Primitive int, so it reads 0 until setTo_uid runs.
     */
    private int to_uid;
    private String room_uuid;

    public int getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public String getRoom_uuid() {
        return room_uuid;
    }

    public void setRoom_uuid(String room_uuid) {
        this.room_uuid = room_uuid;
    }
}
