/*
 * Extends Base with a login name and three liked-item strings.
 */
package com.vellevia.request;

public class UserSave  extends Base{
	
	/**
	 * 名字
	 */
	public String loginName;
	
	/**
	 * Liked author, matching the field of the same name in EditUserData.
	 */
	public String Likeauthor;
	
	/**
	 * 喜欢的书
	 */
	public String Likebooks ;
	
	/**
	 * 喜欢的电影
	 */
	public String Likemovie ;
	
	/**
	 * 喜欢的漫画
	 */
	public String Likecartoon ;
	
}
