/*
 * Body of the request that updates a community's image descriptions through
 * postUpdateCommunityImage: user id, token, community id and a list of ImageInfo nodes. Unlike the
 * other requests here, communityid is an int, so it defaults to 0 instead of null. It still
 * notifies with the same property id as the String versions.
 */
package com.vellevia.module.photo_wall.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.module.photo_wall.net.request.sub.ImageInfo;

import java.util.List;

public class UpdateCommunityImageRequest extends BaseRequest {
    public String userid;
    public String token;
    public int communityid; // 圈子唯一id
    public List<ImageInfo> imginfo; //图片节点

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(413);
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
    public int getCommunityid() {
        return communityid;
    }

    public void setCommunityid(int communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
    }

    @Bindable
    public List<ImageInfo> getImginfo() {
        return imginfo;
    }

    /**
     * The list is kept by reference; the notification after the assignment lets bound views read
     * it again.
     */
    public void setImginfo(List<ImageInfo> imginfo) {
        this.imginfo = imginfo;
        notifyPropertyChanged(158);
    }

    @Override
    public String toString() {
        return "UpdateCommunityImageRequest{" +
                "userid='" + userid + '\'' +
                ", token='" + token + '\'' +
                ", communityid=" + communityid +
                ", imginfo=" + imginfo +
                "} " + super.toString();
    }
}
