/*
 * Holds a list of MinganciBean with two color strings.
 */
package com.vellevia.mazi.model;

import java.util.List;

public class MinganBean {
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<MinganciBean> list;
    /**
     * Preset to a fixed value, so it is non-null from construction, while colorDefault stays null
     * until set.
     */
    private String colorHighlight = "#F91104";
    private String colorDefault;

    public List<MinganciBean> getList() {
        return list;
    }

    public void setList(List<MinganciBean> list) {
        this.list = list;
    }

    public String getColorHighlight() {
        return colorHighlight;
    }

    public void setColorHighlight(String colorHighlight) {
        this.colorHighlight = colorHighlight;
    }

    public String getColorDefault() {
        return colorDefault;
    }

    public void setColorDefault(String colorDefault) {
        this.colorDefault = colorDefault;
    }
}
