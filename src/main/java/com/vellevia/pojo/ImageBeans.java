package com.vellevia.pojo;

import java.io.Serializable;

/**
 * An uploaded picture of a post: its address and size; orderType holds the upload key, by which
 * the pictures are put back in order before the post is sent.
 */
public class ImageBeans implements Serializable {
    public String imgUrl;
    public String imgwidth;
    public String imgheight;
    private String orderType;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
