/*
 * Carries one item of a network response as public fields with @Bindable getters and notifying
 * setters, in the same pattern as ShowBean. It drops ShowBean's product fields and adds an
 * ImageInfo object. Setters assign first and notify second. Writing a public field directly skips
 * the notification, so bound views only update through the setters.
 */
package com.vellevia.module.find.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

/**
 * Shared properties reuse ShowBean's ids: 53 for communityName, 168 for isJoin, 369 for title. A
 * layout bound to either bean therefore receives the same property ids.
 */
public class TopicBean extends BaseResponse {
    public String communityid;
    public String communitylogn;
    public String communityName;
    public String communityheat;
    public String createuserName;
    public String authenticationheader;
    public int isJoin;//是否加入了话题
    public String titleid;
    public String nickname;
    public String userid;
    public String headurl;
    public String title;
    public int usercertified;
    /**
     * This is the only non-primitive, non-String property. Its own setter notifies with id 149,
     * which no other bean here uses.
     */
    public ImageInfo imageinfo;

    @Bindable
    public String getCommunityid() {
        return communityid;
    }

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
    public String getCreateuserName() {
        return createuserName;
    }

    public void setCreateuserName(String createuserName) {
        this.createuserName = createuserName;
        notifyPropertyChanged(87);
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
    public String getAuthenticationheader() {
        return authenticationheader;
    }

    public void setAuthenticationheader(String authenticationheader) {
        this.authenticationheader = authenticationheader;
        notifyPropertyChanged(16);
    }

    @Bindable
    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
        // Notifies even when the new int equals the old one, because there is no comparison before
        // notifyPropertyChanged.
        notifyPropertyChanged(168);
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
    public int getUsercertified() {
        return usercertified;
    }

    public void setUsercertified(int usercertified) {
        this.usercertified = usercertified;
        notifyPropertyChanged(411);
    }

    @Bindable
    public ImageInfo getImageinfo() {
        return imageinfo;
    }

    public void setImageinfo(ImageInfo imageinfo) {
        this.imageinfo = imageinfo;
        // Replacing the whole ImageInfo object notifies under id 149. Changes made inside the
        // existing ImageInfo object do not pass through this setter, so they raise no notification
        // from here.
        notifyPropertyChanged(149);
    }

    @Override
    public String toString() {
        // Prints all fourteen fields. authenticationheader comes before isJoin here, unlike in
        // ShowBean. imageinfo is appended without quotes using its own toString, or the text null
        // when unset.
        return "TopicBean{" +
                "communityid='" + communityid + '\'' +
                ", communitylogn='" + communitylogn + '\'' +
                ", communityName='" + communityName + '\'' +
                ", communityheat='" + communityheat + '\'' +
                ", createuserName='" + createuserName + '\'' +
                ", authenticationheader='" + authenticationheader + '\'' +
                ", isJoin=" + isJoin +
                ", titleid='" + titleid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", userid='" + userid + '\'' +
                ", headurl='" + headurl + '\'' +
                ", title='" + title + '\'' +
                ", usercertified=" + usercertified +
                ", imageinfo=" + imageinfo +
                '}';
    }
}
