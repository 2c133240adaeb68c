package com.vellevia.request;

/**
 * 	个人登陆请求声明
 */
public class UserLogin  extends Base{
	
	/**
	 * 登录名(手机号)
	 */
	public String loginName;
	
	/**
	 * 密码
	 */
	public String password;
	
	
}
