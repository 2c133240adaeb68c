/*
 * Carries the settings of one room for both the create and the update call, so the same object
 * shape goes to both endpoints.
 */
package com.vellevia.mazi.model;

/**
 * Request body of combatteam/create (postCombatteamCreate), combatteam/update
 * (postCombatteamupdate) on MaZiApiService; the fields are named as the JSON.
 */
public class CombatteamCreateBean {
    /**
     * room_type and people_count are ints, so when not set they are sent as 0; set them before
     * each call.
     */
    private int room_type;
    private int people_count;
    private String room_name;
    private String declaration;
    private String notice;
    private String avatar;
    /**
     * room_uuid is the only identifier field here, and it stays null until setRoom_uuid is called.
     */
    private String room_uuid;

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public int getPeople_count() {
        return people_count;
    }

    public void setPeople_count(int people_count) {
        this.people_count = people_count;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRoom_uuid() {
        return room_uuid;
    }

    public void setRoom_uuid(String room_uuid) {
        this.room_uuid = room_uuid;
    }
}
