/*
 * Extends Base with a full profile edit: image ids and URLs, nested BasicData and Authentication
 * parts, and free-text profile fields. Every field is initialised, so the lists start empty and
 * the strings start as empty strings rather than null.
 */
package com.vellevia.request;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善个人资料的请求数据解析实体
 * 
 * 
 */
public class EditUserData extends Base {
	/**
	 * 图片id
	 */
	public List<String> imgid = new ArrayList<String>();
	/**
	 * 图片路径
	 */
	public List<String> imgUrl = new ArrayList<String>();
	/**
	 * 基本信息
	 */
	public BasicData basicData = new BasicData();
	
	/**
	 * Identity part; its own fields also start as empty strings.
	 */
	public Authentication authentication = new Authentication();
	/**
	 * 行业管家
	 */
	public String industryid = "";
	/**
	 * 所在公司
	 */
	public String company = "";
	/**
	 * 省份id
	 */
	public String province = "";
	/**
	 * 城市id
	 */
	public String city = "";
	/**
	 * 星座
	 */
	public String zodiac = "";
	
	/**
	 * 个性签名
	 */
	public String autograph = "";
	
	/***喜欢信息***/
	/**
	 * 喜欢的作者
	 */
	public String Likeauthor = "";
	
	/**
	 * 喜欢的书
	 */
	public String Likebooks = "";
	
	/**
	 * 喜欢的电影
	 */
	public String Likemovie = "";
	
	/**
	 * 喜欢的漫画
	 */
	public String Likecartoon = "";
	
	/**
	 * 喜欢的游戏
	 */
	public String Likegame = "";
	
}
