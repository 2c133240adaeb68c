/*
 * Observable string record for one entry, holding name, role, avatar URL, wealth and amount
 * values. Each is exposed through a @Bindable getter and a setter that fires notifyPropertyChanged
 * with the BR id of the same property name. Group keeps a list of these under one roleName, and
 * toString gives a one-line dump of all ten fields for logs.
 */
package com.vellevia.module.friend.ui.fragment.activity.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

public class Chilen extends BaseRequest{

	/**
	 * Every field is a String, including amount and wealthvalue, so any arithmetic or sorting on
	 * them needs parsing by the caller; the setters store null and empty strings unchanged.
	 */
	private String amount;
	private String contributeName;
	private String createtime;
	private String headurl;
	private String roleName;
	private String userName;
	private String userid;
	private String wealthsystem;
	private String wealthvalue;
	/**
	 * Kept as a String here, whereas Communityuser.CommunityuserBean stores its whetherthegag as a
	 * double, so values copied between the two need conversion.
	 */
	private String whetherthegag;
	@Bindable
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
		notifyPropertyChanged(com.vellevia.module.friend.BR.amount);
	}
    @Bindable
	public String getContributeName() {
		return contributeName;
	}
	public void setContributeName(String contributeName) {
		this.contributeName = contributeName;
		notifyPropertyChanged(com.vellevia.module.friend.BR.contributeName);

	}
	@Bindable
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
		notifyPropertyChanged(com.vellevia.module.friend.BR.createtime);
	}

	@Bindable
	public String getHeadurl() {
		return headurl;
	}
	public void setHeadurl(String headurl) {
		this.headurl = headurl;
		notifyPropertyChanged(com.vellevia.module.friend.BR.headurl);
	}
	@Bindable
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;

		notifyPropertyChanged(com.vellevia.module.friend.BR.roleName);
	}
	@Bindable
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
		notifyPropertyChanged(com.vellevia.module.friend.BR.userName);
	}
	@Bindable
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
		notifyPropertyChanged(com.vellevia.module.friend.BR.userid);

	}
	@Bindable
	public String getWealthsystem() {
		return wealthsystem;
	}
	public void setWealthsystem(String wealthsystem) {
		this.wealthsystem = wealthsystem;
		notifyPropertyChanged(com.vellevia.module.friend.BR.wealthsystem);
	}
	@Bindable
	public String getWealthvalue() {
		return wealthvalue;
	}
	public void setWealthvalue(String wealthvalue) {
		this.wealthvalue = wealthvalue;
		notifyPropertyChanged(com.vellevia.module.friend.BR.wealthvalue);

	}
	@Bindable
	public String getWhetherthegag() {
		return whetherthegag;
	}
	public void setWhetherthegag(String whetherthegag) {
		this.whetherthegag = whetherthegag;
		notifyPropertyChanged(com.vellevia.module.friend.BR.whetherthegag);
	}
	/**
	 * Fields appear in declaration order and a null field prints as the text null; for example, a
	 * fresh instance with only amount set to "5" starts with "Chilen [amount=5,
	 * contributeName=null".
	 */
	@Override
	public String toString() {
		return "Chilen [amount=" + amount + ", contributeName="
				+ contributeName + ", createtime=" + createtime + ", headurl="
				+ headurl + ", roleName=" + roleName + ", userName="
				+ userName + ", userid=" + userid + ", wealthsystem="
				+ wealthsystem + ", wealthvalue=" + wealthvalue
				+ ", whetherthegag=" + whetherthegag + "]";
	}
	
}
