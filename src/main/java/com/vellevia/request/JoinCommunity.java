package com.vellevia.request;

/**
 * 	加入小组/圈子
 */
public class JoinCommunity  extends Base{

	/**
	 * 小组Id
	 */
	public int communityid;
	
}
