package com.vellevia.ui.activity.xianshang;

import java.io.Serializable;

/**
 * A picture of the event sign-up: its path, whether it is selected and its caption.
 */
public class ImageItem implements Serializable {
    public String imagePath;
    public boolean isSelected;
    public String desc;

    public ImageItem() {
    }

    public ImageItem(String imagePath, boolean isSelected) {
        this.imagePath = imagePath;
        this.isSelected = isSelected;
    }

    public ImageItem(String imagePath, boolean isSelected, String desc) {
        this(imagePath, isSelected);
        this.desc = desc;
    }
}
