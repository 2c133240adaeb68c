/*
 * Reply listing reward events, each holding a user name, an amount and a time as strings.
 */
package com.vellevia.response;

import java.util.ArrayList;

public class RespSelrewarddynamic extends BaseResponse
{
	public ArrayList<RewardDynamic> result;
	
	
	public class RewardDynamic
	{
		/**
		 * 用户名称
		 */
		public String username;
		/**
		 * 打赏的数量
		 */
		public String rewardamount;
		/**
		 * 打赏时间
		 */
		public String rewardtime;
	}
}
