package com.vellevia.module.find.bean.net.request;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class SearchRequest extends BaseResponse {

    private String searchcontent;
    private String token;
    private String userid;

    public String getSearchcontent() {
        return searchcontent;
    }

    public void setSearchcontent(String searchcontent) {
        this.searchcontent = searchcontent;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
