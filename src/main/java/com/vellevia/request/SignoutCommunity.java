/*
 * Standalone holder with int communityid and userid, not extending Base.
 */
package com.vellevia.request;

/**
 * 	退出小组/圈子
 */
public class SignoutCommunity{
	//"communityid":"","flag":"","token":"","userid":""
	public int communityid;
	public String token;
	public int userid;
	//0 退出  1 退出并解散小组
	public int flag;
}
