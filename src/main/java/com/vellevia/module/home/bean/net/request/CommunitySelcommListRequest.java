/*
 * Carries a user id, a token and a page number for a paged list request, each exposed as a
 * bindable property. Every setter stores its value and then calls notifyPropertyChanged with a
 * fixed integer id. That id must stay the one the property is bound under.
 */
package com.vellevia.module.home.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.cg.app.lib.util.SharedPreferences.annotations.PrefModel;

@PrefModel
public class CommunitySelcommListRequest extends BaseRequest {


    public String usserid; //用户id

    public String token; //token

    /**
     * Kept as a String, so callers turn a page counter into text before setting it, for example 2
     * becomes "2".
     */
    public String pagenum; //页码

    @Bindable
    public String getUsserid() {
        return usserid;
    }

    public void setUsserid(String usserid) {
        this.usserid = usserid;
        notifyPropertyChanged(417);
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
    public String getPagenum() {
        return pagenum;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
        notifyPropertyChanged(271);
    }

    @Override
    public String toString() {
        // Prints the three fields quoted, then appends the inherited toString output.
        return "CommunitySelcommListRequest{" +
                "usserid='" + usserid + '\'' +
                ", token='" + token + '\'' +
                ", pagenum='" + pagenum + '\'' +
                "} " + super.toString();
    }
}
