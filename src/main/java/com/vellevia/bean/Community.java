/*
 * Serializable public-field record for one community (生活圈): ids, name, chat room, creation and
 * membership flags, images, heat and ranking figures, topic and member counts, slogan, and its
 * top-ranked topic's id and title.
 */
package com.vellevia.bean;

import java.io.Serializable;

public class Community implements Serializable {

	private static final long serialVersionUID = 2412804037042371907L;

	public String chatroomid;
	
	public int ranking; // 排名
	public int communityid; // 生活圈id

	public String communityname; // 生活圈名称
	public int onlinenunber;
	public int isCreate;
	public String createUser;
	public int isJoin;
	public String imgurl;
	public String backgroundImg;
	public float heat; // 热度
	public int isrenzheng; // 是否认证
	public String usercertified;

	public int topicNum; // 话题数
	public int showheat;
	public int showranking;

	public int number; // 生活圈成员数量
	public String slogan;
	public int topicid;// 排名第一话题id
	public String topictitle; // 排名第一话题标题

}
