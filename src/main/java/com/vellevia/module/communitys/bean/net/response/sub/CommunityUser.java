/*
 * Models one member entry of the list in GroupManagerMemberResponse as nineteen public fields:
 * fifteen strings and four ints. Each field has a bindable getter and a setter that raises a
 * property change with its own fixed id. Most values are held as text, so nothing is parsed or
 * range-checked here, and toString lists every field, quoting the strings.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class CommunityUser extends BaseResponse {

    /**
     * Fields are public, so a direct write bypasses the change notification that only the setters
     * send.
     */
    public String sex;
    public String wealthGrade;
    public String gagtype;
    public String gagtime;
    public String gagstarttime;
    public int usercertified;
    public String wealthsystem;
    public String userName;
    public String headurl;
    public String contributeName;
    public String roleName;
    public String createtime;
    public String userid;
    /**
     * usercertified and whetherthegag are ints, and nothing here limits them to a particular set
     * of values.
     */
    public int whetherthegag;
    /**
     * wealthvalue is a String while amount is an int, so any arithmetic on wealthvalue needs a
     * parse by the caller, and that parse can fail on text that is not a number.
     */
    public String wealthvalue;
    public int amount;
    public int flag;
    /**
     * The accessors keep the underscores, so bindings resolve these two properties through
     * getShort_header and getLong_header.
     */
    public String short_header;
    public String long_header;

    @Bindable
    public String getUserName() {
        return userName;
    }

    /**
     * The setter stores first and then notifies. The ids for userName, headurl, contributeName,
     * roleName and userid match those in ApplyPositionBean and CommunityUserBean.
     */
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
    public String getCreatetime() {
        return createtime;
    }

    /**
     * createtime is kept as the received text and is not parsed into a date.
     */
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
        notifyPropertyChanged(84);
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
    public String getWealthvalue() {
        return wealthvalue;
    }

    public void setWealthvalue(String wealthvalue) {
        this.wealthvalue = wealthvalue;
        notifyPropertyChanged(430);
    }

    @Bindable
    public int getWhetherthegag() {
        return whetherthegag;
    }

    /**
     * Setting an equal value still fires a notification, since no setter here compares the old
     * value with the new one.
     */
    public void setWhetherthegag(int whetherthegag) {
        this.whetherthegag = whetherthegag;
        notifyPropertyChanged(432);
    }

    @Bindable
    public int getAmount() {
        return amount;
    }

    /**
     * amount takes any int, including zero and negative values; no bound is enforced.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        notifyPropertyChanged(13);
    }

    @Bindable
    public int getFlag() {
        return flag;
    }

    /**
     * Sends the same change id as CommunityBindPhoneBean.setFlag.
     */
    public void setFlag(int flag) {
        this.flag = flag;
        notifyPropertyChanged(106);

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
    public String getWealthGrade() {
        return wealthGrade;
    }

    public void setWealthGrade(String wealthGrade) {
        this.wealthGrade = wealthGrade;
        notifyPropertyChanged(427);

    }

    @Bindable
    public String getGagtype() {
        return gagtype;
    }

    /**
     * gagtype, gagtime and gagstarttime are three separate strings with separate ids, so updating
     * one does not refresh views bound to the others; set each one that changed.
     */
    public void setGagtype(String gagtype) {
        this.gagtype = gagtype;
        notifyPropertyChanged(118);
    }

    @Bindable
    public String getGagtime() {
        return gagtime;
    }

    public void setGagtime(String gagtime) {
        this.gagtime = gagtime;
        notifyPropertyChanged(117);
    }

    @Bindable
    public String getGagstarttime() {
        return gagstarttime;
    }

    public void setGagstarttime(String gagstarttime) {
        this.gagstarttime = gagstarttime;
        notifyPropertyChanged(116);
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
    public String getWealthsystem() {
        return wealthsystem;
    }

    public void setWealthsystem(String wealthsystem) {
        this.wealthsystem = wealthsystem;
        notifyPropertyChanged(429);
    }

    @Bindable
    public String getShort_header() {
        return short_header;
    }

    public void setShort_header(String short_header) {
        this.short_header = short_header;
        notifyPropertyChanged(353);
    }

    @Bindable
    public String getLong_header() {
        return long_header;
    }

    public void setLong_header(String long_header) {
        this.long_header = long_header;
        notifyPropertyChanged(219);

    }

    /**
     * Quotes the string fields, so a null value prints as 'null'; the int fields print bare, so an
     * unset int shows as 0.
     */
    @Override
    public String toString() {
        return "CommunityUser{" +
                "sex='" + sex + '\'' +
                ", wealthGrade='" + wealthGrade + '\'' +
                ", gagtype='" + gagtype + '\'' +
                ", gagtime='" + gagtime + '\'' +
                ", gagstarttime='" + gagstarttime + '\'' +
                ", usercertified=" + usercertified +
                ", wealthsystem='" + wealthsystem + '\'' +
                ", userName='" + userName + '\'' +
                ", headurl='" + headurl + '\'' +
                ", contributeName='" + contributeName + '\'' +
                ", roleName='" + roleName + '\'' +
                ", createtime='" + createtime + '\'' +
                ", userid='" + userid + '\'' +
                ", whetherthegag=" + whetherthegag +
                ", wealthvalue='" + wealthvalue + '\'' +
                ", amount=" + amount +
                ", flag=" + flag +
                ", short_header='" + short_header + '\'' +
                ", long_header='" + long_header + '\'' +
                '}';
    }
}
