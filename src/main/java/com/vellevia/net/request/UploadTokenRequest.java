/*
 * Carries a user id and a token as request data; each setter stores its value and then calls the
 * inherited notifyPropertyChanged with a fixed id so observers of the @Bindable getter refresh.
 */
package com.vellevia.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

/**
 * 上传token接口
 */
public class UploadTokenRequest extends BaseRequest {

    /**
     * Public, so writing this field directly skips the notification that setUserid sends.
     */
    public String userid;
    public String token;

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(413);
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(379);
    }

    @Override
    public String toString() {
        return "UploadTokenRequest{" +
                "userid='" + userid + '\'' +
                ", token='" + token + '\'' +
                "} " + super.toString();
    }
}
