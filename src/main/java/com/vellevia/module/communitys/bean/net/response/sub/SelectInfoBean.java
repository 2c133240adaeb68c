/*
 * Describes one option in a selectable list, with its text, id, an int icon, a selected flag and a
 * grade. It is Serializable rather than a bound BaseResponse, so changing its values raises no
 * notifications.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import java.io.Serializable;

public class SelectInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 选项
     */
    public String info;
    /**
     * 选项ID
     */
    public String id;
    /**
     * 选项前面的图片
     */
    public int icon;
    /**
     * 是否选中
     */
    public int isselect = 0;
    /**
     * 选项等级
     */
    public String grade = "";

    public SelectInfoBean() {
    }

    /**
     * This constructor leaves grade at its empty default; in both constructors isselect comes
     * before icon, so the two int arguments are easy to swap by mistake.
     */
    public SelectInfoBean(String info, String id, int isselect, int icon) {
        this.info = info;
        this.id = id;
        this.isselect = isselect;
        this.icon = icon;
    }

    public SelectInfoBean(String info, String id, String grade, int isselect, int icon) {
        this.info = info;
        this.id = id;
        this.isselect = isselect;
        this.grade = grade;
        this.icon = icon;
    }

    @Override
    public String toString() {
        return "SelectInfo [info=" + info + ", id=" + id + ", icon=" + icon + ", isselect=" + isselect + ", grade="
                + grade + "]";
    }
}
