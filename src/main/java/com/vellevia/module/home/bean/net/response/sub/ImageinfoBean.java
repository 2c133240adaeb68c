/*
 * Carries an image's address and size for a feed item. Width and height are Strings, so layout
 * code must parse them and handle null or non-numeric text before scaling.
 */
package com.vellevia.module.home.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class ImageinfoBean extends BaseResponse {

    public String                      imgUrl;
    /**
     * Example: a width of "600" and a height of "400" give an aspect ratio of 1.5 only after both
     * are parsed to numbers.
     */
    public String                      imagewidth;
    public String                      imageheight;


    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        // Only the setters notify bound views; direct field writes do not.
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getImagewidth() {
        return imagewidth;
    }

    public void setImagewidth(String imagewidth) {
        this.imagewidth = imagewidth;
        notifyPropertyChanged(151);
    }

    @Bindable
    public String getImageheight() {
        return imageheight;
    }

    public void setImageheight(String imageheight) {
        this.imageheight = imageheight;
        notifyPropertyChanged(147);
    }

    @Override
    public String toString() {
        // Strings print quoted, followed by the inherited toString output.
        return "ImageinfoBean{" +
                "imgUrl='" + imgUrl + '\'' +
                ", imagewidth='" + imagewidth + '\'' +
                ", imageheight='" + imageheight + '\'' +
                "} " + super.toString();
    }
}
