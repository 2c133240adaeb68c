package com.vellevia.imagepicker.bean;

import java.io.Serializable;

/**
 * A picture picked for a post: its file, and whether it has been handed to the upload yet.
 */
public class ImageItem implements Serializable {
    public String path;
    private boolean flag;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
