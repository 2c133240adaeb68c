/*
 * Serializable profile basics held as strings that default to empty.
 */
package com.vellevia.request;

import java.io.Serializable;

/**
 * 基本资料部分数据实体
 */
public class BasicData implements Serializable {
	
	private static final long serialVersionUID = 3237918666620693892L;
	
	/**
	 * 昵称
	 */
	public String nickname="";
	/**
	 * 生日
	 */
	public String birthday="";
	/**
	 * 性别
	 */
	public String sex="";
	
	
	/**
	 * Only the exact string "0" yields 男; the default "", a null sex or any other value falls to
	 * the else branch and yields 女.
	 */
	public CharSequence getSexStr() {
		if("0".equals(sex)) {
			return "男";
		} else {
			return "女";
		}
	}
}
