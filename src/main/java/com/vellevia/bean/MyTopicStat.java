/*
 * Holds one user's topic statistics and profile display data as a serializable bean, with every
 * count kept as a String. Count getters return "0" in place of a null or empty value, so callers
 * can show them directly. The name and image getters return their values unchanged.
 */
package com.vellevia.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 我的话题实体
 */
public class MyTopicStat implements Serializable {
	
	/**
	 * Fixed stream version id; keep it unchanged so instances serialized earlier stay readable
	 * after the class is edited.
	 */
	private static final long serialVersionUID = 2927438247320527836L;
	/**
	 * 个人中心图片
	 */
	private String headImgUrl;
	/**
	 * 用户名称
	 */
	private String nickname;
	/**
	 * 已创建话题数量
	 */
	private String topicnum;
	/**
	 * 参与回复话题数量
	 */
	private String replytopicNum;
	/**
	 * 收藏的话题数量
	 */
	private String collectionNum;
	/**
	 * 我的草稿
	 */
	private String draftnum;
	/**
	 * 浏览话题数量
	 */
	private String titlescanNum;
	/**
	 * 话题回复数量
	 */
	private String titlereplyNum;
	/**
	 * 话题点赞数量
	 */
	private String titlePraiseNum;
	
	/**
	 * TextUtils.isEmpty is true for both null and "", so an unset count reads as "0" while "12"
	 * comes back as "12". The other count getters follow the same rule.
	 */
	public String getTitlescanNum() {
		return TextUtils.isEmpty(titlescanNum) ? "0" : titlescanNum;
	}
	public void setTitlescanNum(String titlescanNum) {
		this.titlescanNum = titlescanNum;
	}
	public String getTitlereplyNum() {
		return TextUtils.isEmpty(titlereplyNum) ? "0" : titlereplyNum;
	}
	public void setTitlereplyNum(String titlereplyNum) {
		this.titlereplyNum = titlereplyNum;
	}
	public String getTitlePraiseNum() {
		return TextUtils.isEmpty(titlePraiseNum) ? "0" : titlePraiseNum;
	}
	public void setTitlePraiseNum(String titlePraiseNum) {
		this.titlePraiseNum = titlePraiseNum;
	}
	/**
	 * Unlike the counts, nickname and headImgUrl have no default and can return null.
	 */
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getHeadImgUrl() {
		return headImgUrl;
	}
	public void setHeadImgUrl(String headImgUrl) {
		this.headImgUrl = headImgUrl;
	}
	public String getTopicnum() {
		return TextUtils.isEmpty(topicnum) ? "0" : topicnum;
	}
	public void setTopicnum(String topicnum) {
		this.topicnum = topicnum;
	}
	public String getReplytopicNum() {
		return TextUtils.isEmpty(replytopicNum) ? "0" : replytopicNum;
	}
	public void setReplytopicNum(String replytopicNum) {
		this.replytopicNum = replytopicNum;
	}
	public String getCollectionNum() {
		return TextUtils.isEmpty(collectionNum) ? "0" : collectionNum;
	}
	public void setCollectionNum(String collectionNum) {
		this.collectionNum = collectionNum;
	}
	public String getDraftnum() {
		return TextUtils.isEmpty(draftnum) ? "0" : draftnum;
	}
	public void setDraftnum(String draftnum) {
		this.draftnum = draftnum;
	}
	
	
	
}
