/*
 * Extends BaseRet with three text counters: topic mentions, friends and notices. Each getter uses
 * TextUtils.isEmpty and returns an empty string when the field is null or empty, so callers can
 * use the values without a null check.
 */
package com.vellevia.bean;

import android.text.TextUtils;

import com.vellevia.response.BaseRet;

public class MyMsgStat extends BaseRet<String>{
	private static final long serialVersionUID = 7615871710252459112L;
	
	/**
	 * 提到我的话题
	 */
	private String mentionmytopic;
	
	/**
	 * 好友
	 */
	private String friends;
	
	public String getMentionmytopic() {
		return TextUtils.isEmpty(mentionmytopic) ? "" : mentionmytopic;
	}

	public void setMentionmytopic(String mentionmytopic) {
		this.mentionmytopic = mentionmytopic;
	}

	public String getFriends() {
		return TextUtils.isEmpty(friends) ? "" : friends;
	}

	public void setFriends(String friends) {
		this.friends = friends;
	}

	public String getNotice() {
		return TextUtils.isEmpty(notice) ? "" : notice;
	}

	/**
	 * The notice field is declared below its accessors; its position in the class has no effect in
	 * Java.
	 */
	public void setNotice(String notice) {
		this.notice = notice;
	}

	/**
	 * 通知
	 */
	private String notice;
}
