/*
 * Carries a room uuid, a task id and an int word count.
 */
package com.vellevia.mazi.model;

public class EndCommonRoomBean {
    private String room_uuid;
    private String task_id;
    /**
     * Package-private, unlike the two string fields, and 0 until setWords is called.
     */
    int words;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getRoom_uuid() {
        return room_uuid;
    }

    public void setRoom_uuid(String room_uuid) {
        this.room_uuid = room_uuid;
    }

    public int getWords() {
        return words;
    }

    public void setWords(int words) {
        this.words = words;
    }
}
