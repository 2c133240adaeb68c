/*
 * Reply with two bound int flags, flag and isreplay, beside the inherited status and message, plus
 * a private live_image string and live_room int.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.util.BaseRequestCheck;

public class CommunityNameResponse extends BaseRequestCheck {

    @Bindable
    public int getIsreplay() {
        return isreplay;
    }

    public void setIsreplay(int isreplay) {
        this.isreplay = isreplay;
        notifyPropertyChanged(310);
    }

    @Bindable
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        notifyPropertyChanged(106);
    }

    /**
     * Both public ints default to 0 when unset.
     */
    public int flag;// 是否是会员
    public int isreplay;// 是否可以创建多个房间
    private String live_image; //回放封面

    public String getLive_image() {
        return live_image;
    }

    public void setLive_image(String live_image) {
        this.live_image = live_image;
    }

    public int getLive_room() {
        return live_room;
    }

    public void setLive_room(int live_room) {
        this.live_room = live_room;
    }

    private int live_room;

    /**
     * Leaves out live_image and live_room.
     */
    @Override
    public String toString() {
        return "CommunityNameResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", flag=" + flag +
                ", isreplay=" + isreplay +
                '}';
    }
}
