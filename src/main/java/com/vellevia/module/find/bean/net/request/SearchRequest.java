package com.vellevia.module.find.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

/**
 * Request of the search page: the search text with userid and token. The search text is bound to
 * the search box (property 341).
 */
public class SearchRequest extends BaseResponse {

    public String userid;
    public String token;
    public String searchcontent;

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
}
