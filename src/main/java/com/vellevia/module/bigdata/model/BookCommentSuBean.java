/*
 * Pairs a ShareJLREsultBean reward with an int percent via plain getters and setters; an unset
 * reward reads as null and an unset percent as 0.
 */
package com.vellevia.module.bigdata.model;

import com.vellevia.mazi.model.ShareJLREsultBean;

public class BookCommentSuBean {
    private ShareJLREsultBean reward;
    private int percent;

    public ShareJLREsultBean getReward() {
        return reward;
    }

    public void setReward(ShareJLREsultBean reward) {
        this.reward = reward;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
