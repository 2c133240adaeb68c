/*
 * Holds three string values, token, userid and pagenum. Each setter stores its value and then
 * fires a data-binding change notification with a fixed id, so views bound to the @Bindable
 * getters refresh; writing the public fields directly skips that notification.
 */
package com.vellevia.module.find.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class PopularWorkListRequest extends BaseResponse{

    public String token;
    public String userid;
    public String pagenum;

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(379);
    }

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(413);
    }

    @Bindable
    public String getPagenum() {
        return pagenum;
    }

    public void setPagenum(String pagenum) {
        // pagenum is a string, so a caller with a numeric page must convert it first, e.g. page 2
        // is passed as "2".
        this.pagenum = pagenum;
        notifyPropertyChanged(271);
    }

    @Override
    public String toString() {
        return "PopularWorkListRequest{" +
                "token='" + token + '\'' +
                ", userid='" + userid + '\'' +
                ", pagenum='" + pagenum + '\'' +
                '}';
    }
}
