/*
 * Standalone registration holder with no token; sex is an int while birthday is a string.
 */
package com.vellevia.request;

/**
 *	用户注册请求数据
 * 
 *
 */
public class UserRegister {
	//*** 用户注册
		public int sex;
		//头像图片
		public String imgUrl;
		public String loginName;
		public String nickName;
		public String captchas;
		public String password; 
		public String birthday;
}
