/*
 * Bindable pair of an image URL and an image id, both starting null. Each setter stores its value
 * and then calls notifyPropertyChanged with its own literal id.
 */
package com.vellevia.module.persondata.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

public class UserImg extends BaseRequest {
    private String imgUrl; //图片url
    private String imgid; //图片id

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getImgid() {
        return imgid;
    }

    public void setImgid(String imgid) {
        this.imgid = imgid;
        notifyPropertyChanged(157);
    }
}
