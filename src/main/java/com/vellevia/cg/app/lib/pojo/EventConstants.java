/*
 * Defines int event codes as interface fields, which are implicitly public static final and are
 * inlined into callers as compile-time constants. One block runs from 8001 to 8015, and the block
 * marked as event types uses 800xx codes plus one six-digit value. The values are neither
 * contiguous nor unique, so code that dispatches on them cannot assume one code per name.
 */
package com.vellevia.cg.app.lib.pojo;

public interface EventConstants {
    /**
     * 拍照返回的图片地址
     */
    int NOTIFY_PHOTO_WALL = 8001;
    /**
     * 拍照删除后的图片地址
     */
    int NOTIFY_DELETE_PHOTO_WALL = 8002;
    /**
     * 拍照删除后的图片地址
     */
    int NOTIFY_DELETE_PHOTO_WALLS = 8003;
    /**
     * 刷新发布图片墙的数据
     */
    int NOTIFY_PHOTO_WALL_UPLOAD = 8003;


    /**
     * 刷新标签页标签列表
     */
    int REFURBISH_LABEL = 8004;
    /**
     * 刷新个人详情
     */
    int REFURBISH_PERSONAL_PROFILE = 8005;
    /**
     * Besides this undocumented 8006, this block gives 8003 to both NOTIFY_DELETE_PHOTO_WALLS and
     * NOTIFY_PHOTO_WALL_UPLOAD, so a test for 8003 matches either.
     */
    int REFURBISH_HOME_CHAT = 8006;

    /**
     * 刷新cg消息
     */
    int REFURBISH_MESSAGE_NOTICE = 8007;

    /**
     * 刷新好友列表
     */
    int REFURBISH_FRIEND_LIST = 8008;

    /**
     * 关闭未绑定银行卡提示的dialog
     */
    int COLSE_NOBANCKCARD = 8009;

    /**
     * 广告页发送的通知
     */
    int ADVERT_PAGE = 8010;
    /**
     * The next constant, REPLY_NOBANCKCARD, takes 8009, the same value as COLSE_NOBANCKCARD.
     */
    int REFURBISH_MESSAGE = 8011;
    /**
     * 成瓜钱包页面发送通知
     */
    int REPLY_NOBANCKCARD = 8009;

    int REFURBISH_FENS = 8012;
    /**
     * Equals REFURBISH_FENS (8012), so one switch cannot list both as case labels, because
     * duplicate case constants do not compile.
     */
    int REFURBISH_CHENGGUAMONEY = 8012;
    /**
     * 额外的话题数据
     */
    int GOUP_TOPIC = 8013;
    int HOME_TOPIC = 8014;
    /**
     * 刷新主页拟名数据
     */
    int HOME_NIMING = 8015;

    //================================================= event类型 start =================================================
    int UPDATPROFILE = 80017;
    /**
     * 圈子成瓜树数据
     */
    int DELETE_FEED = 80018;
    /**
     * 圈子成瓜树赞数据
     */
    int FEED_PRAISE = 80019;
    //关注的人
    int ATTENTION_ADD = 80020;
    int ATTENTION_DELETE = 80021;

    /**
     * 主页关注数的数据
     */
    int WANWENQUAN_NOTES = 80022;
    int WANWENQUAN_NOTES1 = 80023;
    int WANWENQUAN_NOTES2 = 80024;

    /*个人设置页面事件*/
    int UPDATPHONE = 80025;
    int UPDATPASSWORD = 80026;
    /**
     * 主页关评论赞的数据
     */
    int COMMENT_PRAISE = 80027;
    //书籍评论
    int BOOK_COMMENT = 80028;
    //书籍赞
    int BOOK_PRAISE = 80029;
    /*书籍添加*/
    int BOOK_ADD = 80030;
    //添加的删除
    int BOOK_DELETE = 80031;
    /*书籍删除*/
    int BOOK_DELETE_SHELF = 80032;
    /**
     * From here the codes run from 80060 to 80068 out of declaration order, and
     * CREATE_BOOK_BANDING uses the six-digit 800611, which still fits in an int.
     */
    int INSPIRATION_ESSAY = 80060;
    /*//创建书籍管理*/
    int CREATE_BOOK = 80061;
    /*//书籍章节书籍名称分组首字母编辑*/
    int QUICK_NAME = 80063;
    /*/书籍章节详情编辑赶回数据*/
    int BOOKVC_SORT = 80062;
    /*/类目*/
    int CREATE_BOOK_BANDING = 800611;
    //更新书籍内容
    int UPDATA_BOOK = 80067;
    int CHAPTERS_CONTENT = 80065;
    // 刷新最新编辑数据
    int CLASS_NAME = 80064;
    /**
     * The following CHAPTERS_BACKUP reuses 80067, which UPDATA_BOOK already holds, so a handler
     * checking for 80067 matches both.
     */
    int CHAPTERS_TIME = 80066;

    //回收站还原备份文件数据更新
    int CHAPTERS_BACKUP = 80067;

    //回收站还原文件完结
    int CHAPTERS_FINSH = 80068;
    int TUICHU_TEAM = 80070;
    int UPDATA_PK_TEAM = 80072;
    int LEAV_PK_TEAM = 80073;

    //=========================================微信================================
    //跟新微信
    int UPDATA_WB = 80074;
    //导入书籍
    int DAORUSHUJI = 80075;
    //回收站
    int CHAPTERS_RECYCLE = 80076;
    //分组
    int VOLUMES_RECYCLE = 80077;

    //===============================================福利================================
    //提交评论修改最新评论状态
    int BOOK_PINGLUN = 80083;
    //推荐语
    int BOOK_TUIJIANYU = 80082;
    //福利创建交易提醒
    int WELFARE_TRANS = 80081;
    //章节查询
    int CHAPTERS_FIND = 80080;
    //分组
    int FENZUO = 80079;
    //同步书架
    int SHUQI_TONGBU_BOOK = 80161;
    //书架订阅数据
    int SHUQI_FABU = 80165;

    //===============================================event类型 end===============================================
}
