/*
 * Holds the app's network addresses as String constants on one interface, with no methods and no
 * state beyond those values. The values include absolute roots that end in a slash, absolute page
 * links under an html5 path, and relative paths such as "user/detail" that carry no scheme or
 * host. A relative path becomes a full request address only once it is joined onto one of the
 * roots, and the trailing slash on each root lets the path land beneath it. Every field is
 * implicitly public, static and final and is set from a literal, so each is a compile-time
 * constant that calling classes copy in when they are compiled.
 */
package com.vellevia.cg.app.lib.net;

/**
 * 描述 网络api接口
 */
public interface API {
    String ALIPY_ORDER_TRADE_WAP = "alipy/order/trade/app";
    /**
     * Many paths share the "user/oldapi/" prefix, but each one spells it out in full, so moving
     * that prefix means editing every such constant one by one.
     */
    String USER_USERSETTING = "user/oldapi/usersetting";

    String INDEX = "index";

    String WEALTHLEVEL = "user/oldapi/wealthlevel";

    String SELBALANCE = "user/oldapi/selbalance";

    String RECORDSOFCONSUMPTION = "user/oldapi/recordsofconsumption";

    //获取抽奖的接口
    String CHOUJIANG = "http://www.service.example/html5/choujiang/index.html?";

    /**
     * The html5 constants are complete addresses with a scheme and host, so they are used as they
     * stand; appending one to a root would put one full address after another. BOOK_COMMENTS and
     * FEED_SHARE end at the page itself, so any query must begin with a "?" that the caller adds.
     */
    String BOOK_COMMENTS = "http://www.service.example/html5/share_book_app/index.html";
    String FEED_SHARE = "http://www.service.example/html5/share_app/index.html";
    /**
     * Ends in an open "buid=" parameter, so the caller appends only the value: adding "42" gives
     * "...detail_book_app/index.html?buid=42". A value containing "&" or "#" would otherwise start
     * a new parameter or a fragment, so it needs encoding first.
     */
    String DETAIL_BOOK_APP = "http://www.service.example/html5/detail_book_app/index.html?buid=";
    /**
     * Same pattern as DETAIL_BOOK_APP, but the open parameter is "id=", so the appended text
     * becomes the id value.
     */
    String SPECIAL_BOOK_APP = "http://www.service.example/html5/special_book_app/index.html?id=";
    /**
     * Ends in "#/", so anything appended lands in the fragment. By the URL standard, the fragment
     * is not sent in the HTTP request and is read only on the client side.
     */
    String TWENTYTH_APP = "http://www.service.example/twenty_years/#/";

    /**
     * Nothing in this interface records which root a relative path belongs to; the pairing exists
     * only where a request is built.
     */
    String VERSION_SWITCH = "version/switch";
    String TAOSHU_BOOK_SIGN = "taoshu/book/sign";
    //起点徽章码绑定
    String QIDIAN_CODE = "qidian/code";
    /**
     * The "rendering/", "datamodule/" and "recommendmodule/" prefixes are part of each value, not
     * of any root, so they are repeated in every constant that uses them.
     */
    String QIDIAN_MENU_REC_LIST = "rendering/taoshu/qidian/menu/rec/list";
    String QIDIAN_RANK_REC_LIST = "rendering/taoshu/qidian/rank/rec/list";
    String RECOMMEND_THEME = "datamodule/taoshu/recommend/theme";
    String RECOMMEND_MENU = "datamodule/taoshu/recommend/menu";

    //获取版本信息
    String CHECKUPDATE = "version/later";
    //更新用户统计信息
    String USER_STATISTICS_ADD = "user/statistics/add";
    //备份书籍内容
    String CHAPTER_BACKUP_CONTENT = "book/volume/chapter/backup/content";
    //获取大家都在写的内容
    String COVER_LIST = "recommendmodule/feed/cover/list";
    String WEBKING_ENABLE = "recommendmodule/feed/webking/enable";
    String RECOMMENDMODULE_FEED_CONTROL_ENABLE = "recommendmodule/feed/control/enable";
    /**
     * JOURNAL_LIST, COVER_LIST and WEBKING_ENABLE all sit under "recommendmodule/feed/"; only the
     * last segment tells them apart.
     */
    String JOURNAL_LIST = "recommendmodule/feed/journal/list";
    //正式地址
    String BASE_URL = "http://api.service.example/sns/";


    /**
     * A root on a separate host from BASE_URL. Nothing here chooses a root at run time, so which
     * host a request reaches depends on the constant the calling code names.
     */
    String BASE_URL1 = "http://test.service.example/";
    String BASE_URL3 = "http://api.service.example/";
    //正式地址
    String BASE_URLMAZI = "https://mazi.service.example/mazimodule/v4/";
    //正式地址
    String BASE_USERMODULE = "https://mazi.service.example/usermodule/v1/";

    //正式地址
    String BASE_SCOREMODULE = "https://mazi.service.example/scoremodule/v1/";

    //正式地址
    String BASE_TASKSYSMODULE = "https://mazi.service.example/tasksysmodule/v1/";

    String USERMODULE_DETAIL = "detail";
    /**
     * Contains an inner slash, so after a root it adds two segments, "other" and then "detail".
     */
    String USERMODULE_OTHER_DETAIL = "other/detail";

    //注册用户详情
    String USER_DETAIL = "user/detail";
    //他人详情
    String USER_OTHER = "user/other";
    //他人详情
    String USER_GUEST = "user/guest";
    //全网用户详情
    String USER_LIST = "user/list";
    //查询昵称是否占用
    String VERIFY_NICKNAME = "verify/nickname";
    //查询手机号是否注册
    String VERIFY_PHONE = "verify/phone";
    //添加绑定关系(绑定微信,微博,QQ)
    String OAUTH_ADD = "user/oauth/add";
    //查询绑定关系(微信,微博,QQ)
    String OAUTH_LIST = "user/oauth/list";
    //删除绑定关系(微信,微博,QQ)
    String OAUTH_DEL = "user/oauth/del";
    //检验密钥是否正确
    String OAUTH_VERIFY = "oauth/verify";
    //获取书旗验证token
    String MAZIUSER_VERIFY_TOKEN = "maziuser/verify/token";
    //获取书旗验证配置
    String MAZIUSER_VERIFY_CONFIG = "maziuser/info/config";
    /**
     * MAZIUSER_VERIFY_AUTH and MAZIUSER_VERIFY_TOKEN share "maziuser/verify/" and differ only in
     * the last segment.
     */
    String MAZIUSER_VERIFY_AUTH = "maziuser/verify/auth";
    String MAZIUSER_SCORE = "maziuser/score";
    /**
     * EXCHAGE_TAB is this same value followed by "/tab", so the two are kept in step by hand if
     * the prefix moves.
     */
    String VIP_EXCHAGE = "maziuser/vip/exchage";
    //登录(手机号)
    String USER_LOGINS = "user/login";
    //与第三方登录登录(微信,微博,QQ)
    String THIRD_PARTY_LOGIN = "user/third-party-login";
    //与第三方登录注册(微信,微博,QQ)
    String THIRD_PARTY_REGISTER = "user/third-party-register";
    //快捷登录(未注册用户自动注册)
    String QUICK_LOGIN = "user/quick-login";
    //发送注册手机验证码
    String SMS_LOGIN = "user/sms/login";
    //发送忘记密码手机验证码
    String SMS_FORGET = "user/sms/forget";
    //验证验证码是否有效(注册验证码不过期)
    String SMS_VERIFY = "user/sms/verify";
    //绑定手机
    String BIND_PHONE = "user/edit/bind-phone";
    /**
     * In the "user/edit/" family each operation is the final segment, so BIND_PHONE and
     * EDIT_BIND_SHUQI differ only in "bind-phone" versus "bind-shuqi".
     */
    String EDIT_BIND_SHUQI = "user/edit/bind-shuqi";
    String EDIT_GUEST = "user/edit/guest";
    String EDIT_NICKNAME = "user/edit/password";
    //更换手机号
    String EDIT_PHONE = "user/edit/phone";
    //更换密码
    String EDIT_PASSWORD = "user/edit/password";
    //更换头像,昵称,签名
    String EDIT_PROFILE = "user/edit/profile";
    //新增会员
    String USER_REGISTERS = "user/register";
    /**
     * Differs from USER_REGISTERS by the "oldapi/" segment and the trailing s, so the two are easy
     * to swap by mistake; they address different paths.
     */
    String USER_REGISTER = "user/oldapi/register";
    String SHUQI_LOGIN = "user/shuqi/login";
    String SHUQI_OAUTH = "shuqi/oauth";
    String USER_STATUS_QUERY = "user/status/query";
    String USER_STATUS_UPDATE = "user/status/update";
    /**
     * USER_MENUS, USER_REWARD and USER_INVITATION are bare "user/" paths with no "oldapi/"
     * segment.
     */
    String USER_MENUS = "user/menus";
    String USER_REWARD = "user/reward";
    String USER_INVITATION = "user/invitation";
    /**
     * Extends USER_INVITATION's value with "/list".
     */
    String INVITATION_LIST = "user/invitation/list";
    /**
     * The friend paths use hyphens inside segments, as in "other-fans". A hyphen and an underscore
     * are different characters in a path, so copy these exactly.
     */
    String FRIEND_ADD = "user/friend/add";
    String FRIEND_DEL = "user/friend/del";
    String FRIEND_FANS = "user/friend/fans";
    String FRIEND_FOLLOW = "user/friend/follow";
    String FRIEND_OTHER_FANS = "user/friend/other-fans";
    String FRIEND_OTHER_FOLLOW = "user/friend/other-follow";
    //登录用户
    String USER_ME = "user/oldapi/me";
    //绑定手机号
    String USER_BINDMOBILEPHONE = "user/oldapi/bindmobilephone";
    //保存兴趣
    String USER_INTERESTSAVE = "user/oldapi/interestsave";
    //第三方注册
    String USER_THIRDPARTYREGISTER = "user/oldapi/thirdpartyregister";
    //登录
    String USER_LOGIN = "user/oldapi/login";
    //校验手机是否已经绑定
    String IS_BINDPNONE = "user/oldapi/isbindmobilephone";
    //发送验证码
    String SEND_VERIFICATION_CODE = "user/oldapi/captchas";
    /**
     * Not the same path as SEND_VERIFICATION_CODE, which ends in "captchas"; both sit under
     * "user/oldapi/".
     */
    String VERIFICATION_CODE = "user/oldapi/verificationcode";
    //重置密码
    String RESET_PASSWORD = "user/oldapi/forgetpassword";
    //编辑个人资料---------修改
    String USER_EDITUSERDATA = "user/oldapi/editpersonalinformation";
    String USER_HEAD = "user/oldapi/head";
    String USER_BOUNDBANKCARD = "user/oldapi/boundbankcard";
    String USER_DELETEFRIEND = "user/oldapi/deletefriend";
    //获取上传地址与TOKEN
    String UPLOAD_TOKEN = "user/oldapi/uploadtoken";
    String ARTICLE_COMMENT_ZAN = "articlemodule/feed/article/comment/zan";
    /**
     * This is ARTICLE_COMMENT_ZAN's value followed by "/del", so the pair adds and removes on one
     * prefix.
     */
    String ARTICLE_COMMENT_DEL = "articlemodule/feed/article/comment/zan/del";
    String ARTICLE_LIST = "articlemodule/feed/article/list";
    String USER_ARTICLE_LIST = "articlemodule/feed/user/article/list";

    /**
     * Holds "rank/list", the same string as MONEY_RANK_LIST. They are separate constants, so
     * editing one leaves the other unchanged, and code using either keeps its own compiled copy.
     */
    String MAZIMODULE_RANK_LIST = "rank/list";
    String VIP_RANK_LIST = "vip/rank/list";
    String INTEGRAL_RANK_LIST = "integral/rank/list";
    /**
     * INTEGRAL_RANK_MENUBAR pairs with INTEGRAL_RANK_LIST. The same list-and-menubar pairing
     * recurs for the combatteam ranks further down.
     */
    String INTEGRAL_RANK_MENUBAR = "integral/rank/menubar";
    String ASSISTANCE_RANK_LIST = "assistance/rank/list";

    String ARTICLE_REPLY_DETAILS = "articlemodule/feed/article/reply/details";
    //查询上传token
    String QINIU_UPTOKEN = "common/qiniu/uptoken";
    /**
     * Sibling of QINIU_UPTOKEN under "common/qiniu/"; only the last segment differs.
     */
    String QINIU_MZUPTOKEN = "common/qiniu/mazitoken";


    String TYPES_LIST = "articlemodule/feed/article/types/list";
    //光临动态
    String MESSAGEMODULE_FEED_LIST = "messagemodule/feed/dynamic/list";
    //被回复文章列表
    String ARTICLE_REPLY_LIST = "articlemodule/feed/user/article/reply/list";
    /**
     * Same "articlemodule/feed/user/article/" prefix as ARTICLE_REPLY_LIST, ending in "zan/list"
     * instead of "reply/list".
     */
    String ARTICLE_ZAN_LIST = "articlemodule/feed/user/article/zan/list";

    String MESSAGEMODULE_GUEST_LIST = "messagemodule/feed/guest/list";
    /**
     * The only path under "messagemodule/mazi/"; every other message path here uses
     * "messagemodule/feed/".
     */
    String USER_MESSAGE_LIST = "messagemodule/mazi/user/message/list";


    String ARTICLEMODULE_FEED_ARTICLE_ZAN_LIST = "articlemodule/feed/article/zan/list";

    /**
     * This and ARTICLEMODULE_FEED_ARTICLE_ZAN_LIST differ only in "repeat" versus "zan" before the
     * closing "/list".
     */
    String ARTICLEMODULE_FEED_ARTICLE_REPEAT_LIST = "articlemodule/feed/article/repeat/list";
    //获取最近添加的原创文章
    String BROADCAST_LIST = "recommendmodule/feed/broadcast/list";
    //短书简历接口
    String BRIEFLY_DETAIL = "/maziuser/briefly/detail";


    String USER_USERREWARD = "user/oldapi/userreward";
    /**
     * Lower-case names such as userreward and userreward1 are ordinary constants and must be
     * referenced exactly as spelled. userreward1 points to "topicplayingrecord", not to a variant
     * of userreward's path.
     */
    String userreward = "user/oldapi/userrewardtopic";
    String userreward1 = "user/oldapi/topicplayingrecord";
    String USER_TOPICMESSAGE = "user/oldapi/topicmessage";
    String USER_SELMESUM = "user/oldapi/selmesum";
    String USER_OPERATIONFRIENDMESSAGE = "user/oldapi/operationfriendmessage";
    String USER_SELTOPICBYFRIEND = "user/oldapi/selecttopicbyfriend";
    String WEALTHRANKING = "user/oldapi/wealthranking";
    String WEALTHVALUERECORD = "user/oldapi/wealthvaluerecord";
    String USER_USERFEEDBACK = "user/oldapi/userfeedback";
    String USER_SELFRIENDMESSAGE = "user/oldapi/selfriendmessage";
    String USER_FRIENDSSETTING = "user/oldapi/friendssetting";
    String USER_SELCOMMUNITYAMOUNT = "user/oldapi/selcommunityamount";
    String USER_SELCOMMLISTBYFRIEND = "user/oldapi/selcommlistbyfriend";
    String USER_PRESENTRECORDUSER = "user/oldapi/presentrecorduser";
    String USER_SELPRESENTRECORD = "user/oldapi/selpresentrecord";
    /**
     * Same value as MAZIMODULE_RANK_LIST.
     */
    String MONEY_RANK_LIST = "rank/list";
    String USER_BUILDORDER = "user/oldapi/buildorder";
    String USER_MESSAGEINTHENPAGE = "user/oldapi/messageinthenpage";
    String USER_MESSAGEREAD = "user/oldapi/messageread";
    String USER_MESSAGENOTIFICATION = "user/oldapi/messagenotification";
    /**
     * The "group/oldcommunity/", "group/oldfound/" and "group/oldtopic/" prefixes recur through
     * the rest of the interface, each repeated in full.
     */
    String DEL_COMMUNITY_IMAGE = "group/oldcommunity/delcommunityimage";
    String DISCOVERYCOMMUNITY = "group/oldfound/discoverycommunity";
    String FIND_POPULARWORKLIST = "group/oldfound/discoveryshow";

    String PRISE_COMMUNITY_IMAGE = "group/oldcommunity/prisecommunityimage";
    String GET_COMMUNITY_IMAGE = "group/oldcommunity/getcommunityimage";
    String UPDATE_COMMUNITY_IMAGE = "group/oldcommunity/updatecommunityimage";

    String COMMUNITY_JUDGEADDFRIEND = "group/oldcommunity/judgeaddfriend";
    String COMMUNITY_CHENGHOMEPAGE = "group/oldtopic/topichomepage";
    String COMMUNITY_COMMUNITYHOMEPAGE = "group/oldcommunity/communityhomepage";
    String CHECKGAME = "group/oldcommunity/getgame";
    /**
     * The number suffixes on the HX_HONGBAO constants do not follow declaration order. HX_HONGBAO1
     * and HX_HONGBAO3 are here, while HX_HONGBAO2 and HX_HONGBAO come a few lines later, so find
     * them by value.
     */
    String HX_HONGBAO1 = "user/oldapi/redcanrob";
    String HX_HONGBAO3 = "user/oldapi/redrecord";
    /**
     * These search paths share "searchmodule/feed/" and differ in the segment before "/list";
     * HOTSEARCH_LIST and FIND_ARTICLE_LIST use the same prefix later on.
     */
    String FIND_ALL_LIST = "searchmodule/feed/all/list";
    String FIND_USER_LIST = "searchmodule/feed/user/list";
    String FIND_REALFEED_LIST = "searchmodule/feed/realfeed/list";
    String FIND_GUESTFEED_LIST = "searchmodule/feed/guestfeed/list";
    String FEED_C2B_LIST = "searchmodule/feed/c2b/list";
    /**
     * Holds the same value as UPLOAD_TOKEN and BASE5. The three are independent constants with
     * equal strings, so a change to one does not reach the others.
     */
    String BASE2 = "user/oldapi/uploadtoken";
    String HX_HONGBAO2 = "user/oldapi/grabred";
    String HX_HONGBAO = "user/oldapi/sendred";
    /**
     * Begins the "user/room/" paths, which later gain search, start, processes, end and
     * "enter/fast" endings.
     */
    String USER_ROOM_STATISTICS = "user/room/statistics";

    //搜索 热搜词
    String SEARCH_HOT = "search/hot";
    /**
     * HOTSEARCH_LIST and SEARCH_HOT are different paths despite their similar names.
     */
    String HOTSEARCH_LIST = "searchmodule/feed/hotsearch/list";
    String SNSSEARCH_FEED = "snssearch/feed";
    //发聊天室设置
    String JINYAN_SETCHATROOMROLE = "group/oldneim/setchatroomrole";

    String FIND_ARTICLE_LIST = "searchmodule/feed/article/list";

    /**
     * USER_BOOK_IMPORT_TASK is USER_BOOK_IMPORT followed by "/task".
     */
    String USER_BOOK_IMPORT = "user/book/import";
    String USER_BOOK_IMPORT_TASK = "user/book/import/task";
    String MENU_LIST = "data/menu/list";
    String FEEDBACK_ADD = "data/feedback/add";
    String FEEDBACK_VIEW = "data/feedback/view";
    /**
     * Two of the three "randomname/generator/" paths; the short-sentence one is declared further
     * down.
     */
    String RANDOMNAME_GENERATOR_LIST = "randomname/generator/list";
    String RANDOMNAME_GENERATOR_WORDS = "randomname/generator/words";
    //绑定第三方书架书籍
    String BOOK_BINDING = "book/binding";
    /**
     * Uses the "datamodule/taoshu/" prefix, unlike the bare "book/" paths around it.
     * BOOK_GROUP_SYNC further down is a separate "book/group/sync" path.
     */
    String BOOK_GROUP_UPDATA = "datamodule/taoshu/book/group/update";
    String BOOK_READ_AUTH = "datamodule/taoshu/book/read/auth";
    String BOOK_VOLUME_CHAPTER_CONTENT_LIST = "book/volume/chapter/content/list";
    String BOOK_VOLUME_CATALOGUE_LIST = "book/volume/catalogue/list";
    /**
     * Holds "book/list", the same value as BOOK_LIST declared below, so both names reach one path.
     */
    String BOOK_LIST_SHUQI = "book/list";

    /**
     * Sync counterpart of BOOK_VOLUME_CHAPTER_CONTENT_LIST: the same value followed by "/sync".
     * The notes list and shortcut-name paths follow the same suffix rule.
     */
    String BOOK_CHAPTER_CONTENT_SYNC = "book/volume/chapter/content/list/sync";

    //绑定手机信息
    String USER_SEL_PHONE = "user/oldapi/selphone";
    // 书名简介
    String BOOK_NOTES_LIST_SYNC = "book/notes/list/sync";
    String BOOK_NOTES_LIST = "book/notes/list";
    //我的书籍列表
    String BOOK_LIST = "book/list";
    //同步书籍
    String BOOK_SYNC = "book/sync";
    /**
     * The "feed/" paths use both "feed/comment/" and "feed/user/" prefixes. Guest and real
     * variants, such as COMMENT_GUEST and COMMENT_REAL, differ only in the last segment.
     */
    String COMMENT_DELETE = "feed/comment/delete";
    String COMMENT_DETAIL = "feed/comment/detail";
    String COMMENT_GUEST = "feed/user/comment/guest";
    String COMMENT_REAL = "feed/user/comment/real";
    String COMMENT_REPOST = "feed/comment/repost";
    String FEED_COMMENT_LIST = "feed/comment/list";
    String FEED_DIGEST = "feed/digest";
    String FEED_PRAISE_LIST = "feed/praise/list";
    String FEED_REAL = "feed/user/feed/real";
    String FEED_REPOST_LIST = "feed/repost/list";
    String FEED_USER_MANAGE_OPERATION = "feed/user/manage/operation";
    String USER_ROOM_SEARCH = "user/room/search";
    String USER_ROOM_START = "user/room/start";
    String USER_ROOM_PROCESSES = "user/room/processes";
    String USER_ROOM_END = "user/room/end";
    String USER_ROOM_ENTER_FAST = "user/room/enter/fast";
    String COMMENT_POST = "feed/comment/post";
    String FEED_POST = "feed/post";
    String FEED_REPOST = "feed/repost";
    String FEED_DELETE = "feed/delete";
    /**
     * PRAISE_FEED and PRAISE_COMMENT start with "praise/" and have no "feed/" prefix, while
     * PRAISE_REAL and PRAISE_GUEST sit under "feed/user/praise/".
     */
    String PRAISE_FEED = "praise/feed";
    String PRAISE_COMMENT = "praise/comment";
    String PRAISE_LIST = "user/praise/list";
    String PRAISE_REAL = "feed/user/praise/real";
    /**
     * Same value as COMMUNITYLIST, which is declared later.
     */
    String COMMUNITY_SELCOMMLIST = "group/oldcommunity/selcommlist";
    String FEED_LIST = "feed/list";
    String FEED_GUEST = "feed/user/feed/guest";
    String FEED_DETAIL = "feed/detail";
    String PRAISE_GUEST = "feed/user/praise/guest";
    String VOTE_ITEM_APPCLICK = "vote/item/appclick";
    String BOOK_CATALOGUE_LIST = "book/catalogue/list";
    String BOOK_CATALOGUE_SYNC = "book/catalogue/sync";
    String BOOK_DETAILS = "book/detail";
    String BOOK_CATALOGUE_RECYCLE = "book/catalogue/recycle";
    String BOOK_CHAPTER_DEL = "book/chapter/del";
    String BOOK_CHAPTER_LIST = "book/chapter/list";
    String BOOK_CHAPTER_CONTENT = "book/chapter/content";
    String BOOK_SHORTCUTNAME = "book/shortcutname";
    String BOOK_CONTENT_LIST = "book/content/list";
    String BOOK_SHORTCUTNAME_SYNC = "book/shortcutname/sync";
    String BOOK_GROUP_SYNC = "book/group/sync";
    String CLASSIFICATION_LIST = "classification/list";
    String CLASSIFICATION_SYNC = "classification/sync";
    String CLASSTAG_LIST = "classtag/list";
    String USER_SELMENTIONMYTOPIC = "user/oldapi/selmentionmytopic";
    /**
     * Same value as USER_SELMEINFO further down.
     */
    String USER_SELMEALLTOPIC = "user/oldapi/selmeinfo";
    String BOOK_PUBLISH = "book/publish";
    /**
     * BOOK_CHAPTER_PUBLISH points at the draft publish path, while BOOK_CHAPTER_PUBLISH_UP points
     * at "book/chapter/publish" without the draft segment.
     */
    String BOOK_CHAPTER_PUBLISH = "book/chapter/draft/publish";
    String CHAPTER_BACKUP_LIST = "book/volume/chapter/backup/list";
    String BOOK_CHAPTER_PUBLISH_UP = "book/chapter/publish";
    /**
     * These ROOM_ paths share "user/room/" with the USER_ROOM_ constants, while ROOM_LIST and the
     * ROOM_COMMON_ paths start with "room/" and have no "user/" segment.
     */
    String ROOM_QUERY = "user/room/query";
    String ROOM_CHECK = "user/room/check";
    String ROOM_UPDATE = "user/room/update";
    String ROOM_CREATE = "user/room/create";
    String ROOM_EXIT = "user/room/exit";
    String COMMUNITY_ISCREATE = "group/oldfound/selcreatecommunity";
    String COMMUNITY_SET = "group/oldfound/selcommunitysetting";
    String COMMUNITY_SET_NAME = "group/oldfound/selcommunityname";
    String COMMUNITY_TOP = "group/oldcommunitymanage/topicoperation";
    String COMMUNITY_DELECT = "group/oldtopic/deletetopic";
    String MESSAGE_DETAILS = "messagemodule/feed/message/details";
    String ROOM_LIST = "room/list";
    /**
     * Same value as BASE7.
     */
    String COMMUNITY_DIANZAN = "group/oldtopic/topicpraisenumber";
    /**
     * The "site/liveroom/" paths cover going live, managing, messages and going down, and
     * ZHIBO_STATUS reads status under the same prefix.
     */
    String IVEROOM_UPLIVE = "site/liveroom/uplive";
    String LIVEROOM_UPLIVEMANAGE = "site/liveroom/uplivemanage";
    String IVEROOM_UPLIVEMSG = "site/liveroom/uplivemsg";
    String LIVEROOM_DOWNLIVE = "site/liveroom/downlive";
    String LIVESHOW = "site/liveroom/liveshow";
    String FORTUNE_DETAIL = "fortune/detail";
    String ZHIBO_STATUS = "site/liveroom/getlivestatus";

    /**
     * Despite the BASE prefix in their names, BASE1 to BASE10 hold relative paths and are not
     * roots. BASE4, BASE6, BASE7 and BASE10 repeat the values of COMMUNITY_SET_NAME,
     * COMMUNITY_CHOUJIANG, COMMUNITY_DIANZAN and COMMUNITY_CONTRIBUTION.
     */
    String BASE1 = "site/oldapi/index";
    String BASE3 = "group/oldtopic/deletetopiclabel";
    String BASE4 = "group/oldfound/selcommunityname";
    String BASE5 = "user/oldapi/uploadtoken";
    String BASE6 = "site/oldapi/drawswitch";
    String BASE7 = "group/oldtopic/topicpraisenumber";
    String BASE8 = "group/oldcommunity/getcommunityid";
    String BASE9 = "site/oldapi/explaincontribution";
    String BASE10 = "site/oldapi/explainwealth";
    String COMMUNITY_SELCONTENT = "group/oldcommunity/selcommsearchcontent";
    String COMMUNITY_CHONGNENG = "group/oldcommunity/charge";
    String COMMUNITYMANAGE_SELDATASTATISTICS = "group/oldcommunitymanage/seldatastatistics";
    //任职设置
    String COMMUNITYMANAGE_POSITIONAPPOINTMENT = "group/oldcommunitymanage/positionappointment";
    //前台好友
    String COMMUNITYMANAGE_FRIENDS = "group/oldcommunitymanage/friends";

    //创建社区的是看基础贡献值系统:理点,金手指,声望
    String found_editcontributionsystem = "group/oldfound/editcontributionsystem";
    //读取基础贡献值系统:理点,金手指,声望
    String FOUND_SELCONTRIBUTIONSYSTEM = "group/oldfound/selcontributionsystem";

    String user_saveReport = "user/oldapi/savereport";

    /**
     * community_selposition1 and user_selenum keep lower-case names; user_selenum has the same
     * value as USER_SELENUM further down.
     */
    String community_selposition1 = "group/oldcommunity/getposition";
    String TOPIC_SHOW = "group/oldtopic/showlist";
    String user_selenum = "user/oldapi/selenum";
    String FOND_COMMUNITYSETTING = "group/oldfound/communitysetting";
    //创建社区
    String FOND_CRETECOMMUNITY = "group/oldfound/createcommunity";
    //获取贡献值排行榜
    String community_contributionranking = "group/oldcommunity/contributionranking";

    String user_userreward1 = "user/oldapi/playperson";

    String community_contributionrecord = "group/oldcommunity/contributionrecord";
    String community_selmetopic = "group/oldcommunity/selmetopic";
    String community_applypositions = "group/oldcommunity/applypositions";
    String topic_replaypermission = "group/oldtopic/replypermission";
    //获取群信息列表：成员
    String COMMUNITYLIST = "group/oldcommunity/selcommlist";
    String MOECOMMUNITYLIST = "group/oldcommunity/morechoosecommunity";

    /**
     * communitymanage_memberlist and communitymanage_positionappointment repeat the values of
     * COMMUNITYMANAGE_MEMBERLIST and COMMUNITYMANAGE_POSITIONAPPOINTMENT, so either name reaches
     * the same path.
     */
    String communitymanage_memberlist = "group/oldcommunitymanage/memberlist";
    String communitymanage_positionappointment = "group/oldcommunitymanage/positionappointment";
    String communitymanage_positionapplication = "group/oldcommunitymanage/positionapplication";

    String user_dissolutioncommunity = "user/oldapi/dissolutioncommunity";

    String topic_createreply = "group/oldtopic/createreply";

    String topic_createtopic = "group/oldtopic/createtopic";

    String topic_createvote = "group/oldtopic/createvote";

    String topic_seltopictalklabel = "group/oldtopic/seltopictalklabel";

    String topic_seltopicbylabel = "group/oldtopic/seltopicbylabel";

    String topic_seltopicnew = "group/oldtopic/gettopiclist";
    //轮播图
    String TOPIC_CAROUSELHOMEPAGE = "group/oldtopic/carouselhomepage";
    String TOPICPAGE = "?r=topic/topicpage";
    String USER_PHONECAPTCHAS = "user/oldapi/phonecaptchas";
    String USER_MEMESSAGE = "user/oldapi/memessage";
    String COMMUNITY_SELMEMBERSCONDITION = "group/oldcommunity/selmemberscondition";
    String COMMUNITY_CREATEREPLAYNOTES = "group/oldcommunity/createreplaynotes";
    /**
     * Same value as communitymanage_memberlist.
     */
    String COMMUNITYMANAGE_MEMBERLIST = "group/oldcommunitymanage/memberlist";
    /**
     * Lives under "group/oldcommunity/", not "group/oldtopic/".
     */
    String TOPIC_CREATENOTES = "group/oldcommunity/createnotes";

    String COMMUNITY_ADDFRIENDMESSAGE = "group/oldcommunity/addfriendmessage";
    String COMMUNITYINFOMATION = "group/oldcommunity/seljoincommunity";
    String COMMUNITY_GETFRIENDSNOTES = "group/oldcommunity/getfriendsnotes";
    String COMMUNITY_GETUSERNOTES = "group/oldcommunity/getusernotes";
    String COMMUNITY_SELCOMMUNITYMEMBERS = "group/oldcommunity/selcommunitymembers";
    /**
     * Same value as BASE10.
     */
    String COMMUNITY_CONTRIBUTION = "site/oldapi/explainwealth";
    String USER_SELMEDATA = "user/oldapi/selmedata";

    String USER_SELMEINFO = "user/oldapi/selmeinfo";
    String SEARCH = "group/oldfound/discoverysearch";
    String SEARCHMORE = "group/oldfound/discoverysearchmore";

    String COMMUNITY_GONFGAO = "group/oldcommunitymanage/addmessage";

    String COMMUNITY_JOIN = "group/oldcommunity/joincommunity";
    String API_WEB_INDEX = "";
    /**
     * 获取兑换记录
     */
    String EXCHAGE_TAB = "maziuser/vip/exchage/tab";

    String COMMENT_LIST = "user/comment/list";
    //绑定书籍列表
    String BINDING_LIST = "book/binding/list";
    /**
     * Third member of the "randomname/generator/" group.
     */
    String RANDOMNAME_GENERATOR_SHORTSENTENCE = "randomname/generator/shortsentence";
    //上传第三方书籍目录
    String CHAPTER_UPLOAD = "book/binding/chapter/upload";
    /**
     * The "c2b/" paths group author, book, chapter, volume and tag operations; the chapter and
     * volume paths take the form "c2b/book/kind/action".
     */
    String C2B_AUTHOR_INFO = "c2b/author/info";
    String C2B_AUTHOR_INSERT = "c2b/author/insert";
    String C2B_AUTHOR_UPDATE = "c2b/author/update";
    String C2B_BOOK_CHAPTER_CONTENT = "c2b/book/chapter/content";
    String C2B_BOOK_CHAPTER_DEL = "c2b/book/chapter/del";
    String C2B_BOOK_CHAPTER_INSERT = "c2b/book/chapter/insert";
    String C2B_BOOK_CHAPTER_LIST = "c2b/book/chapter/list";
    String C2B_BOOK_CHAPTER_UPDATE = "c2b/book/chapter/update";
    String C2B_BOOK_DEL = "c2b/book/del";
    String C2B_BOOK_DETAIL = "c2b/book/detail";
    String C2B_BOOK_LIST = "c2b/book/list";
    String C2B_BOOK_PUBLISH = "c2b/book/publish";
    String C2B_BOOK_VOLUME_INSERT = "c2b/book/volume/insert";
    String C2B_BOOK_VOLUME_LIST = "c2b/book/volume/list";
    String C2B_BOOK_VOLUME_UPDATE = "c2b/book/volume/update";
    String C2B_CLASSTAG_LIST = "c2b/classtag/list";
    /**
     * Same value as BASE6.
     */
    String COMMUNITY_CHOUJIANG = "site/oldapi/drawswitch";
    String COMMUNITY_CLEAR = "group/oldcommunity/signoutcommunity";
    /**
     * The only path under "lottery/".
     */
    String OLDAPI_ADDNUMBER = "lottery/oldapi/addnumber";

    /**
     * Same value as user_selenum.
     */
    String USER_SELENUM = "user/oldapi/selenum";
    String topic_edittopic = "group/oldtopic/edittopic";
    String COMMUNITY_JING = "group/oldcommunitymanage/topicdigest";
    //禁言
    String COMMUNITYMANAGE_MEMBERGAG = "group/oldcommunitymanage/membergag";
    //选择禁言
    String SELMEMBERGAG = "group/oldcommunitymanage/selmembergag";

    String community_meprofile = "group/oldcommunity/meprofile";

    String topic_seltopicorderbysan = "group/oldtopic/seltopicorderbysan";


    /****************** C2B 作家平台 ***********************/
    //验证笔名
    String SHUQI_PENNAME = "shuqi/author/penname/sync";
    /**
     * SHUQI_PENNAME is this value followed by "/sync".
     */
    String SHUQI_AUTHOR_PENNAME = "shuqi/author/penname";

    /****************** 邀请码平台 ***********************/
    // 注册查询
    String CODE_QUERY = "maziuser/invitation/code/query";
    // 注册处理
    String CODE_DEAL = "code/deal";
    // 专属二维码
    String USER_CODE = "user/code";

    // 配置信息
    String CONTRIBUTION_BOOK_DATA = "contribution/book/data";
    /**
     * Shares "contribution/" with CONTRIBUTION_BOOK_DATA; both are relative paths, unlike the
     * contribution module root declared below.
     */
    String CONTRIBUTION_REFERSITE_LIST = "contribution/refersite/list";
    // 充值菜单 /topup/menu
    String TOPUP_MENU = "topup/menu";

    //账单模块信息
    String BASE_CONSUMEMODULE = "http://mazi.service.example/consumemodule/v1/";

    /**
     * A single segment with no slash. The longer taoshu paths spell out their own
     * "datamodule/taoshu/" or "rendering/taoshu/" prefix instead of building on this value.
     */
    String TAOSHU = "taoshu";

    // 首页接口
    String TAOSHU_INDEX = "datamodule/taoshu/index";

    // 首页接口
    String TAOSHU_HOMEPAGE = "datamodule/taoshu/homepage";
    //贡献值模块
    String BASE_CONTRIBUTIONMODULE = "https://mazi.service.example/contributionmodule/v3/";
    //拼字模块
    String BASE_PINZI = "https://mazi.service.example/spellmodule/v3/";
    //邀请模块
    String BASE_INVITATIONMODULE = "https://mazi.service.example/invitationmodule/v1/";

    String TAOSHU_BOOK_STACKS = "datamodule/taoshu/book/stacks";

    //公共模块
    String TAOSHU_INTER_INDEX = "rendering/taoshu/inter/index";
    /**
     * RANK_HISTORY extends DATA_RANK's value with "/history".
     */
    String RANK_HISTORY = "data/rank/history";
    String DATA_RANK = "data/rank";
    String SYSTEM_LIST = "messagemodule/feed/system/list";
    String USER_SELUSERSETTING = "user/oldapi/selusersetting";
    /**
     * ROOM_COMMON_USER_ENTER and ROOM_COMMON_USER_END pair an entry and an exit under
     * "room/common/user/".
     */
    String ROOM_COMMON_USER_ENTER = "room/common/user/enter";
    String ROOM_COMMON_USER_END = "room/common/user/end";
    String SHAREMODULE_USER_REWARD = "sharemodule/user/reward";

    String ALL_LIST = "messagemodule/feed/all/list";
    String MYNEWS_LIST = "messagemodule/feed/mynews/list";
    String USER_ALIAS = "messagemodule/feed/user/alias";
    /**
     * The "combatteam/" paths cover create, dissolution, list, search, query and update, then
     * member actions under "combatteam/user/" and ranks under "combatteam/rank/" and
     * "combatteam/room/rank/".
     */
    String COMBATTEAM_CREATE = "combatteam/create";
    String COMBATTEAM_DISSOLUTION = "combatteam/dissolution";
    String COMBATTEAM_LIST = "combatteam/list";
    String COMBATTEAM_SEARCH = "combatteam/search";
    String COMBATTEAM_QUERY = "combatteam/query";
    String COMBATTEAM_UPDATE = "combatteam/update";
    String COMBATTEAM_APPLY_USER_LIST = "combatteam/apply/user/list";
    String COMBATTEAM_USER_INVITATION = "combatteam/user/invitation";
    String COMBATTEAM_USER_SIGNOUT = "combatteam/user/signout";
    String COMBATTEAM_USER_TRANSFER = "combatteam/user/transfer";
    String COMBATTEAM_USER_SIGN = "combatteam/user/sign";
    String COMBATTEAM_USER_APPROVAL = "combatteam/user/approval";
    String COMBATTEAM_RANK_LIST = "combatteam/rank/list";
    String COMBATTEAM_RANK_MENUBAR = "combatteam/rank/menubar";
    String COMBATTEAM_ROOM_RANK_LIST = "combatteam/room/rank/list";
    String RENDERING_TAOSHU_BOOK_CHAT_DETAIL = "rendering/taoshu/book/chat/detail";
    String RENDERING_TAOSHU_BOOK_RANK_LIST = "rendering/taoshu/book/rank/list";
    String RENDERING_TAOSHU_BOOK_RECOMMEND_LIST = "rendering/taoshu/book/recommend/list";
    String MOBILE_INDEX = "article/mobile/index";
    /**
     * The five "racing/" paths share one prefix; RACING_START and RACING_END form a pair.
     */
    String RACING_QUERY = "racing/query";
    String RACING_JSON = "racing/json";
    String RACING_RANK = "racing/rank";
    String RACING_START = "racing/start";
    String RACING_END = "racing/end";
    String LIVE_ADD = "data/live/add";
    String LIVE_ACHIEVE = "live/achieve";
    /**
     * A single hyphenated segment with no slash.
     */
    String WEAPON_ITEM = "weapon-item";
    String USER_USERHOMEPAGE = "user/oldapi/userhomepage";
    /**
     * Same value as COMMUNITY_COMMUNITYHOMEPAGE. COMMUNITY_MAIN_LOCK differs only in its last
     * segment, "communityunlock".
     */
    String COMMUNITY_MAIN = "group/oldcommunity/communityhomepage";
    String COMMUNITY_MAIN_LOCK = "group/oldcommunity/communityunlock";
    /**
     * BOOK_COMMENT ends in "/data" while BOOK_DETAIL does not; both sit under
     * "datamodule/taoshu/book/".
     */
    String BOOK_COMMENT = "datamodule/taoshu/book/comment/data";
    String BOOK_DETAIL = "datamodule/taoshu/book/detail";

    String LIB_SEARCH = "datamodule/taoshu/lib/search";
    String TAOSHU_LIB = "datamodule/taoshu/lib";
    String TAOSHU_BOOK_EDITOR = "datamodule/taoshu/book/editor";
    String TAOSHU_BOOK_CITYS = "datamodule/taoshu/book/citys";

    String TAOSHU_PRIZE_SHARE = "datamodule/taoshu/prize/share";
    String TAOSHU_PRIZE_SHARE_LINK = "datamodule/taoshu/prize/share/link";
    String TAOSHU_BOOK_CITYS_MENU = "datamodule/taoshu/book/city/menu/data";
    String BOOK_COMMENT_SHARE = "datamodule/taoshu/book/comment/share";
    /**
     * The only path here under "datamodule/search/"; LIB_SEARCH and the other book lookups use
     * "datamodule/taoshu/".
     */
    String TAOSHU_BOOKORAUTHORS = "datamodule/search/taoshu/bookorauthors";
    //点赞
    String COMMENT_ZAN = "datamodule/taoshu/book/comment/zan";
    /**
     * COMMENT_ZAN_DEL is COMMENT_ZAN followed by "/del"; BOOK_ADDTOSHELF_DEL and
     * BOOK_ATTENTION_DEL below follow the same suffix rule.
     */
    String COMMENT_ZAN_DEL = "datamodule/taoshu/book/comment/zan/del";
    //点赞列表
    String TAOSHU_BOOK_GROUP_ZAN_USERS = "datamodule/taoshu/book/group/zan/users";
    //书评列表
    String TAOSHU_BOOK_GROUP_COMMENT_LIST = "datamodule/taoshu/book/group/comment/list";
    //书评新增或回复
    String BOOK_GROUP_COMMENT_ADD = "datamodule/taoshu/book/group/comment/add";
    //用户书架列表
    String BOOK_ADDTOSHELF_LIST = "datamodule/taoshu/book/addtoshelf/list";
    //用户用户分组列表
    String BOOK_GROUP_MYLIST = "datamodule/taoshu/book/group/mylist";
    //用户分组删除
    String BOOK_GROUP_DEL = "datamodule/taoshu/book/group/del";
    //用户分组编辑
    String BOOK_GROUP_ADD = "datamodule/taoshu/book/group/add";
    /**
     * BOOK_GROUP_BOOK_ADD and BOOK_GROUP_BOOK_DEL act on books inside a group, while
     * BOOK_GROUP_ADD and BOOK_GROUP_DEL act on the group itself; the extra "book/" segment tells
     * them apart.
     */
    String BOOK_GROUP_BOOK_ADD = "datamodule/taoshu/book/group/book/add";
    //用户删除分组书籍
    String BOOK_GROUP_BOOK_DEL = "datamodule/taoshu/book/group/book/del";
    /**
     * Shares the "group/book/" prefix with the add and delete paths above it.
     */
    String BOOK_GROUP_BOOK_SORT = "datamodule/taoshu/book/group/book/sort";
    //具体分组详情
    String BOOK_GROUP_DETAIL = "datamodule/taoshu/book/group/detail";
    /**
     * BOOK_GROUP_BOOK_COMMENT_OTHER_ADD below is this same value with "other/" inserted before
     * "add".
     */
    String BOOK_GROUP_BOOK_COMMENT_ADD = "datamodule/taoshu/book/group/book/comment/add";
    //删除评论
    String BOOK_COMMENT_DEL = "datamodule/taoshu/book/comment/del";
    //加入书架列表
    String BOOK_ADDTOSHELF = "datamodule/taoshu/book/addtoshelf";
    //删除书架列表
    String BOOK_ADDTOSHELF_DEL = "datamodule/taoshu/book/addtoshelf/del";
    //关注列表
    String BOOK_ATTENTION_LIST = "datamodule/taoshu/book/attention/list";
    //编辑关注列表
    String BOOK_ATTENTION = "datamodule/taoshu/book/attention";
    //删除关注列表
    String BOOK_ATTENTION_DEL = "datamodule/taoshu/book/attention/del";
    //绑定后删除接口
    String BOOK_BINDING_DEL = "book/binding/del";
    //收藏接口
    String BOOK_GROUP_COLL_ADD = "datamodule/taoshu/book/group/coll/add";
    //删除收藏接口
    String BOOK_GROUP_COLL_DEL = "datamodule/taoshu/book/group/coll/del";
    //我的收藏接口
    String BOOK_GROUP_COLL_LIST = "datamodule/taoshu/book/group/coll/list";
    /**
     * Unlike the coll pair, the zan pair includes the "book/" segment: "group/book/zan/add" and
     * "group/book/zan/del".
     */
    String BOOK_GROUP_ZAN_ADD = "datamodule/taoshu/book/group/book/zan/add";
    String BOOK_GROUP_ZAN_DEL = "datamodule/taoshu/book/group/book/zan/del";
    //分组书单
    String TAOSHU_BOOK_GROUP_LIST = "datamodule/taoshu/book/group/list";
    /**
     * Bare "book/group/list", distinct from TAOSHU_BOOK_GROUP_LIST just above, which carries the
     * "datamodule/taoshu/" prefix.
     */
    String BOOK_GROUP_LIST = "book/group/list";
    //其他人的分组接口
    String BOOK_GROUP_BOOK_COMMENT_OTHER_ADD = "datamodule/taoshu/book/group/book/comment/other/add";
    /**
     * Sits under "datamodule/taoshu/book/group/" like the group paths above it.
     */
    String BOOK_GROUP_TYPE = "datamodule/taoshu/book/group/type";
}
