/*
 * Holds a user's summary as private fields with plain getters and setters, and no accessor changes
 * or checks its value, so nulls and empty strings pass through unchanged.
 */
package com.vellevia.response;

public class UserMeResult {

	/**
	 * Each field stays null until its setter runs.
	 */
	private String userName;
	private String userid;
	private String headurl;
	/**
	 * Wealth, ranking and coin values are kept as Strings, so any arithmetic or ordering needs
	 * parsing first.
	 */
	private String wealthsystem;
	private String wealthvalue;	
	private String qrcode;
	private String ranking;
	private String wealthGrade;
	private String orangemeloncoin;
	/**
	 * UserSelmedata puts defaults such as 0 in place of empty wealth values, but these getters
	 * return whatever was set, null included.
	 */
	private String certifiedname;
	
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}
	
	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUserid() {
		return userid;
	}
	
	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}

	public String getHeadurl() {
		return headurl;
	}

	public String getWealthsystem() {
		return wealthsystem;
	}

	public void setWealthsystem(String wealthsystem) {
		this.wealthsystem = wealthsystem;
	}

	public String getQrcode() {
		return qrcode;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public String getWealthvalue() {
		return wealthvalue;
	}

	public void setWealthvalue(String wealthvalue) {
		this.wealthvalue = wealthvalue;
	}

	public String getWealthGrade() {
		return wealthGrade;
	}

	public void setWealthGrade(String wealthGrade) {
		this.wealthGrade = wealthGrade;
	}

	public String getRanking() {
		return ranking;
	}

	public void setRanking(String ranking) {
		this.ranking = ranking;
	}

	public String getOrangemeloncoin() {
		return orangemeloncoin;
	}

	public void setOrangemeloncoin(String orangemeloncoin) {
		this.orangemeloncoin = orangemeloncoin;
	}

	public String getCertifiedname() {
		return certifiedname;
	}

	public void setCertifiedname(String certifiedname) {
		this.certifiedname = certifiedname;
	}
	
}
