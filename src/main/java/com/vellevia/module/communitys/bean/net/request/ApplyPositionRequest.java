/*
 * Request body for postCommunityApply, built as a binding bean so a form can edit it through its
 * setters. Each setter stores the value, then fires notifyPropertyChanged with that property's
 * field id.
 */
package com.vellevia.module.communitys.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class ApplyPositionRequest extends BaseResponse {
    public String communityid;
    /**
     * Typed int, unlike the String ids beside it, so it holds 0 until set rather than null.
     */
    public int releid;
    public String content;
    public String token;
    public String userid;

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        // The ids for token, userid, communityid and content (379, 413, 59, 75) match those in the
        // other request beans, because binding ids are assigned per property name across the
        // module.
        notifyPropertyChanged(379);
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
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
    }

    @Bindable
    public int getReleid() {
        return releid;
    }

    public void setReleid(int releid) {
        this.releid = releid;
        notifyPropertyChanged(306);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(75);
    }

    /**
     * Prints every field, including the token, and does not append super.toString().
     */
    @Override
    public String toString() {
        return "ApplyPositionRequest{" +
                "communityid='" + communityid + '\'' +
                ", releid=" + releid +
                ", content='" + content + '\'' +
                ", token='" + token + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
