/*
 * Holds room settings as plain private fields, each with a getter and setter that store and return
 * values unchanged. There is no validation, no default beyond Java's own, and no link between
 * related fields. The int fields start at 0 and the String fields start at null.
 */
package com.vellevia.mazi.model;

public class RoomCreateBean {


    private String room_name;
    private String room_describe;
    /**
     * Because int fields default to 0, a bean whose room_type was never set cannot be told apart
     * from one set to 0. The same holds for every int field here.
     */
    private int room_type;


    private int people_count;
    private String room_uuid;
    /**
     * is_exist_secret is an int stored separately from secret. Nothing here keeps the two
     * consistent, so a non-null secret can sit beside a 0 flag.
     */
    private int is_exist_secret;
    private String secret;
    /**
     * ticker is an int here, while the result bean's ticker_time is a String, so the two are not
     * interchangeable when copying values across.
     */
    private int ticker;
    private int type;
    private int global_status;
    private String room_num;
    private int parameter;

    public int getTicker() {
        return ticker;
    }

    public void setTicker(int ticker) {
        this.ticker = ticker;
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
