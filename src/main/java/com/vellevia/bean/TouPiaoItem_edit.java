package com.vellevia.bean;

/**
 * A choice of a poll being edited: its option id on the server ("0" for a new one), its text and
 * its place in the list.
 */
public class TouPiaoItem_edit {

    public String id;
    public String name;
    public int index;

    public TouPiaoItem_edit(String id, String name, int index) {
        this.id = id;
        this.name = name;
        this.index = index;
    }
}
