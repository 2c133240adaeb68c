package com.vellevia.request;

/**
 * 	关联话题产品请求部分
 */
public class LinkProductRequest extends Base{
	
	/**
	 * 话题id
	 */
	public String titleid;
	
	/**
	 * 商品id
	 */
	public String productid;
	
	/**
	 * 圈子id
	 */
	public int communityid;
}
