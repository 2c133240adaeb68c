/*
 * Holds the client's fixed server endpoint addresses as String constants, plus three numeric
 * constants, in an interface that declares no methods. Most entries go to the main host's api.php
 * entry script and choose the server action through the r query parameter, in controller/action
 * form. A smaller set go to the test host and name the action in the URL path instead. Interface
 * fields are implicitly public static final, and each one here is set from a literal, so they are
 * compile-time constants. The compiler copies their values into the classes that read them, so a
 * changed value only takes effect once those classes are recompiled. A class that implements this
 * interface can use every name here without qualifying it.
 */
package com.vellevia.base;

/**
 * 请求链接管理类
 * 
 * @ClassName RequestURL
 */
public interface RequestURL {


    
    /** 第三方注册 */
    public static String user_thirdpartyregister = "http://app.example/api.php?r=user/thirdpartyregister";
    

    public static String user_login = "http://app.example/api.php?r=user/login";
    /** 重置密码 */

    public static String reset_password = "http://app.example/api.php?r=user/forgetpassword";

    /**
     * This entry and the next share a suffix but differ in the action prefix (obtain versus sel),
     * so they reach two distinct user actions.
     */
    public static String user_obtainlatitudelongitude = "http://app.example/api.php?r=user/obtainlatitudelongitude";
    public static String user_sellatitudelongitude = "http://app.example/api.php?r=user/sellatitudelongitude";


    public static String user_phonecaptchas = "http://app.example/api.php?r=user/phonecaptchas";

    public static String user_register = "http://app.example/api.php?r=user/register";



    public static String user_captchas = "http://app.example/api.php?r=user/captchas";
    public static String user_head = "http://app.example/api.php?r=user/head";

    public static String api_web_index = "http://app.example/api.php";
    /**
     *	社团列表接口（未加入的社团）
     */
    public static String community_selnotaddcommunity = "http://app.example/api.php?r=community/selnotaddcommunity";

    public static String user_selcertified = "http://app.example/api.php?r=user/selcertified";


    public static String user_guessyoulike = "http://app.example/api.php?r=user/guessyoulike";

    public static String user_save = "http://app.example/api.php?r=user/save";

    public static String user_usercollectiontopic = "http://app.example/api.php?r=user/usercollectiontopic";

    /**
     * 举报功能
     */
    public static String user_saveReport = "http://app.example/api.php?r=user/savereport";

    public static String user_selnicname = "http://app.example/api.php?r=user/selnicname";


    /**
     * The constant name and the server action differ here. The r value is
     * user/editpersonalinformation, so a search of the server routes for edituserdata will not
     * find it.
     */
    public static String user_edituserdata = "http://app.example/api.php?r=user/editpersonalinformation";

    public static String user_selmedata = "http://app.example/api.php?r=user/selmedata";

    public static String user_selmentionmytopic = "http://app.example/api.php?r=user/selmentionmytopic";

    public static String user_selmealltopic = "http://app.example/api.php?r=user/selmealltopic";


    /**
     * user/selpresentrecord and user/presentrecord, declared further down, are separate actions
     * that differ only by the sel prefix.
     */
    public static String user_selpresentrecord = "http://app.example/api.php?r=user/selpresentrecord";

    public static String user_nearbycommunity = "http://app.example/api.php?r=user/nearbycommunity";


    public static String user_selrewardrecord = "http://app.example/api.php?r=user/selrewardrecord";

    /**我的社团*/
    public static  String user_mecommunitymanager="http://app.example/api.php?r=user/mecommunitymanager";
    /**
     * Although it sits among user entries, charge routes to the community controller
     * (community/charge), not to user.
     */
    public static  String charge="http://app.example/api.php?r=community/charge";

    public static  String recordsofconsumption="http://app.example/api.php?r=user/recordsofconsumption";

    /** 验证账号余额 */
    public static  String verificationbalance="http://app.example/api.php?r=user/verificationbalance";


    /**
     * Its value matches updatedonlinenumbertest character for character. They are independent
     * constants, so editing one does not change the other.
     */
    public static String updatedonlinenumber = "http://app.example/api.php?r=community/updatedonlinenumber";

    public static String updatedonlinenumbertest = "http://app.example/api.php?r=community/updatedonlinenumber";//更新在线人数
    
    /**
     * Uses the communitytest controller, a different r prefix from community/seljoincommunity
     * further down, so the two reach separate server actions.
     */
    public static String communitytest_seljoincommunity ="http://app.example/api.php?r=communitytest/seljoincommunity";

    /**
     * Routes through the neim controller with the getcroom action, not through community as the
     * constant name might suggest.
     */
    public static String updatedonlinenumbers = "http://app.example/api.php?r=neim/getcroom&communityid";//获取直播间

    /**
     * Opens the live-room group on the test host. Here the action is the last path segment under
     * site/liveroom rather than an r parameter, so the first query parameter appended must start
     * with '?', not '&'.
     */
    public static String shangbo_operation = "http://test.app.example/site/liveroom/preparelive";

    public static String zhibo_qiangbo = "http://test.app.example/site/liveroom/reqtolive";//抢播
    
    public static String zhibo_qiangboList = "http://test.app.example/site/liveroom/liveque";//抢播列表
    
    public static String zhibo_heart = "http://test.app.example/site/liveroom/updatelivetime";//抢播开播心跳包
    
    public static String zhibo_status = "http://test.app.example/site/liveroom/getlivestatus";//抢播状态查询
    
    public static String zhibo_operation = "http://test.app.example/site/liveroom/controllist";//抢播操作
    
    public static String zhibo_giveup = "http://test.app.example/site/liveroom/reqtofinish";//主播下播
    /**
     * Back on the main host. The action is updatedonline, which is distinct from the
     * updatedonlinenumber action used above.
     */
    public static String updatedonline = "http://app.example/api.php?r=community/updatedonline";


    /**
     * The name says certify, but the r value is user/verificationcode.
     */
    public static String code_certify = "http://app.example/api.php?r=user/verificationcode";


    public static String user_selcommunityamount = "http://app.example/api.php?r=user/selcommunityamount";
    public static String user_selcommlistbyfriend = "http://app.example/api.php?r=user/selcommlistbyfriend";

    /**
     * 查询加入的社团
     */
    public static String community_seljoincommunity = "http://app.example/api.php?r=community/seljoincommunity";
    /**查询是否加入社团*/
    public static String community_arejoincommunity = "http://app.example/api.php?r=community/arejoincommunity";

    /**
     * The numbered name maps to user/topicplayingrecord, while userreward maps to
     * user/userrewardtopic. The trailing 1 does not mark a variant of the same action.
     */
    public static String userreward1 = "http://app.example/api.php?r=user/topicplayingrecord";
    public static String userreward = "http://app.example/api.php?r=user/userrewardtopic";
//群聊
    public static String hx_chatmessages = "http://app.example/api.php?r=user/chatmessages";
//单聊
    public static String hx_chatmessages1 = "http://app.example/api.php?r=chathis/chatmsg";

// 发红包
    public static String hx_hongbao = "http://app.example/api.php?r=user/sendred";
    //    游戏社团列表
    public static String checkgame = "http://app.example/api.php?r=community/getgame";
    public static String user_buildorder = "http://app.example/api.php?r=user/buildorder";

//    获取账户余额
    public static String selbalance = "http://test.app.example/user/oldapi/selbalance";


    public static String user_interestsave = "http://app.example/api.php?r=user/interestsave";
    public static String user_mobilephonecontact = "http://app.example/api.php?r=user/mobilephonecontact";
    /**
     * 获取好友列表接口
     */
    public static String communitymanage_friends = "http://app.example/api.php?r=communitymanage/friends";
    /**
     * communitymanage/friendspage is its own action, not a paging parameter added to
     * communitymanage/friends.
     */
    public static String communitymanage_friendspage = "http://app.example/api.php?r=communitymanage/friendspage";
    /**
     * 获取朋友圈
     */
    public static String user_selfriendmessage = "http://app.example/api.php?r=user/selfriendmessage";
    /**
     * 	 消息操作接口
     */
    public static String user_operationfriendmessage = "http://app.example/api.php?r=user/operationfriendmessage";

    public static String community_applypositions = "http://app.example/api.php?r=community/applypositions";

    /**
     * 	获取社团角色列表
     */
    public static String community_selposition = "http://app.example/api.php?r=community/selposition";

    /**
     * Routes to community/getposition, a different action from community/selposition, even though
     * the constant names differ only by the trailing 1.
     */
    public static String community_selposition1 = "http://app.example/api.php?r=community/getposition";

    /**
     * 	 申请加入社团接口
     */
    public static String community_joincommunity = "http://app.example/api.php?r=community/joincommunity";

    /**
     * 查询发送的消息
     */
    public static String communitymanage_message = "http://app.example/api.php?r=communitymanage/message";
    /**
     * 消息提醒接口
     */
    public static String user_messageread = "http://app.example/api.php?r=user/messageread";

    /**
     * 全社团消息提醒
     */
    public static String user_messagenotification = "http://app.example/api.php?r=user/messagenotification";
    public static String communitymanage_positionapplication = "http://app.example/api.php?r=communitymanage/positionapplication";
    /**
     * 社团成员
     */
    public static String communitymanage_memberlist = "http://app.example/api.php?r=communitymanage/memberlist";

    /**
     * 申请加入社团
     */
    public static String communitymanage_applicationjoin = "http://app.example/api.php?r=communitymanage/applicationjoin";
    /**
     * 加入社团申请列表
     */
    public static String communitymanage_applicationjoinlist = "http://app.example/api.php?r=communitymanage/applicationjoinlist";

    /**
     * 查询用户资料（管理）
     */
    public static String user_me = "http://test.app.example/user/oldapi/me";

    public static String community_sign = "http://app.example/api.php?r=community/sign";


    public static String topic_seltopicorderbysan = "http://app.example/api.php?r=topic/seltopicorderbysan";

    public static String communitymanage_selrole ="http://app.example/api.php?r=communitymanage/selrole";

    /**
     * The r value is communitymanage/showmanagementlist; the constant name leaves off the list
     * suffix.
     */
    public static String communitymanage_showmanagement = "http://app.example/api.php?r=communitymanage/showmanagementlist";//管理员界面显示
    public static String communitymanage_seldatastatistics = "http://app.example/api.php?r=communitymanage/seldatastatistics";
    //    管理员发送消息接口
    public static String communitymanage_addmessage = "http://app.example/api.php?r=communitymanage/addmessage";

    /**
     * Despite the hongbao3 name, this is user/redrecord on the main host. hx_hongbao1 and
     * hx_hongbao2 sit on the test host with path-style routes.
     */
    public static String hx_hongbao3 = "http://app.example/api.php?r=user/redrecord";

    /**
     * The r value is community/selcommunityuser. Search by that string, because the constant
     * itself is spelled selecommunityuser.
     */
    public static String selecommunityuser = "http://app.example/api.php?r=community/selcommunityuser";

    public static String user_selphone = "http://app.example/api.php?r=user/selphone";

    public static String user_rechargediscount = "http://app.example/api.php?r=user/rechargediscount";

    public static String community_communityusersetting = "http://app.example/api.php?r=community/communityusersetting";
    public static String community_selcommunitymembers = "http://app.example/api.php?r=community/selcommunitymembers";
    public static String user_friendssetting = "http://app.example/api.php?r=user/friendssetting";

    public static String user_presentrecord = "http://app.example/api.php?r=user/presentrecord";



    /**
     * user/rewardrecord and user/selrewardrecord differ only by the sel prefix and are distinct
     * actions.
     */
    public static String user_rewardrecord = "http://app.example/api.php?r=user/rewardrecord";


    public static String user_selrewarddynamic = "http://app.example/api.php?r=user/selrewarddynamic";

    /**
     * A test-host path, user/oldapi/userreward. It is separate from the main-host userreward
     * constant, which targets user/userrewardtopic.
     */
    public static String user_userreward = "http://test.app.example/user/oldapi/userreward";
    /**
     * Maps to the playperson path under user/oldapi on the test host, with no relation to a route
     * called userreward.
     */
    public static String user_userreward1 = "http://test.app.example/user/oldapi/playperson";

    public static String selmembergag = "http://app.example/api.php?r=communitymanage/selmembergag";

    /**
     * Routes to neim/setchatroomrole, not to the communitymanage controller that selmembergag
     * uses.
     */
    public static String selmembergagtest = "http://app.example/api.php?r=neim/setchatroomrole";

    public static String communitymanage_selmessagebyid = "http://app.example/api.php?r=communitymanage/selmessagebyid";


    public static String user_selenum = "http://app.example/api.php?r=user/selenum";


    public static String topic_selreply = "http://app.example/api.php?r=topic/selreply";

    public static String seluserbyid = "http://app.example/api.php?r=user/seluserbyid";

    public static String user_deletemultiselecttopic = "http://app.example/api.php?r=user/deletemultiselecttopic";
    /**
     * hx_hongbao1 and hx_hongbao2 are path-style test-host URLs under user/oldapi, so their first
     * query parameter starts with '?'.
     */
    public static String hx_hongbao1 = "http://test.app.example/user/oldapi/redcanrob";
    public static String hx_hongbao2 = "http://test.app.example/user/oldapi/grabred";

    public static String topic_seltopic = "http://app.example/api.php?r=topic/seltopic";


    public static String user_userhomepage = "http://app.example/api.php?r=user/userhomepage";

    /**
     * 	好友申请操作接口
     */
    public static String community_addfriendmessage = "http://app.example/api.php?r=community/addfriendmessage";
    /**
     * 	 判断是否是好友
     */
    public static String community_judgeaddfriend = "http://app.example/api.php?r=community/judgeaddfriend";


    /**
     * Each found_ constant maps to r=found/ followed by the rest of its name unchanged. The
     * discovery entries further down also route to the found controller, but without the found_
     * prefix.
     */
    public static String found_selcommunitysetting = "http://app.example/api.php?r=found/selcommunitysetting";


    /**
     * 	查询社团模块文字设置
     */
    public static String found_selcommunitymodular = "http://app.example/api.php?r=found/selcommunitymodular";


    /**
     * 	查询社团角色设置
     */
    public static String found_selrolescope = "http://app.example/api.php?r=found/selrolescope";

/*
    主页
            */
    public static String communitymanage_managementinsidepages = "http://app.example/api.php?r=communitymanage/managementinsidepages";



    /**
     * Assignment of a position is a separate communitymanage action from positionapplication,
     * which lists the applications.
     */
    public static String communitymanage_positionappointment = "http://app.example/api.php?r=communitymanage/positionappointment";


/*
    禁言
            */
    public static String communitymanage_membergag = "http://app.example/api.php?r=communitymanage/membergag";

/*
    根据申请人id查用户和社团信息
            */
    public static String communitymanage_positionapplicationdetails = "http://app.example/api.php?r=communitymanage/positionapplicationdetails";




    /**
     * Named for contribution, but it routes to topic/share.
     */
    public static String shareaddcontribution = "http://app.example/api.php?r=topic/share";


    /**
     * Interface fields are implicitly final, so tag stays 0 for the life of the program, and any
     * assignment to it elsewhere fails to compile.
     */
    public static  long tag=0;
    /**
     * flag and flag1 are likewise fixed at 1. Every reader sees that value, because the compiler
     * inlines it into the referencing class.
     */
    public static int flag =1;

    public static int flag1 =1;

    public static String wealthvaluerecord = "http://app.example/api.php?r=user/wealthvaluerecord";

    public static String community_contributionrecord="http://app.example/api.php?r=community/contributionrecord";
    public static String wealthranking = "http://app.example/api.php?r=user/wealthranking";

    public static String community_contributionranking="http://app.example/api.php?r=community/contributionranking";
    public static String wealthlevel = "http://app.example/api.php?r=user/wealthlevel";
    /**
     * Despite its generic name, base3 is a full endpoint, site/topic/deletetopiclabel on the test
     * host, and not a prefix for building other paths.
     */
    public static String base3 = "http://test.app.example/site/topic/deletetopiclabel";



    public static String found_selcommunitytype = "http://app.example/api.php?r=found/selcommunitytype";
    /**保存社团编辑*/
    public static String found_communitysetting = "http://app.example/api.php?r=found/communitysetting";
    /**上传修改社团角色设置*/
    public static String found_updaterolescope = "http://app.example/api.php?r=found/updaterolescope";
    public static String found_editcommunitymodularimg = "http://app.example/api.php?r=found/editcommunitymodularimg";

    public static String found_addcommunitymodularimg = "http://app.example/api.php?r=found/addcommunitymodularimg";
    /**查询贡献值体系设置*/
    public static String found_selcontributionsystem = "http://app.example/api.php?r=found/selcontributionsystem";
    /**编辑贡献值体系设置*/
    public static String found_editcontributionsystem = "http://app.example/api.php?r=found/editcontributionsystem";
    /**查询最新创建的*/
    public static String found_selcreatecommunity = "http://app.example/api.php?r=found/selcreatecommunity";
    public static String found_createcommunity = "http://app.example/api.php?r=found/createcommunity";

    public static String topic_seltopictalklabel = "http://app.example/api.php?r=topic/seltopictalklabel";


    public static String user_selusersetting = "http://app.example/api.php?r=user/selusersetting";
    public static String user_dissolutioncommunity = "http://app.example/api.php?r=user/dissolutioncommunity";
    public static String user_userfeedback = "http://app.example/api.php?r=user/userfeedback";
    public static String user_usersetting = "http://app.example/api.php?r=user/usersetting";


    /**
     * Points at site/version, the only site controller route here that goes through r on the main
     * host.
     */
    public static String checkupdate = "http://app.example/api.php?r=site/version";


    public static String community_signoutcommunity = "http://app.example/api.php?r=community/signoutcommunity";


    public static String base_url = "http://app.example/";
    /**
     * Despite the API_WEB_INDEX name, this is the test host's root, unlike api_web_index, which is
     * the main host's api.php. Java names are case-sensitive, so both names coexist.
     */
    public static String API_WEB_INDEX = "http://test.app.example/";

    /**
     * A directory prefix ending in '/', so a file name appended to it directly forms the full
     * resource address.
     */
    public static String server_network_pic = "http://app.example//resources/test/";

    public static String community_selcommlistcondition = "http://app.example/api.php?r=community/selcommlistcondition";

    public static String community_selcommlist = "http://app.example/api.php?r=community/selcommlist";

    public static String community_selcommunity = "http://app.example/api.php?r=community/selcommunity";


    /**
     * Unlike its neighbours, this entry goes through api/web/index.php instead of api.php, though
     * it still selects the action with the r parameter.
     */
    public static String topic_topicpraisenumber = "http://app.example/api/web/index.php?r=topic/topicpraisenumber";

    public static String topic_topicstepnumber = "http://app.example/api.php?r=topic/topicstepnumber";

    public static String topic_selshowbyid = "http://app.example/api.php?r=topic/selshowbyid";


    public static String user_selfriendssetting = "http://app.example/api.php?r=user/selfriendssetting";

    public static String community_selcommsources ="http://app.example/api.php?r=community/selcommsources";

    /**
     * topic_createvote, topic_inserttopiclabel and topic_seltopiclabel use the test host's
     * group/oldtopic paths rather than reaching the topic controller through r.
     */
    public static String topic_createvote = "http://test.app.example/group/oldtopic/createvote";


    public static String discoveryshow = "http://app.example/api.php?r=found/discoveryshow";//发现页

    public static String discoverytopic = "http://app.example/api.php?r=found/discoverytopic";//发现页

    public static String discoverycommunity = "http://app.example/api.php?r=found/discoverycommunity";//发现页

    public static String discoveryuser = "http://app.example/api.php?r=found/discoveryuser";//发现页

    public static String discoverysearch = "http://app.example/api.php?r=found/discoverysearch";//搜索界面首页

    public static String discoverysearchmore = "http://app.example/api.php?r=found/discoverysearchmore";//搜索更多

    public static String community_selcommsearchcontent = "http://app.example/api.php?r=community/selcommsearchcontent";//查询用户点击或搜索过的记录

    public static String community_meprofile = "http://app.example/api.php?r=community/meprofile";

    public static String community_selcommunityusersetting = "http://app.example/api.php?r=community/selcommunityusersetting";

    /**
     * community/selmembers and community/selmemberscondition are two separate server actions, each
     * with its own URL.
     */
    public static String community_selmembers = "http://app.example/api.php?r=community/selmembers";

    public static String community_selmemberscondition = "http://app.example/api.php?r=community/selmemberscondition";

    public static String community_selmetopic = "http://app.example/api.php?r=community/selmetopic";

    public static String communitymanage_deletemessage = "http://app.example/api.php?r=communitymanage/deletemessage";

    public static String communitymanage_deleteshowproduct = "http://app.example/api.php?r=communitymanage/deleteshowproduct";

    public static String communitymanage_editmessage = "http://app.example/api.php?r=communitymanage/editmessage";

    public static String communitymanage_invitefriends = "http://app.example/api.php?r=communitymanage/invitefriends";

    public static String communitymanage_managehome = "http://app.example/api.php?r=communitymanage/managehome";

    public static String communitymanage_showoperation = "http://app.example/api.php?r=communitymanage/showoperation";

    public static String communitymanage_topicmanagement = "http://app.example/api.php?r=communitymanage/topicmanagement";

    public static String communitymanage_topicoperation = "http://app.example/api.php?r=communitymanage/topicoperation";

    public static String topic_adddownloadnumber = "http://app.example/api.php?r=topic/adddownloadnumber";

    public static String topic_clicktovote = "http://app.example/api.php?r=topic/clicktovote";

    public static String topic_createreply = "http://app.example/api.php?r=topic/createreply";

    public static String topic_createshow = "http://app.example/api.php?r=topic/createshow";

    public static String topic_createtopic = "http://app.example/api.php?r=topic/createtopic";

    public static String topic_deletetopic = "http://app.example/api.php?r=topic/deletetopic";

    public static String topic_editsaveshow = "http://app.example/api.php?r=topic/editsaveshow";

    public static String topic_editsavetopic = "http://app.example/api.php?r=topic/editsavetopic";

    public static String topic_editsavevote = "http://app.example/api.php?r=topic/editsavevote";

    public static String topic_editshow = "http://app.example/api.php?r=topic/editshow";

    public static String topic_edittopic = "http://app.example/api.php?r=topic/edittopic";

    public static String topic_inserttopiclabel = "http://test.app.example/group/oldtopic/inserttopiclabel";

    /**
     * The constant name says replay, but the r value is topic/replypermission.
     */
    public static String topic_replaypermission = "http://app.example/api.php?r=topic/replypermission";

    public static String topic_selreplyorderby = "http://app.example/api.php?r=topic/selreplyorderby";

    public static String topic_seltopicbyid = "http://app.example/api.php?r=topic/seltopicbyid";

    public static String topic_seltopicbylabel = "http://app.example/api.php?r=topic/seltopicbylabel";

    public static String topic_seltopiclabel = "http://test.app.example/group/oldtopic/seltopiclabel";

    public static String topic_seltopicsyslabel = "http://app.example/api.php?r=topic/seltopicsyslabel";

    /**
     * The r value is topic/showlist; topic_show leaves off the list suffix.
     */
    public static String topic_show = "http://app.example/api.php?r=topic/showlist";

    public static String user_boundbankcard = "http://app.example/api.php?r=user/boundbankcard";

    public static String user_deletefriend = "http://app.example/api.php?r=user/deletefriend";

    public static String user_memessage = "http://app.example/api.php?r=user/memessage";

    public static String user_messageinthenpage = "http://app.example/api.php?r=user/messageinthenpage";

    public static String user_selcommunityreward = "http://app.example/api.php?r=user/selcommunityreward";

    /**
     * Like the other main-host r entries, this one ends right after the action name, so any
     * parameters follow with '&'.
     */
    public static String user_seltopicbyfriend = "http://app.example/api.php?r=user/seltopicbyfriend";

}
