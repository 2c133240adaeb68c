/*
 * Wraps a single pen_name string, null until set, with a plain getter and setter.
 */
package com.vellevia.mazi.model;

public class ShuQiPenNameBean {
    private String pen_name;

    public String getPen_name() {
        return pen_name;
    }

    public void setPen_name(String pen_name) {
        this.pen_name = pen_name;
    }
}
