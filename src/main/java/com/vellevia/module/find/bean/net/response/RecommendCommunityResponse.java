package com.vellevia.module.find.bean.net.response;

import com.vellevia.module.find.bean.net.response.sub.RecommendCommunityBean;
import java.util.ArrayList;

/**
 * Answer of {@code group/oldfound/discoverycommunity}; the fields carry the JSON names.
 */
public class RecommendCommunityResponse {

    private ArrayList<RecommendCommunityBean> result;

    public ArrayList<RecommendCommunityBean> getResult() {
        return result;
    }
}
