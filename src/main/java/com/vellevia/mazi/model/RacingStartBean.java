/*
 * Carries one result as plain fields, with an optional nested SettlementBean in settlement. Both
 * classes implement Serializable, which the nested class needs as well, since serializing the
 * outer object also writes the settlement field.
 */
package com.vellevia.mazi.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming a field changes it and makes previously serialized instances fail to read back.
 */
public class RacingStartBean implements Serializable{


    private int end;
    private String task_id;
    private int next_sub_type;
    private int next_words;
    private int next_time;
    private int next_coins;
    /**
     * Kept apart from settlement.sum_coins; setting one never updates the other, so the two can
     * differ.
     */
    private int sum_coins;
    /**
     * Null until setSettlement is called; getSettlement returns the stored object itself, not a
     * copy.
     */
    private SettlementBean settlement;
    private int next_remain_time;

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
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

    public int getSum_coins() {
        return sum_coins;
    }

    public void setSum_coins(int sum_coins) {
        this.sum_coins = sum_coins;
    }

    public SettlementBean getSettlement() {
        return settlement;
    }

    public void setSettlement(SettlementBean settlement) {
        this.settlement = settlement;
    }

    public int getNext_remain_time() {
        return next_remain_time;
    }

    public void setNext_remain_time(int next_remain_time) {
        this.next_remain_time = next_remain_time;
    }

    /**
     * The same derived-ID rule applies here as on the outer class; without Serializable on this
     * class, writing a RacingStartBean with a non-null settlement would throw
     * NotSerializableException.
     */
    public static class SettlementBean implements Serializable{
        private int sum_coins;
        private int this_rank;
        private int times;
        private int interval_time;

        public int getSum_coins() {
            return sum_coins;
        }

        public void setSum_coins(int sum_coins) {
            this.sum_coins = sum_coins;
        }

        public int getThis_rank() {
            return this_rank;
        }

        public void setThis_rank(int this_rank) {
            this.this_rank = this_rank;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getInterval_time() {
            return interval_time;
        }

        public void setInterval_time(int interval_time) {
            this.interval_time = interval_time;
        }
    }
}
