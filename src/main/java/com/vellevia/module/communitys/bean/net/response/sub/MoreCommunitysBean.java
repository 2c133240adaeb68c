/*
 * Holds one entry in a list of communities, namely its id, name, logo field and creator's name, as
 * bindable strings; each setter stores its value and notifies bound views with a fixed property
 * id.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class MoreCommunitysBean extends BaseResponse {
    public String communityid;
    public String communityName;
    public String communitylogn;
    public String createuserName;

    @Bindable
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
    }

    /**
     * This accessor pair, spelled Comminitylogn, reads and writes the communitylogn field; the
     * setter notifies with 60, the same id SettingCommunityBean uses for its communitylogn setter.
     */
    @Bindable
    public String getComminitylogn() {
        return communitylogn;
    }

    public void setComminitylogn(String comminitylogn) {
        this.communitylogn = comminitylogn;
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

    @Bindable
    public String getCreateuserName() {
        return createuserName;
    }

    public void setCreateuserName(String createuserName) {
        this.createuserName = createuserName;
        notifyPropertyChanged(87);
    }

    @Override
    public String toString() {
        // Output labels each value by its field name, so the logo appears as communitylogn rather
        // than under the accessor's spelling.
        return "MoreCommunitysBean{" +
                "communityid='" + communityid + '\'' +
                ", communityName='" + communityName + '\'' +
                ", communitylogn='" + communitylogn + '\'' +
                ", createuserName='" + createuserName + '\'' +
                '}';
    }
}
