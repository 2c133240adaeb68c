/*
 * Serializable selectable entry with an id, display text, an int icon, an int selection flag and a
 * grade string.
 */
package com.vellevia.module.persondata.mvp.model;

import java.io.Serializable;

public class SelectInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String id;
    public String info;
    public int icon;
    public int isselect = 0;
    public String grade = "";//  等级

    public SelectInfo() {
    }

    /**
     * Leaves grade at its empty default; the five-argument constructor below also sets it.
     */
    public SelectInfo(String info, String id, int isselect, int icon) {
        this.info = info;
        this.id = id;
        this.isselect = isselect;
        this.icon = icon;
    }

    public SelectInfo(String info, String id, String grade, int isselect, int icon) {
        this.info = info;
        this.id = id;
        this.isselect = isselect;
        this.grade = grade;
        this.icon = icon;
    }

    /**
     * Lists every field. With an empty grade the output looks like "SelectInfo [info=a, id=1,
     * icon=0, isselect=0, grade=]".
     */
    @Override
    public String toString() {
        return "SelectInfo [info=" + info + ", id=" + id + ", icon=" + icon
                + ", isselect=" + isselect + ", grade=" + grade + "]";
    }


}
