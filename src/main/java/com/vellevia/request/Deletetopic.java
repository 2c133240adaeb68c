package com.vellevia.request;

/**
 * 	取消话题置顶动作
 */
public class Deletetopic  extends Base {
	
	/**
	 * 取消置顶的话题
	 */
	public int topicid;
}
