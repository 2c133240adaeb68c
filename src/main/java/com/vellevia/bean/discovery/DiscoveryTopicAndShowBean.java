/*
 * Data holder for a status, a message and a list of topic entries, with no logic beyond accessors
 * and a text dump. Each entry carries display strings, label names, image dimensions and an
 * optional list of TopicOption values. Fields are public, so code can read and write them directly
 * as well as through the getters and setters. Neither path checks or converts values.
 */
package com.vellevia.bean.discovery;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryTopicAndShowBean {
	public int status;
	public String message;
	/**
	 * No field here has an initializer, so this is null until assigned and readers must check
	 * before iterating.
	 */
	public ArrayList<DiscoveryTopicAndShowItem> result;

	/**
	 * Non-static inner class: each item holds a reference to an enclosing
	 * DiscoveryTopicAndShowBean, so creating one outside that bean needs an outer instance.
	 */
	public class DiscoveryTopicAndShowItem {
		public String topicImg;
		public String communityid;
		public String communityname;
		public String issyslableName;
		public List<String> lableName;
		public String title;
		public String titleid;
		public String titlescan;
		public String titlereply;
		public String nickname;
		public String topiccontent;
		public String authenticationheader;
		public String certifiedname;
		/**
		 * Stored as a String here, while DiscoveryCommunityItem keeps its isJoin as an int, so
		 * code handling both must convert.
		 */
		public String isJoin;
		public String headurl;
		public String createtime;
		public String sex;
		public String contributionlevel;
		/**
		 * Width and height are ints, so an unset value reads as 0 rather than null; guard against
		 * zero before using either as a divisor.
		 */
		public int imgwidth;
		public int imgheight;
		public String productName;
		public String downloadnumber;
		public String productUrl;
		public String ishuo;
		public String isOpen;
		public String isradio;
		public List<TopicOption> options;
		/**
		 * Kept apart from options: nothing in this class derives it from the options or checks
		 * that the two agree.
		 */
		public int optionsSumNum;
		/**
		 * An int, so unset reads as 0, unlike String fields such as isOpen and isradio, which read
		 * as null.
		 */
		public int topicIsVote;
		public String voteid;

		public String getTopicImg() {
			return topicImg;
		}

		public void setTopicImg(String topicImg) {
			this.topicImg = topicImg;
		}

		public String getCommunityid() {
			return communityid;
		}

		public void setCommunityid(String communityid) {
			this.communityid = communityid;
		}

		public String getCommunityname() {
			return communityname;
		}

		public void setCommunityname(String communityname) {
			this.communityname = communityname;
		}

		public String getIssyslableName() {
			return issyslableName;
		}

		public void setIssyslableName(String issyslableName) {
			this.issyslableName = issyslableName;
		}

		/**
		 * Returns the held list itself, so changes made through the result show up in this item.
		 */
		public List<String> getLableName() {
			return lableName;
		}

		/**
		 * Keeps the caller's list reference without copying, so later changes to that list show up
		 * here too.
		 */
		public void setLableName(List<String> lableName) {
			this.lableName = lableName;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getTitleid() {
			return titleid;
		}

		public void setTitleid(String titleid) {
			this.titleid = titleid;
		}

		public String getTitlescan() {
			return titlescan;
		}

		public void setTitlescan(String titlescan) {
			this.titlescan = titlescan;
		}

		public String getTitlereply() {
			return titlereply;
		}

		public void setTitlereply(String titlereply) {
			this.titlereply = titlereply;
		}

		public String getNickname() {
			return nickname;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public String getTopiccontent() {
			return topiccontent;
		}

		public void setTopiccontent(String topiccontent) {
			this.topiccontent = topiccontent;
		}

		public String getAuthenticationheader() {
			return authenticationheader;
		}

		public void setAuthenticationheader(String authenticationheader) {
			this.authenticationheader = authenticationheader;
		}

		public String getCertifiedname() {
			return certifiedname;
		}

		public void setCertifiedname(String certifiedname) {
			this.certifiedname = certifiedname;
		}

		public String getIsJoin() {
			return isJoin;
		}

		public void setIsJoin(String isJoin) {
			this.isJoin = isJoin;
		}

		public String getHeadurl() {
			return headurl;
		}

		public void setHeadurl(String headurl) {
			this.headurl = headurl;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public String getSex() {
			return sex;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

		public String getContributionlevel() {
			return contributionlevel;
		}

		public void setContributionlevel(String contributionlevel) {
			this.contributionlevel = contributionlevel;
		}

		public int getImgwidth() {
			return imgwidth;
		}

		public void setImgwidth(int imgwidth) {
			this.imgwidth = imgwidth;
		}

		public int getImgheight() {
			return imgheight;
		}

		public void setImgheight(int imgheight) {
			this.imgheight = imgheight;
		}

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public String getDownloadnumber() {
			return downloadnumber;
		}

		public void setDownloadnumber(String downloadnumber) {
			this.downloadnumber = downloadnumber;
		}

		public String getProductUrl() {
			return productUrl;
		}

		public void setProductUrl(String productUrl) {
			this.productUrl = productUrl;
		}

		public String getIshuo() {
			return ishuo;
		}

		public void setIshuo(String ishuo) {
			this.ishuo = ishuo;
		}

		public String getIsOpen() {
			return isOpen;
		}

		public void setIsOpen(String isOpen) {
			this.isOpen = isOpen;
		}

		public String getIsradio() {
			return isradio;
		}

		public void setIsradio(String isradio) {
			this.isradio = isradio;
		}

		public List<TopicOption> getOptions() {
			return options;
		}

		/**
		 * As with setLableName, the list is stored by reference, and optionsSumNum is left
		 * unchanged.
		 */
		public void setOptions(List<TopicOption> options) {
			this.options = options;
		}

		public int getOptionsSumNum() {
			return optionsSumNum;
		}

		public void setOptionsSumNum(int optionsSumNum) {
			this.optionsSumNum = optionsSumNum;
		}

		public int getTopicIsVote() {
			return topicIsVote;
		}

		public void setTopicIsVote(int topicIsVote) {
			this.topicIsVote = topicIsVote;
		}

		public String getVoteid() {
			return voteid;
		}

		public void setVoteid(String voteid) {
			this.voteid = voteid;
		}

		/**
		 * Builds the text by concatenation, so null fields print as null and lists print through
		 * their own toString. A TopicOption has no toString of its own, so each one shows Object's
		 * default class name and hash code.
		 */
		@Override
		public String toString() {
			return "DiscoveryTopicAndShowItem [topicImg=" + topicImg
					+ ", communityid=" + communityid + ", communityname="
					+ communityname + ", issyslableName=" + issyslableName
					+ ", lableName=" + lableName + ", title=" + title
					+ ", titleid=" + titleid + ", titlescan=" + titlescan
					+ ", titlereply=" + titlereply + ", nickname=" + nickname
					+ ", topiccontent=" + topiccontent
					+ ", authenticationheader=" + authenticationheader
					+ ", certifiedname=" + certifiedname + ", isJoin=" + isJoin
					+ ", headurl=" + headurl + ", createtime=" + createtime
					+ ", sex=" + sex + ", contributionlevel="
					+ contributionlevel + ", imgwidth=" + imgwidth
					+ ", imgheight=" + imgheight + ", productName="
					+ productName + ", downloadnumber=" + downloadnumber
					+ ", productUrl=" + productUrl + ", ishuo=" + ishuo
					+ ", isOpen=" + isOpen + ", isradio=" + isradio
					+ ", options=" + options + ", optionsSumNum="
					+ optionsSumNum + ", topicIsVote=" + topicIsVote
					+ ", voteid=" + voteid + "]";
		}

	}

	/**
	 * Also a non-static inner class, but of the outer bean rather than of the item, even though
	 * items reach it through their options list.
	 */
	public class TopicOption {
		public String optionsName;
		public String optionsid;
		/**
		 * A String like the other option fields, so arithmetic on it needs parsing, which fails on
		 * null or non-numeric text.
		 */
		public String optionsNum;
		public String selected;
	}
}
