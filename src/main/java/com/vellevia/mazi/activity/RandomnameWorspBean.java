package com.vellevia.mazi.activity;

import java.util.List;

/**
 * Request body of randomname/generator/words (postGeneratorWords) on MaZiApiService; the fields
 * are named as the JSON.
 */
public class RandomnameWorspBean {
    private List<Integer> sub_ids;
    private int number;
    private int id;

    public List<Integer> getSub_ids() {
        return sub_ids;
    }

    public void setSub_ids(List<Integer> sub_ids) {
        this.sub_ids = sub_ids;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
