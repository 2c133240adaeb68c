/*
 * Describes one topic message from a community (生活圈): the community's name, id, logo and head
 * image, the topic's id, title, content and image, text counters for views, replies and forwards,
 * a message type, a deletion flag and a creation time. Instances are Serializable, so they can be
 * passed between screens whole. They also sort by creation time: compareTo runs each createtime
 * through Dateutil.getStringToDate and compares the results.
 */
package com.vellevia.bean;

import com.vellevia.util.Dateutil;

import java.io.Serializable;

public class CommMsg implements Serializable,Comparable<CommMsg> {

	/**
	 * Fixed serialization id; changing it makes instances serialized with the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 2927438247320527836L;
	private String communityName;// 生活圈名称
	/**
	 * communityid and notice are ints while the view, reply and forward counters are Strings, so
	 * those counters need parsing before any arithmetic.
	 */
	private int communityid;
	private String titleid;
	private String topiccontent;// 话题
	private String createtime;
	private String messagetype;
	private String communitylogn; // 生活圈logn
	private String titlescan; // 浏览
	private String titlereply; // 回复
	private String titleForward; // 转发
	private String topicImg; // 话题图片
	private String title; // 标题
	private int notice; //标示位1时，表明话题已经删除
	private String headurl; //生活圈头像

	public String getHeadurl() {
		return headurl;
	}
	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}
	public String getCommunityName() {
		return communityName;
	}
	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}
	public String getTitleid() {
		return titleid;
	}
	public void setTitleid(String titleid) {
		this.titleid = titleid;
	}
	public String getTopiccontent() {
		return topiccontent;
	}
	public void setTopiccontent(String topiccontent) {
		this.topiccontent = topiccontent;
	}
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public String getMessagetype() {
		return messagetype;
	}
	public void setMessagetype(String messagetype) {
		this.messagetype = messagetype;
	}
	public String getCommunitylogn() {
		return communitylogn;
	}
	public void setCommunitylogn(String communitylogn) {
		this.communitylogn = communitylogn;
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
	public String getTitleForward() {
		return titleForward;
	}
	public void setTitleForward(String titleForward) {
		this.titleForward = titleForward;
	}
	public String getTopicImg() {
		return topicImg;
	}
	public void setTopicImg(String topicImg) {
		this.topicImg = topicImg;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public int getCommunityid() {
		return communityid;
	}
	public void setCommunityid(int communityid) {
		this.communityid = communityid;
	}
	public int getNotice() {
		return notice;
	}
	public void setNotice(int notice) {
		this.notice = notice;
	}
	@Override
	public String toString() {
		return "CommMsg [communityName=" + communityName + ", communityid="
				+ communityid + ", titleid=" + titleid + ", topiccontent="
				+ topiccontent + ", createtime=" + createtime
				+ ", messagetype=" + messagetype + ", communitylogn="
				+ communitylogn + ", titlescan=" + titlescan + ", titlereply="
				+ titlereply + ", titleForward=" + titleForward + ", topicImg="
				+ topicImg + ", title=" + title + ", notice=" + notice
				+ ", headurl=" + headurl + "]";
	}
	/**
	 * Orders messages by their converted creation times, so sorting a list of CommMsg with
	 * Collections.sort arranges it by createtime through this method.
	 */
	@Override
	public int compareTo(CommMsg another) {
		// Each conversion result is turned into its String form by concatenation, and the two
		// strings are compared lexicographically, character by character.
		return (Dateutil.getStringToDate(this.createtime)+"").compareTo(Dateutil.getStringToDate(another.createtime)+"");
	}
	
}
