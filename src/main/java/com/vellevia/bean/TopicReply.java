/*
 * Serializable reply on a topic, with details of the replier and of the user being answered,
 * praise and step flags, and a nested list of further replies.
 */
package com.vellevia.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 回复实体
 */
public class TopicReply implements Serializable {
	/**
	 * Fixed stream version id for serialization compatibility.
	 */
	private static final long serialVersionUID = 6181105175198741629L;

	/**
	 * 回复消息ID
	 */
	public String replyid;
	/**
	 * 用户id
	 */
	public String huserid;
	/**
	 * 话题ID
	 */
	public String titleid;
	/**
	 * 回复消息内容
	 */
	public String replycontent;
	/**
	 * 回复消息创建时间
	 */
	public String replytime;

	/**
	 * 回复消息创建人名称
	 */
	public String husername;
	/**
	 * 创建人图片地址
	 */
	public String headurl;
	/**
	 * 是否点赞
	 */
	public int replyIspraise;
	/**
	 * 点赞数量
	 */
	public String replyPraiseNum;
	/**
	 * 是否干货
	 */
	public int replyIsstep;

	/**
	 * 被回复用户ID
	 */
	public String tuserid;
	/**
	 * 被回复用户昵称
	 */
	public String tusername;

	/**
	 * 认证名称
	 */
	public String certifiedname;

	/**
	 * 头像url
	 */
	public String imgurl;

	/**
	 * 贡献度(头衔)
	 */
	public String contributeName;
	/**
	 * 回复者等级
	 */
	public String roleName;


	/**
	 * Nested replies under this one, each a ReplayResult; null unless the source supplies them.
	 */
	public ArrayList<ReplayResult> result;

	/**
	 * Reply count kept as a string, separate from the size of result.
	 */
	public String replyNum;



}
