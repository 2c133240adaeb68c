/*
 * Pairs a room_uuid with a secret as two plain settable strings; both stay null until set and
 * neither is checked.
 */
package com.vellevia.mazi.model;

public class RoomQueryBean {
    private String room_uuid;
    private String secret;

    public String getRoom_uuid() {
        return room_uuid;
    }

    public void setRoom_uuid(String room_uuid) {
        this.room_uuid = room_uuid;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
