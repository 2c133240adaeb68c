/*
 * Holds a serializable response for a group's member list. It carries an int status, a message
 * string and a list of MemberInfo entries. Each entry describes one member entirely as strings
 * plus a list of hobbies.
 */
package com.vellevia.module.persondata.mvp.model;

import java.io.Serializable;
import java.util.List;

public class GroupMemberBean implements Serializable {
    /**
     * Plain int, so it reads 0 when nothing set it; callers compare it themselves, since no check
     * is done here.
     */
    private int status;
    private String message;
    /**
     * May be null as well as empty, so iterate only after a null check.
     */
    private List<MemberInfo> result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<MemberInfo> getResult() {
        return result;
    }

    public void setResult(List<MemberInfo> result) {
        this.result = result;
    }

    /**
     * One member. Every field is a String, including amount and age, so numeric use needs parsing
     * by the caller.
     */
    public static class MemberInfo implements Serializable {
        private String userid;
        /**
         * Has a getter but no setter, so the image string can only be filled directly, not from
         * outside code.
         */
        private String userImg;
        private String nickname;
        private String sex;
        private String roleName;
        /**
         * Kept as text exactly as received; any parse error surfaces only where a caller converts
         * it.
         */
        private String amount;
        private String age;
        /**
         * Read-only like userImg; null if never filled, so check before looping.
         */
        private List<String> hobby;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public List<String> getHobby() {
            return hobby;
        }
    }
}
