/*
 * Holds a full user profile on the generic BaseRet base: identity, wealth and coin values,
 * location, industry, photos, five liked-item lists, counts, visibility settings and friend
 * status. Most getters return fields as stored, but several put display defaults in place of empty
 * values. getSexStr turns the sex code into a label, and getUserImgUrl flattens the photo list
 * into URLs. toString prints the raw fields, so it can show null where a getter would show a
 * default.
 */
package com.vellevia.response;

import com.vellevia.module.persondata.mvp.model.UserImg;
import android.text.TextUtils;

import java.util.ArrayList;

public class UserSelmedata extends BaseRet<String> {

	/**
	 * Java serialization checks this id when reading an instance back, so changing it makes
	 * earlier stored forms unreadable.
	 */
	private static final long serialVersionUID = -3464621779783319199L;

	private String nickname;
	private String wealthsystem;
	/**
	 * Kept as a String code; getSexStr reads it as a label.
	 */
	private String sex;
	private String age;
	private String wealthvalue;
	private String orangemeloncoin;
	private String certifiedname;
	private String company;
	private String province;
	private String city;
	private String zodiac;
	private String autograph;
	private String industryid;
	private String industry;
	private String userid;
	private String wealthGrade;
	private String birthday;
	private ArrayList<UserImg> userImg;
	/**
	 * These names are capitalized, so their setters assign them without this, because the
	 * parameter names differ in case.
	 */
	private ArrayList<EnumParam> Likeauthor;
	private ArrayList<EnumParam> Likebooks;
	private ArrayList<EnumParam> Likemovie;
	private ArrayList<EnumParam> Likecartoon;
	private ArrayList<EnumParam> Likegame;
	private String friendid;
	private String topicnum;
	private String communitynum;
	
	/**
	 * Visibility and friendship flags are stored and returned as raw Strings, with no defaults.
	 */
	private String interestvisible;
	private String topicvisible;
	private String communityvisible;
	
	private String whetherfriends;
	

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * Shows 无 when the value is null or empty by TextUtils.isEmpty, and otherwise the stored text.
	 */
	public String getWealthsystem() {
		return TextUtils.isEmpty(wealthsystem) ? "无" : wealthsystem;
	}

	public void setWealthsystem(String wealthsystem) {
		this.wealthsystem = wealthsystem;
	}

	public String getSex() {
		return sex;
	}

	/**
	 * Only the exact string "0" yields 男; anything else, including null, "1" or an empty string,
	 * yields 女, since "0".equals(null) is false.
	 */
	public String getSexStr() {
		return "0".equals(sex) ? "男" : "女";
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getAge() {
		return age;
	}

	public String getWealthGrade() {
		return wealthGrade;
	}

	public void setWealthGrade(String wealthGrade) {
		this.wealthGrade = wealthGrade;
	}

	public void setAge(String age) {
		this.age = age;
	}

	/**
	 * Returns "0" for a null or empty value, so a display shows 0 rather than a blank: null gives
	 * "0", while "35" stays "35".
	 */
	public String getWealthvalue() {
		return TextUtils.isEmpty(wealthvalue) ? "0" : wealthvalue;
	}

	public void setWealthvalue(String wealthvalue) {
		this.wealthvalue = wealthvalue;
	}

	/**
	 * Same empty-to-"0" rule as getWealthvalue.
	 */
	public String getOrangemeloncoin() {
		return TextUtils.isEmpty(orangemeloncoin) ? "0" : orangemeloncoin;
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

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	/**
	 * Returns "" instead of null, so province and city can be joined without printing the word
	 * null.
	 */
	public String getProvince() {
		return TextUtils.isEmpty(province) ? "" : province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return TextUtils.isEmpty(city) ? "" : city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getZodiac() {
		return zodiac;
	}

	public void setZodiac(String zodiac) {
		this.zodiac = zodiac;
	}

	public String getAutograph() {
		return autograph;
	}

	public void setAutograph(String autograph) {
		this.autograph = autograph;
	}

	public String getIndustryid() {
		return industryid;
	}

	public void setIndustryid(String industryid) {
		this.industryid = industryid;
	}

	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * Returns the stored list itself, which may be null, unlike getUserImgUrl.
	 */
	public ArrayList<UserImg> getUserImg() {
		return userImg;
	}
	/**
	 * Builds a new list on each call, so changes to it never reach userImg. A null userImg yields
	 * an empty list, and entries whose getImgUrl is null or empty are skipped, so three photos
	 * with one blank URL give two URLs.
	 */
	public ArrayList<String> getUserImgUrl(){
		ArrayList<String> ret = new ArrayList<String>();
		if(userImg!=null){
			for(UserImg ui : userImg) {
				if(!TextUtils.isEmpty(ui.getImgUrl())) {
					ret.add(ui.getImgUrl());
				}
			}
		} 
		return ret;
	}

	public void setUserImg(ArrayList<UserImg> userImg) {
		this.userImg = userImg;
	}

	public ArrayList<EnumParam> getLikeauthor() {
		return Likeauthor;
	}

	public void setLikeauthor(ArrayList<EnumParam> likeauthor) {
		Likeauthor = likeauthor;
	}

	public ArrayList<EnumParam> getLikebooks() {
		return Likebooks;
	}

	public void setLikebooks(ArrayList<EnumParam> likebooks) {
		Likebooks = likebooks;
	}

	public ArrayList<EnumParam> getLikemovie() {
		return Likemovie;
	}

	public void setLikemovie(ArrayList<EnumParam> likemovie) {
		Likemovie = likemovie;
	}

	public ArrayList<EnumParam> getLikecartoon() {
		return Likecartoon;
	}

	public void setLikecartoon(ArrayList<EnumParam> likecartoon) {
		Likecartoon = likecartoon;
	}

	public ArrayList<EnumParam> getLikegame() {
		return Likegame;
	}

	public void setLikegame(ArrayList<EnumParam> likegame) {
		Likegame = likegame;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getFriendid() {
		return friendid;
	}

	public void setFriendid(String friendid) {
		this.friendid = friendid;
	}

	public String getTopicnum() {
		return topicnum;
	}

	public void setTopicnum(String topicnum) {
		this.topicnum = topicnum;
	}

	public String getCommunitynum() {
		return communitynum;
	}

	public void setCommunitynum(String communitynum) {
		this.communitynum = communitynum;
	}

	public String getInterestvisible() {
		return interestvisible;
	}

	public void setInterestvisible(String interestvisible) {
		this.interestvisible = interestvisible;
	}

	public String getTopicvisible() {
		return topicvisible;
	}

	public void setTopicvisible(String topicvisible) {
		this.topicvisible = topicvisible;
	}

	public String getCommunityvisible() {
		return communityvisible;
	}

	public void setCommunityvisible(String communityvisible) {
		this.communityvisible = communityvisible;
	}

	public String getWhetherfriends() {
		return whetherfriends;
	}

	public void setWhetherfriends(String whetherfriends) {
		this.whetherfriends = whetherfriends;
	}
	/**
	 * Reports raw fields, not getter results: a null wealthvalue prints as null here, though
	 * getWealthvalue returns "0".
	 */
	@Override
	public String toString() {
		return "UserSelmedata [nickname=" + nickname + ", wealthsystem="
				+ wealthsystem + ", sex=" + sex + ", age=" + age
				+ ", wealthvalue=" + wealthvalue + ", orangemeloncoin="
				+ orangemeloncoin + ", certifiedname=" + certifiedname
				+ ", company=" + company + ", province=" + province + ", city="
				+ city + ", zodiac=" + zodiac + ", autograph=" + autograph
				+ ", industryid=" + industryid + ", industry=" + industry
				+ ", userid=" + userid + ", wealthGrade=" + wealthGrade
				+ ", birthday=" + birthday + ", userImg=" + userImg
				+ ", Likeauthor=" + Likeauthor + ", Likebooks=" + Likebooks
				+ ", Likemovie=" + Likemovie + ", Likecartoon=" + Likecartoon
				+ ", Likegame=" + Likegame + ", friendid=" + friendid
				+ ", topicnum=" + topicnum + ", communitynum=" + communitynum
				+ ", interestvisible=" + interestvisible + ", topicvisible="
				+ topicvisible + ", communityvisible=" + communityvisible
				+ ", whetherfriends=" + whetherfriends + "]";
	}


}
