/*
 * Holds an image address and its height and width, all as strings. Only setImgUrl fires a
 * data-binding change notification; the height and width setters just store, so bound views pick
 * up new sizes only when they next read the getters.
 */
package com.vellevia.module.find.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class ImageInfo extends BaseResponse {

    public String imgUrl;
    /**
     * Height and width are kept as text, so a caller needing numbers must parse them, e.g. "480"
     * to 480.
     */
    public String imgheight;
    public String imgwidth;

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getImgheight() {
        return imgheight;
    }

    public void setImgheight(String imgheight) {
        this.imgheight = imgheight;
    }

    @Bindable
    public String getImgwidth() {
        return imgwidth;
    }

    public void setImgwidth(String imgwidth) {
        this.imgwidth = imgwidth;
    }

    @Override
    public String toString() {
        return "ImageInfo{" +
                "imgUrl='" + imgUrl + '\'' +
                ", imgheight='" + imgheight + '\'' +
                ", imgwidth='" + imgwidth + '\'' +
                '}';
    }
}
