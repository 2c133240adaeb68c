/*
 * Holds a ranking result as plain data: one OwnerRankBean in owner_rank, a count in total, and a
 * list of ListBean entries. No method computes anything; every getter returns its field and every
 * setter overwrites it, so the object carries only what a caller puts in. total is a separate int
 * that is never derived from, or checked against, the size of list. The two nested types declare
 * the same fourteen fields but share no supertype, so one cannot stand in for the other.
 */
package com.vellevia.mazi.model;

import java.util.List;

public class PkTeamListBean {
    /**
     * Stays null until setOwner_rank is called, so a reader of getOwner_rank must be ready for
     * null.
     */
    private OwnerRankBean owner_rank;
    /**
     * Defaults to 0 when never set, so a 0 on its own cannot tell an unset count from an empty
     * result.
     */
    private int total;
    /**
     * Null until set; setList keeps the caller's List reference itself and getList hands that same
     * reference back, so edits made through either side show in this object.
     */
    private List<ListBean> list;

    public OwnerRankBean getOwner_rank() {
        return owner_rank;
    }

    public void setOwner_rank(OwnerRankBean owner_rank) {
        this.owner_rank = owner_rank;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Type of the single record in owner_rank; its fields match ListBean one for one, so a field
     * added here needs the same addition in ListBean if the two are to stay alike.
     */
    public static class OwnerRankBean {
        /**
         * String fields here start null and int fields start 0 until set; setters accept null and
         * store it unchanged.
         */
        private String avatar;
        private String room_name;
        private int points;
        private int coins;
        private String owner_accid;
        private String owner_name;
        private int room_type;
        private int device_type;
        /**
         * Held apart from people_count; neither is checked against the other or against any bound.
         */
        private int member_number;
        private int people_count;
        private String notice;
        private String declaration;
        /**
         * Stored as given; no code here ranks or sorts by it, and nothing enforces distinct values
         * across records.
         */
        private int order;
        private String room_uuid;

        public String getRoom_uuid() {
            return room_uuid;
        }

        public void setRoom_uuid(String room_uuid) {
            this.room_uuid = room_uuid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public String getOwner_accid() {
            return owner_accid;
        }

        public void setOwner_accid(String owner_accid) {
            this.owner_accid = owner_accid;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public int getRoom_type() {
            return room_type;
        }

        public void setRoom_type(int room_type) {
            this.room_type = room_type;
        }

        public int getDevice_type() {
            return device_type;
        }

        public void setDevice_type(int device_type) {
            this.device_type = device_type;
        }

        public int getMember_number() {
            return member_number;
        }

        public void setMember_number(int member_number) {
            this.member_number = member_number;
        }

        public int getPeople_count() {
            return people_count;
        }

        public void setPeople_count(int people_count) {
            this.people_count = people_count;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getDeclaration() {
            return declaration;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }

    /**
     * Type of each element in list; a separate class from OwnerRankBean despite identical fields,
     * so converting between them means copying each field through the setters.
     */
    public static class ListBean {
        /**
         * As in OwnerRankBean, Strings start null and ints 0, and no setter validates or trims its
         * argument.
         */
        private String avatar;
        private String room_name;
        private int points;
        private int coins;
        private String owner_accid;
        private String owner_name;
        private int room_type;
        private int device_type;
        private int member_number;
        private int people_count;
        private String notice;
        private String declaration;
        /**
         * Changing it through setOrder does not reorder list, since the outer class never reads
         * this value.
         */
        private int order;
        private String room_uuid;

        public String getRoom_uuid() {
            return room_uuid;
        }

        public void setRoom_uuid(String room_uuid) {
            this.room_uuid = room_uuid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public String getOwner_accid() {
            return owner_accid;
        }

        public void setOwner_accid(String owner_accid) {
            this.owner_accid = owner_accid;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public int getRoom_type() {
            return room_type;
        }

        public void setRoom_type(int room_type) {
            this.room_type = room_type;
        }

        public int getDevice_type() {
            return device_type;
        }

        public void setDevice_type(int device_type) {
            this.device_type = device_type;
        }

        public int getMember_number() {
            return member_number;
        }

        public void setMember_number(int member_number) {
            this.member_number = member_number;
        }

        public int getPeople_count() {
            return people_count;
        }

        public void setPeople_count(int people_count) {
            this.people_count = people_count;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getDeclaration() {
            return declaration;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }
}
