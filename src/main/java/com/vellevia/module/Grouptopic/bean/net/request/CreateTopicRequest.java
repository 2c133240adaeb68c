/*
 * Holds the body that postAddNewTopic sends to create a topic in a community. It carries text,
 * labels, images both as bare URLs and as sized ImgUrlInfo entries, an optional video, reply and
 * vote settings, a user id list, and the caller's token and userid. Each property has a @Bindable
 * getter and a setter that stores the value and then calls the inherited notifyPropertyChanged, so
 * a form bound to this object stays in step with it.
 */
package com.vellevia.module.Grouptopic.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

import java.util.ArrayList;

public class CreateTopicRequest extends BaseResponse {

    public String communityid;

    /**
     * isvideo is a String while isreply and flag are ints, and nothing here checks which values
     * each may take.
     */
    public String isvideo;

    public String videoUrl;

    public String communityname;

    public String title;

    public String content;

    /**
     * The list setters keep the caller's list itself, not a copy, so adding to that list later
     * changes this request without any notification.
     */
    public ArrayList<String> label;

    public ArrayList<String> imgUrl;

    /**
     * imgUrlInfo and imgUrl are set separately, and nothing here keeps them the same length or in
     * the same order.
     */
    public ArrayList<ImgUrlInfo> imgUrlInfo;

    public int isreply;

    /**
     * voteid stays 0 until setVoteid is called.
     */
    public int voteid;


    public int flag;

    /**
     * May be left null; neither the setter nor toString checks it.
     */
    public ArrayList<String> useridArr;



    public String token;
    public String userid;

    @Bindable
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        // Assigning a public field directly skips this notification, so UI bound to the getter
        // only refreshes when the setter is used.
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getIsvideo() {
        return isvideo;
    }

    public void setIsvideo(String isvideo) {
        this.isvideo = isvideo;
        notifyPropertyChanged(191);
    }

    @Bindable
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        notifyPropertyChanged(421);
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
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(369);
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
    public ArrayList<String> getLabel() {
        return label;
    }

    public void setLabel(ArrayList<String> label) {
        this.label = label;
        notifyPropertyChanged(198);
    }

    @Bindable
    public ArrayList<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(ArrayList<String> imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(153);
    }

    @Bindable
    public ArrayList<ImgUrlInfo> getImgUrlInfo() {
        return imgUrlInfo;
    }

    public void setImgUrlInfo(ArrayList<ImgUrlInfo> imgUrlInfo) {
        this.imgUrlInfo = imgUrlInfo;
        notifyPropertyChanged(154);
    }

    @Bindable
    public int getIsreply() {
        return isreply;
    }

    public void setIsreply(int isreply) {
        this.isreply = isreply;
        notifyPropertyChanged(186);
    }

    @Bindable
    public int getVoteid() {
        return voteid;
    }

    public void setVoteid(int voteid) {
        this.voteid = voteid;
        notifyPropertyChanged(424);
    }

    @Bindable
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        notifyPropertyChanged(106);
    }

    @Bindable
    public ArrayList<String> getUseridArr() {
        return useridArr;
    }

    public void setUseridArr(ArrayList<String> useridArr) {
        this.useridArr = useridArr;
        notifyPropertyChanged(414);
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
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(413);
    }

    @Override
    public String toString() {
        // Prints every field. The lists render through ArrayList.toString, so each ImgUrlInfo
        // entry uses its own toString, which appends its superclass text.
        return "CreateTopicRequest{" +
                "communityid='" + communityid + '\'' +
                ", isvideo='" + isvideo + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", communityname='" + communityname + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", label=" + label +
                ", imgUrl=" + imgUrl +
                ", imgUrlInfo=" + imgUrlInfo +
                ", isreply=" + isreply +
                ", voteid=" + voteid +
                ", flag=" + flag +
                ", useridArr=" + useridArr +
                ", token='" + token + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
