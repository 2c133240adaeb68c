/*
 * Holds a room_uuid, an int types and an int approval_uid through plain accessors with no
 * validation.
 */
package com.vellevia.mazi.model;

public class UserApprovalBean {
    private String room_uuid;
    private int types;
    /**
     * Reads as 0 until set, so an unset bean reports 0 rather than an absent value.
     */
    private int approval_uid;

    public String getRoom_uuid() {
        return room_uuid;
    }

    public void setRoom_uuid(String room_uuid) {
        this.room_uuid = room_uuid;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public int getApproval_uid() {
        return approval_uid;
    }

    public void setApproval_uid(int approval_uid) {
        this.approval_uid = approval_uid;
    }
}
