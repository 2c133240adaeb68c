package com.vellevia.response;

public class ResponseCommunityJoin extends BaseResponse
{
	public JoinedCommunity result;
	
	/**
	 * Every field except isonline is a String, including counts, amounts and permission flags.
	 * Parse before arithmetic, and compare flags as text, e.g. ischarge against "1", not 1.
	 * chatroomlevel and createtopiclevel likewise use "0" for members and "1" for managers.
	 */
	public class JoinedCommunity
	{
		/**
		 * 社团Id
		 */
		public String communityid;
		/**
		 * 社团名字
		 */
		public String communityname;
		/**
		 * 社团logo
		 */
		public String communitylogn;
		/**
		 * 创始人
		 */
		public String createuserName;
		/**
		 * 认证名称
		 */
		public String certifiedname;
		/**
		 * 创始人性别
		 */
		public String createusersex;
		/**
		 * 社团能量币
		 */
		public String communityAmount;
		/**
		 * 用户社团能量币数
		 */
		public String energycharge;
		/**
		 * 贡献力排名
		 */
		public String contributionvalueranking;
		/**
		 * 社团财富等级
		 */
		public String communityheat;
		/**
		 * 群组编号
		 */
		public String groupnumber;
		/**
		 * 成员头像
		 */
		public String headurl;
		/**
		 * 群组图标
		 */
		public String groupLogo;
		/**
		 * 聊天室Id
		 */
		public String chatroomid;
		/**
		 * 聊天室权限,0成员有权限 1管理员有权限
		 */
		public String chatroomlevel;
		/**
		 * 发话题权限 0成员有权限 1 管理员有权限
		 */
		public String createtopiclevel;
		/**
		 * 扣单次贡献度
		 */
		public String contributionvalue;
		/**
		 * 贡献力等级
		 */
		public String contributionlevel;
		/**
		 * 社团公告
		 */
		public String news;
		/**
		 * 总人数
		 */
		public String number;
		/**
		 * 总话题
		 */
		public String topicNum;
		/**
		 * 活跃人数
		 */
		public String friendnum;
		/**
		 * 总访问数
		 */
		public String accessquantity;
		/**
		 * 创始人Id
		 */
		public String createuserid;
		/**
		 * 分享标题
		 */
		public String topictitle;
		/**
		 * 收费，0不收费,1收费
		 */
		public String ischarge;
		/**
		 * 收费时长
		 */
		public String ischargetime;
		/**
		 * 财富等级
		 */
		public String wealthGrade;
		/**
		 * 收费金额
		 */
		public String charge;
		/**
		 * 用户Id
		 */
		public String userid;
		/**
		 * 用户名字
		 */
		public String username;
		/**
		 * 角色名称
		 */
		public String rolename;
		/**
		 * 成员性别
		 */
		public String sex;
		/**
		 * 贡献度排名
		 */
		public String ranking;
		/**
		 * 是否在线
		 */
		public int isonline;
		/**
		 * 权重
		 */
		public String workquantity;
	}

	
}
