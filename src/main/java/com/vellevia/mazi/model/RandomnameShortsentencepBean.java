/*
 * Holds four ints, type, number, sub_id and id, which are sent as the request body for generating
 * short sentences.
 */
package com.vellevia.mazi.model;

/**
 * Request body of randomname/generator/shortsentence (postGeneratorShortsentence) on
 * MaZiApiService; the fields are named as the JSON.
 */
public class RandomnameShortsentencepBean {
    /**
     * Each field is a primitive, so any field left unset is still sent, with the value 0.
     */
    private int type;
    private int number;
    private int sub_id;
    private int id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
