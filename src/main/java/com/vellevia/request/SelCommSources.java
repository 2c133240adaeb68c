package com.vellevia.request;

/**
 * 获取圈子资源汇总信息接口的实体类
 */
@Deprecated
public class SelCommSources  extends  Base {
	
	/**
	 *  小组/圈子 communityid
	 */
	public int communityid;
	
}
