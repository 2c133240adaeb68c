/*
 * Pairs a userid string with an evevList string payload; both are stored as passed, and this class
 * neither builds nor parses the payload.
 */
package com.vellevia.mazi.table;

public class SyncBean {

    private String userid;  // 用户id

    private String evevList;//传输数据

    public String getEvevList() {
        return evevList;
    }

    public void setEvevList(String evevList) {
        this.evevList = evevList;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public SyncBean(String userid, String evevList) {
        this.userid = userid;
        this.evevList = evevList;
    }

    public SyncBean() {
    }
}
