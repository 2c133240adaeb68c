/*
 * Holds one community record from a response and exposes it to Android data binding. Each
 * @Bindable getter reads a public field, and each setter writes that field and then calls the
 * inherited notifyPropertyChanged with a fixed integer id so that bound views re-read the getter.
 * Some getters return derived values instead of the raw field: names are trimmed with null mapped
 * to an empty string, and the creation time is formatted through DateUtils. The fields are public,
 * so code that assigns them directly stores the value without any notification.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;
import com.vellevia.util.DateUtils;

public class CommunitysBean extends BaseResponse {

    /**
     * communityName and communityname are two separate fields that differ only in case. Each has
     * its own getter, setter and change id (53 and 61), so setting one never updates the other.
     */
    public String communityName;
    public int communityid;
    public String communityname;
    public String imgurl;
    public String slogan; //社群口号

    @Bindable
    public int getIsCreate() {
        return isCreate;
    }

    public void setIsCreate(int isCreate) {
        this.isCreate = isCreate;
        // The notification fires after the field is written, so an observer that re-reads
        // getIsCreate in response already sees the new value.
        notifyPropertyChanged(165);
    }

    //是否为创建者 1=是  0=否
    public int isCreate;

    //是否为加入者 1是 0 否
    public int isJoin;
    public String createuserName;

    public int isrenzheng;

    public String roleName;

    public String createtime;

    public String authenticationheader;

    public String createuserid;

    public String communitylogn;

    public String communityheat;


    @Bindable
    public String getCommunitylogn() {
        return communitylogn;
    }

    public void setCommunitylogn(String communitylogn) {
        this.communitylogn = communitylogn;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getAuthenticationheader() {
        return authenticationheader;
    }

    public void setAuthenticationheader(String authenticationheader) {
        this.authenticationheader = authenticationheader;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getCreateuserid() {
        return createuserid;
    }

    public void setCreateuserid(String createuserid) {
        this.createuserid = createuserid;
        notifyPropertyChanged(88);
    }

    @Bindable
    public int getCommunityid() {
        return communityid;
    }

    public void setCommunityid(int communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getCommunityname() {
        // The name is returned trimmed, so " abc " reads as "abc". A null field reads as an
        // empty string.
        return communityname == null ? "" : communityname.trim();
    }

    public void setCommunityname(String communityname) {
        this.communityname = communityname;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
        notifyPropertyChanged(159);
    }

    @Bindable
    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
        notifyPropertyChanged(359);
    }

    @Bindable
    public String getCreateuserName() {
        // Same trimming and the same null handling as getCommunityname.
        return createuserName == null ? "" : createuserName.trim();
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
    public int getIsrenzheng() {
        return isrenzheng;
    }

    public void setIsrenzheng(int isrenzheng) {
        this.isrenzheng = isrenzheng;
        notifyPropertyChanged(184);
    }

    @Bindable
    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
        notifyPropertyChanged(338);
    }

    @Bindable
    public String getCreatetime() {
        // Returns display text, not the stored string. A non-null value goes through
        // DateUtils.getTimeFormatText1, and null yields an empty string.
        return createtime == null ? "" : DateUtils.getTimeFormatText1(createtime);
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getCommunityName() {
        // Trims and maps null to an empty string in the same way as getCommunityname, but it reads
        // the separate communityName field.
        return communityName == null ? "" : communityName.trim();
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
        notifyPropertyChanged(53);
    }

    @Override
    public String toString() {
        // Prints the raw field values. Names therefore appear untrimmed and createtime appears
        // unformatted, unlike what the getters return.
        return "CommunitysBean{" +
                "communityName='" + communityName + '\'' +
                ", communityid=" + communityid +
                ", communityname='" + communityname + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", slogan='" + slogan + '\'' +
                ", isCreate=" + isCreate +
                ", isJoin=" + isJoin +
                ", createuserName='" + createuserName + '\'' +
                ", isrenzheng=" + isrenzheng +
                ", roleName='" + roleName + '\'' +
                ", createtime='" + createtime + '\'' +
                ", authenticationheader='" + authenticationheader + '\'' +
                ", createuserid='" + createuserid + '\'' +
                ", communitylogn='" + communitylogn + '\'' +
                '}';
    }
}
