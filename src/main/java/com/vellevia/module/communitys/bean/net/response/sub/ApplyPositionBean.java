/*
 * Models one item of the position list in GroupManagerPositionResponse as nine public strings.
 * Each string is paired with a bindable getter and a setter that raises a property change with its
 * own fixed id. Values are kept as plain text, so ids and dates are not parsed or checked here.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

/**
 * @Description : 申请职务的bean
 */

public class ApplyPositionBean extends BaseResponse {

    /**
     * All fields are public, so writing them directly skips the notifications that the setters
     * send.
     */
    public String positionmesssageid;
    public String userName;
    public String headurl;
    public String roleName;
    public String contributeName;
    public String userid;
    public String applyrolename;
    public String messagedatetime;
    public String messagecontent;

    @Bindable
    public String getPositionmesssageid() {
        return positionmesssageid;
    }

    /**
     * Each setter stores the value first and only then notifies, so a view that re-reads the
     * property in response already sees the new value.
     */
    public void setPositionmesssageid(String positionmesssageid) {
        this.positionmesssageid = positionmesssageid;
        notifyPropertyChanged(282);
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
     * roleName sends the same change id as roleName in CommunityUser and CommunityUserBean, and
     * userName, headurl, userid and contributeName likewise share their ids with those classes.
     */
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
    public String getContributeName() {
        return contributeName;
    }

    public void setContributeName(String contributeName) {
        this.contributeName = contributeName;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getApplyrolename() {
        return applyrolename;
    }

    /**
     * applyrolename has its own change id apart from roleName, so updating one does not refresh
     * views bound to the other.
     */
    public void setApplyrolename(String applyrolename) {
        this.applyrolename = applyrolename;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getMessagedatetime() {
        return messagedatetime;
    }

    /**
     * The date arrives as text and is stored unparsed; any formatting is left to whatever reads
     * it.
     */
    public void setMessagedatetime(String messagedatetime) {
        this.messagedatetime = messagedatetime;
        notifyPropertyChanged(233);
    }

    @Bindable
    public String getMessagecontent() {
        return messagecontent;
    }

    public void setMessagecontent(String messagecontent) {
        this.messagecontent = messagecontent;
        notifyPropertyChanged(232);
    }

    /**
     * Quotes each string, so an empty value shows as '' and a null one as 'null'.
     */
    @Override
    public String toString() {
        return "ApplyPositionBean{" +
                "positionmesssageid='" + positionmesssageid + '\'' +
                ", userName='" + userName + '\'' +
                ", headurl='" + headurl + '\'' +
                ", roleName='" + roleName + '\'' +
                ", contributeName='" + contributeName + '\'' +
                ", userid='" + userid + '\'' +
                ", applyrolename='" + applyrolename + '\'' +
                ", messagedatetime='" + messagedatetime + '\'' +
                ", messagecontent='" + messagecontent + '\'' +
                '}';
    }

}
