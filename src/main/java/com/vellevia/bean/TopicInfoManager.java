/*
 * Serializable row for a user's own topic list: id, title, content, counters, creation time,
 * labels, role, contribution, pin flag and starter name, all strings.
 */
package com.vellevia.bean;

import java.io.Serializable;

/**
 * 我的话题列表实体
 */
public class TopicInfoManager implements Serializable {

	/**
	 * Fixed stream version id for serialization compatibility.
	 */
	private static final long serialVersionUID = 7721209520760349361L;

	// "titleid","获得当前话题唯一标识ID"
	public String titleid;
	// "title","话题标题"
	public String title;
	// "topiccontent","话题内容"
	public String topiccontent;
	// "titlescan","话题浏览量"
	public String titlescan;
	// "titlePraiseNum","话题点赞数"
	public String titlePraiseNum;
	// "createtime","创建时间"
	public String createtime;
	// "lableName","话题标签）
	public String lableName;
	// "roleName":"用户角色"
	public String roleName;
	// "contributeName":"贡献度"
	public String contributeName;
	// "titleIstop","是否置顶"
	public String titleIstop;
	// "name","发起人"
	public String userName;

}
