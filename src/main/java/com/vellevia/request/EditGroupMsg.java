/*
 * Standalone holder naming a reminder by id along with its new content.
 */
package com.vellevia.request;

/**
 * 	修改群提醒
 */
public class EditGroupMsg {
	//---------------------------------请求部分--------------------------------
	public String token;
	public int userid;
	// 通知id
	public int reminderid;
	//标题
	public String  content;
	
}
