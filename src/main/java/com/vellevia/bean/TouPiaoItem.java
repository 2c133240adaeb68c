/*
 * Pairs a vote item's name with its index.
 */
package com.vellevia.bean;

public class TouPiaoItem {

    public String name;
    public int index;

    public TouPiaoItem(String name, int index) {
        this.name = name;
        this.index = index;
    }

}
