/*
 * Reply carrying the current user's profile within a community, plus a token string beside it. The
 * profile holds avatar, name, community user id, role, wealth grade, topic count, contribution
 * name, rank and total, all as strings.
 */
package com.vellevia.response;

public class ResponseGroupMeProfile extends BaseResponse{

	public MegroupProfile result;
	public String token;
	
	public class MegroupProfile{
		/**
		 * 用户头像
		 */
		public String headurl;
		/**
		 * 用户名字
		 */
		public String userName;
		/**
		 * 社团用户Id
		 */
		public String communityuserid;
		/**
		 * 用户社团内地位
		 */
		public String roleName;
		/**
		 * 用户财富等级
		 */
		public String wealthsystem;
		/**
		 * 话题数量
		 */
		public String topicNum;
		/**
		 * 用户贡献度名称
		 */
		public String contributeName;
		/**
		 * 贡献力排名
		 */
		public String ranking;
		/**
		 * 个人贡献力总值
		 */
		public String amount;
	}
}
