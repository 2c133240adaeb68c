/*
 * Collects app-wide constants in an interface, so every field is implicitly public, static and
 * final, and any implementing class can use them unqualified. Int fields are codes compared by
 * value, while string fields are keys whose text, not the constant's name, decides which entry
 * they address, so two constants with equal text name the same entry.
 */
package com.obsalor;

public interface ChatConstant {

	/**
	 * Gift type codes run from 0 to 5: by these names, three flower amounts (0 to 2) come first,
	 * then three coin amounts (3 to 5), so a code below 3 means a flower gift.
	 */
	public static final int DASHANG_TYPE_ONEFLOWER = 0;
	public static final int DASHANG_TYPE_SOMEFLOWER = 1;
	public static final int DASHANG_TYPE_MANYFLOWER = 2;
	public static final int DASHANG_TYPE_ONECOIN = 3;
	public static final int DASHANG_TYPE_SOMECOIN = 4;
	public static final int DASHANG_TYPE_MANYCOIN = 5;
	public static final String KEY_FRITST_START = "KEY_FRIST_START";

	/**
	 * Keys for the current user's own profile values: id, avatar url, nickname, role name, sex and
	 * wealth grade.
	 */
	public static final String MYID = "ID";
	public static final String MYHEADURL = "my_headurl";
	public static final String MYNICKNAME = "my_nick_name";
	public static final String MYROLENAME = "my_role_name";
	public static final String MYSEX = "mysex";
	public static final String MYWEALTHGRADE = "my_wealth_grade";
	public static final String MY_FRIEND = "myfriend";// 好友列表
	public static final String SHUQILIST = "shuqilist";
	public static final String MY_DATA = "mydata";
	public static final String SELECT_APP_LIST = "selectapplists";
	// 当前房间的创建people性别
	public static final String CURRENT_ROOM_CREATOR_SEX = "current_room_creator_sex";
	/**
	 * Both label constants hold the same text, book_label, so either name addresses one entry.
	 */
	public static final String TAO_BOOK_LABEL = "book_label";
	public static final String BOOK_LABEL = "book_label";
	/**
	 * 正文相关
	 */
	public static final String ZHENGWEN = "zhengwen";
	public static final String ZHENGWEN2 = "zhengwen2";
	public static final String CHENGGUABI = "chengguabi";

	public static final String SHARE_COTENT = "share_cotent";
	public static final String MAC = "mac";

	public static final String NAME_STATUS = "Name_Status";
	/**
	 * These two ints are mode codes, not keys: 1 stands for the show detail and 0 for the topic
	 * detail.
	 */
	public static final int SHOW_DETAIL = 1;
	public static final int TOPIC_DETAIL = 0;
	public static final String WANGWEN_TYPE = "wangwen_type";
	public static final String MYCONTRIBUTELEVEL = "my_contribute_level";
	public static final String LASTVETSION = "last_version";
	/**
	 * 广告页是否得到缓存
	 */
	public static final String IsAdvertisementCache = "IsAdvertisementCache";
	/**
	 * 广告页JsonArray 缓存
	 */
	public static final String IsAdvertisementJsonCache = "AdvertisementCache";
	/**
	 * 广告页缓存时间 时间戳
	 */
	public static final String IsAdvertisementJsonCacheTime = "IsAdvertisementCacheTime";
	public static final String UPDATA_APP = "updata_app";
	public static final String IS_CHECK_UPDATE = "is_check_update";
	public static final String IS_QIANDAO = "is_qiandao";
	public static final String IS_MAZI_DAKAI = "is_mazi_dakai";
	public static final String IS_BOOK_CITY = "is_mazi_dakai";
	public static final String LAST_QIANDAO_DATE = "last_qiandao_date";

	public static final String VERSION_APP = "version_app";

	/**
	 * Each guide page has its own key text, so their entries stay apart.
	 */
	public static final String CHOME_GUIDE_PAGE = "chome_guide_page";
	public static final String HOME_GUIDE_PAGE = "home_guide_page";
	public static final String NOTES_GUIDE_PAGE = "notes_guide_page";
	public static final String IM_GUIDE_PAGE = "im_guide_page";
	public static final String ADVERTISEMENT_PAGE = "advertisement_page";
	public static final String COMMUNITY_LOGO = "community_logo";
	public static final String isAddFromLocal = "is_add_from_local";
	public static final String IS_FIREST_DAGANG = "is_firest_dagang";
	public static final String SEND_DASHANG_PROP = "send_dashang_prop";
	public static final String IS_RECEIVER_JPUSH = "is_receiver_jpush";
	/**
	 * 从jpush界面过来
	 */
	public static final String ISFROMJPUSH = "is_from_jpush";
	/**
	 * 是否接收到图文
	 */
	public static final String IS_TU_WEN = "is_tu_wen";
	public static final String IS_TU_ESSENCE = "is_tu_essence";
	/**
	 * 是否接收到隐藏图文消息
	 */
	public static final String IS_TU_WEN_HIDE = "is_tu_wen_hide";
	public static final String LOCK_BEAN = "lock_bean";
	public static final String FORTUNE = "fortune";
	public static final String QIDIANSHUJU = "qidianshuju";
	public static final String IS_MAZI_TUISONG = "is_mazi_tuisong";

	/**
	 * Key for the user's privilege level.
	 */
	public static final String PRIVI_LEVEL = "privi_level";

}
