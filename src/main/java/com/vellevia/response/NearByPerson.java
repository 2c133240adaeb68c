/*
 * Holds one nearby user: id, name, head picture and coordinates behind getters, while sex is a
 * public field read directly.
 */
package com.vellevia.response;

import java.io.Serializable;

/**
 * A person near me on the map: who, where, and sex ("0" male).
 */
public class NearByPerson implements Serializable {
    private String userid;
    private String userName;
    private String headurl;
    public String sex;
    /**
     * The coordinates are doubles, so an unset one reads as 0.0.
     */
    private double latitude;
    private double longitude;

    public String getUserid() {
        return userid;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadurl() {
        return headurl;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
