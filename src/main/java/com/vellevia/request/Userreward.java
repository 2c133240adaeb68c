package com.vellevia.request;

public class Userreward {
//html 页面的 提交数据（提示：注意将 *号处 根据  数据库获取字段及默认实际要求填写）
	public String token;
	public String userid;
	/**
	 * The amount is a String; userid is also a String here, and communityid is an int.
	 */
	public String rewardmoney; 
	public int  communityid ;
	/** 业务key*/
    public String key ;
	
    
}
