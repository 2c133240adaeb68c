/*
 * Holds a list of MyTopicInfo entries and an int status. It extends BaseResponse rather than
 * BaseRequestCheck, so it declares status itself, and its toString prints no message.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;
import com.vellevia.module.communitys.bean.net.response.sub.MyTopicInfo;

import java.util.ArrayList;

/**
 * 我的话题
 */
public class MyTopicResponse extends BaseResponse {
    public int status;
    public ArrayList<MyTopicInfo> topic;

    @Bindable
    public ArrayList<MyTopicInfo> getTopic() {
        return topic;
    }

    public void setTopic(ArrayList<MyTopicInfo> topic) {
        this.topic = topic;
        notifyPropertyChanged(380);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Uses the same change id as CommunityBindPhoneBean.setStatus, since both bind a property
     * named status.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(363);
    }

    @Override
    public String toString() {
        return "MyTopicResponse{" +
                "topic=" + topic +
                ", status=" + status +
                '}';
    }
}
