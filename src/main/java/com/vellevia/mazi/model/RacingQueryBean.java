/*
 * Stores eight values as plain fields with one getter and setter each and no logic between them.
 * Several names match fields of RacingStartBean, but the classes share no type, so values must be
 * copied across field by field.
 */
package com.vellevia.mazi.model;

/**
 * Unlike RacingStartBean this class does not implement Serializable, so it cannot be written with
 * Java object serialization.
 */
public class RacingQueryBean {

    private int next_remain_time;
    private int remain_number;
    /**
     * task_id starts null and the seven int fields start 0, so an unset next_coins reads the same
     * as a real zero.
     */
    private String task_id;
    private int max_type;
    private int next_sub_type;
    private int next_words;
    private int next_time;
    private int next_coins;

    public int getNext_remain_time() {
        return next_remain_time;
    }

    public void setNext_remain_time(int next_remain_time) {
        this.next_remain_time = next_remain_time;
    }

    public int getRemain_number() {
        return remain_number;
    }

    public void setRemain_number(int remain_number) {
        this.remain_number = remain_number;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public int getMax_type() {
        return max_type;
    }

    public void setMax_type(int max_type) {
        this.max_type = max_type;
    }

    public int getNext_sub_type() {
        return next_sub_type;
    }

    public void setNext_sub_type(int next_sub_type) {
        this.next_sub_type = next_sub_type;
    }

    public int getNext_words() {
        return next_words;
    }

    public void setNext_words(int next_words) {
        this.next_words = next_words;
    }

    public int getNext_time() {
        return next_time;
    }

    public void setNext_time(int next_time) {
        this.next_time = next_time;
    }

    public int getNext_coins() {
        return next_coins;
    }

    public void setNext_coins(int next_coins) {
        this.next_coins = next_coins;
    }
}
