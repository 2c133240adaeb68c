/*
 * Shared POST body for six calls in CommunitysApiService: getCommunityDianZan, getCommunityDelect,
 * getCommunityJoin, getCommunityClear, getTopicJing and getTopicTop. All fields are Strings, and
 * any field a caller does not set stays null. Setters keep the bean observable by notifying with
 * the property's binding id.
 */
package com.vellevia.module.communitys.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class CommunityDianZanRequest extends BaseResponse {
    public String topicid;
    public String communityid;
    public String token;
    /**
     * flag and prisetype are free Strings. Nothing here checks their values, so whatever the
     * caller passes is what gets sent.
     */
    public String flag;
    public String prisetype;
    public String userid;


    @Bindable
    public String getTopicid() {
        return topicid;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
        // 387 is topicid's binding id. The other setters reuse the ids that the same property
        // names have in the sibling request beans, such as 59 for communityid.
        notifyPropertyChanged(387);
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
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
        notifyPropertyChanged(106);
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
    public String getPrisetype() {
        return prisetype;
    }

    public void setPrisetype(String prisetype) {
        this.prisetype = prisetype;
        notifyPropertyChanged(288);
    }

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(413);
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order, without the parent's toString, unlike
        // Toupiaooptions.
        return "CommunityDianZanRequest{" +
                "topicid='" + topicid + '\'' +
                ", communityid='" + communityid + '\'' +
                ", token='" + token + '\'' +
                ", flag='" + flag + '\'' +
                ", prisetype='" + prisetype + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
