/*
 * Holds one server reply that carries a single thumbnail image string, exposed through a plain
 * getter and setter.
 */
package com.vellevia.module.login.bean.net.response;

import com.zalravan.request.BaseResponse;

public class ImageBean extends BaseResponse{
    private String img_thumb;

    public String getImg_thumb() {
        return img_thumb;
    }

    public void setImg_thumb(String img_thumb) {
        this.img_thumb = img_thumb;
    }
}
