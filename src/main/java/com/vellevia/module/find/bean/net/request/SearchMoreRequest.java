/*
 * Holds five string values for a search: userid, token, searchcontent, searchtype and pagenum.
 * Four of the setters store the value and then fire a data-binding change notification with a
 * fixed id. For userid, token and pagenum these are the same ids that PopularWorkListRequest uses.
 * Assigning the public fields directly bypasses every notification.
 */
package com.vellevia.module.find.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class SearchMoreRequest extends BaseResponse {

    public String userid;
    public String token;
    public String searchcontent;
    public String  searchtype;
    public String pagenum;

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

    @Bindable
    public String getSearchcontent() {
        return searchcontent;
    }

    public void setSearchcontent(String searchcontent) {
        this.searchcontent = searchcontent;
        notifyPropertyChanged(341);
    }

    @Bindable
    public String getSearchtype() {
        return searchtype;
    }

    /**
     * Unlike the other setters here, this one stores the type without a change notification, so a
     * view bound to getSearchtype shows the new value only when the binding next reads the getter.
     */
    public void setSearchtype(String searchtype) {
        this.searchtype = searchtype;
    }

    @Bindable
    public String getPagenum() {
        return pagenum;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
        notifyPropertyChanged(271);
    }

    @Override
    public String toString() {
        return "SearchMoreRequest{" +
                "userid='" + userid + '\'' +
                ", token='" + token + '\'' +
                ", searchcontent='" + searchcontent + '\'' +
                ", searchtype='" + searchtype + '\'' +
                ", pagenum='" + pagenum + '\'' +
                '}';
    }
}
