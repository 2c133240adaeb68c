/*
 * Body of the delete-images request: community id, the ids of the images to delete, user id and
 * token. Each setter stores its field, then notifies data-binding observers with a fixed property
 * id. The ids for userid, token and communityid match the ones used by the other request classes
 * here. toString prints every field, followed by the base class's string.
 */
package com.vellevia.module.photo_wall.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

import java.util.List;

public class DeleteCommunityImageRequest extends BaseRequest {
    public String communityid;
    /**
     * The setter assigns the caller's list directly, with no copy made in this class.
     */
    public List<Integer> image_array_id;
    public String userid;
    public String token;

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
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
    }

    @Bindable
    public List<Integer> getImage_array_id() {
        return image_array_id;
    }

    public void setImage_array_id(List<Integer> image_array_id) {
        this.image_array_id = image_array_id;
        notifyPropertyChanged(144);
    }

    @Override
    public String toString() {
        return "DeleteCommunityImageRequest{" +
                "userid='" + userid + '\'' +
                ", token='" + token + '\'' +
                ", communityid=" + communityid +
                ", image_array_id=" + image_array_id +
                "} " + super.toString();
    }
}
