/*
 * Holds an event message: type, operation and ope_type codes, the operator and live_user ids,
 * next_user, a timestamp, a QueenBean with liveuser and its role, and a DataBean with anchor
 * fields. It is a plain getter and setter holder with no logic and no toString, so logging it
 * shows the default Object form.
 */
package com.zalravan.Bean;

public class T8 {

    /**
     * type : 4
     * operation : 2
     * ope_type : 0
     * next_user : null
     * timestamp : 1463370912
     */

    private int type;
    private int operation;
    private int ope_type;
    private String operator;
    private String live_user;
    /**
     * next_user is typed Object, so any value can be stored; readers must check its type before
     * casting.
     */
    private Object next_user;
    /**
     * timestamp is an int, so it must fit in 32 bits; the sample 1463370912 does.
     */
    private int timestamp;
    private QueenBean queen;
    /**
     * anchorContributionlevel : {"rolename":"一本","starcode":1}
     */

    private DataBean data;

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

    public Object getNext_user() {
        return next_user;
    }

    public void setNext_user(Object next_user) {
        this.next_user = next_user;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * queen and data stay null until set, so check them before reading nested fields.
     */
    public QueenBean getQueen() {
        return queen;
    }

    public void setQueen(QueenBean queen) {
        this.queen = queen;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without a T8; it pairs liveuser with a role that is stored
     * untyped and may be null, as in the sample.
     */
    public static class QueenBean {
        /**
         * liveuser_role : null
         */

        private String liveuser;
        private Object liveuser_role;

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
    }

    /**
     * Static nested holder of five anchor strings: anchorID, anchorName, anchorImgUrl, anchorSex
     * and anchorContributionlevel, each with a plain getter and setter.
     */
    public static class DataBean {
        private String anchorContributionlevel;
        private String anchorID;
        private String anchorImgUrl;
        private String anchorName;
        private String anchorSex;

        public String getAnchorSex() {
            return anchorSex;
        }

        public void setAnchorSex(String anchorSex) {
            this.anchorSex = anchorSex;
        }

        public String getAnchorImgUrl() {
            return anchorImgUrl;
        }

        public void setAnchorImgUrl(String anchorImgUrl) {
            this.anchorImgUrl = anchorImgUrl;
        }

        public String getAnchorID() {
            return anchorID;
        }

        public void setAnchorID(String anchorID) {
            this.anchorID = anchorID;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public String getAnchorContributionlevel() {
            return anchorContributionlevel;
        }

        public void setAnchorContributionlevel(String anchorContributionlevel) {
            this.anchorContributionlevel = anchorContributionlevel;
        }
    }
}
