/*
 * Holds the body that GroupTopicApiService.postTopicReply sends for a reply, with a @Bindable
 * getter per property. Each setter stores the value and then calls the inherited
 * notifyPropertyChanged, so views bound to the getter can refresh.
 */
package com.vellevia.module.Grouptopic.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

/**
 * Description:   创建评论
 */
/**
 *   token|titleid|tuserid|huserid|content|replyid|userid|imgdata|address|
 *  address 地址
 *
 */


public class CreateReplayRequest extends BaseResponse {

    public int titleid;//话题id
    public int tuserid;//发话题人的id
    public int huserid;//回复人的id


    /**
     * Nothing here checks content for null or empty text.
     */
    public String content;

    public int replyid;//回复的楼层id
    public String imgdata;//回复图片路径
    public String address;//回复位置

    /**
     * token and userid are Strings while the other ids are ints, so callers convert between the
     * two forms themselves.
     */
    public String token;
    public String userid;

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        // Assigning the public field directly skips this call, so only the setters notify
        // observers of a change.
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

    @Bindable
    public int getTitleid() {
        return titleid;
    }

    public void setTitleid(int titleid) {
        this.titleid = titleid;
        notifyPropertyChanged(375);
    }

    @Bindable
    public int getTuserid() {
        return tuserid;
    }

    public void setTuserid(int tuserid) {
        this.tuserid = tuserid;
        notifyPropertyChanged(398);
    }

    @Bindable
    public int getHuserid() {
        return huserid;
    }

    public void setHuserid(int huserid) {
        this.huserid = huserid;
        notifyPropertyChanged(138);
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
    public int getReplyid() {
        return replyid;
    }

    public void setReplyid(int replyid) {
        this.replyid = replyid;
        notifyPropertyChanged(322);
    }

    @Bindable
    public String getImgdata() {
        return imgdata;
    }

    public void setImgdata(String imgdata) {
        this.imgdata = imgdata;
        notifyPropertyChanged(155);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(10);
    }

    @Override
    public String toString() {
        // Builds a debug string listing all nine fields and quoting the String ones, so a null
        // String appears as 'null'.
        return "CreateReplayRequest{" +
                "titleid=" + titleid +
                ", tuserid=" + tuserid +
                ", huserid=" + huserid +
                ", content='" + content + '\'' +
                ", replyid=" + replyid +
                ", imgdata='" + imgdata + '\'' +
                ", address='" + address + '\'' +
                ", token='" + token + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
