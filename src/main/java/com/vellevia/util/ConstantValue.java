package com.vellevia.util;

/**
 * 常量池
 */
public interface ConstantValue {
    //标签 0   檬默认 代表  不 显示等级的栏目标签 在 帖子详情页面使用
    int TOPIC_DETAIL = 0;
    //标签 1 显示 等级在帖子详情页面使用
    int SHOW_DETAIL = 1;
    //判断是否 点击
    boolean isClick = true;
    //判断当前fragment
    String rb_hots = "rb_hots";
    /**
     * Interface fields are implicitly static and final, so isClick can never change. Literal int
     * and String constants are inlined into callers at compile time, so changing one needs those
     * callers recompiled. path is computed once, when the interface is first initialized.
     */
    String rb_literary = "rb_literary";
    String rb_rutuan = "rb_rutuan";
    String rb_games = "rb_games";
    String rb_video = "rb_video";
    String rb_topic = "rb_topic";
    String rb_member = "rb_member";
    String rb_new_position = "rb_new_position";
    String rb_manager_member = "rb_manager_member";
    //设置启动程序 的标签
    String IS_FIRST = "isFirst";
    String BASE_URI = "";


    //存储的路径
    String path = SDCardUtils.getSDCardPath() + "vellevia/";
    //最大 元素
    int hotMax = 50;
    //内容的文字的标记 tag
    String tag_icon = "icon";
    String tag_userinfo = "userinfo";
    //帖子详情的 在下拉刷新和 立即加载的 tag
    String tag_zixun_detail_yuedu = "zixun_detail_yuedu";
    String tag_zixun_detail = "zixun_detail";
    String tag_group_detail = "group_detail";
    //每次获取得到的 帖子的最大值
    int topic_count = 5;
    //活动显示的item 个数
    int activity_showmanager = 10;
    //活动显示的item 最大个数
    int activityHotMax = 50;
    //每次获取得到的 贡献排名的最大值
    int activity_gongxianpaiming = 20;
    //每次获取得到的 猜您喜欢的最大值
    int activity_guesslike = 10;
    //每次获取得到的 活动的最大值
    int activity_count = 4;
    //评论回复 的 最大
    int reply_reply_count = 20;
    //消息每次加载获取的显示消息条数
    int msg_count = 20;
    //活动 listview
    String tag_activity = "activity_my";
    int show_count = 5;

    String tag_group_topic = "group_topic";
    String tag_group_my="group_my";
    String tag_group_all = "group_all";








}
