/*
 * Models a smaller user record than CommunityUser: eight fields, seven strings and an int
 * usercertified, each with a bindable getter and a setter that raises a property change. It adds
 * roleid and contributionlevel, which CommunityUser lacks, and toString prints every field.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class CommunityUserBean extends BaseResponse {

    /**
     * The fields are public, so writing them directly skips the notification that each setter
     * sends.
     */
    public String userName;
    public String userid;
    public String headurl;
    public String sex;
    /**
     * roleid sits beside roleName with its own change id, so a view bound to one does not refresh
     * when only the other is set.
     */
    public String roleid;
    public String roleName;
    /**
     * contributionlevel is kept as text, so comparing levels as numbers needs a parse by the
     * caller.
     */
    public String contributionlevel;
    public int usercertified;

    @Bindable
    public int getUsercertified() {
        return usercertified;
    }

    /**
     * Setters never compare against the old value, so reassigning an equal value still notifies
     * bound views.
     */
    public void setUsercertified(int usercertified) {
        this.usercertified = usercertified;
        notifyPropertyChanged(411);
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
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(351);

    }

    @Bindable
    public String getRoleid() {
        return roleid;
    }

    /**
     * Sends its own change id, distinct from the one setRoleName sends.
     */
    public void setRoleid(String roleid) {
        this.roleid = roleid;
        notifyPropertyChanged(339);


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
    public String getContributionlevel() {
        return contributionlevel;
    }

    public void setContributionlevel(String contributionlevel) {
        this.contributionlevel = contributionlevel;
        notifyPropertyChanged(79);
    }

    @Override
    public String toString() {
        return "CommunityUserBean{" +
                "userName='" + userName + '\'' +
                ", userid='" + userid + '\'' +
                ", headurl='" + headurl + '\'' +
                ", sex='" + sex + '\'' +
                ", roleid='" + roleid + '\'' +
                ", roleName='" + roleName + '\'' +
                ", contributionlevel='" + contributionlevel + '\'' +
                ", usercertified=" + usercertified +
                '}';
    }
}
