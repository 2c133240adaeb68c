/*
 * Serializable pair of a token string and a guest id, with getters and setters.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;

public class UpGuestBean implements Serializable {
    private String token;
    /**
     * A boxed Integer, so unlike an int it can be null, meaning no id has been given.
     */
    private Integer guest_id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getGuest_id() {
        return guest_id;
    }

    public void setGuest_id(Integer guest_id) {
        this.guest_id = guest_id;
    }
}
