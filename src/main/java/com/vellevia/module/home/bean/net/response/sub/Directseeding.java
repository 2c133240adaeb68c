/*
 * Describes a group's live session details: the member list, group number, chat room id, role id
 * and an int flag. The setters store each value and call notifyPropertyChanged with a fixed id.
 * groupnumber uses 127, the same id as in CommunityHomePageResponse.
 */
package com.vellevia.module.home.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

import java.util.ArrayList;

public class Directseeding extends BaseResponse {

    /**
     * Declared as ArrayList, not List, so setUser callers must pass that concrete type. The list
     * is kept by reference, and changes to its contents send no notification.
     */
    public ArrayList<Users>    user;//	群组用户
    public String	           groupnumber;//	群组的环信群编号
    public String	           chatroomid ;//	聊天室ID
    public String	           roleid;//	角色id
    /**
     * An int, so it reads 0 when never set.
     */
    public int                 iszhibo;//       用户群主是否为主播

    @Bindable
    public ArrayList<Users> getUser() {
        return user;
    }

    public void setUser(ArrayList<Users> user) {
        this.user = user;
        notifyPropertyChanged(406);
    }

    @Bindable
    public String getGroupnumber() {
        return groupnumber;
    }

    public void setGroupnumber(String groupnumber) {
        this.groupnumber = groupnumber;
        notifyPropertyChanged(127);
    }

    @Bindable
    public String getChatroomid() {
        return chatroomid;
    }

    public void setChatroomid(String chatroomid) {
        this.chatroomid = chatroomid;
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
        notifyPropertyChanged(339);
    }

    @Bindable
    public int getIszhibo() {
        return iszhibo;
    }

    public void setIszhibo(int iszhibo) {
        this.iszhibo = iszhibo;
        notifyPropertyChanged(193);
    }

    @Override
    public String toString() {
        // Unlike most sibling beans, it does not append the inherited toString output.
        return "Directseeding{" +
                "user=" + user +
                ", groupnumber='" + groupnumber + '\'' +
                ", chatroomid='" + chatroomid + '\'' +
                ", roleid='" + roleid + '\'' +
                ", iszhibo='" + iszhibo + '\'' +
                '}';
    }
}
