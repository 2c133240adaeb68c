/*
 * Carries five values, action, task_id, words, times and sub_type, through plain getters and
 * setters with no checks or derived state.
 */
package com.vellevia.mazi.model;

public class RacingEndBean {

    private int action;
    /**
     * The only reference field, so it alone can be null; the four ints default to 0 when never
     * set.
     */
    private String task_id;
    private int words;
    private int times;
    private int sub_type;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public int getWords() {
        return words;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }
}
