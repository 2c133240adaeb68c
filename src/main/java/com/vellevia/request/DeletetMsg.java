/*
 * Extends Base with the title id and message type to delete.
 */
package com.vellevia.request;

/**
 * 	删除消息请求部分
 */
public class DeletetMsg  extends Base {
	
	public   int titleid;
	public   int messagetype;

	
}
