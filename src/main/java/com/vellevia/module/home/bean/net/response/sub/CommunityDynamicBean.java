/*
 * Holds one topic in a community feed: author details, media information and, for reposts, the
 * original post's author fields. The flags that decide how an item shows are Strings compared by
 * content, while usercertified is an int. Images come as one nested ImageinfoBean rather than a
 * list. Each setter stores its value and calls notifyPropertyChanged with a fixed id, several of
 * them shared with same-named properties in other beans.
 */
package com.vellevia.module.home.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class CommunityDynamicBean extends BaseResponse {

    public String                       titleid	            ; //话题id
    public String                       title	            ; //话题title
    public String                       topiccontent	        ; //话题内容
    public String                       createtime	        ; //话题发表时间
    public String                       sex	                ; //话题发表人性别
    public String                       userName	            ; //用户名字
    public String                       headurl	            ; //用户头像
    public String                       wealthGrade	        ; //用户财富等级
    public String                       contributeName	    ; //用户财富等级称呼
    public String                       roleName	            ; //用户角色
    public String                       userid	            ; //用户id
    /**
     * As a String it must be compared with equals, for example "1".equals(isvideo). A null value
     * matches neither "0" nor "1".
     */
    public String                       isvideo	            ; //0：照片   1：视频
    /**
     * Both null and "" count as empty, so a vote check must treat both as "not a vote".
     */
    public String                       voteid	            ; //投票id(非空：为投票)
    public String                       type                 ; //话题类型
    /**
     * An int flag that reads 0 when never set. Its binding id 411 is shared with CommunityBean.
     */
    public int                          usercertified;
    /**
     * Starts out null, so callers check it before reading the image address or size.
     */
    public ImageinfoBean                imageinfo;
    /**
     * The three friend fields describe the original post being reposted. The author fields above
     * describe the user who posted this item.
     */
    public String                       friendid	        ; //转发中：原贴id
    public String                       friendUserName	    ; //转发中：原贴发布人
    public String                       friendheadurl	    ; //转发中：原贴发布人头像


    /**
     * The only constructor, so every field starts null or 0 until setters or direct writes fill
     * it.
     */
    public CommunityDynamicBean() {}

    @Bindable
    public String getTitleid() {
        return titleid;
    }

    public void setTitleid(String titleid) {
        this.titleid = titleid;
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
    public String getTopiccontent() {
        return topiccontent;
    }

    public void setTopiccontent(String topiccontent) {
        this.topiccontent = topiccontent;
        notifyPropertyChanged(386);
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
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        // Id 351 matches CommunityHomePageResponse's sex setter.
        notifyPropertyChanged(351);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        // Id 409 differs from the 415 that CommunityHomePageResponse uses for username. Renaming
        // the getter's case changes which id applies.
        notifyPropertyChanged(409);
    }

    @Bindable
    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
        // Id 132 matches CommunityHomePageResponse's headurl setter.
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getWealthGrade() {
        return wealthGrade;
    }

    public void setWealthGrade(String wealthGrade) {
        this.wealthGrade = wealthGrade;
        notifyPropertyChanged(427);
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
    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
        notifyPropertyChanged(338);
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
    public String getIsvideo() {
        return isvideo;
    }

    public void setIsvideo(String isvideo) {
        this.isvideo = isvideo;
        // Views bound to isvideo update only through this setter; assigning the public field
        // directly sends no notification.
        notifyPropertyChanged(191);
    }

    @Bindable
    public String getVoteid() {
        return voteid;
    }

    public void setVoteid(String voteid) {
        this.voteid = voteid;
        notifyPropertyChanged(424);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(400);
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
    public ImageinfoBean getImageinfo() {
        return imageinfo;
    }

    public void setImageinfo(ImageinfoBean imageinfo) {
        this.imageinfo = imageinfo;
        // Replacing the whole ImageinfoBean notifies here. Changing its imgUrl through its own
        // setter notifies on the nested bean instead.
        notifyPropertyChanged(149);
    }

    @Bindable
    public String getFriendid() {
        return friendid;
    }

    public void setFriendid(String friendid) {
        this.friendid = friendid;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getFriendUserName() {
        return friendUserName;
    }

    public void setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getFriendheadurl() {
        return friendheadurl;
    }

    public void setFriendheadurl(String friendheadurl) {
        this.friendheadurl = friendheadurl;
        notifyPropertyChanged(110);
    }

    @Override
    public String toString() {
        // The nested imageinfo prints through its own toString, which adds its inherited output,
        // and this bean's inherited output is appended last.
        return "CommunityDynamicBean{" +
                "titleid='" + titleid + '\'' +
                ", title='" + title + '\'' +
                ", topiccontent='" + topiccontent + '\'' +
                ", createtime='" + createtime + '\'' +
                ", sex='" + sex + '\'' +
                ", userName='" + userName + '\'' +
                ", headurl='" + headurl + '\'' +
                ", wealthGrade='" + wealthGrade + '\'' +
                ", contributeName='" + contributeName + '\'' +
                ", roleName='" + roleName + '\'' +
                ", userid='" + userid + '\'' +
                ", isvideo='" + isvideo + '\'' +
                ", voteid=" + voteid +
                ", type='" + type + '\'' +
                ", usercertified=" + usercertified +
                ", imageinfo=" + imageinfo +
                ", friendid='" + friendid + '\'' +
                ", friendUserName='" + friendUserName + '\'' +
                ", friendheadurl='" + friendheadurl + '\'' +
                "} " + super.toString();
    }
}
