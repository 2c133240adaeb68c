/*
 * Holds one community's details: ids, names, images, a chat room id, a float heat, ranking,
 * member, online and topic counts, and int flags such as isCreate, isJoin, isrenzheng, showranking
 * and showheat. Each @Bindable getter returns its field unchanged, and each setter stores the
 * value and then notifies a data-binding property id so bound views refresh. It declares its own
 * int status with a bound getter and setter. toString lists every field, status included.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

/**
 * Extends BaseResponse, which must supply the notifyPropertyChanged that every setter calls.
 */
public class CommunityInfomation extends BaseResponse {

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Notifies 363, the same id CommunitySetMake uses for its status.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(363);
    }

    public int status;

    @Bindable
    public int getCommunityid() {
        return communityid;
    }

    /**
     * Takes an int id, while CommunityHomePageResponse stores communityid as a String under the
     * same id 59.
     */
    public void setCommunityid(int communityid) {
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

    @Bindable
    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
        notifyPropertyChanged(359);
    }

    @Bindable
    public int getIsCreate() {
        return isCreate;
    }

    /**
     * isCreate and isJoin are separate ints; setIsJoin here notifies 168, the id
     * CommunityHomePageResponse uses too.
     */
    public void setIsCreate(int isCreate) {
        this.isCreate = isCreate;
        notifyPropertyChanged(165);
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
    public String getCreateuserName() {
        return createuserName;
    }

    public void setCreateuserName(String createuserName) {
        this.createuserName = createuserName;
        notifyPropertyChanged(87);
    }

    /**
     * Returns the raw float; an unset heat reads as 0.0, the Java default for a float field.
     */
    @Bindable
    public float getHeat() {
        return heat;
    }

    /**
     * Notifies 58, the id CommunityHomePageResponse uses for its String communityheat.
     */
    public void setHeat(float heat) {
        this.heat = heat;
        notifyPropertyChanged(58);
    }

    @Bindable
    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
        notifyPropertyChanged(297);
    }

    @Bindable
    public int getNumber() {
        return number;
    }

    /**
     * An int count under id 256; the home page bean keeps number as a String.
     */
    public void setNumber(int number) {
        this.number = number;
        notifyPropertyChanged(256);
    }

    /**
     * createUser and createuserName are separate Strings with separate ids (83 and 87).
     */
    @Bindable
    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
        notifyPropertyChanged(83);
    }

    @Bindable
    public int getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
        notifyPropertyChanged(383);
    }

    @Bindable
    public int getShowranking() {
        return showranking;
    }

    /**
     * showranking is its own int; setting it never changes ranking, and getRanking never reads it.
     */
    public void setShowranking(int showranking) {
        this.showranking = showranking;
        notifyPropertyChanged(357);
    }

    @Bindable
    public int getShowheat() {
        return showheat;
    }

    /**
     * Likewise independent of heat: setShowheat writes only showheat and notifies id 356.
     */
    public void setShowheat(int showheat) {
        this.showheat = showheat;
        notifyPropertyChanged(356);
    }

    @Bindable
    public int getOnlinenunber() {
        return onlinenunber;
    }

    /**
     * Plain int count; unlike the home page counts, it gets no parentheses.
     */
    public void setOnlinenunber(int onlinenunber) {
        this.onlinenunber = onlinenunber;
        notifyPropertyChanged(261);
    }

    @Bindable
    public int getTopicid() {
        return topicid;
    }

    /**
     * topicid and topictitle are set separately, with ids 387 and 389, so keeping them consistent
     * takes both calls.
     */
    public void setTopicid(int topicid) {
        this.topicid = topicid;
        notifyPropertyChanged(387);
    }

    @Bindable
    public String getTopictitle() {
        return topictitle;
    }

    public void setTopictitle(String topictitle) {
        this.topictitle = topictitle;
        notifyPropertyChanged(389);
    }

    @Bindable
    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
        notifyPropertyChanged(19);
    }

    /**
     * Kept as a String, unlike communityid and topicid, which are ints.
     */
    @Bindable
    public String getChatroomid() {
        return chatroomid;
    }

    public void setChatroomid(String chatroomid) {
        this.chatroomid = chatroomid;
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getUsercertified() {
        return usercertified;
    }

    public void setUsercertified(String usercertified) {
        this.usercertified = usercertified;
        notifyPropertyChanged(411);
    }

    /**
     * An int flag kept apart from the String usercertified; each setter updates only its own
     * field.
     */
    @Bindable
    public int getIsrenzheng() {
        return isrenzheng;
    }

    public void setIsrenzheng(int isrenzheng) {
        this.isrenzheng = isrenzheng;
        notifyPropertyChanged(184);
    }

    /**
     * Public fields: assigning them directly skips notifyPropertyChanged, so bound views refresh
     * only through the setters.
     */
    public int communityid;
    public String communityname;
    public String imgurl;
    public String slogan;
    /**
     * Int flags and counts default to 0 until set.
     */
    public int isCreate;
    public int isJoin;
    public String createuserName;
    public float heat;
    public int ranking;
    public int number;
    public int isrenzheng;

    public String createUser;

    public int topicNum;
    public int showranking;
    public int showheat;
    public int onlinenunber;
    public int topicid;
    public String topictitle;
    public String backgroundImg;
    public String chatroomid;
    public String usercertified;


    /**
     * Prints raw fields with status first and isrenzheng last.
     */
    @Override
    public String toString() {
        return "CommunityInfomation{" +
                "status=" + status +
                ", communityid=" + communityid +
                ", communityname='" + communityname + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", slogan='" + slogan + '\'' +
                ", isCreate=" + isCreate +
                ", isJoin=" + isJoin +
                ", createuserName='" + createuserName + '\'' +
                ", heat=" + heat +
                ", ranking=" + ranking +
                ", number=" + number +
                ", createUser='" + createUser + '\'' +
                ", topicNum=" + topicNum +
                ", showranking=" + showranking +
                ", showheat=" + showheat +
                ", onlinenunber=" + onlinenunber +
                ", topicid=" + topicid +
                ", topictitle='" + topictitle + '\'' +
                ", backgroundImg='" + backgroundImg + '\'' +
                ", chatroomid='" + chatroomid + '\'' +
                ", usercertified='" + usercertified + '\'' +
                ", isrenzheng=" + isrenzheng +
                '}';
    }
}
