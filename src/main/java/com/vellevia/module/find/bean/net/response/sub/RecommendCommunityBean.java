/*
 * Holds one community entry: communitylogn, communityid and communityname strings, an image
 * address, ranking, number, heat, creator name, an authenticationheader string and two int values,
 * isJoin and isrenzheng. Setters store their value and fire a data-binding change notification
 * with a fixed id that matches the id other classes use for the same name, e.g. 59 for
 * communityid. getRanking and getNumber return labelled text rather than the raw fields, while
 * getCommunityheat returns its field unchanged.
 */
package com.vellevia.module.find.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class RecommendCommunityBean extends BaseResponse {

    public String communitylogn;
    public String communityid;
    public String communityname;
    public String imgurl;
    public String ranking;
    public String number;
    public String authenticationheader;
    public String communityheat;
    public String createuserName;
    public int isJoin;
    /**
     * isJoin and isrenzheng are ints, so an instance whose values were never set reads 0 for both,
     * while the String fields read null.
     */
    public int isrenzheng;

    @Override
    public String toString() {
        // Prints ranking and number raw, without the prefixes their getters add, so the logged
        // text differs from what a bound view shows.
        return "RecommendCommunityBean{" +
                "communitylogn='" + communitylogn + '\'' +
                ", communityid='" + communityid + '\'' +
                ", communityname='" + communityname + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", ranking='" + ranking + '\'' +
                ", number='" + number + '\'' +
                ", authenticationheader='" + authenticationheader + '\'' +
                ", communityheat='" + communityheat + '\'' +
                ", createuserName='" + createuserName + '\'' +
                ", isJoin=" + isJoin +
                ", isrenzheng=" + isrenzheng +
                '}';
    }

    @Bindable
    public int getIsrenzheng() {
        return isrenzheng;
    }

    /**
     * Stores without a change notification, so a bound view does not learn of the new value until
     * it next reads getIsrenzheng.
     */
    public void setIsrenzheng(int isrenzheng) {
        this.isrenzheng = isrenzheng;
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
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getCommunityname() {
        return communityname;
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

    /**
     * Adds a fixed label prefix to the stored value, e.g. ranking "3" gives "话题:3"; a null ranking
     * gives the prefix followed by the text null.
     */
    @Bindable
    public String getRanking() {
        return  "话题:" + ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
        notifyPropertyChanged(297);
    }

    /**
     * Same pattern as getRanking: number "25" gives "成员:25", and a null number gives the prefix
     * plus null.
     */
    @Bindable
    public String getNumber() {
        return "成员:" + number;
    }

    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(256);
    }

    @Bindable
    public String getAuthenticationheader() {
        return authenticationheader;
    }

    public void setAuthenticationheader(String authenticationheader) {
        this.authenticationheader = authenticationheader;
        notifyPropertyChanged(16);
    }

    /**
     * Returns heat unprefixed, unlike getCommunityheat in CommunityBean and SearchMoreBean, which
     * both add a label.
     */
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
        notifyPropertyChanged(168);
    }
}
