/*
 * Reply listing position requests. Each row holds a message id, the applicant's id, names and
 * avatar, the requested role, a time and the request text, all strings.
 */
package com.vellevia.response;

import java.util.ArrayList;

public class ResponseGroupManagerPosition extends BaseResponse
{
	public ArrayList<ApplyPosition> position;
	
	public class ApplyPosition
	{
		/**
		 * 消息Id
		 */
		public String positionmesssageid;
		/**
		 * 用户Id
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
		 * 申请角色名称
		 */
		public String applyrolename;
		/**
		 * 申请时间
		 */
		public String messagedatetime;
		/**
		 * 申请内容
		 */
		public String messagecontent;
	}
}
