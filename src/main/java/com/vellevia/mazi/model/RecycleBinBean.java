/*
 * Describes one recycle-bin entry by an int type, an id, a name, a time, and volume and chapter
 * text, all stored as given. Implementing Serializable lets instances pass through Java
 * serialization; every field is an int or a String, so no field blocks it.
 */
package com.vellevia.mazi.model;

import java.io.Serializable;

/**
 * Data that RecycleBinAdapter, RecycleBinChaoterActivity, RecycleBinChaoterPerseenter pass around
 * (kept as JSON with Gson where stored).
 */
public class RecycleBinBean implements Serializable {
    private int type;
    private String id;
    private String name;
    /**
     * Time is a plain String; nothing here parses or validates it.
     */
    private String time;
    private String volumeName;
    /**
     * numberChapter and number are Strings too, so any numeric use needs parsing first.
     */
    private String numberChapter;
    private String number;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getNumberChapter() {
        return numberChapter;
    }

    public void setNumberChapter(String numberChapter) {
        this.numberChapter = numberChapter;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
