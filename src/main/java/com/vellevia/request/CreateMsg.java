/*
 * Standalone holder pairing a community id and name with the notification content.
 */
package com.vellevia.request;

/**
 * 	创建通知请求部分
 */
public class CreateMsg {

	//---------------------------------请求部分--------------------------------
	public String token;
	public int userid;
	public int communityid;
	public String communityname;
	public String content;
	
}
