/*
 * Holds a community's permission settings as bindable strings: a community flag plus, for chat
 * rooms and for creating topics, a required level and its name. Each setter stores its value and
 * notifies bound views.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class SettingCommunitySetBean extends BaseResponse {

    public String community_Flag;
    public String chatroom_level;
    public String chatroom_name;
    public String createtopic_level;
    public String createtopic_name;

    @Bindable
    public String getCommunity_Flag() {
        return community_Flag;
    }

    public void setCommunity_Flag(String community_Flag) {
        this.community_Flag = community_Flag;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getChatroom_level() {
        return chatroom_level;
    }

    /**
     * chatroom_level is returned without any prefix, unlike createtopic_level, so the two levels
     * render differently in bound views.
     */
    public void setChatroom_level(String chatroom_level) {
        this.chatroom_level = chatroom_level;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getChatroom_name() {
        return chatroom_name;
    }

    public void setChatroom_name(String chatroom_name) {
        this.chatroom_name = chatroom_name;
        notifyPropertyChanged(33);
    }

    /**
     * The getter prefixes the stored level with LV, so a stored 3 returns LV3 and a null field
     * returns LVnull; the field itself stays raw, and that raw value is what toString prints.
     */
    @Bindable
    public String getCreatetopic_level() {
        return "LV" + createtopic_level;
    }

    /**
     * Pass the bare level here, not a value already starting with LV, otherwise a stored LV3 comes
     * back from the getter as LVLV3.
     */
    public void setCreatetopic_level(String createtopic_level) {
        this.createtopic_level = createtopic_level;
        notifyPropertyChanged(85);
    }

    @Bindable
    public String getCreatetopic_name() {
        return createtopic_name;
    }

    public void setCreatetopic_name(String createtopic_name) {
        this.createtopic_name = createtopic_name;
        notifyPropertyChanged(86);
    }

    @Override
    public String toString() {
        return "SettingCommunitySetBean{" +
                "community_Flag='" + community_Flag + '\'' +
                ", chatroom_level='" + chatroom_level + '\'' +
                ", chatroom_name='" + chatroom_name + '\'' +
                ", createtopic_level='" + createtopic_level + '\'' +
                ", createtopic_name='" + createtopic_name + '\'' +
                '}';
    }
}
