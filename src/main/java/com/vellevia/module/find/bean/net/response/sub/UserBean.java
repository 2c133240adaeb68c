/*
 * Holds a user record from a network response as public fields. Six of the eight fields have a
 * @Bindable getter and a setter that notifies with the same ids ShowBean and TopicBean use for
 * shared properties, such as 250 for nickname and 132 for headurl.
 */
package com.vellevia.module.find.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class UserBean extends BaseResponse {
    public String communityid;
    public String nickname;
    public String userid;
    public int usercertified;
    public String headurl;
    public String sex;
    /**
     * short_header and long_header have no getter or setter, so they are not bindable and raise no
     * notification. They are reachable only as public fields.
     */
    public String short_header;
    public String long_header;

    @Bindable
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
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
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(250);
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
    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        // sex uses id 351, which no other bean here uses.
        notifyPropertyChanged(351);
    }

    @Override
    public String toString() {
        // Prints six fields and leaves out short_header and long_header.
        return "UserBean{" +
                "communityid='" + communityid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", userid='" + userid + '\'' +
                ", usercertified=" + usercertified +
                ", headurl='" + headurl + '\'' +
                ", sex='" + sex + '\'' +
                '}';
    }
}
