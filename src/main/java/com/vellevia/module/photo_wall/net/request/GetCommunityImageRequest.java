/*
 * Query for one page of a community's images, carrying community id, user id, token and page
 * number. The fields are public and are also exposed through bindable getters. Each setter assigns
 * its field, then fires a property-change notification with the same id that the same-named field
 * uses in the sibling requests.
 */
package com.vellevia.module.photo_wall.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

public class GetCommunityImageRequest extends BaseRequest {
    public String communityid;      //圈子id
    public String userid;   //  用户id
    public String token;    //  token信息
    public int pagenum;     //  页码
    @Bindable
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
    }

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
    public int getPagenum() {
        return pagenum;
    }

    /**
     * pagenum is an int, so a page that was never set reads as 0.
     */
    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
        notifyPropertyChanged(271);
    }

    @Override
    public String toString() {
        // pagenum is wrapped in quotes here although it is an int.
        return "GetCommunityImageRequest{" +
                "communityid='" + communityid + '\'' +
                ", userid='" + userid + '\'' +
                ", token='" + token + '\'' +
                ", pagenum='" + pagenum + '\'' +
                "} " + super.toString();
    }
}
