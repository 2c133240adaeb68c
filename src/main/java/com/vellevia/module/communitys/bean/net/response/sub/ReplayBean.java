/*
 * Holds one reply to a topic: the replier's avatar URL, user id and sex, plus the reply text, as
 * bindable strings whose setters notify bound views.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class ReplayBean extends BaseResponse {
    public String headurl;
    public String userid;
    public String sex;
    public String replycontent;

    @Bindable
    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
        notifyPropertyChanged(132);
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
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(351);
    }

    /**
     * The accessors are named Replaycontent but read and write the replycontent field, so binding
     * expressions use the accessor spelling while the field keeps its own.
     */
    @Bindable
    public String getReplaycontent() {
        return replycontent;
    }

    public void setReplaycontent(String replaycontent) {
        this.replycontent = replaycontent;
        notifyPropertyChanged(313);
    }

    @Override
    public String toString() {
        // The label replaycontent here follows the accessor, not the field name.
        return "ReplayBean{" +
                "headurl='" + headurl + '\'' +
                ", userid='" + userid + '\'' +
                ", sex='" + sex + '\'' +
                ", replaycontent='" + replycontent + '\'' +
                '}';
    }
}
