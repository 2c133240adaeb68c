/*
 * Holds the editable settings of a community as bindable strings: name, slogan, introduction, logo
 * field, type and type id, niche id and segmentation. Each setter stores its value and calls
 * notifyPropertyChanged with a fixed id. The ids used here are 52 to 54, 60 and 65 to 68, and they
 * are shared with other beans for the same names, such as 53 for communityName in
 * MoreCommunitysBean. No setter validates or trims its input.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class SettingCommunityBean extends BaseResponse {
    public String communityName;
    public String communitySlogan;
    public String communityIntroduction;
    public String communitylogn;
    public String communitytypeid;
    public String communitytype;
    public String communitytypenichesid;
    public String communitysegmentation;

    @Bindable
    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getCommunitySlogan() {
        return communitySlogan;
    }

    public void setCommunitySlogan(String communitySlogan) {
        this.communitySlogan = communitySlogan;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getCommunityIntroduction() {
        return communityIntroduction;
    }

    public void setCommunityIntroduction(String communityIntroduction) {
        this.communityIntroduction = communityIntroduction;
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getCommunitylogn() {
        return communitylogn;
    }

    /**
     * Uses id 60, the same id MoreCommunitysBean sends from setComminitylogn.
     */
    public void setCommunitylogn(String communitylogn) {
        this.communitylogn = communitylogn;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getCommunitytypeid() {
        return communitytypeid;
    }

    /**
     * The type id and the type name are set separately, so nothing keeps them in step; a caller
     * changing the type should call both setters.
     */
    public void setCommunitytypeid(String communitytypeid) {
        this.communitytypeid = communitytypeid;
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getCommunitytype() {
        return communitytype;
    }

    public void setCommunitytype(String communitytype) {
        this.communitytype = communitytype;
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getCommunitytypenichesid() {
        return communitytypenichesid;
    }

    public void setCommunitytypenichesid(String communitytypenichesid) {
        this.communitytypenichesid = communitytypenichesid;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getCommunitysegmentation() {
        return communitysegmentation;
    }

    public void setCommunitysegmentation(String communitysegmentation) {
        this.communitysegmentation = communitysegmentation;
        notifyPropertyChanged(65);
    }

    @Override
    public String toString() {
        // The printed label is SettingCommunitySetBean, the name of the sibling class, so log
        // lines from both classes begin alike and can only be told apart by their fields.
        return "SettingCommunitySetBean{" +
                "communityName='" + communityName + '\'' +
                ", communitySlogan='" + communitySlogan + '\'' +
                ", communityIntroduction='" + communityIntroduction + '\'' +
                ", communitylogn='" + communitylogn + '\'' +
                ", communitytypeid='" + communitytypeid + '\'' +
                ", communitytype='" + communitytype + '\'' +
                ", communitytypenichesid='" + communitytypenichesid + '\'' +
                ", communitysegmentation='" + communitysegmentation + '\'' +
                '}';
    }
}
