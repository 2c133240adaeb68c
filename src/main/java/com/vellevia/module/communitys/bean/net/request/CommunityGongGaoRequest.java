/*
 * Request body for getCommunityGongGao, holding the token, the community id and name, the content
 * text and the user id. Every field is a String, and each setter stores its value, then notifies
 * its binding id so bound views refresh.
 */
package com.vellevia.module.communitys.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class CommunityGongGaoRequest extends BaseResponse {
    public String token;
    public String communityid;
    public String content;
    public String userid;
    /**
     * communityname travels alongside communityid. Nothing here checks that the two refer to the
     * same community.
     */
    public String communityname;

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
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(75);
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
    public String getCommunityname() {
        return communityname;
    }

    public void setCommunityname(String communityname) {
        this.communityname = communityname;
        // 61 is communityname's own binding id, distinct from the 59 used for communityid, so each
        // bound field refreshes independently.
        notifyPropertyChanged(61);
    }

    /**
     * Prints all five fields in declaration order, without super.toString().
     */
    @Override
    public String toString() {
        return "CommunityGongGaoRequest{" +
                "token='" + token + '\'' +
                ", communityid='" + communityid + '\'' +
                ", content='" + content + '\'' +
                ", userid='" + userid + '\'' +
                ", communityname='" + communityname + '\'' +
                '}';
    }
}
