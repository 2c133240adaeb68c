/*
 * Standalone holder with int userid and titleid, the topic being favourited.
 */
package com.vellevia.request;

/**
 * 	创建话题收藏请求部分
 */
public class TopicFav {

	//---------------------------------请求部分--------------------------------
	public String token;
	public int userid;
	/**
	 * 话题id
	 */
	public int titleid;
	
	/**
	 * 1为收藏 -1为取消收藏
	 */
	public int flag;
}
