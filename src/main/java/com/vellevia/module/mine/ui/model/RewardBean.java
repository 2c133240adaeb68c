/*
 * Holds one reward record as plain fields with getters and setters: a redirect id with its text,
 * plus reward type, count and info; nothing is checked.
 */
package com.vellevia.module.mine.ui.model;

public class RewardBean {

    /**
     * An int here, whereas the entry beans in WelfreBean carry redirect_id as a String, so the two
     * need conversion before they can be compared.
     */
    private int redirect_id;
    private String redirect_info;
    private int reward_type;
    private int reward_count;
    private String reward_info;

    public int getRedirect_id() {
        return redirect_id;
    }

    public void setRedirect_id(int redirect_id) {
        this.redirect_id = redirect_id;
    }

    public String getRedirect_info() {
        return redirect_info;
    }

    public void setRedirect_info(String redirect_info) {
        this.redirect_info = redirect_info;
    }

    public int getReward_type() {
        return reward_type;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }

    public int getReward_count() {
        return reward_count;
    }

    public void setReward_count(int reward_count) {
        this.reward_count = reward_count;
    }

    public String getReward_info() {
        return reward_info;
    }

    public void setReward_info(String reward_info) {
        this.reward_info = reward_info;
    }
}
