/*
 * Serializable holder for an image URL with its width and height.
 */
package com.vellevia.module.home.model;

import java.io.Serializable;

public class ImagesBean implements Serializable {
    private String imgUrl;
    /**
     * Width and height are floats, so fractional sizes are kept. A ratio such as height / width
     * gives Infinity or NaN when width is 0 rather than throwing.
     */
    private float imgwidth;
    private float imgheight;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public float getImgwidth() {
        return imgwidth;
    }

    public void setImgwidth(float imgwidth) {
        this.imgwidth = imgwidth;
    }

    public float getImgheight() {
        return imgheight;
    }

    public void setImgheight(float imgheight) {
        this.imgheight = imgheight;
    }
}
