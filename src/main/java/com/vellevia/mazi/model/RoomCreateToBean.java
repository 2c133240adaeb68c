/*
 * Holds the settings for one room as plain mutable fields, each read and written through a
 * matching getter and setter with no checks, conversion or side effects. Unset int fields read as
 * 0 and unset String fields as null, so a caller cannot tell a value set to 0 from one never set.
 */
package com.vellevia.mazi.model;

public class RoomCreateToBean {

    /**
     * Kept as an int, whereas the list entry type holds a String ticker_time, so values moving
     * between the two need converting by the caller.
     */
    private int ticker;
    private String room_uuid;
    private String secret;
    private int parameter;
    private int global_status;
    private int people_count;
    private String room_describe;
    private String room_name;
    private String room_num;
    /**
     * Stored separately from secret; no code here keeps this flag consistent with whether secret
     * is null or empty, so whoever fills the bean must set both.
     */
    private int is_exist_secret;
    private int room_type;

    public int getTicker() {
        return ticker;
    }

    public void setTicker(int ticker) {
        this.ticker = ticker;
    }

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

    public int getParameter() {
        return parameter;
    }

    public void setParameter(int parameter) {
        this.parameter = parameter;
    }

    public int getGlobal_status() {
        return global_status;
    }

    public void setGlobal_status(int global_status) {
        this.global_status = global_status;
    }

    public int getPeople_count() {
        return people_count;
    }

    public void setPeople_count(int people_count) {
        this.people_count = people_count;
    }

    public String getRoom_describe() {
        return room_describe;
    }

    public void setRoom_describe(String room_describe) {
        this.room_describe = room_describe;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getRoom_num() {
        return room_num;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public int getIs_exist_secret() {
        return is_exist_secret;
    }

    public void setIs_exist_secret(int is_exist_secret) {
        this.is_exist_secret = is_exist_secret;
    }

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }
}
