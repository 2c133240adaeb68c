package com.vellevia.request;

public class ModifySettingReq {
//	【参数】 String token : 用户令牌
//[参数] String attrname ：修改参数的键 可选值为  ： 1介绍(Introduction)2标语(slogan)3头像(logn)
//[参数] String content ：修改参数的值
//[参数] communityid  小组id
	
	public String token;
	/**
	 * attrname is a String key, not an int code like the type fields elsewhere.
	 */
	public String attrname;
	public String content;
	public int communityid;
}
