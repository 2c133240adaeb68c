/*
 * Maps the room statistics reply as a list of per-user rows, a doc string and a vip_info object.
 * Each row mixes boxed and primitive numbers, which decides whether a missing value shows up as
 * null or as 0.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of user/room/statistics (postRoomStatistics) on MaZiApiService; the fields are named as
 * the JSON.
 */
public class StatisticsResultBean {
    private List<StatisticsBean> statistics;
    private String doc;
    /**
     * Null when the reply has no vip_info object.
     */
    private VipInfoBean vip_info;

    public List<StatisticsBean> getStatistics() {
        return statistics;
    }

    public void setStatistics(List<StatisticsBean> statistics) {
        this.statistics = statistics;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public VipInfoBean getVip_info() {
        return vip_info;
    }

    public void setVip_info(VipInfoBean vip_info) {
        this.vip_info = vip_info;
    }

    public static class StatisticsBean {
        /**
         * Integer, so a missing uid stays null; unboxing it into an int would throw
         * NullPointerException.
         */
        private Integer uid;
        private String nickname;
        private String tid;
        /**
         * number and coins are primitive ints and read 0 when absent.
         */
        private int number;
        /**
         * speed is kept as a String and is not parsed here.
         */
        private String speed;
        /**
         * Long, so a missing joinTime stays null, and unboxing it to a long throws
         * NullPointerException.
         */
        private Long joinTime;
        private int coins;

        public Integer getUid() {
            return uid;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public Long getJoinTime() {
            return joinTime;
        }

        public void setJoinTime(Long joinTime) {
            this.joinTime = joinTime;
        }

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }
    }

    public static class VipInfoBean {
        private String nickname;
        /**
         * total is a String while type is a primitive int, so a missing type reads as 0.
         */
        private String total;
        private int type;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
