/*
 * Describes one task by an int type, chapter, volume, note and general uuids, a list of strings, a
 * time string and an int tryNum, with no logic of its own.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Data that ChapterListPersenter, ChapterSortingPersenter, CodeCharacterPersenter pass around
 * (kept as JSON with Gson where stored).
 */
public class TaskBean {
    private int type;
    private String chapter_uuid;
    private String volume_uuid;
    private String uuid;
    /**
     * Null until set or when the stored JSON lacks the key. The setter stores the given list
     * itself, so later changes to that list show through getList.
     */
    private List<String> list;
    private String note_uuid;
    private String time;
    /**
     * Starts at 0 and changes only through setTryNum; nothing here increments it.
     */
    private int tryNum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChapter_uuid() {
        return chapter_uuid;
    }

    public void setChapter_uuid(String chapter_uuid) {
        this.chapter_uuid = chapter_uuid;
    }

    public String getVolume_uuid() {
        return volume_uuid;
    }

    public void setVolume_uuid(String volume_uuid) {
        this.volume_uuid = volume_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getNote_uuid() {
        return note_uuid;
    }

    public void setNote_uuid(String note_uuid) {
        this.note_uuid = note_uuid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTryNum() {
        return tryNum;
    }

    public void setTryNum(int tryNum) {
        this.tryNum = tryNum;
    }
}
