/*
 * Serializable record of one reply to a topic: who replied to whom, the content, the time and the
 * topic id, all as public strings. TopicReply keeps a list of these.
 */
package com.vellevia.bean;

import java.io.Serializable;

public class ReplayResult implements Serializable {
	/**
	 * 回复id
	 */
	public String replyid;
	/**
	 * 被回复用户ID
	 */
	public String tuserid;
	/**
	 * 被回复者用户昵称
	 */
	public String tusername;
	/**
	 * 回复内容
	 */
	public String replycontent;
	/**
	 * 回复时间
	 */
	public String replytime;
	/**
	 * 回复者用户名称
	 */
	public String husername;
	/**
	 * 回复者用户ID
	 */
	public String huserid;
	/**
	 * 话题ID
	 */
	public String titleid;

}
