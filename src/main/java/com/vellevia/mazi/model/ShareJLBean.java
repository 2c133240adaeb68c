package com.vellevia.mazi.model;

/**
 * Request body of racing/start (postRacingStart), sharemodule/user/reward (postUserReward) on
 * MaZiApiService; the fields are named as the JSON.
 */
public class ShareJLBean {
    private int type;
    private String verss;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVerss() {
        return verss;
    }

    public void setVerss(String verss) {
        this.verss = verss;
    }
}
