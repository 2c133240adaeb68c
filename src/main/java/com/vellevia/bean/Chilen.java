/*
 * Holds one user's profile and standing in a community as text: point amount, contribution label,
 * creation time, head image, role, name, id, wealth level and value, and mute flag. Each field is
 * private and read or written only through its getter and setter pair. toString prints them all,
 * so the class serves as a simple record passed between list code and views.
 */
package com.vellevia.bean;

public class Chilen {
	/**
	 * Every field is a String, numeric ones included, so callers parse amounts, levels and flags
	 * themselves before doing arithmetic or comparisons.
	 */
	private String amount; // 用户目前的积分数量
	private String contributeName; // 贡献奖励标示
	/**
	 * Stored and returned unchanged; no parsing or formatting happens in this class.
	 */
	private String createtime;
	private String headurl; // 头像
	private String roleName; // 角色名称
	private String userName; // 用户名
	private String userid; // 用户id
	private String wealthsystem; // 当前财富等级
	private String wealthvalue; // 当前积分/距升级积分
	private String whetherthegag; // 是否禁言 1，标识正常;2，标识禁言
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getContributeName() {
		return contributeName;
	}
	public void setContributeName(String contributeName) {
		this.contributeName = contributeName;
	}
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public String getHeadurl() {
		return headurl;
	}
	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getWealthsystem() {
		return wealthsystem;
	}
	public void setWealthsystem(String wealthsystem) {
		this.wealthsystem = wealthsystem;
	}
	public String getWealthvalue() {
		return wealthvalue;
	}
	public void setWealthvalue(String wealthvalue) {
		this.wealthvalue = wealthvalue;
	}
	/**
	 * Returns the raw flag text, so compare it as a String such as "2", not as an int.
	 */
	public String getWhetherthegag() {
		return whetherthegag;
	}
	public void setWhetherthegag(String whetherthegag) {
		this.whetherthegag = whetherthegag;
	}
	/**
	 * Prints all ten fields in declaration order, which makes a whole list readable in a log line.
	 */
	@Override
	public String toString() {
		return "Chilen [amount=" + amount + ", contributeName="
				+ contributeName + ", createtime=" + createtime + ", headurl="
				+ headurl + ", roleName=" + roleName + ", userName=" + userName
				+ ", userid=" + userid + ", wealthsystem=" + wealthsystem
				+ ", wealthvalue=" + wealthvalue + ", whetherthegag="
				+ whetherthegag + "]";
	}

}
