package com.vellevia.ui.activity.xianshang;

import java.io.Serializable;

/**
 * A picture in the older post editors: its path or address, whether it comes from the server
 * (and its picture id there) and whether it is selected.
 */
public class Image implements Serializable {
    public String path;
    public boolean isfromNet;
    public boolean isSelected;
    public boolean flag;
    private String title;
    public String topicimgid;

    public Image() {
    }

    public Image(String path, boolean isSelected) {
        this.path = path;
        this.isSelected = isSelected;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTopicimgid() {
        return topicimgid;
    }

    public void setTopicimgid(String topicimgid) {
        this.topicimgid = topicimgid;
    }
}
