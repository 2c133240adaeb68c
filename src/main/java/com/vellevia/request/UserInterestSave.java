/*
 * Extends Base with two string fields that both default to empty.
 */
package com.vellevia.request;

/**
 * 	提交标签兴趣请求
 */
@SuppressWarnings("serial")
public class UserInterestSave  extends Base{
	//兴趣标签以逗号（，）隔开 选择标签userType类型 0会员类型，1行业认证
	public String type = "";
	public String enumname = "";
}
