/*
 * Extends Base with topic text, image URLs, a user id list, labels and a vote id; communityid is a
 * String here.
 */
package com.vellevia.request;

import java.util.ArrayList;

/**
 * 	创建话题请求部分
 *
 */
public class CreateTopic extends Base {
	
	public String communityname;
	public int flag;
	public String title;
	public String content;
	public ArrayList<String> imgUrl;
	public ArrayList<String> useridArr;
	public ArrayList<String> label;
	
	public int isreply;//是否允许回复1.允許
	
	public String communityid;
	//额外参数
	public int voteid;
}
