package com.vellevia.request;

/**
 * 	获取全部的标签
 */
@Deprecated
public class UserSelenum extends Base {
	/**
	 * 类型 用户标签-0-61
	 */
	public String type;
}
