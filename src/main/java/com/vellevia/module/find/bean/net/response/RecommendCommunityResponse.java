package com.vellevia.module.find.bean.net.response;

public class RecommendCommunityResponse {

    private ArrayList<RecommendCommunityBean> result;

    public ArrayList<RecommendCommunityBean> getResult() {
        return result;
    }
}
