package com.vellevia.request;

/**
 * 	插入话题标签请求部分
 *
 */
public class InsertTopicLabel extends Base{
	
	/**
	 * 标签名称
	 */
	public String lableName;
	
}
