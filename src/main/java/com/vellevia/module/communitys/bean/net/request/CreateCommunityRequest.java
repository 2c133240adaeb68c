/*
 * Request body for createCommunity, whose reply is parsed as CommunityInfomation. It gathers the
 * name, descriptive texts, type ids, ownership flag, identity and licence fields, coordinates and
 * an uploaded image URL. Every field is a public String, so an unset field is null rather than
 * empty. Each setter stores its value, then calls notifyPropertyChanged with that property's
 * binding id, which lets a creation form bind straight to the bean. Writing a public field
 * directly skips that notification.
 */
package com.vellevia.module.communitys.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class CreateCommunityRequest extends BaseResponse {
    /**
     * The field name is spelled communtname, and its getter getCommuntname gives the binding
     * property the same spelling. Renaming either one changes the binding name that layouts refer
     * to.
     */
    public String communtname;          //社区名称
    public String communitylogn;        //社区解释
    public String createuserid;         //创建社区的人
    public String token;                //签名
    /**
     * slogan, communityIntroduction and the two type ids carry no format checks here. They are
     * sent exactly as the caller sets them.
     */
    public String slogan;
    public String communityIntroduction;
    public String communitytypeid;
    public String communitytypenichesid;
    public String communitybelongs;     //1 系统否则不是
    public String name;
    /**
     * idnumber and businesslicense are stored as given, with no validation or masking in this
     * class.
     */
    public String idnumber;
    public String businesslicense;
    /**
     * Coordinates are kept as text, with no parsing or range check, so the caller decides their
     * format and precision.
     */
    public String longitude;
    /**
     * The field starts with a capital letter, while its getter getLatitude makes the binding
     * property latitude.
     */
    public String Latitude;

    public String imgUrl;               //上传图片后的url

    @Bindable
    public String getCommuntname() {
        return communtname;
    }

    public void setCommuntname(String communtname) {
        this.communtname = communtname;
        // Each setter's literal must stay equal to the generated id for that property. For
        // example, 379 for token matches the id the other request beans use.
        notifyPropertyChanged(72);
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
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(379);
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
    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
        notifyPropertyChanged(359);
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
    public String getCommunitytypeid() {
        return communitytypeid;
    }

    public void setCommunitytypeid(String communitytypeid) {
        this.communitytypeid = communitytypeid;
        notifyPropertyChanged(67);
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
    public String getCommunitybelongs() {
        return communitybelongs;
    }

    public void setCommunitybelongs(String communitybelongs) {
        this.communitybelongs = communitybelongs;
        notifyPropertyChanged(57);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(246);
    }

    @Bindable
    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
        notifyPropertyChanged(143);
    }

    @Bindable
    public String getBusinesslicense() {
        return businesslicense;
    }

    public void setBusinesslicense(String businesslicense) {
        this.businesslicense = businesslicense;
        notifyPropertyChanged(26);
    }

    @Bindable
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(220);
    }

    @Bindable
    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        // The parameter latitude differs from the field Latitude only by case, which is why the
        // assignment needs no this. Renaming the parameter to Latitude would make the line assign
        // the parameter to itself.
        Latitude = latitude;
        notifyPropertyChanged(203);
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(153);
    }

    @Override
    public String toString() {
        // Lists all fifteen fields in declaration order, including idnumber, without
        // super.toString().
        return "CreateCommunityRequest{" +
                "communtname='" + communtname + '\'' +
                ", communitylogn='" + communitylogn + '\'' +
                ", createuserid='" + createuserid + '\'' +
                ", token='" + token + '\'' +
                ", slogan='" + slogan + '\'' +
                ", communityIntroduction='" + communityIntroduction + '\'' +
                ", communitytypeid='" + communitytypeid + '\'' +
                ", communitytypenichesid='" + communitytypenichesid + '\'' +
                ", communitybelongs='" + communitybelongs + '\'' +
                ", name='" + name + '\'' +
                ", idnumber='" + idnumber + '\'' +
                ", businesslicense='" + businesslicense + '\'' +
                ", longitude='" + longitude + '\'' +
                ", Latitude='" + Latitude + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
