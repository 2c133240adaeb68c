/*
 * Wraps a single RoomBean that carries a room's identifiers, owner and group accids, settings and
 * status values. The outer class only holds and returns that reference. RoomBean is a plain field
 * holder with a getter and setter for each field and no checks or conversions. Only RoomBean
 * implements Serializable, so the wrapper itself cannot go through Java serialization, while a
 * RoomBean taken out of it can.
 */
package com.vellevia.mazi.model;

import java.io.Serializable;

public class RoomCreateResultBean {



    /**
     * Holds the single room reference and stays null unless it is set, so callers should check it
     * before reading room fields.
     */
    private RoomBean room;

    public RoomBean getRoom() {
        return room;
    }

    public void setRoom(RoomBean room) {
        this.room = room;
    }

    /**
     * This class is static, so it carries no hidden reference to an outer instance, and all its
     * fields are Strings or ints, which are serializable. It declares no serialVersionUID, so the
     * runtime derives one from the class shape. Adding, removing or retyping a field changes that
     * value, and bytes serialized before the change will then no longer read back.
     */
    public static class RoomBean implements Serializable {

        private String room_uuid;
        private String room_num;
        private String owner_accid;
        private String group_accid;
        private int room_type;
        private String room_name;
        private String room_describe;
        private int is_exist_secret;
        private int people_count;
        private int global_status;
        private int parameter;
        /**
         * status and room_status are two separate int fields with separate accessors. The class
         * does not derive one from the other, and both default to 0 when unset.
         */
        private int status;
        private String secret;
        private int room_status;
        /**
         * ticker_time is kept as a raw String. No parsing into a time value happens here, so
         * callers must convert it themselves and handle null.
         */
        private String ticker_time;

        /**
         * ticker_time and room_status have accessors in the nested class only. The create bean has
         * ticker and type instead, which is why the two classes do not share field sets.
         */
        public String getTicker_time() {
            return ticker_time;
        }

        public void setTicker_time(String ticker_time) {
            this.ticker_time = ticker_time;
        }

        public int getRoom_status() {
            return room_status;
        }

        public void setRoom_status(int room_status) {
            this.room_status = room_status;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public String getRoom_uuid() {
            return room_uuid;
        }

        public void setRoom_uuid(String room_uuid) {
            this.room_uuid = room_uuid;
        }

        public String getRoom_num() {
            return room_num;
        }

        public void setRoom_num(String room_num) {
            this.room_num = room_num;
        }

        public String getOwner_accid() {
            return owner_accid;
        }

        public void setOwner_accid(String owner_accid) {
            this.owner_accid = owner_accid;
        }

        public String getGroup_accid() {
            return group_accid;
        }

        public void setGroup_accid(String group_accid) {
            this.group_accid = group_accid;
        }

        public int getRoom_type() {
            return room_type;
        }

        public void setRoom_type(int room_type) {
            this.room_type = room_type;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getRoom_describe() {
            return room_describe;
        }

        public void setRoom_describe(String room_describe) {
            this.room_describe = room_describe;
        }

        /**
         * is_exist_secret and secret are stored independently here as well, so a reader should not
         * assume one implies the other.
         */
        public int getIs_exist_secret() {
            return is_exist_secret;
        }

        public void setIs_exist_secret(int is_exist_secret) {
            this.is_exist_secret = is_exist_secret;
        }

        public int getPeople_count() {
            return people_count;
        }

        public void setPeople_count(int people_count) {
            this.people_count = people_count;
        }

        public int getGlobal_status() {
            return global_status;
        }

        public void setGlobal_status(int global_status) {
            this.global_status = global_status;
        }

        public int getParameter() {
            return parameter;
        }

        public void setParameter(int parameter) {
            this.parameter = parameter;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
