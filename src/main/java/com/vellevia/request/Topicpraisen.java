/*
 * Standalone holder with int userid, a topic id and prisetype.
 */
package com.vellevia.request;

public class Topicpraisen {
	public String token;
	public int userid;
	//话题id    
	public int topicid;
	//1点赞,    2重置
	public int prisetype;
}
