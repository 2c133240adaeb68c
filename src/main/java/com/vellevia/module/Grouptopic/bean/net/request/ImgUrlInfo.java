/*
 * Describes one image of a new topic, its URL with a width and a height, as held in
 * CreateTopicRequest.imgUrlInfo. Its setters notify bound views through the inherited
 * notifyPropertyChanged.
 */
package com.vellevia.module.Grouptopic.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

public class ImgUrlInfo extends BaseRequest {

    public String imgUrl;
    /**
     * Width and height are Strings, so a caller that needs numbers parses them and must handle
     * null or non-numeric text.
     */
    public String imgwidth;
    public String imgheight;


    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getImgwidth() {
        return imgwidth;
    }

    public void setImgwidth(String imgwidth) {
        this.imgwidth = imgwidth;
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getImgheight() {
        return imgheight;
    }

    public void setImgheight(String imgheight) {
        this.imgheight = imgheight;
        notifyPropertyChanged(156);
    }

    @Override
    public String toString() {
        // Ends with super.toString(), so whatever the superclass toString returns follows the
        // three fields.
        return "ImgUrlInfo{" +
                "imgUrl='" + imgUrl + '\'' +
                ", imgwidth='" + imgwidth + '\'' +
                ", imgheight='" + imgheight + '\'' +
                "} " + super.toString();
    }
}
