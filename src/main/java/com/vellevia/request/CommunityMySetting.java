/*
 * Standalone holder with int userid and communityid; type selects among the three settings listed
 * below.
 */
package com.vellevia.request;

/**
 * 	设置置顶，设置提醒，开启上下文功能请求部分
 */
public class CommunityMySetting {

	//---------------------------------请求部分--------------------------------
	public String token;
	public int userid;
	public int communityid;
	//置顶1,设置提醒2,开关上下文3
	public int type;
	public int flag;
}
