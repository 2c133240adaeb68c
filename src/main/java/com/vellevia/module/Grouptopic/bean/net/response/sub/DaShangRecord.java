/*
 * Holds one record as four strings, nickname, headurl, rewardamount and rewardtime, each with a
 * @Bindable getter and a setter that stores the value and then calls notifyPropertyChanged. The
 * amount and time stay strings, so any parsing or formatting falls to the code that reads them.
 */
package com.vellevia.module.Grouptopic.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

/**
 * 打赏记录
 *
 */

public class DaShangRecord extends BaseResponse {

    public String nickname;
    public String headurl;
    public String rewardamount;
    public String rewardtime;

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(250);
    }

    @Bindable
    public String getHeadurl() {
        return headurl;
    }

    /**
     * Id 132 matches setHeadurl in ReplayResult and TopicReply, so a listener filtering on that id
     * reacts to a headurl change in any of the three classes.
     */
    public void setHeadurl(String headurl) {
        this.headurl = headurl;
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getRewardamount() {
        return rewardamount;
    }

    public void setRewardamount(String rewardamount) {
        this.rewardamount = rewardamount;
        notifyPropertyChanged(333);
    }

    @Bindable
    public String getRewardtime() {
        return rewardtime;
    }

    public void setRewardtime(String rewardtime) {
        this.rewardtime = rewardtime;
        notifyPropertyChanged(336);
    }

    @Override
    public String toString() {
        return "DaShangRecord{" +
                "nickname='" + nickname + '\'' +
                ", headurl='" + headurl + '\'' +
                ", rewardamount='" + rewardamount + '\'' +
                ", rewardtime='" + rewardtime + '\'' +
                '}';
    }
}
