/*
 * Holds an image path string and an int type; neither is checked, and type is 0 when unset.
 */
package com.vellevia.module.home.model;

import java.io.Serializable;

public class HomeImageBean implements Serializable {
    private String path;
    private int type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
