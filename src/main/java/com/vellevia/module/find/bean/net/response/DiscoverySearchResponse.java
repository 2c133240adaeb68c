package com.vellevia.module.find.bean.net.response;

import java.util.List;

public class DiscoverySearchResponse {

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
