/*
 * Reply pairing a SettingCommunityBean and a SettingCommunitySetBean with the inherited status and
 * message. Each setter swaps one nested bean and notifies its own data-binding id.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.communitys.bean.net.response.sub.SettingCommunityBean;
import com.vellevia.module.communitys.bean.net.response.sub.SettingCommunitySetBean;
import com.vellevia.util.BaseRequestCheck;

public class CommunitySetResponse extends BaseRequestCheck {

    @Bindable
    public SettingCommunityBean getCommunity() {
        return community;
    }

    /**
     * Replaces the reference only; CommunitysResponse.setCommunity notifies the same id 48 for its
     * list.
     */
    public void setCommunity(SettingCommunityBean community) {
        this.community = community;
        notifyPropertyChanged(48);
    }

    public SettingCommunityBean community;
    public SettingCommunitySetBean setting;

    @Bindable
    public SettingCommunitySetBean getSetting() {
        return setting;
    }

    public void setSetting(SettingCommunitySetBean setting) {
        this.setting = setting;
        notifyPropertyChanged(349);
    }

    /**
     * Nested beans are printed through their own toString, and null ones as null.
     */
    @Override
    public String toString() {
        return "CommunitySetResponse{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", community=" + community +
                ", setting=" + setting +
                '}';
    }
}
