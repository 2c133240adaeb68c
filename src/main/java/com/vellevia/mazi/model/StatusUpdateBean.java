package com.vellevia.mazi.model;

/**
 * Request body of user/status/update (postStatusUpdate) on MaZiApiService; the fields are named as
 * the JSON.
 */
public class StatusUpdateBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
