package com.vellevia.bean;

/**
 * 标签实体
 */
public class TopicLable {

	/**
	 * 标签ID
	 */
	public String lableid;

	/**
	 * 标签名称
	 */
	public String lableName;

	/**
	 * 是否是系统标签
	 */
	public String issys;
}
