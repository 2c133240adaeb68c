/*
 * Holds one serializable picture entry: a path, an optional title and a checked flag, with getters
 * and setters.
 */
package com.vellevia.module.photo.model;

import java.io.Serializable;

public class Image implements Serializable {
    /**
     * Public, unlike title and check, so it can be read or set directly as well as through the
     * accessors.
     */
    public String path;
    private String title;
    private boolean check;

    public Image() {}

    /**
     * Sets path and check together; title stays null.
     */
    public Image(String path, boolean check) { this.path = path; this.check = check; }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
