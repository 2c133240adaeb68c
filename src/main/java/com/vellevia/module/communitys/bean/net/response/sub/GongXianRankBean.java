/*
 * Holds one ranking row for data binding: user id, rank, name, avatar URL, role, sex, amount and
 * contribution name, all stored as strings. Each setter stores its value and then notifies a fixed
 * id. The ids for shared names (userid 413, userName 409, headurl 132, roleName 338, sex 351,
 * contributeName 77) match those in CommunitysDynamic, so layouts bound to either class receive
 * the same property ids.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class GongXianRankBean extends BaseResponse {
    public String userid;
    /**
     * ranking and amount are strings, so sorting rows or adding amounts needs parsing first. A
     * plain string comparison would put "10" before "9".
     */
    public String ranking;
    public String userName;
    public String headurl;
    public String roleName; //角色等级:1=创造者；2=管理员；3=普通用户
    public String sex;
    public String amount;
    public String contributeName;

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(413);
    }

    @Bindable
    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
        notifyPropertyChanged(297);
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
    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getRoleName() {
        return roleName;
    }

    /**
     * The role is stored and returned exactly as given. The 1/2/3 meanings in the field comment
     * are not applied anywhere in this class.
     */
    public void setRoleName(String roleName) {
        this.roleName = roleName;
        notifyPropertyChanged(338);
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
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getContributeName() {
        return contributeName;
    }

    public void setContributeName(String contributeName) {
        this.contributeName = contributeName;
        notifyPropertyChanged(77);
    }

    @Override
    public String toString() {
        return "GongXianRankBean{" +
                "userid='" + userid + '\'' +
                ", ranking='" + ranking + '\'' +
                ", userName='" + userName + '\'' +
                ", headurl='" + headurl + '\'' +
                ", roleName='" + roleName + '\'' +
                ", sex='" + sex + '\'' +
                ", amount='" + amount + '\'' +
                ", contributeName='" + contributeName + '\'' +
                '}';
    }
}
