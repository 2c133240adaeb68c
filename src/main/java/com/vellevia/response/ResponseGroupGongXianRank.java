/*
 * Reply holding a list of members' contribution rows and a separate profile with the current
 * user's rank and contribution amount.
 */
package com.vellevia.response;

import java.util.ArrayList;

/**
 * 贡献力排行
 */
public class ResponseGroupGongXianRank extends BaseResponse
{

	/**
	 * Shares its name with the per-row rank field inside GongXianRank, which is a string.
	 */
	public ArrayList<GongXianRank> ranking;
	public RankMeProfile meprofile;
	
	
	public class GongXianRank
	{
		/**
		 * 用户id
		 */
		public String userid;
		/**
		 * 贡献度名称
		 */
		public String contributeName;
		/**
		 * 角色名称
		 */
		public String roleName;
		/**
		 * 人员名成
		 */
		public String userName;
		/**
		 * 用户头像
		 */
		public String headurl;
		/**
		 * int	社团总贡献力
		 */
		public String amount;
		/**
		 * 社团排序名次
		 */
		public String ranking;
	}
	
	/**
	 * Separate from the list, so the current user's rank is available even when they are absent
	 * from the rows.
	 */
	public class RankMeProfile
	{
		/**
		 * 我是第几名
		 */
		public String userranking;
		/**
		 * 我的贡献力
		 */
		public String amount;
	}
}
