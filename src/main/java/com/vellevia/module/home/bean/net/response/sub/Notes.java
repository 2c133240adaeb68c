/*
 * Holds one entry of a post list: the post's id, author, avatar, content and certification, plus
 * the matching fields for the user who replied to it. Each property has a @Bindable getter and a
 * setter that stores the value and then calls notifyPropertyChanged with a fixed integer id.
 * Observers only hear about changes made through the setters. The fields are also public, and
 * writing one directly changes the value without any notification. toString lists every field,
 * then appends the inherited toString.
 */
package com.vellevia.module.home.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

/**
 * @description 帖子列表 中的条目信息
 */

public class Notes extends BaseResponse {

    public String notesid;//帖子ID
    public String userName;//发帖人
    public String userid;//发帖人的id
    public String headurl;//发帖人头像
    public String content;//标题
    public String sex;
    public String tsex;
    public String replayUserName;//回复人
    public String replaytime;
    public String tuserid;//回复人
    public String replayHeadUrl;//回复人头像
    public String replaycontent;//回复内容
    public String usercertified;//发帖人认证信息
    public String tusercertified;//回帖帖人认证信息

    @Bindable
    public String getNotesid() {
        return notesid;
    }

    public void setNotesid(String notesid) {
        this.notesid = notesid;
        // The field is assigned before the notification, so any observer that reads getNotesid in
        // response already sees the new value. Reversing the two lines would hand observers the
        // old value.
        notifyPropertyChanged(253);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(409);
    }

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        // The id is a bare literal, not a named constant. The same literal goes with the same
        // property name elsewhere in these classes: 413 is also used for userid in Reminder.
        // Changing it here means checking the other classes too.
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
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(75);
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
    public String getTsex() {
        return tsex;
    }

    public void setTsex(String tsex) {
        this.tsex = tsex;
        notifyPropertyChanged(395);
    }

    @Bindable
    public String getReplayUserName() {
        return replayUserName;
    }

    public void setReplayUserName(String replayUserName) {
        this.replayUserName = replayUserName;
        notifyPropertyChanged(312);
    }

    @Bindable
    public String getReplaytime() {
        return replaytime;
    }

    public void setReplaytime(String replaytime) {
        this.replaytime = replaytime;
        notifyPropertyChanged(315);
    }

    @Bindable
    public String getTuserid() {
        return tuserid;
    }

    /**
     * tuserid and replayUserName carry the same inline note, but they are separate fields with
     * separate ids (398 and 312). Setting one never touches the other.
     */
    public void setTuserid(String tuserid) {
        this.tuserid = tuserid;
        notifyPropertyChanged(398);
    }

    @Bindable
    public String getReplayHeadUrl() {
        return replayHeadUrl;
    }

    public void setReplayHeadUrl(String replayHeadUrl) {
        this.replayHeadUrl = replayHeadUrl;
        notifyPropertyChanged(311);
    }

    @Bindable
    public String getReplaycontent() {
        return replaycontent;
    }

    public void setReplaycontent(String replaycontent) {
        this.replaycontent = replaycontent;
        notifyPropertyChanged(313);
    }

    @Bindable
    public String getUsercertified() {
        return usercertified;
    }

    public void setUsercertified(String usercertified) {
        this.usercertified = usercertified;
        notifyPropertyChanged(411);
    }

    @Bindable
    public String getTusercertified() {
        return tusercertified;
    }

    public void setTusercertified(String tusercertified) {
        this.tusercertified = tusercertified;
        notifyPropertyChanged(397);
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, e.g. notesid='null'. The base
        // class's string follows after the closing brace and a single space.
        return "Notes{" +
                "notesid='" + notesid + '\'' +
                ", userName='" + userName + '\'' +
                ", userid='" + userid + '\'' +
                ", headurl='" + headurl + '\'' +
                ", content='" + content + '\'' +
                ", sex='" + sex + '\'' +
                ", tsex='" + tsex + '\'' +
                ", replayUserName='" + replayUserName + '\'' +
                ", replaytime='" + replaytime + '\'' +
                ", tuserid='" + tuserid + '\'' +
                ", replayHeadUrl='" + replayHeadUrl + '\'' +
                ", replaycontent='" + replaycontent + '\'' +
                ", usercertified='" + usercertified + '\'' +
                ", tusercertified='" + tusercertified + '\'' +
                "} " + super.toString();
    }
}
