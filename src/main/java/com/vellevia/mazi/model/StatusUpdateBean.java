package com.vellevia.mazi.model;

public class StatusUpdateBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
