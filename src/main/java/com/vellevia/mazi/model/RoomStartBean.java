/*
 * Holds a room_uuid and a remark as plain string fields, null until set, with unchecked getters
 * and setters.
 */
package com.vellevia.mazi.model;

public class RoomStartBean {
    private String room_uuid;
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoom_uuid() {
        return room_uuid;
    }

    public void setRoom_uuid(String room_uuid) {
        this.room_uuid = room_uuid;
    }
}
