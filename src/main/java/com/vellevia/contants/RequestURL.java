/*
 * Holds the app's HTTP endpoint addresses as string constants, most of them built by concatenation
 * from one root so they share one host and one entry script. Each endpoint is that entry script
 * plus a query parameter r whose value is a controller and an action joined by a slash, such as
 * user/login. Every field of an interface is implicitly public, static and final, so no value can
 * change at runtime. Because each value is a constant expression, classes that read one take its
 * value at compile time and must be recompiled after an edit here. Some entries spell the host out
 * in full instead of building on base_url.
 */
package com.vellevia.contants;

/**
 * Declares no methods and serves only as a holder for constants, which callers can read as
 * RequestURL.name or, in an implementing class, by the bare name.
 */
public interface RequestURL {
    // 服务器图片链接
    String server_network_pic = "http://app.example//resources/test/";
    // 服务器根地址
    String base_url = "http://app.example/";

    /**
     * base_url already ends with a slash, so none is added before api.php; for example,
     * checkupdate becomes base_url, then api.php, then ?r=site/version.
     */
    String api_web_index = base_url + "api.php";

    // 检查版本更新    ----------
    String checkupdate = api_web_index + "?r=site/version";

    // 获取游戏    -----------
    String checkgame = api_web_index + "?r=community/getgame";

    // =================登录注册=====================start
    // 用户登录     ----------
    String user_login = api_web_index + "?r=user/login";
    // 第三方登录     ----------
    String user_thirdpartyregister = api_web_index + "?r=user/thirdpartyregister";
    // 用户注册    ----------
    String user_register = api_web_index + "?r=user/register";
    // 输入验证码验证账号----------
    String code_certify = api_web_index + "?r=user/verificationcode";
    // 重置账号密码     ----------
    String reset_password = api_web_index + "?r=user/forgetpassword";
    // =================登录注册=====================end

    // =================修改个人信息===================start
    // 个人主页    ----------
    String user_me = api_web_index + "?r=user/me";
    // 修改个人头像    ----------
    String user_head = api_web_index + "?r=user/head";
    // =================修改个人信息===================end

    String user_selrewarddynamic = api_web_index + "?r=user/selrewarddynamic";

    // 回复权限    ----------
    String topic_replaypermission = api_web_index + "?r=topic/replypermission";
    // 删除话题（多选）
    String user_deletemultiselecttopic = api_web_index + "?r=user/deletemultiselecttopic";

    // =================话题============start
    // 获取话题
    String topic_seltopic = api_web_index + "?r=topic/seltopic";
    /**
     * The route action is showlist, not show, so the field name and the server action differ;
     * search by the route string when tracing a request.
     */
    String topic_show = api_web_index + "?r=topic/showlist";
    // 条件排序  获取话题
    String topic_seltopicorderbysan = api_web_index + "?r=topic/seltopicorderbysan";
    // 创建话题
    String topic_createtopic = api_web_index + "?r=topic/createtopic";
    // 编辑话题
    String topic_edittopic = api_web_index + "?r=topic/edittopic";
    // 回复列表
    String topic_selreply = api_web_index + "?r=topic/selreply";
    // 条件回复
    String topic_selreplyorderby = api_web_index + "?r=topic/selreplyorderby";
    // 调用接口添加回复
    String topic_createreply = api_web_index + "?r=topic/createreply";
    // =================话题============end

    // =================简单话题===========begin
    // 根据标签获取话题
    String topic_seltopicbylabel = RequestURL.api_web_index+ "?r=topic/seltopicbylabel";
    // 删除话题
    String topic_deletetopic = api_web_index + "?r=topic/deletetopic";
    /**
     * Uses the topic controller with action seltopictalklabel, beside the other label lookups
     * (seltopicbylabel above, seltopicsyslabel and seltopiclabel further down).
     */
    String topic_seltopictalklabel = api_web_index + "?r=topic/seltopictalklabel";
    /**
     * Written without spaces around the plus, but it builds the same api_web_index plus query form
     * as its neighbours.
     */
    String topic_seltopicbyid = api_web_index+"?r=topic/seltopicbyid";
    /**
     * Routed to the user controller although it sits among topic routes, so the group headings do
     * not always match the controller in the r value.
     */
    String user_seltopicbyfriend = api_web_index + "?r=user/seltopicbyfriend";
    //踩
    String topic_topicstepnumber = api_web_index + "?r=topic/topicstepnumber";
    //添加下载量
    String topic_adddownloadnumber = api_web_index + "?r=topic/adddownloadnumber";
    //分享
    String shareaddcontribution = api_web_index + "?r=topic/share";

    // =================简单话题===========end

    // =================话题标签===========start

    // 查询话题系统标签
    String topic_seltopicsyslabel = api_web_index + "?r=topic/seltopicsyslabel";
    // 添加一个标签到话题
    String topic_inserttopiclabel = api_web_index + "?r=topic/inserttopiclabel";
    //查询话题标签
    String topic_seltopiclabel = api_web_index + "?r=topic/seltopiclabel";
    // =================话题标签===========end

    // =================话题显示===========start

    String topic_selshowbyid = api_web_index + "?r=topic/selshowbyid";
    // 入会申请列表
    String communitymanage_applicationjoinlist = api_web_index + "?r=communitymanage/applicationjoinlist";
    /**
     * Shares the communitymanage controller with the join-application list above, although the
     * heading files both under topic display.
     */
    String communitymanage_memberlist = api_web_index + "?r=communitymanage/memberlist";
    // =================话题显示===========end

    // 话题点赞
    String topic_topicpraisenumber = base_url +"api/web/index.php?r=topic/topicpraisenumber";

    // =================社区============begin
    // 查询社区
    String community_selcommunity = api_web_index + "?r=community/selcommunity";

    /**
     * Placed in the community block but routed to communitymanage. The praise entry just above
     * differs from almost every other entry: it appends a different entry path to base_url instead
     * of api.php.
     */
    String communitymanage_positionapplication = api_web_index + "?r=communitymanage/positionapplication";

    // 删除社区帖子
    String communitymanage_deletemessage = api_web_index + "?r=communitymanage/deletemessage";
    /**
     * createshow, editshow and editsaveshow are three distinct actions under topic, so editing a
     * show touches two separate routes.
     */
    String topic_createshow = api_web_index + "?r=topic/createshow";
    String topic_editshow = api_web_index + "?r=topic/editshow";
    String topic_editsaveshow = api_web_index + "?r=topic/editsaveshow";
    // 投票
    String topic_createvote = api_web_index + "?r=topic/createvote";
    /**
     * Vote routes are spread out: topic_createvote above, this edit-save action, and
     * topic_clicktovote further down are three different actions.
     */
    String topic_editsavevote = api_web_index + "?r=topic/editsavevote";

    //================用户签到===============begin
    // 签到
    String community_sign = api_web_index + "?r=community/sign";
    //================用户签到===============end

    // =================社区============end

    // 上传配置信息   ----------
    String user_usersetting = api_web_index + "?r=user/usersetting";

    // 发现    ----------
    String discoveryshow = api_web_index + "?r=found/discoveryshow";
    // 发现-社区    ----------
    String discoverycommunity = api_web_index + "?r=found/discoverycommunity";
    // 发现-话题    ----------
    String discoverytopic = api_web_index + "?r=found/discoverytopic";
    // 发现-用户
    String discoveryuser = api_web_index + "?r=found/discoveryuser";
    // 发现-搜索
    String discoverysearch = api_web_index + "?r=found/discoverysearch";
    /**
     * Pairs with discoverysearch; both use the found controller, this one with action
     * discoverysearchmore.
     */
    String discoverysearchmore = api_web_index + "?r=found/discoverysearchmore";
    // 福袋赠送明细   ----------
    String user_selrewardrecord = api_web_index + "?r=user/selrewardrecord";

    // 福袋消费明细   ----------
    String user_selpresentrecord = api_web_index + "?r=user/selpresentrecord";
    // 修改个人信息   ----------
    String user_edituserdata = api_web_index + "?r=user/edituserdata";

    /**
     * The unlabelled user routes from here to user_save each follow the same form: api_web_index,
     * then ?r=user/, then the action named in the field.
     */
    String user_selmentionmytopic = api_web_index + "?r=user/selmentionmytopic";

    String user_selmealltopic = api_web_index + "?r=user/selmealltopic";

    String user_selenum = api_web_index + "?r=user/selenum";

    String user_operationfriendmessage = api_web_index + "?r=user/operationfriendmessage";

    String user_selfriendmessage = api_web_index + "?r=user/selfriendmessage";

    /**
     * user/save is its own action, separate from user_usersetting and user_edituserdata, so choose
     * the constant by route, not by what the name suggests.
     */
    String user_save = api_web_index + "?r=user/save";

    // 发送口令红包
    String hx_hongbao = RequestURL.api_web_index + "?r=user/sendred";

    //抢口令红包
    String hx_hongbao2 = RequestURL.api_web_index + "?r=user/grabred";

    // 可以抢的红包
    String hx_hongbao1 = RequestURL.api_web_index + "?r=user/redcanrob";
    // 口令红包记录
    String hx_hongbao3 = RequestURL.api_web_index + "?r=user/redrecord";
    /**
     * This calls user/chatmessages while hx_chatmessages1 calls chathis/chatmsg, a different
     * controller, so a numeric suffix does not mark a variant of one action. Likewise the
     * hx_hongbao suffixes 1, 2 and 3 map to redcanrob, grabred and redrecord, which is not their
     * declaration order.
     */
    String hx_chatmessages=api_web_index+"?r=user/chatmessages";
    /** 用户聊天会话消息*/
    String hx_chatmessages1=api_web_index+"?r=chathis/chatmsg";
    /**投票*/
    String topic_clicktovote=api_web_index+"?r=topic/clicktovote";


//============find====start
    String found_addcommunitymodularimg = base_url + "api.php?r=found/addcommunitymodularimg";
    /**
     * The entry above is written as base_url plus api.php plus the query instead of api_web_index
     * plus the query; both forms give the same string, so it still follows base_url.
     */
    String found_selcommunitytype = api_web_index + "?r=found/selcommunitytype";
    String found_selcreatecommunity = api_web_index + "?r=found/selcreatecommunity";
    String found_selcommunitysetting = api_web_index + "?r=found/selcommunitysetting";
    String found_selcommunitymodular = api_web_index + "?r=found/selcommunitymodular";
    /**
     * The found routes come in read and write pairs by name: selcommunitysetting with
     * communitysetting, selrolescope with updaterolescope, selcontributionsystem with
     * editcontributionsystem.
     */
    String found_createcommunity = api_web_index + "?r=found/createcommunity";
    String found_selrolescope = api_web_index + "?r=found/selrolescope";
    String found_updaterolescope = api_web_index + "?r=found/updaterolescope";
    String found_editcommunitymodularimg = api_web_index + "?r=found/editcommunitymodularimg";
    String found_communitysetting = api_web_index + "?r=found/communitysetting";
    String found_selcontributionsystem = api_web_index + "?r=found/selcontributionsystem";
    String found_editcontributionsystem = api_web_index + "?r=found/editcontributionsystem";
//============find====end


    //==================社区管理================start
    String communitymanage_managehome = api_web_index + "?r=communitymanage/managehome";
    //话题管理
    String communitymanage_topicmanagement = api_web_index + "?r=communitymanage/topicmanagement";
    //管理后台中的页面
    String communitymanage_managementinsidepages = api_web_index + "?r=communitymanage/managementinsidepages";
    /**
     * The field name drops the list suffix that the route action showmanagementlist carries.
     */
    String communitymanage_showmanagement = api_web_index + "?r=communitymanage/showmanagementlist";
    String communitymanage_showoperation = api_web_index + "?r=communitymanage/showoperation";
    String communitymanage_applicationjoin = api_web_index + "?r=communitymanage/applicationjoin";
    String communitymanage_membergag = api_web_index + "?r=communitymanage/membergag";
    /**
     * Routed to the user controller though it sits in the community-management block.
     */
    String user_dissolutioncommunity = api_web_index + "?r=user/dissolutioncommunity";
    String communitymanage_addmessage = api_web_index + "?r=communitymanage/addmessage";
    String communitymanage_seldatastatistics = api_web_index + "?r=communitymanage/seldatastatistics";
    String communitymanage_selmessagebyid = api_web_index + "?r=communitymanage/selmessagebyid";
    String communitymanage_friends = api_web_index + "?r=communitymanage/friends";
    String communitymanage_message = api_web_index + "?r=communitymanage/message";
    String communitymanage_editmessage = api_web_index + "?r=communitymanage/editmessage";
    String communitymanage_positionappointment = api_web_index + "?r=communitymanage/positionappointment";
    String communitymanage_invitefriends = api_web_index + "?r=communitymanage/invitefriends";
    String communitymanage_positionapplicationdetails = api_web_index + "?r=communitymanage/positionapplicationdetails";
    //翻页
    String communitymanage_friendspage = api_web_index + "?r=communitymanage/friendspage";
    /**
     * Like the rest of this block these use communitymanage, each action matching the part of the
     * field name after the underscore.
     */
    String communitymanage_topicoperation = api_web_index + "?r=communitymanage/topicoperation";
    String communitymanage_deleteshowproduct = api_web_index + "?r=communitymanage/deleteshowproduct";
    String communitymanage_selrole = api_web_index + "?r=communitymanage/selrole";
    /**
     * 财富等级
     */
    String wealthlevel = api_web_index + "?r=user/wealthlevel";
    /**
     * 财富排行
     */
    String wealthranking = api_web_index + "?r=user/wealthranking";
    /**
     * 财富值记录
     */
    String wealthvaluerecord = api_web_index + "?r=user/wealthvaluerecord";
    /**
     * 生成订单
     */
    String user_buildorder = api_web_index + "?r=user/buildorder";
    /**
     * 用户主页
     */
    String user_userhomepage = api_web_index + "?r=user/userhomepage";
    /**
     * 验证码
     */
    String user_captchas = api_web_index + "?r=user/captchas";
    /**
     * A separate action from user_captchas above: phonecaptchas.
     */
    String user_phonecaptchas = api_web_index + "?r=user/phonecaptchas";

    //==================社区管理================end

    //===================社区用户===============start
    //用户反馈
    String user_userfeedback = api_web_index + "?r=user/userfeedback";
    String user_selphone = api_web_index + "?r=user/selphone";
    //查询昵称
    String user_selnicname = api_web_index + "?r=user/selnicname";
    /**
     * selmedata is a distinct action from user_me near the top; the two are not aliases.
     */
    String user_selmedata = api_web_index + "?r=user/selmedata";


    //===================社区用户===============end

    // 附近社区
    String user_nearbycommunity = api_web_index + "?r=user/nearbycommunity";
    /**
     * 手机联系人
     */
    String user_mobilephonecontact = api_web_index + "?r=user/mobilephonecontact";
    /**
     * 获取位置的经纬度接口
     */
    String user_sellatitudelongitude = api_web_index + "?r=user/sellatitudelongitude";
    /**
     * 判断能否加好友
     */
    String community_judgeaddfriend = api_web_index + "?r=community/judgeaddfriend";
    /**
     * 社区列表
     */
    String community_selcommlist = api_web_index + "?r=community/selcommlist";
    /**
     * A variant of community_selcommlist with action selcommlistcondition; the same condition
     * suffix appears on community_selmemberscondition further down.
     */
    String community_selcommlistcondition = api_web_index + "?r=community/selcommlistcondition";
    /**
     * Pairs by name with user_selfriendssetting below: one action sets friend settings, the other
     * carries the sel prefix.
     */
    String user_friendssetting = api_web_index + "?r=user/friendssetting";
    /**
     * 猜你喜欢
     */
    String user_guessyoulike = api_web_index + "?r=user/guessyoulike";
    /**
     * 保存兴趣
     */
    String user_interestsave = api_web_index + "?r=user/interestsave";
    String user_selfriendssetting = api_web_index + "?r=user/selfriendssetting";

    //===================社区===============start
//    查询加入的社区
    String community_seljoincommunity =api_web_index + "?r=community/seljoincommunity";
    /**
     * selcommunityusersetting and communityusersetting form the same sel and non-sel pair, under
     * the community controller.
     */
    String community_selcommunityusersetting =api_web_index + "?r=community/selcommunityusersetting";
    String community_communityusersetting =api_web_index + "?r=community/communityusersetting";
    //查询我未加入的社区
    String community_selnotaddcommunity =api_web_index + "?r=community/selnotaddcommunity";
    //查询我在社区中的资料
    String community_meprofile =api_web_index + "?r=community/meprofile";
    //在社区列表里的增加好友
    String community_addfriendmessage =api_web_index + "?r=community/addfriendmessage";
    //申请职位
    String community_applypositions =api_web_index + "?r=community/applypositions";
    String user_selcommlistbyfriend = api_web_index + "?r=user/selcommlistbyfriend";
    String user_selcommunityamount = api_web_index + "?r=user/selcommunityamount";
    String user_selcommunityreward = api_web_index + "?r=user/selcommunityreward";
    String user_selcertified = api_web_index + "?r=user/selcertified";
    /**
     * The only route here without a controller prefix in its name, although it calls
     * user/seluserbyid; the extra space after String has no effect in Java.
     */
    String  seluserbyid = api_web_index + "?r=user/seluserbyid";
    String community_selcommsources = api_web_index + "?r=community/selcommsources";
    //是否加入社区
    String community_arejoincommunity = api_web_index + "?r=community/arejoincommunity";
    //加入社区
    String community_joincommunity = api_web_index + "?r=community/joincommunity";
    //退出社区
    String community_signoutcommunity = api_web_index + "?r=community/signoutcommunity";
    //== 查询社区成员
    String selecommunityuser = "http://app.example/api.php?r=community/selcommunityuser";
   //我申请的职位
   String community_selposition = "http://app.example/api.php?r=community/selposition";
    /**
     * community_selposition above writes the host in full and calls selposition, while this one
     * builds on api_web_index and calls getposition, so the two differ in both how they are built
     * and in their action.
     */
    String community_selposition1 = api_web_index + "?r=community/getposition";
    String community_selmembers = api_web_index + "?r=community/selmembers";
    String community_selmemberscondition = api_web_index + "?r=community/selmemberscondition";
    String community_selmetopic = api_web_index + "?r=community/selmetopic";
    String community_selcommsearchcontent = api_web_index + "?r=community/selcommsearchcontent";
    //贡献排行
    String community_contributionranking = api_web_index + "?r=community/contributionranking";
    //贡献记录
    String community_contributionrecord = api_web_index + "?r=community/contributionrecord";


    //===================社区===============end

    // -------------------IM ---------------
    String charge = api_web_index + "?r=community/charge";
    //消费记录
   String recordsofconsumption = api_web_index + "?r=user/recordsofconsumption";
    /**
     * From here to user_messageread, entries write the full host inline instead of using base_url
     * or api_web_index. A host change must edit each such literal by hand, as it must for
     * selecommunityuser, community_selposition and user_selusersetting.
     */
    String user_deletefriend = "http://app.example/api.php?r=user/deletefriend";
    //余额
    String selbalance = "http://app.example/api.php?r=user/selbalance";
    //验证余额
    String verificationbalance = "http://app.example/api.php?r=user/verificationbalance";
    /**
     * updatedonline and updatedonlinenumber are two different actions under the community
     * controller.
     */
    String updatedonline = "http://app.example/api.php?r=community/updatedonline";
    String updatedonlinenumber = "http://app.example/api.php?r=community/updatedonlinenumber";
    String user_obtainlatitudelongitude= "http://app.example/api.php?r=user/obtainlatitudelongitude";
    /**
     * Routed to communitymanage, unlike its user and community neighbours.
     */
    String selmembergag = "http://app.example/api.php?r=communitymanage/selmembergag";

    //举报
    String user_saveReport="http://app.example/api.php?r=user/savereport";
    /**
     * topic_edittopic and this editsavetopic are separate actions, matching the editshow and
     * editsaveshow pair and editsavevote.
     */
    String topic_editsavetopic = "http://app.example/api.php?r=topic/editsavetopic";//编辑帖子
    /**
     * These four message routes all use the user controller: memessage, messageinthenpage,
     * messagenotification and messageread.
     */
    String user_memessage = "http://app.example/api.php?r=user/memessage";
    String user_messageinthenpage = "http://app.example/api.php?r=user/messageinthenpage";
    String user_messagenotification = "http://app.example/api.php?r=user/messagenotification";
    String user_messageread = "http://app.example/api.php?r=user/messageread";
    //================
    int flag = 1;
    /**
     * flag and flag1 are int constants equal to 1; as interface fields they are final, so no code
     * can change them, and every reader sees 1.
     */
    int flag1 = 1;
    String community_selcommunitymembers = api_web_index + "?r=community/selcommunitymembers";
    /**
     * user_presentrecord and user_rewardrecord differ from user_selpresentrecord and
     * user_selrewardrecord only by the sel prefix, and each is its own action.
     */
    String user_presentrecord = api_web_index + "?r=user/presentrecord";
    String user_rewardrecord = api_web_index + "?r=user/rewardrecord";
    String user_rechargediscount = api_web_index + "?r=user/rechargediscount";
    //绑定银行卡
    String user_boundbankcard = api_web_index + "?r=user/boundbankcard";
    /**
     * userreward and mecommunitymanager are further user actions, built the same way as the
     * entries above.
     */
    String user_userreward = api_web_index + "?r=user/userreward";
    String user_mecommunitymanager = api_web_index + "?r=user/mecommunitymanager";
    //收藏话题
    String user_usercollectiontopic = api_web_index + "?r=user/usercollectiontopic";

    /**
     * Another full-host literal, with its label as a trailing comment; by name it pairs with
     * user_usersetting near the top.
     */
    String user_selusersetting = "http://app.example/api.php?r=user/selusersetting";           //查询个人设置

}
