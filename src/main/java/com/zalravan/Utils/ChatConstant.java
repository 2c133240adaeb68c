/*
 * Gathers shared int and String constants in one interface so other classes can refer to them by
 * name instead of by literal. DashangDialog is the only user visible here: it writes one of the
 * six DASHANG_TYPE codes under the SEND_DASHANG_PROP key through SpUtil.putInt.
 */
package com.zalravan.Utils;

public interface ChatConstant {
	//隐藏房间topic
	public static final int TOPIC_DETAIL = 0;
	/**
	 * TOPIC_DETAIL and SHOW_DETAIL are 0 and 1, so code comparing against them can tell the two
	 * states apart; any new value must keep them distinct.
	 */
	public static final int SHOW_DETAIL = 1;
	//获取我的id
	public static final String MYID = "ID";
	public static final String MYHEADURL = "my_headurl";
	public static final String MYSEX = "mysex";
	public static final String MYNICKNAME = "my_nick_name";
	public static final String MYROLENAME = "my_role_name";
	public static final String MYWEALTHGRADE = "my_wealth_grade";
	public static final String MYCONTRIBUTELEVEL = "my_contribute_level";
	public static final String IS_XIEYI = "is_xieyi";
	public static final String IS_TWENTY = "twenty";
	public static final String IS_EDITOR = "is_editor";
	public static final String CURRENT_ROOM_CREATOR_SEX = "current_room_creator_sex";

	public static final String HOME_GUIDE_PAGE = "home_guide_page";//首页页的引导页的展示次数
	public static final String NOTES_GUIDE_PAGE = "notes_guide_page";//书目页的引导页的展示次数
	public static final String IM_GUIDE_PAGE = "im_guide_page";//聊天页的引导页的展示次数
	public static final String CHOME_GUIDE_PAGE = "chome_guide_page";//主页的引导页的展示次数
	public static final String COMMUNITY_LOGO = "community_logo";//社区的logo取消次数
	public static final String ADVERTISEMENT_PAGE = "advertisement_page";//广告限制次数
	/**
	 * The field names and string values in this group do not match; for example,
	 * IsAdvertisementJsonCache holds "AdvertisementCache". Anything storing or reading these
	 * entries must use the constants rather than retyping either spelling.
	 */
	public static final String IsAdvertisementCache = "IsAdvertisementCache";
	public static final String IsAdvertisementJsonCache = "AdvertisementCache";
	public static final String IsAdvertisementJsonCacheTime = "IsAdvertisementCacheTime";
	public static final String IS_CHECK_UPDATE = "is_check_update";//检查更新的次数限制

	public static final String ISFROMJPUSH = "is_from_jpush";
	public static final String IS_RECEIVER_JPUSH = "is_receiver_jpush";

	public static final String MAZI_CODE = "mode";
	public static final String JINRUZHIBO = "jinruzhibo";//进入直播间
	public static final String JINRUZHIBOPL = "jinruzhibopl";////进入直播间，默认取上一次评论并且返回首页，1代表是返回首页，0代表不是
	public static final String MAZIYINDAO = "maziyindao";//为1是小蚂子引导已经执行过
	public static final String MAZIWANCHENG = "maziwancheng";//为1是小蚂子引导已经完成
	public static final String SELECTBOOK = "selectbook";
	public static final String MY_DATA = "mydata";
	public static final String MY_FRIEND = "myfriend";
	public static final String LASTVETSION = "last_version";
	public static final String DAGANG = "dagang";
	//c2b 接口传参
	public static final String C2B_CLASSTAG = "c2bclasstag";

	//是否从书旗进入应用
	public static final String FROM_SHUQI = "from_shuqi";
	//空间分类
	public static final String CLASSIFICATION = "classification";

	//小蚂子的首页的引导页
	//第一页引导页的code
	public static final String MAZI_HOME_YINDAO1 = "mazi_home_yindao1";
	//第二页引导页的code
	public static final String MAZI_HOME_YINDAO2 = "mazi_home_yindao2";
	//上一次签到日期
	public static final String LAST_QIANDAO_DATE = "last_qiandao_date";

	//投稿填写章节信息的是否是大纲的get接口被执行
	public static final String FILLCHAPTERBEANPUT = "fillChapterBeanPut";

	//存储排序的数据
	public static final String SORT = "sort";

	//js传递是否签到
	public static final String IS_QIANDAO = "is_qiandao";
	public static final String isAddFromLocal = "is_add_from_local";

	//是否是第一次进入
	public static final String KEY_FRITST_START = "KEY_FRIST_START";

	//设置夜间模式
	public static final String SETNIGHTMODE = "setNightMode";

	//打赏类型，一花，多花，大花，一币，多币，大币
	public static final int DASHANG_TYPE_ONEFLOWER = 0;//一花
	/**
	 * Codes 0 to 2 are the flower tiers and 3 to 5 are the coin tiers, each ordered one, some,
	 * many. DashangDialog uses the coin range when the room creator's sex is 0 and the flower
	 * range otherwise.
	 */
	public static final int DASHANG_TYPE_SOMEFLOWER = 1;//多花
	public static final int DASHANG_TYPE_MANYFLOWER = 2;//大花
	public static final int DASHANG_TYPE_ONECOIN = 3;//一币
	public static final int DASHANG_TYPE_SOMECOIN = 4;//多币
	public static final int DASHANG_TYPE_MANYCOIN = 5;//大币
	/**
	 * DashangDialog writes the selected DASHANG_TYPE code under this key when it opens and again
	 * on every tier change, so a later reader sees the last choice made.
	 */
	public static final String SEND_DASHANG_PROP = "send_dashang_prop";

	public static final String UPDATA_APP="updata_app";
	public static final String VERSION_APP= "version_app";
}
