/*
 * Holds a room's state as returned by both create and query: a detail block, a member list and a
 * brief_info block of counts. The three parts are separate objects read through their getters, and
 * none of them refers to another. DetailBean is the only part that implements Serializable, so it
 * alone can go through Java serialization; the outer bean, BriefInfoBean and MembersBean cannot.
 */
package com.vellevia.mazi.model;

import java.io.Serializable;
import java.util.List;

/**
 * Result of combatteam/create (postCombatteamCreate), combatteam/query (getCombatteamQuery) on
 * MaZiApiService; the fields are named as the JSON.
 */
public class CombatteamCreateResultBean {
    /**
     * Any of these three can be null when the response leaves its key out, so check each one
     * before use.
     */
    private DetailBean detail;
    private List<MembersBean> members;
    private BriefInfoBean brief_info;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public BriefInfoBean getBrief_info() {
        return brief_info;
    }

    public void setBrief_info(BriefInfoBean brief_info) {
        this.brief_info = brief_info;
    }

    public static class DetailBean implements Serializable {
        /**
         * DetailBean serializes only because every field is a String or int; adding a field of a
         * non-Serializable type would make writing it fail with NotSerializableException.
         */
        private String owner_accid;
        private String avatar;
        private int room_type;
        private String room_name;
        private String room_uuid;
        /**
         * points is a String, not a number, so convert it before doing arithmetic and expect a
         * parse error if the text is not numeric.
         */
        private String points;
        private String declaration;
        private String notice;
        private String owner_name;

        public String getOwner_accid() {
            return owner_accid;
        }

        public void setOwner_accid(String owner_accid) {
            this.owner_accid = owner_accid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public String getRoom_uuid() {
            return room_uuid;
        }

        public void setRoom_uuid(String room_uuid) {
            this.room_uuid = room_uuid;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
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

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }
    }

    public static class BriefInfoBean {
        private int week_rank;
        /**
         * is_sign is an int, not a boolean, and week_rank and unread_apply_num are ints too; all
         * three read 0 when absent from the JSON.
         */
        private int is_sign;
        private int unread_apply_num;

        public int getWeek_rank() {
            return week_rank;
        }

        public void setWeek_rank(int week_rank) {
            this.week_rank = week_rank;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public int getUnread_apply_num() {
            return unread_apply_num;
        }

        public void setUnread_apply_num(int unread_apply_num) {
            this.unread_apply_num = unread_apply_num;
        }
    }

    public static class MembersBean {
        /**
         * role and uid are both plain Strings, and nothing here limits role to a fixed set of
         * values.
         */
        private String role;
        private String uid;

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
