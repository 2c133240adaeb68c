package com.vellevia.request;

/**
 * 所有职位角色的实体
 *
 */
public class PointPosition {
	
	/**
	 * token
	 */
	public String token;
	/**
	 * userId
	 */
	public int userid;
	/**
	 * comId
	 */
	public int communityid;
	/**
	 * roleId 
	 */
	public int roleid;
}
