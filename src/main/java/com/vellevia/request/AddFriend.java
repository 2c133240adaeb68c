/*
 * Extends Base's token and string userid with friend-request fields.
 */
package com.vellevia.request;

/**
 * 加好友请求部分
 */
public class AddFriend extends Base {
	
	/**
	 * 好友id(用户id)
	 */
	public int friendid;
	/**
	 * 加好友时的打招呼信息
	 */
	public String message;
	
	public String nickname;

}
