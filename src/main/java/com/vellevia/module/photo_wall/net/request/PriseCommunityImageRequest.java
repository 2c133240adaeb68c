/*
 * Body of the like request for one image in a community: user id, token, image id and community
 * id. Each setter assigns its field, then notifies with a property id. The ids for userid, token
 * and communityid are shared with the other requests here.
 */
package com.vellevia.module.photo_wall.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

public class PriseCommunityImageRequest extends BaseRequest {

    public String userid;
    public String token;
    public String imageid;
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
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(379);
    }

    @Bindable
    public String getImageid() {
        return imageid;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
        notifyPropertyChanged(148);
    }

    @Bindable
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
    }

    /**
     * imageid and communityid are printed without quotes, unlike userid and token.
     */
    @Override
    public String toString() {
        return "PriseCommunityImageRequest{" +
                "userid='" + userid + '\'' +
                ", token='" + token + '\'' +
                ", imageid=" + imageid +
                ", communityid=" + communityid +
                "} " + super.toString();
    }
}
