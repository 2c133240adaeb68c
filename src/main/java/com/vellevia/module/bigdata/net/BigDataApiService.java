package com.vellevia.module.bigdata.net;

import com.vellevia.base.ApiResponse;
import com.vellevia.module.bigdata.model.AddBookBackBean;
import com.vellevia.module.bigdata.model.AddtoshelfBean;
import com.vellevia.module.bigdata.model.BooKListCommentBean;
import com.vellevia.module.bigdata.model.BookCityBean;
import com.vellevia.module.bigdata.model.BookCityMenuBean;
import com.vellevia.module.bigdata.model.BookCommentBean;
import com.vellevia.module.bigdata.model.BookCommentDelBean;
import com.vellevia.module.bigdata.model.BookCommentShareBean;
import com.vellevia.module.bigdata.model.BookCommentSuBean;
import com.vellevia.module.bigdata.model.BookDataMoreBean;
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.module.bigdata.model.BookGroupAddBean;
import com.vellevia.module.bigdata.model.BookGroupBookCommentAddBean;
import com.vellevia.module.bigdata.model.BookGroupCommentAddBean;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.model.BookGroupListBean;
import com.vellevia.module.bigdata.model.BookGroupMylistBean;
import com.vellevia.module.bigdata.model.BookGroupTypeBean;
import com.vellevia.module.bigdata.model.BookLeableBean;
import com.vellevia.module.bigdata.model.BookLibSearchBean;
import com.vellevia.module.bigdata.model.BookListZansBean;
import com.vellevia.module.bigdata.model.BooksBean;
import com.vellevia.module.bigdata.model.ChatBookBean;
import com.vellevia.module.bigdata.model.DrBean;
import com.vellevia.module.bigdata.model.HomePopBean;
import com.vellevia.module.bigdata.model.LibSearchBean;
import com.vellevia.module.bigdata.model.PraiseBookBean;
import com.vellevia.module.bigdata.model.QidianRankRceBean;
import com.vellevia.module.bigdata.model.RanKingsBean;
import com.vellevia.module.bigdata.model.RankHistoryBean;
import com.vellevia.module.bigdata.model.RankHistoryNewBean;
import com.vellevia.module.bigdata.model.RecommendListBean;
import com.vellevia.module.bigdata.model.SystemFeedBackBean;
import com.vellevia.module.bigdata.model.TaoShuHomePageBean;
import com.vellevia.module.bigdata.model.TaoShuHomePageNewBean;
import com.vellevia.module.bigdata.model.ThemeBean;
import com.vellevia.module.home.bean.net.response.TaoShuBean;
import com.vellevia.module.home.model.QianDaoBean;
import com.vellevia.module.mine.ui.model.StytemDetailsBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * des 数据模块接口
 */

public interface BigDataApiService {


    /**
     * 首页淘书数据
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("datamodule/taoshu/homepage")
    Observable<TaoShuHomePageBean> getTaoshuHomepage(@QueryMap Map<String, String> params);

    /**
     * 消息详情
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("messagemodule/feed/message/details")
    Observable<ApiResponse<StytemDetailsBean>> getmessageDetails(@QueryMap Map<String, String> params);

    /**
     * 意见反馈详情
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("data/feedback/view")
    Observable<ApiResponse<SystemFeedBackBean>> getmessageDetails2(@QueryMap Map<String, String> params);
    /**
     * 新首页淘书数据
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("rendering/taoshu/inter/index")
    Observable<TaoShuHomePageNewBean> getTaoshuHomepageNew(@QueryMap Map<String, String> params);


    /**
     * 验证模块首次启动抽样
     *
     * @param bean 参数
     * @return 响应数据
     */
    @POST("maziuser/verify/token")
    Observable<ApiResponse<QianDaoBean>> postVerifyToken(@Body AddBookBackBean bean);

    /**
     * 签到验证
     *
     * @param bean 参数
     * @return 响应数据
     */
    @POST("maziuser/verify/auth")
    Observable<ApiResponse<QianDaoBean>> postVerifyAuth(@Body AddBookBackBean bean);

    /**
     * 签到历史接口
     *
     * @param bean 参数
     * @return 响应数据
     */
    @POST("maziuser/info/config")
    Observable<ApiResponse<QianDaoBean>> postVerifyConfig(@Body AddBookBackBean bean);

    /**
     * 意见反馈
     *
     * @param bean 参数
     * @return 响应数据
     */
    @POST("data/feedback/add")
    Observable<ApiResponse<String>> postFeedbackAdd(@Body AddBookBackBean bean);

    /**
     * 委托消息
     *
     * @param bean 参数
     * @return 响应数据
     */
    @POST("data/live/add")
    Observable<ApiResponse<String>> postLiveAdd(@Body AddBookBackBean bean);

    /**
     * 首页弹窗开关
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("recommendmodule/feed/webking/enable")
    Observable<ApiResponse<HomePopBean>> getWebkingEnable(@QueryMap Map<String, String> params);

    /**
     * 角色扮演对方详情
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("rendering/taoshu/book/chat/detail")
    Observable<ApiResponse<ChatBookBean>> getChatDetail(@QueryMap Map<String, String> params);


    /**
     * 榜单菜单列表
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("data/menu/list")
    Observable<DrBean> getMenuList(@QueryMap Map<String, String> params);



    /**
     * 阅读时长获取验证接口
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/read/auth")
    Observable<ApiResponse<BookCommentBean>> postBookreadAuth(@Body BookCommentBean params);


    /**
     * 获取书籍评论列表，或者正文
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/comment/data")
    Observable<ApiResponse<BookCommentSuBean>> postBookComment(@Body BookCommentBean params);

    /**
     * 申请点赞
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/comment/zan")
    Observable<ApiResponse<String>> postPraiseBook(@Body PraiseBookBean params);

    /**
     * 取消点赞
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/comment/zan/del")
    Observable<ApiResponse<String>> postCanelBook(@Body PraiseBookBean params);

    /**
     * 书籍推荐
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/comment/share")
    Observable<ApiResponse<String>> postBookCommentShare(@Body BookCommentShareBean params);

    /**
     * 删除评论
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/comment/del")
    Observable<ApiResponse<String>> postBookCommentDel(@Body BookCommentDelBean params);

    /**
     * 申请添加到书架
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/addtoshelf")
    Observable<ApiResponse<String>> postAddtoshelf(@Body AddtoshelfBean params);

    /**
     * 取消申请添加到书架
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/addtoshelf/del")
    Observable<ApiResponse<String>> postAddtoshelfDel(@Body AddtoshelfBean params);

    /**
     * 订阅申请
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/attention")
    Observable<ApiResponse<String>> postAttention(@Body AddtoshelfBean params);


    /**
     * 订阅申请删除
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/attention/del")
    Observable<ApiResponse<String>> postAttentionDel(@Body AddtoshelfBean params);


    /**
     * 书籍详情接口
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("datamodule/taoshu/book/detail")
    Observable<BookDetailsBean> getBookDetails(@QueryMap Map<String, String> params);



    /**
     * 获取图书馆的书籍
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/lib/search")
    Observable<BookLibSearchBean> getLibSearch(@Body LibSearchBean params);

    /**
     * 获取所有书籍的数量接口
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("datamodule/taoshu/lib")
    Observable<BookLeableBean> getTaoshuLib(@QueryMap Map<String, String> params);

    /**
     * 获取淘书推荐数据
     *  @param params 参数
     *   * @return 响应数据
     *    */
    @GET("datamodule/taoshu/recommend/menu")
    Observable<TaoShuBean> getTaoShu(@QueryMap Map<String, String> params);

    /**
     * 热门搜索，猜你喜欢
     *  @param params 参数
     *   * @return 响应数据
     *    */
    @GET("datamodule/taoshu/recommend/theme")
    Observable<ThemeBean> getRecommendTheme(@QueryMap Map<String, String> params);

    /**
     *
     * 淘书地图获取
     *  @param params 参数
     *   * @return 响应数据
     *    */
    @GET("datamodule/taoshu/book/stacks")
    Observable<ApiResponse<BookLibSearchBean.ResultBean>> getTaoshuBookStacks(@QueryMap Map<String, String> params);

    /**
     *
     * 淘书城市获取
     *  @param params 参数
     *   * @return 响应数据
     *    */
    @GET("datamodule/taoshu/book/citys")
    Observable<ApiResponse<BookCityBean>> getTaoshuBookCity(@QueryMap Map<String, String> params);

    /**
     *
     * 淘书城市获取菜单
     *  @param params 参数
     *   * @return 响应数据
     *    */
    @GET("datamodule/taoshu/book/city/menu/data")
    Observable<ApiResponse<BookCityMenuBean>> getTaoshuBookCityMenu(@QueryMap Map<String, String> params);



    /**
     *
     * 淘书城市编辑
     *  @param params 参数
     *   * @return 响应数据
     *    */
    @GET("datamodule/taoshu/book/editor")
    Observable<ApiResponse<BookCityBean.CitysBean>> getTaoshuBookEdittor(@QueryMap Map<String, String> params);

    /**
     * 申请添加到书架 书架列表
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("datamodule/taoshu/book/addtoshelf/list")
    Observable<ApiResponse<BooksBean>> getbookAddtoshelfList(@QueryMap Map<String, String> params);


    /**
     * 订阅申请列表
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("datamodule/taoshu/book/attention/list")
    Observable<ApiResponse<BooksBean>> getbookAttentionList(@QueryMap Map<String, String> params);

    /**
     *
     * 书单获取
     *  @param params 参数
     *   * @return 响应数据
     *    */
    @GET("datamodule/taoshu/book/group/list")
    Observable<ApiResponse<BookGroupListBean>> getBookGroupList(@QueryMap Map<String, String> params);

    /**
     * 书单类型获取
     *  @param params 参数
     *   * @return 响应数据
     *    */
    @GET("datamodule/taoshu/book/group/type")
    Observable<ApiResponse<BookGroupTypeBean>> getBookGroupType(@QueryMap Map<String, String> params);

    /**
     * 书单收藏获取
     *  @param params 参数
     *   * @return 响应数据
     *    */
    @GET("datamodule/taoshu/book/group/coll/list")
    Observable<ApiResponse<BookGroupMylistBean>> getBookGroupCollList(@QueryMap Map<String, String> params);

    /**
     * 我的创建获取
     *  @param params 参数
     *   * @return 响应数据
     *    */
    @GET("datamodule/taoshu/book/group/mylist")
    Observable<ApiResponse<BookGroupMylistBean>> getBookGroupMylist(@QueryMap Map<String, String> params);
    /**
     * 书单点赞获取
     *  @param params 参数
     *   * @return 响应数据
     *    */
    @GET("datamodule/taoshu/book/group/zan/users")
    Observable<ApiResponse<BookListZansBean>> getBookGroupZanList(@QueryMap Map<String, String> params);

    /**
     * 书单评论获取
     *  @param params 参数
     *   * @return 响应数据
     *    */
    @GET("datamodule/taoshu/book/group/comment/list")
    Observable<ApiResponse<BooKListCommentBean>> getBookGroupCommentList(@QueryMap Map<String, String> params);



    /**
     * 书单详情获取
     *  @param params 参数
     *   * @return 响应数据
     *    */
    @GET("datamodule/taoshu/book/group/detail")
    Observable<ApiResponse<BookGroupDetailBean>> getBookGroupDetail(@QueryMap Map<String, String> params);



    /**
     * 新增书单
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/group/add")
    Observable<ApiResponse<Object>> postBookGroupAdd(@Body BookGroupAddBean params);

    /**
     * 修改书单
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/group/update")
    Observable<ApiResponse<Object>> postBookGroupUpdate(@Body BookGroupAddBean params);


    /**
     * 添加点赞
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/group/book/zan/add")
    Observable<ApiResponse<Object>> postBookGroupZanAdd(@Body BookGroupCommentAddBean params);

    /**
     * 去除点赞
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/group/book/zan/del")
    Observable<ApiResponse<Object>> postBookGroupZanDel(@Body BookGroupCommentAddBean params);


    /**
     * 新增书单评论
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/group/comment/add")
    Observable<ApiResponse<Object>> postBookGroupCommentAdd(@Body BookGroupCommentAddBean params);


    /**
     * 新增收藏
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/group/coll/add")
    Observable<ApiResponse<Object>> postBookGroupCollAdd(@Body BookGroupCommentAddBean params);




    /**
     * 去除收藏
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/group/coll/del")
    Observable<ApiResponse<Object>> postBookGroupCollDel(@Body BookGroupCommentAddBean params);

    /**
     * 新增书单图书
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/group/book/add")
    Observable<ApiResponse<Object>> postBookGroupBookAdd(@Body BookGroupCommentAddBean params);

    /**
     * 去除书单图书
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/group/book/del")
    Observable<ApiResponse<Object>> postBookGroupBookDel(@Body BookGroupCommentAddBean params);

    /**
     * 删除书单
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/group/del")
    Observable<ApiResponse<Object>> postBookGroupDel(@Body BookGroupCommentAddBean params);

    /**
     * 书单图书排序
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/group/book/sort")
    Observable<ApiResponse<Object>> postBookGroupSort(@Body BookGroupCommentAddBean params);


    /**
     * 新增书单图书评论
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/group/book/comment/add")
    Observable<ApiResponse<Object>> postBookGroupBookCommentAdd(@Body BookGroupBookCommentAddBean params);

    /**
     * 新增书单图书其他评论
     *
     * @param params 参数
     * @return 响应数据
     */
    @POST("datamodule/taoshu/book/group/book/comment/other/add")
    Observable<ApiResponse<Object>> postBookGroupBookCommentOtherAdd(@Body BookGroupBookCommentAddBean params);


    /**
     * 榜单列表
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("rendering/taoshu/book/rank/list")
    Observable<ApiResponse<RankHistoryNewBean>> getRankList(@QueryMap Map<String, String> params);

    /**
     * 榜单历史
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("data/rank/history")
    Observable<RankHistoryBean> getRankHistory(@QueryMap Map<String, String> params);

    /**
     * 点赞榜单
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("data/rank")
    Observable<RanKingsBean> getRankingList(@QueryMap Map<String, String> params);

    /**
     * qidian数据获取
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("rendering/taoshu/qidian/rank/rec/list")
    Observable<QidianRankRceBean> getRankingrecList(@QueryMap Map<String, String> params);

    /**
     * menu数据获取
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("rendering/taoshu/qidian/menu/rec/list")
    Observable<BookDataMoreBean> getRankingmenuList(@QueryMap Map<String, String> params);

    /**
     * 订阅推荐
     *
     * @param params 参数
     * @return 响应数据
     */
    @GET("rendering/taoshu/book/recommend/list")
    Observable<ApiResponse<RecommendListBean>> getRecommendList(@QueryMap Map<String, String> params);
}
