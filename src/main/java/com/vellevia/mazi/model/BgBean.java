/*
 * Carries a colour, a path, a type number and a transparency, all stored exactly as set.
 */
package com.vellevia.mazi.model;

/**
 * Data that MyWritePersenter, MyWriteShuqiPersenter pass around (kept as JSON with Gson where
 * stored).
 */
public class BgBean {
    private String color;
    private String path;
    /**
     * Type is a primitive that reads 0 when never set, while the string fields read null.
     */
    private int type;
    /**
     * Transparency is kept as text, so any numeric parsing is left to the caller.
     */
    private String transparency;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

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

    public String getTransparency() {
        return transparency;
    }

    public void setTransparency(String transparency) {
        this.transparency = transparency;
    }
}
