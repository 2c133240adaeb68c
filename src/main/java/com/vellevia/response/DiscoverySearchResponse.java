package com.vellevia.response;

import java.util.List;

/**
 * Does not extend BaseResponse, so it has no checkToken and keeps its own status and message. This
 * class does not handle a 403.
 */
public class DiscoverySearchResponse
{
	public List<CommunityBean> community;//	社团列表
	public String message;//String	结果信息
	public List<ShowBean> show;//	作品列表
	/**
	 * status is an int, whatever the note beside it says.
	 */
	public int status;//String	结果编码
	public List<TopicBean> topic;//	话题列表
	public List<UserBean> user;//	用户列表
	
	/**
	 * These inner classes are not static, so building one by hand needs an enclosing
	 * DiscoverySearchResponse. isJoin is 0 for not joined and 1 for joined.
	 */
	public class CommunityBean
	{
		/**
		 * String	创建者名称
		 */
		public String createuserName;
		/**
		 * String	社团id
		 */
		public String communityid;
		/**
		 * String	社团logo
		 */
		public String communitylogn;
		/**
		 * String	社团名称
		 */
		public String communityName;
		/**
		 * int是否加入该社团 0 未加入 1已加入
		 */
		public int isJoin;
	}
	
	public class ShowBean
	{
		/**
		 * String	作品id
		 */
		public String titleid;
		/**
		 * String	社团id
		 */
		public String communityid;
		/**
		 * String	社团logo
		 */
		public String communitylogn;
		/**
		 * String	标题
		 */
		public String title;
		/**
		 * String	产品名称
		 */
		public String productName;
		/**
		 * String	产品图片
		 */
		public String productUrl;
		/**
		 * String	社团名称
		 */
		public String communityName;
		/**
		 * String	昵称
		 */
		public String nickname;
		/**
		 * int是否加入社团0 未加入 1已加入
		 */
		public int isJoin;
	}
	
	public class TopicBean
	{
		/**
		 * String	话题id
		 */
		public String titleid;
		/**
		 * String	社团id
		 */
		public String communityid;
		/**
		 * String	社团logo
		 */
		public String communitylogn;
		/**
		 * String	标题
		 */
		public String title;
		/**
		 * String	社团名字
		 */
		public String communityName;
		/**
		 * String	昵称
		 */
		public String nickname;
		/**
		 * int是否加入该社团0 未加入 1已加入
		 */
		public int isJoin;
	}
	
	public class UserBean
	{
		/**
		 * String	用户id
		 */
		public String userid;
		/**
		 * String	头像
		 */
		public String headurl;
		/**
		 * String	昵称
		 */
		public String nickname;
		/**
		 * String	性别
		 */
		public String sex;
	}
	
}
