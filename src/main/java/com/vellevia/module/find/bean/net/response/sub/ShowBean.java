/*
 * Carries one item of a network response as public String and int fields, each with a @Bindable
 * getter and a setter that stores the value and then calls notifyPropertyChanged, inherited
 * through BaseResponse. Bound layouts read through the getters and refresh when a setter fires.
 * Assigning a public field directly changes the value without any notification, so bound views
 * keep the old value until they are rebound.
 */
package com.vellevia.module.find.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

/**
 * Each setter passes a fixed integer id to notifyPropertyChanged, and that id must match the id
 * the binding layer uses for the property. Same-named properties in TopicBean and UserBean use the
 * same ids, for example 59 for communityid and 413 for userid, so an id changed here must be
 * changed there too.
 */
public class ShowBean extends BaseResponse {
    public String communityid;
    public String communitylogn;
    public String communityName;
    public String communityheat;
    public String createuserName;
    public int isJoin;//是否加入了话题
    public String authenticationheader;
    public String titleid;
    public String nickname;
    public String userid;
    public String headurl;
    public String title;
    public String productName;
    public String imgUrl;
    public String productUrl;
    public int usercertified;

    @Bindable
    public String getCommunityid() {
        return communityid;
    }

    /**
     * The field is assigned before the notification, so a listener that reacts by calling
     * getCommunityid already sees the new value. Every setter below keeps this order.
     */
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

    @Bindable
    public String getCommunityheat() {
        return communityheat;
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
        // isJoin and usercertified are the only int properties. An unset int reads as 0 rather
        // than null, while an unset String property reads as null.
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

    @Bindable
    public String getTitleid() {
        return titleid;
    }

    public void setTitleid(String titleid) {
        this.titleid = titleid;
        notifyPropertyChanged(375);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(250);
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
    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(369);
    }

    @Bindable
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(290);
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
        notifyPropertyChanged(292);
    }

    @Bindable
    public int getUsercertified() {
        return usercertified;
    }

    /**
     * There is no equality check before notifying, so calling a setter with the value it already
     * holds still refreshes every bound view.
     */
    public void setUsercertified(int usercertified) {
        this.usercertified = usercertified;
        notifyPropertyChanged(411);
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order. String fields are wrapped in single
        // quotes and ints are not. A null string prints as the word null inside the quotes, for
        // example communityid='null', because string concatenation turns null into that text.
        return "ShowBean{" +
                "communityid='" + communityid + '\'' +
                ", communitylogn='" + communitylogn + '\'' +
                ", communityName='" + communityName + '\'' +
                ", communityheat='" + communityheat + '\'' +
                ", createuserName='" + createuserName + '\'' +
                ", isJoin=" + isJoin +
                ", authenticationheader='" + authenticationheader + '\'' +
                ", titleid='" + titleid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", userid='" + userid + '\'' +
                ", headurl='" + headurl + '\'' +
                ", title='" + title + '\'' +
                ", productName='" + productName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", productUrl='" + productUrl + '\'' +
                ", usercertified=" + usercertified +
                '}';
    }
}
