package com.vellevia.request;

public class DeleteShowReq {
//	【参数】 String token : 用户令牌
//[参数] Int topicid：话题id
//[参数] Int productid：被转换的产品id，可选
//[参数] communityid  小组id
	public String token;
	public int topicid;
	/**
	 * Optional according to the notes above; left unset, it stays 0.
	 */
	public int productid;
	public int communityid;
	
}
