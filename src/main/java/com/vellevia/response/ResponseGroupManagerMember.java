package com.vellevia.response;

import java.util.ArrayList;

public class ResponseGroupManagerMember extends BaseResponse
{
	public ArrayList<Communityuser> communityuser;
	
	/**
	 * amount and whetherthegag are ints. whetherthegag 0 is not muted and 1 is muted, and a new
	 * instance starts at 0.
	 */
	public class Communityuser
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
		 * 用户名称
		 */
		public String userName;
		/**
		 * 用户头像
		 */
		public String headurl;
		/**
		 * string	用户财富值
		 */
		public String wealthvalue;
		/**
		 * int	用户总贡献力
		 */
		public int amount;
		/**
		 * string	加入时间
		 */
		public String createtime;
		/**
		 * int	是否禁言,0不禁言,1禁言
		 */
		public int whetherthegag;
	}
}
