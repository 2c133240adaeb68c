package com.vellevia.mazi.activity;

/**
 * Request body of user/code (postUserCode), code/deal (postCodeDeal) on MaZiApiService; the fields
 * are named as the JSON.
 */
public class InvitationmodulegBean {
    private String code;
    private int type;
    private String room_uuid;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoom_uuid() {
        return room_uuid;
    }

    public void setRoom_uuid(String room_uuid) {
        this.room_uuid = room_uuid;
    }
}
