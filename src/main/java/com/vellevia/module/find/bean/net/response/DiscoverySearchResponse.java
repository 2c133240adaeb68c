/*
 * Read-only result of a discovery search. It groups hits into separate lists of communities,
 * shows, topics and users, plus an int status. There are no setters, so values arrive only through
 * field-level deserialization.
 */
package com.vellevia.module.find.bean.net.response;

import com.vellevia.cg.app.lib.net.BaseResponse;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.find.bean.net.response.sub.ShowBean;
import com.vellevia.module.find.bean.net.response.sub.TopicBean;
import com.vellevia.module.find.bean.net.response.sub.UserBean;
import java.util.List;

/**
 * Answer of {@code group/oldfound/discoverysearch}; the fields carry the JSON names.
 */
public class DiscoverySearchResponse extends BaseResponse {

    /**
     * Each list stays null when its key is absent from the answer, so check it before iterating. A
     * missing list is a different case from an empty one.
     */
    private List<CommunitysBean> community;
    private List<ShowBean> show;
    private int status;
    private List<TopicBean> topic;
    private List<UserBean> user;

    public List<CommunitysBean> getCommunity() {
        return community;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public int getStatus() {
        return status;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public List<UserBean> getUser() {
        return user;
    }
}
