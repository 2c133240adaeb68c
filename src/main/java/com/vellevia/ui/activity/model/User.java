/*
 * Bindable response model for one user's id and nickname; TopicInfo keeps a list of these. Each
 * setter stores the value and then notifies property listeners with a fixed integer id.
 */
package com.vellevia.ui.activity.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class User  extends BaseResponse{
    /**
     * 用户编号
     */
    public String userid;

    /**
     * 昵称
     */
    public String nickname;

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        // Passes the same ids, 413 here and 250 in setNickname, as TopicInfo's setUserid and
        // setNickname, but fires them on this User object.
        notifyPropertyChanged(413);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(250);
    }

    @Override
    public String toString() {
        return "User{" +
                "userid='" + userid + '\'' +
                ", nickname='" + nickname + '\'' +
                "} " + super.toString();
    }
}
