package com.prirara.net.model;

/**
 * The answer of the broadcast calls: status 200 on success, and the address to push the stream
 * to.
 */
public class LiveStrartBean {
    private int status;
    private String message;
    private String push_url;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getPush_url() {
        return push_url;
    }
}
