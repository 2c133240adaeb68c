/*
 * Holds one image's position, URL and string width and height as a bindable request object. Each
 * setter stores its value and then calls notifyPropertyChanged with that field's numeric id, and
 * compareTo orders instances by position.
 */
package com.vellevia.module.photo_wall.net.request.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

public class ImageInfo extends BaseRequest implements Comparable<ImageInfo> {

	public int posotion;
	

	public String imgUrl;

	public String imgwidth;

	public String imgheight;


    @Bindable
    public int getPosotion() {
        return posotion;
    }

    public void setPosotion(int posotion) {
        this.posotion = posotion;
        notifyPropertyChanged(283);
    }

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
    public int compareTo(ImageInfo that) {
        // Orders by posotion, lowest first, by comparing rather than subtracting, so extreme
        // values cannot overflow. Positions 2 and 5 give -1, and equal positions give 0.
        return this.posotion < that.posotion ? -1 : this.posotion > that.posotion ? 1 : 0;
    }

    @Override
    public String toString() {
        // Appends the superclass text, so inherited request state prints after these fields.
        return "ImageInfo{" +
                "posotion=" + posotion +
                ", imgUrl='" + imgUrl + '\'' +
                ", imgwidth='" + imgwidth + '\'' +
                ", imgheight='" + imgheight + '\'' +
                "} " + super.toString();
    }
}
