/*
 * Holds one topic posted by a user for display through data binding: title, body, image list, view
 * and praise counts, creation time, the author's avatar, nickname, role, wealth and contribution
 * labels, and tag data. Counts and the time are kept as the strings received and are never parsed.
 * Each getter returns its field as is. Each setter assigns its field and then calls
 * notifyPropertyChanged with a fixed id, reusing the ids the other beans here give to the same
 * property names, such as 132 for headurl and 338 for roleName.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

import java.util.ArrayList;

public class MyTopicInfo extends BaseResponse {
    public String titleid;
    public String title;
    public String userid;
    public String topiccontent;
    /**
     * topicImg is a list here, while ShowEntityBean keeps a single topicImg string under the same
     * notify id 381; code shared between the two must check which type it holds.
     */
    public ArrayList<String> topicImg;
    public String titlescan;
    public String titlePraiseNum;
    public String createtime;
    public String headurl;
    public String nickName;
    public String issyslableName;
    public String lableid;
    public String roleName;
    public String wealthsystem;
    public String contributeName;
    /**
     * A bean built without lableName or topicImg holds null in that field, so callers reading
     * either list should check for null before iterating.
     */
    public ArrayList<String> lableName;

    @Bindable
    public String getTitleid() {
        return titleid;
    }

    public void setTitleid(String titleid) {
        this.titleid = titleid;
        // Setting a field to the value it already holds still notifies, because no setter here
        // compares the old and new values.
        notifyPropertyChanged(375);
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
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(413);
    }

    @Bindable
    public String getTopiccontent() {
        return topiccontent;
    }

    public void setTopiccontent(String topiccontent) {
        this.topiccontent = topiccontent;
        notifyPropertyChanged(386);
    }

    @Bindable
    public String getTitlescan() {
        return titlescan;
    }

    public void setTitlescan(String titlescan) {
        this.titlescan = titlescan;
        notifyPropertyChanged(377);
    }

    @Bindable
    public String getTitlePraiseNum() {
        return titlePraiseNum;
    }

    public void setTitlePraiseNum(String titlePraiseNum) {
        this.titlePraiseNum = titlePraiseNum;
        notifyPropertyChanged(373);
    }

    @Bindable
    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
        notifyPropertyChanged(84);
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
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(249);
    }

    @Bindable
    public String getIssyslableName() {
        return issyslableName;
    }

    public void setIssyslableName(String issyslableName) {
        this.issyslableName = issyslableName;
        notifyPropertyChanged(190);
    }

    @Bindable
    public String getLableid() {
        return lableid;
    }

    public void setLableid(String lableid) {
        this.lableid = lableid;
        notifyPropertyChanged(201);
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
    public String getWealthsystem() {
        return wealthsystem;
    }

    public void setWealthsystem(String wealthsystem) {
        this.wealthsystem = wealthsystem;
        notifyPropertyChanged(429);
    }

    @Bindable
    public String getContributeName() {
        return contributeName;
    }

    public void setContributeName(String contributeName) {
        this.contributeName = contributeName;
        notifyPropertyChanged(77);
    }

    /**
     * The getter hands back the stored list itself, so adding to it changes this bean without any
     * notification; call setTopicImg to make bound views refresh.
     */
    @Bindable
    public ArrayList<String> getTopicImg() {
        return topicImg;
    }

    public void setTopicImg(ArrayList<String> topicImg) {
        this.topicImg = topicImg;
        notifyPropertyChanged(381);
    }

    @Bindable
    public ArrayList<String> getLableName() {
        return lableName;
    }

    /**
     * Storing a list sends one notification for the whole property; later edits to that same list
     * instance send none.
     */
    public void setLableName(ArrayList<String> lableName) {
        this.lableName = lableName;
        notifyPropertyChanged(200);
    }

    @Override
    public String toString() {
        // The two lists print through ArrayList.toString without quotes, e.g. topicImg=[a.jpg,
        // b.jpg], and a null list prints as topicImg=null.
        return "MyTopicInfo{" +
                "titleid='" + titleid + '\'' +
                ", title='" + title + '\'' +
                ", userid='" + userid + '\'' +
                ", topiccontent='" + topiccontent + '\'' +
                ", titlescan='" + titlescan + '\'' +
                ", titlePraiseNum='" + titlePraiseNum + '\'' +
                ", createtime='" + createtime + '\'' +
                ", headurl='" + headurl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", issyslableName='" + issyslableName + '\'' +
                ", lableid='" + lableid + '\'' +
                ", roleName='" + roleName + '\'' +
                ", wealthsystem='" + wealthsystem + '\'' +
                ", contributeName='" + contributeName + '\'' +
                ", topicImg=" + topicImg +
                ", lableName=" + lableName +
                '}';
    }
}
