package com.vellevia.mazi.model;

/**
 * Result of maziuser/score (getMaziuserScore) on MaZiApiService; the fields are named as the JSON.
 */
public class MoneyBean {
    private String score1;

    public String getScore1() {
        return score1;
    }

    public void setScore1(String score1) {
        this.score1 = score1;
    }
}
