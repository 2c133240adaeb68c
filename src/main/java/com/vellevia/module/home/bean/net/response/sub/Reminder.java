/*
 * Holds one reminder: its message, creation time, reminder id and sender id, as @Bindable
 * properties. Each setter assigns the field first and then notifies with a fixed integer id.
 */
package com.vellevia.module.home.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class Reminder extends BaseResponse {

    public String remindmsg;// 提醒内容
    public String createtime;// 创建时间
    public String reminderid;// 提醒ID
    public String userid;// 发送者ID

    @Bindable
    public String getRemindmsg() {
        return remindmsg;
    }

    public void setRemindmsg(String remindmsg) {
        this.remindmsg = remindmsg;
        notifyPropertyChanged(309);
    }

    @Bindable
    public String getCreatetime() {
        // createtime is returned as the string that was stored; nothing in this class parses or
        // formats it.
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getReminderid() {
        return reminderid;
    }

    public void setReminderid(String reminderid) {
        this.reminderid = reminderid;
        notifyPropertyChanged(308);
    }

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        // 413 is also the id Notes passes from its own userid setter.
        notifyPropertyChanged(413);
    }

    @Override
    public String toString() {
        // Unlike Notes, this string lists only the four fields and does not append the inherited
        // toString.
        return "Reminder{" +
                "remindmsg='" + remindmsg + '\'' +
                ", createtime='" + createtime + '\'' +
                ", reminderid='" + reminderid + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
