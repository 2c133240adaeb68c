/*
 * Same shape as Topicpraisen, with steptype in place of prisetype.
 */
package com.vellevia.request;

public class Topicstepnumber {
	public String token;
	public int userid;
	//话题id    
	public int topicid;
	//1点赞      2取消点赞
	public int steptype;
}
