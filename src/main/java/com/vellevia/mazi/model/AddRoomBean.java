/*
 * Carries a room number and a secret as strings through plain getters and setters; both are null
 * until set.
 */
package com.vellevia.mazi.model;

public class AddRoomBean {
    private String room_num;
    private String secret;

    public String getRoom_num() {
        return room_num;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
