/*
 * Carries a page of rooms: a total count plus a list of RoomsBean entries, each a mutable holder
 * of one room's fields. The outer bean and its entries share no state beyond the list reference,
 * and no method checks or derives any value.
 */
package com.vellevia.mazi.model;

import java.util.List;

public class RoomListBean {

    /**
     * Set on its own and never compared with rooms, so it can differ from rooms.size(), for
     * example a total of 40 while the list holds only 10 entries.
     */
    private int total;
    /**
     * Null until setRooms is called, so callers iterating it must handle null as well as an empty
     * list.
     */
    private List<RoomsBean> rooms;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the held list itself, so adding or removing entries through the result changes this
     * bean's contents.
     */
    public List<RoomsBean> getRooms() {
        return rooms;
    }

    /**
     * Stores the given reference without copying, so later changes the caller makes to that list
     * show through getRooms.
     */
    public void setRooms(List<RoomsBean> rooms) {
        this.rooms = rooms;
    }

    /**
     * Static, so entries can be created and filled without an enclosing RoomListBean instance; it
     * repeats most fields of the create bean and adds group_accid, owner_accid, device_type,
     * status and ticker_time.
     */
    public static class RoomsBean {

        private String secret;
        private String room_uuid;
        private int parameter;
        private int global_status;
        private String group_accid;
        private String owner_accid;
        private int people_count;
        private String room_describe;
        private String room_name;
        private String room_num;
        private int room_type;
        private int is_exist_secret;
        private int device_type;
        private int status;
        /**
         * Held as a String rather than a number, so no parsing happens here; callers comparing or
         * sorting entries by it must convert it themselves.
         */
        private String ticker_time;

        public String getTicker_time() {
            return ticker_time;
        }

        public void setTicker_time(String ticker_time) {
            this.ticker_time = ticker_time;
        }

        public int getDevice_type() {
            return device_type;
        }

        public void setDevice_type(int device_type) {
            this.device_type = device_type;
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

        public String getGroup_accid() {
            return group_accid;
        }

        public void setGroup_accid(String group_accid) {
            this.group_accid = group_accid;
        }

        public String getOwner_accid() {
            return owner_accid;
        }

        public void setOwner_accid(String owner_accid) {
            this.owner_accid = owner_accid;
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

        public int getRoom_type() {
            return room_type;
        }

        public void setRoom_type(int room_type) {
            this.room_type = room_type;
        }

        public int getIs_exist_secret() {
            return is_exist_secret;
        }

        public void setIs_exist_secret(int is_exist_secret) {
            this.is_exist_secret = is_exist_secret;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
