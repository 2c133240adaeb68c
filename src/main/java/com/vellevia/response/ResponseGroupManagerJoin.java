/*
 * Reply listing join applicants under result; each entry holds avatar, name, id, sex and a wealth
 * field as strings.
 */
package com.vellevia.response;

import java.util.ArrayList;

public class ResponseGroupManagerJoin extends BaseResponse
{
	public ArrayList<JoinResult> result;
	
	public class JoinResult
	{
		/**
		 * 用户头像
		 */
		public String headurl;
		/**
		 * 用户名
		 */
		public String userName;
		/**
		 * 用户id
		 */
		public String userid;
		/**
		 * 用户性别
		 */
		public String sex;
		/**
		 * 用户信用积分
		 */
		public String wealthsystem;
	}
}
