/*
 * Holds one invitation's details: the inviter's nickname, a room's uuid and name, and two int
 * codes, type and parameter. It has no logic, and the two ints read 0 when never set or absent
 * from the parsed JSON, so 0 cannot be told apart from a missing value.
 */
package com.vellevia.mazi.model;

/**
 * Data that AttentionUserPersenter, OnlineUserPersenter pass around (kept as JSON with Gson where
 * stored).
 */
public class InvitationInfoBean {
    private String nickname;
    private String room_uuid;
    private int type;
    private int parameter;
    private String room_name;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRoom_uuid() {
        return room_uuid;
    }

    public void setRoom_uuid(String room_uuid) {
        this.room_uuid = room_uuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getParameter() {
        return parameter;
    }

    public void setParameter(int parameter) {
        this.parameter = parameter;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }
}
