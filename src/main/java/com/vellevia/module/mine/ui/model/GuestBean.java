/*
 * Serializable pair of an int id and a guest name that has a getter only.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;

public class GuestBean implements Serializable {
    private int id;
    private String guest_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGuest_name() {
        return guest_name;
    }
}
