package com.vellevia.request;

/**
 * 	创建评论请求部分
 */
public class CreateReply extends Base{
	
	/**
	 * 评论内容
	 */
	public String content;
	
	public String address;
	
	/**
	 * Extends Base, so userid is a String while the ids declared here are ints.
	 */
	public int titleid;
	
	/**
	 * 被回复人Id
	 */
	public int tuserid;
	
	/**
	 * 图片的Base64数组
	 */
	public String imgdata;
	
	/**
	 * 回复的id  不写为0
	 */
	public int huserid;
	
	/**
	 * 话题的id
	 */
	public int replyid;

}
