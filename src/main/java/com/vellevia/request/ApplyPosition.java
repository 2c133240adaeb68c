package com.vellevia.request;

/**
 * 	创建申请职位请求部分
 */
public class ApplyPosition extends Base {
	
	/**
	 * 申请理由
	 */
	public String content;
	
	/**
	 * 角色Id
	 */
	public int releid;
	
	/**
	 * communityid
	 */
	public int communityid;
	

}
