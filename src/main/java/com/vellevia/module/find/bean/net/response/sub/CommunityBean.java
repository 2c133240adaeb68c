/*
 * Holds one community's display values: communityid, communitylogn, communityName, communityheat,
 * createuserName, an authenticationheader string and an int isJoin. Each setter stores its value
 * and fires a data-binding change notification with a fixed id, and each getter is @Bindable so a
 * view re-reads it on that signal. Only getCommunityheat alters what it returns; the other getters
 * hand back the raw field.
 */
package com.vellevia.module.find.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class CommunityBean extends BaseResponse {

    public String communityid;

    public String communitylogn;
    public String communityName;
    public String communityheat;
    public String createuserName;

    public String authenticationheader;
    /**
     * isJoin is an int here, whereas PopularBean keeps isJoin as a String; both classes notify
     * with the same id, 168. An unset isJoin reads 0.
     */
    public int isJoin;

    @Bindable
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getCommunitylogn() {
        return communitylogn;
    }

    public void setCommunitylogn(String communitylogn) {
        this.communitylogn = communitylogn;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
        notifyPropertyChanged(53);
    }

    /**
     * Prepends a fixed label to the stored heat, e.g. heat "120" gives "热度：120". When the field is
     * null, string concatenation yields the label followed by the text null; SearchMoreBean
     * substitutes 0 instead.
     */
    @Bindable
    public String getCommunityheat() {
        return "热度："+communityheat;
    }

    public void setCommunityheat(String communityheat) {
        this.communityheat = communityheat;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getCreateuserName() {
        return createuserName;
    }

    public void setCreateuserName(String createuserName) {
        this.createuserName = createuserName;
        notifyPropertyChanged(87);
    }

    @Bindable
    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
        notifyPropertyChanged(168);
    }

    @Bindable
    public String getAuthenticationheader() {
        return authenticationheader;
    }

    public void setAuthenticationheader(String authenticationheader) {
        this.authenticationheader = authenticationheader;
        notifyPropertyChanged(16);
    }

    @Override
    public String toString() {
        return "CommunityBean{" +
                "communityid='" + communityid + '\'' +
                ", communitylogn='" + communitylogn + '\'' +
                ", communityName='" + communityName + '\'' +
                ", communityheat='" + communityheat + '\'' +
                ", createuserName='" + createuserName + '\'' +
                ", authenticationheader='" + authenticationheader + '\'' +
                ", isJoin=" + isJoin +
                '}';
    }
}
