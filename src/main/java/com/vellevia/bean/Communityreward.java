package com.vellevia.bean;

/**
 * Ranking and heat figures all arrive as Strings; parse before any arithmetic.
 */
public class Communityreward {
	
	public String communityRanking;//生活圈排名
	public String heat;//生活圈当前总热度值
	public String differenceheat;//生活圈当前总热度值与上一个生活圈排名的差值
	public String userContribution;//用户的贡献值
	public String userRanking;//用户排名

}
