/*
 * Holds a notice that a user went live or stopped: type, operation and ope_type codes, the
 * operator, live_user, next_user, a timestamp, and a QueenBean with liveuser, a role and a list.
 * Plain getters and setters carry the data. toString methods at both levels give a readable dump
 * for logs.
 */
package com.zalravan.Bean;

import java.util.ArrayList;

/**
 * 接收到别人上播或下播的消息
 */
public class XiaBo {

    /**
     * type : 4
     * operation : 2
     * ope_type : 1
     * next_user : null
     * timestamp : 1463307623
     */

    private int type;
    private int operation;
    private int ope_type; //1表示上播 0表示下播

    private String operator; //操作者(上下播)的id
    private String live_user; //上下播的用户id
    /**
     * Unlike T8, next_user here is a String, so the sample's null reads as a null reference.
     */
    private String next_user; //下播操作者赋予下一位上播用户的id
    /**
     * Kept as an int; the sample 1463307623 fits below the 32-bit limit of 2147483647.
     */
    private int timestamp;
    private QueenBean queen; //上下播的用户信息

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getOpe_type() {
        return ope_type;
    }

    public void setOpe_type(int ope_type) {
        this.ope_type = ope_type;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getLive_user() {
        return live_user;
    }

    public void setLive_user(String live_user) {
        this.live_user = live_user;
    }

    public String getNext_user() {
        return next_user;
    }

    public void setNext_user(String next_user) {
        this.next_user = next_user;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public QueenBean getQueen() {
        return queen;
    }

    public void setQueen(QueenBean queen) {
        this.queen = queen;
    }

    @Override
    public String toString() {
        // Prints next_user without quotes, unlike operator and live_user, so an unset next_user
        // shows as next_user=null.
        return "XiaBo{" +
                "type=" + type +
                ", operation=" + operation +
                ", ope_type=" + ope_type +
                ", operator='" + operator + '\'' +
                ", live_user='" + live_user + '\'' +
                ", next_user=" + next_user +
                ", timestamp=" + timestamp +
                ", queen=" + queen +
                '}';
    }

    /**
     * Static nested holder; liveuser_role is untyped and may be null, and list is an ArrayList of
     * strings that stays null until set.
     */
    public static class QueenBean {
        /**
         * liveuser_role : null
         * list : {}
         */

        private String liveuser;
        private Object liveuser_role;
        private ArrayList<String> list;

        public ArrayList<String> getList() {
            return list;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through getList.
         */
        public void setList(ArrayList<String> list) {
            this.list = list;
        }

        public String getLiveuser() {
            return liveuser;
        }

        public void setLiveuser(String liveuser) {
            this.liveuser = liveuser;
        }

        public Object getLiveuser_role() {
            return liveuser_role;
        }

        public void setLiveuser_role(Object liveuser_role) {
            this.liveuser_role = liveuser_role;
        }

        @Override
        public String toString() {
            // Prints list through ArrayList.toString, for example [a, b], or null when unset.
            return "QueenBean{" +
                    "liveuser='" + liveuser + '\'' +
                    ", liveuser_role=" + liveuser_role +
                    ", list=" + list +
                    '}';
        }
    }
}
