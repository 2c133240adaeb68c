package com.vellevia.mazi.model;

public class AddBooKDaoRuBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
