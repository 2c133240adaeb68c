/*
 * Pairs a vote name with a list of ImageItem values.
 */
package com.vellevia.bean;

import com.vellevia.ui.activity.xianshang.ImageItem;

import java.util.List;

public class TouPiao {

    public String name;
    public List<ImageItem> imageItems;

    /**
     * Keeps the given list itself, not a copy, so later changes by the caller are visible here.
     */
    public TouPiao(String name, List<ImageItem> imageItems) {
        this.name = name;
        this.imageItems = imageItems;
    }

    @Override
    public String toString() {
        return "TouPiao [name=" + name + ", imageStates=" + imageItems + "]";
    }



}
