/*
 * Extends Base with the community's text fields, category ids, identity fields and coordinates,
 * all preset so an unfilled field reads as empty or zero instead of null.
 */
package com.vellevia.request;

/**
 * 创建小组请求部分
 *
 */
public class CreateCommunity extends Base {

	
	private static final long serialVersionUID = 8455980846756366273L;
	
	public String communtname = "";
	public String slogan = "";
	public String communityIntroduction = "";
	public String communitylogn = "";

	//圈子分类
	public String communitytypeid = "";
	
	public String communitytypenichesid = "";
	//0 圈子    1 小组
	public int communitybelongs  = 1;

	public String name = "";
	public String idnumber = "";
	public String businesslicense = "";

	/**
	 * A separate string from the inherited userid.
	 */
	public String createuserid = "";
	
	//手机定位
	public double longitude = 0.0;
	public double Latitude = 0.0;
	
}
