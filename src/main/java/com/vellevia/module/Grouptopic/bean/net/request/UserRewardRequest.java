/*
 * Holds the body that postTopicDaShang sends, with every field a String, rewardmoney included.
 * Each setter stores the value and then calls the inherited notifyPropertyChanged, so bound views
 * refresh.
 */
package com.vellevia.module.Grouptopic.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class UserRewardRequest extends BaseResponse {

    /**
     * Ids here are Strings, unlike the int ids in CreateReplayRequest, so callers convert with
     * String.valueOf when copying between them.
     */
    public String userid;
    public String titleid;
    public String touserid;
    /**
     * rewardmoney is text, so no parsing, rounding or range check happens here, and the caller
     * decides its format.
     */
    public String rewardmoney;
    public String token;
    public String communityid;


    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(413);
    }

    @Bindable
    public String getTitleid() {
        return titleid;
    }

    public void setTitleid(String titleid) {
        this.titleid = titleid;
        // Assigning titleid directly instead of through this setter skips the notification, so
        // bound views keep the old value.
        notifyPropertyChanged(375);

    }

    @Bindable
    public String getRewardmoney() {
        return rewardmoney;
    }

    public void setRewardmoney(String rewardmoney) {
        this.rewardmoney = rewardmoney;
        notifyPropertyChanged(334);
    }

    @Bindable
    public String getTouserid() {
        return touserid;
    }

    public void setTouserid(String touserid) {
        this.touserid = touserid;
        notifyPropertyChanged(394);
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
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
    }

    @Override
    public String toString() {
        // Lists all six fields quoted as Strings, so a null field shows as 'null'.
        return "UserRewardRequest{" +
                "userid='" + userid + '\'' +
                ", titleid='" + titleid + '\'' +
                ", touserid='" + touserid + '\'' +
                ", rewardmoney='" + rewardmoney + '\'' +
                ", token='" + token + '\'' +
                ", communityid='" + communityid + '\'' +
                '}';
    }
}
