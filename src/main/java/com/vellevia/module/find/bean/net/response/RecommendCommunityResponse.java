package com.vellevia.module.find.bean.net.response;

import com.vellevia.module.find.bean.net.response.sub.RecommendCommunityBean;
import java.util.ArrayList;

public class RecommendCommunityResponse {

    private ArrayList<RecommendCommunityBean> result;

    public ArrayList<RecommendCommunityBean> getResult() {
        return result;
    }
}
