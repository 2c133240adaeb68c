/*
 * Reply with a list of ranking rows, each giving rank, avatar, name, user id, certified name, sex,
 * wealth grade and wealth value.
 */
package com.vellevia.response;

import java.util.List;

public class RankingRecord extends BaseResponse
{
	private static final long serialVersionUID = -6502521568903866027L;
	
	public List<RankingData> result;
	
	/**
	 * Ranks are strings, so sorting them as text puts "10" before "2"; numeric order needs a
	 * parse.
	 */
	public class RankingData
	{
		/**
		 * 排行名次
		 */
		public String ranking;
		/**
		 * 头像
		 */
		public String headurl;
		/**
		 * 用户名称
		 */
		public String userName;
		/**
		 * 个人信息用户Id
		 */
		public String userid;
		/**
		 * 认证名称
		 */
		public String certifiedname;
		/**
		 * 性别
		 */
		public String sex;
		/**
		 * 财富等级
		 */
		public String wealthsystem;	
		/**
		 * 财富值
		 */
		public String wealthvalue;

	}
	
}
