/*
 * Models one reply as seventeen string fields, each paired with a @Bindable getter and a setter
 * that assigns the field and then calls the inherited notifyPropertyChanged with a fixed id.
 * TopicReply keeps a list of these objects in its result field, and every setter here passes the
 * same id as the setter of the same name in TopicReply, so a listener filtering on an id reacts
 * alike to either class. It lacks the reply count, the two int flags and the nested list that
 * TopicReply adds, and toString prints every field in quotes in declaration order.
 */
package com.vellevia.module.Grouptopic.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class ReplayResult extends BaseResponse {
    /**
     * All fields are public, so writing them directly bypasses the setters and sends no change
     * notification.
     */
    public String replyid;
    public String titleid;
    public String tuserid;//评论人用户ID
    public String tusername;//评论人用户名

    public String huserid;//回复人用户ID
    public String husername;//回复人用户名
    public String replycontent;//评论Str内容

    public String replytime;//回复时间
    /**
     * A string, not a number: code that adds to it must parse and reformat it, and a null here
     * prints as null in toString.
     */
    public String replyPraiseNum; //赞数量
    public String headurl;

    public String certifiedname;
    public String roleName; //角色/活动名
    public String contributeName; //贡献NAME
    /**
     * Declared before imgurl here but after it in TopicReply, so toString output differs in order
     * between the two classes.
     */
    public String address;//地址
    public String imgurl; //嵌入的图片

    public String sex;
    public String titlereply;
    @Bindable
    public String getReplyid() {
        return replyid;
    }

    /**
     * Each setter assigns before notifying, so a listener that calls the getter during
     * notifyPropertyChanged reads the new value; swapping the two lines would show the old one.
     */
    public void setReplyid(String replyid) {
        this.replyid = replyid;
        notifyPropertyChanged(322);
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
    public String getTuserid() {
        return tuserid;
    }

    public void setTuserid(String tuserid) {
        this.tuserid = tuserid;
        notifyPropertyChanged(398);
    }

    @Bindable
    public String getTusername() {
        return tusername;
    }

    public void setTusername(String tusername) {
        this.tusername = tusername;
        notifyPropertyChanged(399);
    }

    @Bindable
    public String getHuserid() {
        return huserid;
    }

    public void setHuserid(String huserid) {
        this.huserid = huserid;
        notifyPropertyChanged(138);
    }

    @Bindable
    public String getHusername() {
        return husername;
    }

    public void setHusername(String husername) {
        this.husername = husername;
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getReplycontent() {
        return replycontent;
    }

    /**
     * Setting the same text again still fires a notification, since no comparison with the old
     * value is made.
     */
    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
        notifyPropertyChanged(321);
    }

    @Bindable
    public String getReplytime() {
        return replytime;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
        notifyPropertyChanged(323);
    }

    @Bindable
    public String getReplyPraiseNum() {
        return replyPraiseNum;
    }

    public void setReplyPraiseNum(String replyPraiseNum) {
        this.replyPraiseNum = replyPraiseNum;
        notifyPropertyChanged(320);
    }

    @Bindable
    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
        // Id 132 is shared with DaShangRecord.setHeadurl and TopicReply.setHeadurl.
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getCertifiedname() {
        return certifiedname;
    }

    public void setCertifiedname(String certifiedname) {
        this.certifiedname = certifiedname;
        notifyPropertyChanged(30);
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
    public String getContributeName() {
        return contributeName;
    }

    public void setContributeName(String contributeName) {
        this.contributeName = contributeName;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(10);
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
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(351);
    }

    @Bindable
    public String getTitlereply() {
        return titlereply;
    }

    public void setTitlereply(String titlereply) {
        this.titlereply = titlereply;
        // Id 376 sits next to 375 used by setTitleid; each property keeps its own id, so listeners
        // filtering on one id are not told of the other's change.
        notifyPropertyChanged(376);
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field appears as 'null', which cannot
        // be told apart from the text null.
        return "ReplayResult{" +
                "replyid='" + replyid + '\'' +
                ", titleid='" + titleid + '\'' +
                ", tuserid='" + tuserid + '\'' +
                ", tusername='" + tusername + '\'' +
                ", huserid='" + huserid + '\'' +
                ", husername='" + husername + '\'' +
                ", replycontent='" + replycontent + '\'' +
                ", replytime='" + replytime + '\'' +
                ", replyPraiseNum='" + replyPraiseNum + '\'' +
                ", headurl='" + headurl + '\'' +
                ", certifiedname='" + certifiedname + '\'' +
                ", roleName='" + roleName + '\'' +
                ", contributeName='" + contributeName + '\'' +
                ", address='" + address + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", sex='" + sex + '\'' +
                ", titlereply='" + titlereply + '\'' +
                '}';
    }


}
