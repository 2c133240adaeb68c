/*
 * Describes the client's HTTP calls as a Retrofit interface, with one annotated method per
 * endpoint, from which Retrofit generates the implementation. GET methods take a Map whose entries
 * become query parameters. POST methods take one model object that the Retrofit instance's
 * converter serializes as the request body. Every method returns an RxJava 1 Observable of
 * ApiResponse around a result model, or around Object where no typed payload is read. The methods
 * share no state and the interface enforces no call order, so any sequence between related
 * endpoints is up to the callers.
 */
package com.vellevia.mazi;

import com.vellevia.base.ApiResponse;
import com.vellevia.mazi.activity.InvitationmodulegBean;
import com.vellevia.mazi.activity.RandomnameWorspBean;
import com.vellevia.mazi.model.AddBooKDaoRuBean;
import com.vellevia.mazi.model.AddRoomBean;
import com.vellevia.mazi.model.AddRoomResultBean;
import com.vellevia.mazi.model.AuthorInfoBean;
import com.vellevia.mazi.model.BackupBean;
import com.vellevia.mazi.model.BackupContentBean;
import com.vellevia.mazi.model.BooKImportBean;
import com.vellevia.mazi.model.BookBindingBean;
import com.vellevia.mazi.model.BookCatalogueBean;
import com.vellevia.mazi.model.BookChapterPublishBean;
import com.vellevia.mazi.model.BookChapterPublishUpBean;
import com.vellevia.mazi.model.BookCtbPublishBean;
import com.vellevia.mazi.model.BookDetailFaBuBean;
import com.vellevia.mazi.model.BookNotesBean;
import com.vellevia.mazi.model.BookPublishBean;
import com.vellevia.mazi.model.BookShortcutnameSyncBean;
import com.vellevia.mazi.model.BookSignBean;
import com.vellevia.mazi.model.C2bClassBean;
import com.vellevia.mazi.model.CatalogueRecycleBean;
import com.vellevia.mazi.model.ChapterUpDateBean;
import com.vellevia.mazi.model.ChaptersContentList;
import com.vellevia.mazi.model.ClassificationBean;
import com.vellevia.mazi.model.ClasssiResultBean;
import com.vellevia.mazi.model.CombatteamCreateBean;
import com.vellevia.mazi.model.CombatteamCreateResultBean;
import com.vellevia.mazi.model.ContentListSyncBean;
import com.vellevia.mazi.model.CreateBookBean;
import com.vellevia.mazi.model.CtbBookChapterBean;
import com.vellevia.mazi.model.CtbBookVolumeBean;
import com.vellevia.mazi.model.CtbChapterContentBean;
import com.vellevia.mazi.model.EditSyncBean;
import com.vellevia.mazi.model.EndCommonRoomBean;
import com.vellevia.mazi.model.EnterFastBean;
import com.vellevia.mazi.model.EnterRoomBean;
import com.vellevia.mazi.model.GeneratorListBean;
import com.vellevia.mazi.model.GerenrRomdeBean;
import com.vellevia.mazi.model.GroupsResultBean;
import com.vellevia.mazi.model.InsertAuthorBean;
import com.vellevia.mazi.model.IntegralRankListBean;
import com.vellevia.mazi.model.InvitationBean;
import com.vellevia.mazi.model.InvitationLlistBean;
import com.vellevia.mazi.model.MessageActivityBean;
import com.vellevia.mazi.model.MoneyBean;
import com.vellevia.mazi.model.NewCreateBookSyncBean;
import com.vellevia.mazi.model.NotesResultBean;
import com.vellevia.mazi.model.NumberBean;
import com.vellevia.mazi.model.PkCodeBean;
import com.vellevia.mazi.model.PkTeamApplyBean;
import com.vellevia.mazi.model.PkTeamListBean;
import com.vellevia.mazi.model.PostClassificationBean;
import com.vellevia.mazi.model.RacingEndBean;
import com.vellevia.mazi.model.RacingJsonBean;
import com.vellevia.mazi.model.RacingQueryBean;
import com.vellevia.mazi.model.RacingStartBean;
import com.vellevia.mazi.model.RandomnameShortsentencepBean;
import com.vellevia.mazi.model.RecycleResultBean;
import com.vellevia.mazi.model.RefersiteBean;
import com.vellevia.mazi.model.RoomCreateBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.model.RoomCreateToBean;
import com.vellevia.mazi.model.RoomListBean;
import com.vellevia.mazi.model.RoomQueryBean;
import com.vellevia.mazi.model.RoomRankListBean;
import com.vellevia.mazi.model.RoomStartBean;
import com.vellevia.mazi.model.ShareJLBean;
import com.vellevia.mazi.model.ShareJLREsultBean;
import com.vellevia.mazi.model.ShortsentenceResultBean;
import com.vellevia.mazi.model.ShuQiChapterListBean;
import com.vellevia.mazi.model.ShuQiClassBean;
import com.vellevia.mazi.model.ShuQiPenNameBean;
import com.vellevia.mazi.model.ShuqiBooKDetailBean;
import com.vellevia.mazi.model.ShuqiBookListBean;
import com.vellevia.mazi.model.ShuqiOauthBean;
import com.vellevia.mazi.model.StatisticsResultBean;
import com.vellevia.mazi.model.StatusQueryBean;
import com.vellevia.mazi.model.StatusUpdateBean;
import com.vellevia.mazi.model.TgBean;
import com.vellevia.mazi.model.TransferBean;
import com.vellevia.mazi.model.TypeBean;
import com.vellevia.mazi.model.UpFileBean;
import com.vellevia.mazi.model.UserApprovalBean;
import com.vellevia.mazi.model.VolumeChaptersBean;
import com.vellevia.mazi.model.VolumeInsertBean;
import com.vellevia.mazi.model.VolumeUpDateBean;
import com.vellevia.mazi.table.BookListPrant;
import com.vellevia.module.bigdata.model.QiDianCodeBean;
import com.vellevia.module.bigdata.model.StatisticsAddBean;
import com.vellevia.module.home.model.BrieflyDetailBean;
import com.vellevia.module.login.mvp.model.PersonDetailBean;
import com.vellevia.module.mine.ui.model.FuliRewardBean;
import com.vellevia.module.mine.ui.model.OrderPayBean;
import com.vellevia.module.mine.ui.model.PayMenusBean;
import com.vellevia.module.mine.ui.model.PayURlBean;
import com.vellevia.module.mine.ui.model.RewardBean;
import com.vellevia.module.mine.ui.model.WelfreBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Paths without a leading slash resolve relative to the base URL's path, so moving the API under
 * another prefix needs only a base URL change. With the RxJava adapter the request is sent when
 * the returned Observable is subscribed, and sent again for each new subscription.
 */
public interface MaZiApiService {

    /**
     * Retrofit rejects a null body argument with IllegalArgumentException when it builds the
     * request, so every POST method here needs a non-null model object.
     */
    @POST("alipy/order/trade/app")
    Observable<ApiResponse<PayURlBean>> postAlipy(@Body OrderPayBean orderPayBean);

    /**
     * One of two overloads named postUserReward: a FuliRewardBean argument goes to user/reward,
     * and a ShareJLBean argument goes to sharemodule/user/reward. The argument's static type alone
     * picks the endpoint.
     */
    @POST("user/reward")
    Observable<ApiResponse<RewardBean>> postUserReward(@Body FuliRewardBean fuliRewardBean);


    /**
     * The query map is the only input. Retrofit throws IllegalArgumentException for a null map, a
     * null key or a null value, so callers must leave absent parameters out rather than put nulls
     * in.
     */
    @GET("topup/menu")
    Observable<ApiResponse<PayMenusBean>> postTopupMenu(@QueryMap Map<String, String> query);

    /**
     * An empty map is allowed and sends the bare path with no query string.
     */
    @GET("user/menus")
    Observable<ApiResponse<WelfreBean>> getUserMenus(@QueryMap Map<String, String> query);


    /**
     * This call and postCodeDeal send the same InvitationmodulegBean type. This one decodes the
     * reply into PkCodeBean, while code/deal leaves the payload as Object.
     */
    @POST("user/code")
    Observable<ApiResponse<PkCodeBean>> postUserCode(@Body InvitationmodulegBean codeBean);

    @POST("code/deal")
    Observable<ApiResponse<Object>> postCodeDeal(@Body InvitationmodulegBean invitationBean);

    /**
     * Create takes RoomCreateToBean, while update and exit take RoomCreateBean. Create and update
     * both decode into RoomCreateResultBean, so one reply handler can serve both.
     */
    @POST("user/room/create")
    Observable<ApiResponse<RoomCreateResultBean>> postRoomCreate(@Body RoomCreateToBean roomBeans);
    @POST("user/room/update")
    Observable<ApiResponse<RoomCreateResultBean>> postRoomUpdate(@Body RoomCreateBean roomBean);

    @POST("user/room/exit")
    Observable<ApiResponse<Object>> postRoomExit(@Body RoomCreateBean roomBean);

    /**
     * Uses the same rank/list path and result type as getMoneyRankList. Both send the map
     * unchanged, so any difference between the two lists comes only from the query parameters the
     * caller supplies.
     */
    @GET("rank/list")
    Observable<ApiResponse<IntegralRankListBean>> getMazimoduleRankList(@QueryMap Map<String, String> map);

    /**
     * Query and check send the same RoomQueryBean. Check leaves its data as Object, so its outcome
     * is carried only by the ApiResponse wrapper.
     */
    @POST("user/room/query")
    Observable<ApiResponse<RoomCreateResultBean>> postRoomQuery(@Body RoomQueryBean roomQueryBean);

    @POST("user/room/check")
    Observable<ApiResponse<Object>> postRoomCheck(@Body RoomQueryBean roomQueryBean);

    /**
     * Search and the fast-enter call both decode into AddRoomResultBean, so a room found by search
     * and a room joined directly share one shape.
     */
    @POST("user/room/search")
    Observable<ApiResponse<AddRoomResultBean>> postRoomSearch(@Body AddRoomBean addRoomBean);

    @GET("room/list")
    Observable<ApiResponse<RoomListBean>> getRoomList(@QueryMap Map<String, String> map);

    @POST("user/room/enter/fast")
    Observable<ApiResponse<AddRoomResultBean>> postEnterFast(@Body EnterFastBean enterFastBean);

    /**
     * The common-room calls use different request types: enter takes RoomStartBean and end takes
     * EndCommonRoomBean. The user-room end, start, processes and statistics calls below all take
     * RoomStartBean.
     */
    @POST("room/common/user/enter")
    Observable<ApiResponse<EnterRoomBean>> postCommonRoomEnter(@Body RoomStartBean roomStartBean);

    @POST("room/common/user/end")
    Observable<ApiResponse<Object>> postcommonRoomEnd(@Body EndCommonRoomBean roomStartBean);

    @POST("user/room/end")
    Observable<ApiResponse<Object>> postRoomEnd(@Body RoomStartBean roomStartBean);

    @POST("user/room/start")
    Observable<ApiResponse<Object>> postRoomStart(@Body RoomStartBean roomStartBean);

    /**
     * Of the RoomStartBean calls, only processes and statistics return typed data, NumberBean and
     * StatisticsResultBean. End and start leave it as Object.
     */
    @POST("user/room/processes")
    Observable<ApiResponse<NumberBean>> postRoomProcesses(@Body RoomStartBean roomStartBean);

    @POST("user/room/statistics")
    Observable<ApiResponse<StatisticsResultBean>> postRoomStatistics(@Body RoomStartBean roomStartBean);

    /**
     * GroupsResultBean is both the request and the reply type here, and it is also what
     * getGroupList reads, so one model covers listing and syncing groups.
     */
    @POST("book/group/sync")
    Observable<ApiResponse<GroupsResultBean>> postBookGroupSync(@Body GroupsResultBean groupsResultBean);

    @POST("book/publish")
    Observable<ApiResponse<Object>> postBookPublish(@Body BookPublishBean bookPublishBean);


    /**
     * book/sync, book/chapter/draft/publish and c2b/book/chapter/insert all take
     * BookChapterPublishBean, so one filled model can be posted to any of them.
     */
    @POST("book/sync")
    Observable<ApiResponse<Object>> postBookSync(@Body BookChapterPublishBean bookChapterPublishBean);


    /**
     * The request model is CreateBookBean, but the reply decodes into a different type,
     * NewCreateBookSyncBean.
     */
    @POST("book/catalogue/sync")
    Observable<ApiResponse<NewCreateBookSyncBean>> postBookCatalogueSync(@Body CreateBookBean createBookBean);


    /**
     * The recycle request and its reply use separate models, CatalogueRecycleBean in and
     * RecycleResultBean out.
     */
    @POST("book/catalogue/recycle")
    Observable<ApiResponse<RecycleResultBean>> postBookCatalogueRecycle(@Body CatalogueRecycleBean recycleBean);

    /**
     * Interface fields are implicitly public static final. The value matches the path of
     * postBookNotesListSync, but that annotation uses its own literal, so editing this constant
     * does not change the request path.
     */
    public static final String BOOK_NOTES_LIST_SYNC = "book/notes/list/sync";

    /**
     * Syncs chapter content and decodes the reply into EditSyncBean, not into the
     * ChaptersContentList that the matching GET returns.
     */
    @POST("book/volume/chapter/content/list/sync")
    Observable<ApiResponse<EditSyncBean>> postChapterContentListSync(@Body ContentListSyncBean contentListSyncBean);


    @POST("book/chapter/draft/publish")
    Observable<ApiResponse<Object>> postBookChapterPublish(@Body BookChapterPublishBean chapterPublishbean);


    /**
     * Chapter upload, bind, unbind and oauth/verify all send BookBindingBean, so one binding model
     * drives all four calls.
     */
    @POST("book/binding/chapter/upload")
    Observable<ApiResponse<Object>> postChapterUpload(@Body BookBindingBean bindingBean);


    /**
     * The GET reply and the sync POST body share BookShortcutnameSyncBean, so a fetched object can
     * be edited and posted back as is.
     */
    @GET("book/shortcutname")
    Observable<ApiResponse<BookShortcutnameSyncBean>> getBookShortcutname(@QueryMap Map<String, String> map);

    @POST("book/shortcutname/sync")
    Observable<ApiResponse<BookShortcutnameSyncBean>> postBookShortcutnameSync(@Body BookShortcutnameSyncBean bookBindingBean);

    /**
     * The binding list decodes into ShuqiBookListBean, a different type from the BookListPrant
     * used by both book/list methods.
     */
    @GET("book/binding/list")
    Observable<ApiResponse<ShuqiBookListBean>> getBindingList(@QueryMap Map<String, String> map);

    @POST("book/binding")
    Observable<ApiResponse<Object>> postBookBinding(@Body BookBindingBean bookBindingBean);

    @POST("book/binding/del")
    Observable<ApiResponse<Object>> postBookBindingDel(@Body BookBindingBean bookBindingBean);

    @POST("taoshu/book/sign")
    Observable<ApiResponse<Object>> postBookSign(@Body BookSignBean bookSignBean);

    /**
     * Reads status with a query map; the update below sends a StatusUpdateBean and leaves the
     * reply as Object.
     */
    @GET("user/status/query")
    Observable<ApiResponse<StatusQueryBean>> getStatusQuery(@QueryMap Map<String, String> map);

    @POST("user/status/update")
    Observable<ApiResponse<Object>> postStatusUpdate(@Body StatusUpdateBean statusUpdateBean);

    /**
     * Sends an InvitationBean; the invitation list GET below returns InvitationLlistBean pages
     * driven by its query map.
     */
    @POST("user/invitation")
    Observable<ApiResponse<Object>> postInvitation(@Body InvitationBean invitationBean);

    @GET("user/invitation/list")
    Observable<ApiResponse<InvitationLlistBean>> getInvitationList(@QueryMap Map<String, String> map);

    /**
     * getBookList and getShuQiBookList both GET book/list and decode into BookListPrant. They
     * differ only in name, so the query map alone decides what comes back.
     */
    @GET("book/list")
    Observable<ApiResponse<BookListPrant>> getBookList(@QueryMap Map<String, String> map);
    @GET("book/list")
    Observable<ApiResponse<BookListPrant>> getShuQiBookList(@QueryMap Map<String, String> map);
    /**
     * Catalogue list, book detail and notes list each decode into their own model. BookNotesBean
     * is also the body type of postBookNotesListSync.
     */
    @GET("book/catalogue/list")
    Observable<ApiResponse<BookCatalogueBean>> getCatalogueList(@QueryMap Map<String, String> map);
    @GET("book/detail")
    Observable<ApiResponse<ShuqiBooKDetailBean>> getBookDetailS(@QueryMap Map<String, String> map);
    @GET("book/notes/list")
    Observable<ApiResponse<BookNotesBean>> getBookNotesList(@QueryMap Map<String, String> map);

    /**
     * book/chapter/list and book/chapter/content both decode into ShuQiChapterListBean, so a
     * content reply has the same shape as a list reply.
     */
    @GET("book/chapter/list")
    Observable<ApiResponse<ShuQiChapterListBean>> getBookChapterList(@QueryMap Map<String, String> map);

    /**
     * Polls the import task state. The import itself is started by postBookimport, which returns
     * UpFileBean.
     */
    @GET("user/book/import/task")
    Observable<ApiResponse<AddBooKDaoRuBean>> getImportTask(@QueryMap Map<String, String> map);
    @GET("book/chapter/content")
    Observable<ApiResponse<ShuQiChapterListBean>> getBookChapterContent(@QueryMap Map<String, String> map);

    /**
     * The pen-name GET returns ShuQiPenNameBean, the same type the penname sync POST sends.
     */
    @GET("shuqi/author/penname")
    Observable<ApiResponse<ShuQiPenNameBean>> getShuqiPenname(@QueryMap Map<String, String> map);
    @GET("classtag/list")
    Observable<ApiResponse<ShuQiClassBean>> getClasstagList(@QueryMap Map<String, String> map);
    /**
     * shuqi/oauth, user/shuqi/login and user/edit/bind-shuqi all send ShuqiOauthBean. Only login
     * decodes its data into PersonDetailBean; the other two leave it as Object.
     */
    @POST("shuqi/oauth")
    Observable<ApiResponse<Object>> postShuqiOauth(@Body ShuqiOauthBean shuqiOauthBean);

    @POST("oauth/verify")
    Observable<ApiResponse<Object>> postOauthVerify(@Body BookBindingBean bookBindingBean);

    @POST("user/shuqi/login")
    Observable<ApiResponse<PersonDetailBean>> postShuqiLogin(@Body ShuqiOauthBean shuqiOauthBean);

    @POST("user/edit/bind-shuqi")
    Observable<ApiResponse<Object>> postShuqiBind(@Body ShuqiOauthBean shuqiOauthBean);

    @POST("shuqi/author/penname/sync")
    Observable<ApiResponse<Object>> postShuqiPenname(@Body ShuQiPenNameBean shuQiPenNameBean);

    /**
     * book/content/list and book/volume/chapter/content/list both decode into ChaptersContentList,
     * so a reader of one works for the other.
     */
    @GET("book/content/list")
    Observable<ApiResponse<ChaptersContentList>> getBookContentList(@QueryMap Map<String, String> map);

    /**
     * Returns volumes with their chapters as VolumeChaptersBean, unlike book/catalogue/list, which
     * returns BookCatalogueBean.
     */
    @GET("book/volume/catalogue/list")
    Observable<ApiResponse<VolumeChaptersBean>> getVolumeCatalogueList(@QueryMap Map<String, String> map);


    @GET("book/volume/chapter/content/list")
    Observable<ApiResponse<ChaptersContentList>> getVolumeChapterContentList(@QueryMap Map<String, String> map);

    /**
     * Backup list and backup content are separate reads: the list gives BackupBean and the content
     * call gives BackupContentBean.
     */
    @GET("book/volume/chapter/backup/list")
    Observable<ApiResponse<BackupBean>> getbackupList(@QueryMap Map<String, String> map);

    @GET("book/volume/chapter/backup/content")
    Observable<ApiResponse<BackupContentBean>> getbackupcontent(@QueryMap Map<String, String> map);


    @GET("contribution/refersite/list")
    Observable<ApiResponse<RefersiteBean>> getRefersiteList(@QueryMap Map<String, String> map);

    /**
     * The path begins with a module segment but has no leading slash, so it still resolves under
     * the base URL like the others.
     */
    @GET("messagemodule/mazi/user/message/list")
    Observable<ApiResponse<MessageActivityBean>> getMessageList(@QueryMap Map<String, String> map);

    /**
     * Posts a TgBean; the reply is untyped.
     */
    @POST("contribution/book/data")
    Observable<ApiResponse<Object>> postBookData(@Body TgBean invitationBean);

    /**
     * The classification GET returns ClassificationBean, while the sync POST sends
     * PostClassificationBean and returns ClasssiResultBean, three separate types.
     */
    @GET("classification/list")
    Observable<ApiResponse<ClassificationBean>> getClassificationList(@QueryMap Map<String, String> map);

    @POST("classification/sync")
    Observable<ApiResponse<ClasssiResultBean>> postClassificationSync(@Body PostClassificationBean bean);


    /**
     * It is the only path here with a leading slash, so Retrofit resolves it against the host root
     * and drops any path in the base URL. getMaziuserScore just below has no slash and stays under
     * the base path.
     */
    @GET("/maziuser/briefly/detail")
    Observable<ApiResponse<BrieflyDetailBean>> getbrieflyDetail(@QueryMap Map<String, String> map);
    @GET("maziuser/score")
    Observable<ApiResponse<MoneyBean>> getMaziuserScore(@QueryMap Map<String, String> map);

    /**
     * The integral, assistance, vip and money rank lists, and also racing/rank, all decode into
     * IntegralRankListBean, so one list model renders any of them.
     */
    @GET("integral/rank/list")
    Observable<ApiResponse<IntegralRankListBean>> getIntegralRankList(@QueryMap Map<String, String> map);

    /**
     * The menubar reply is TypeBean, the same type combatteam/rank/menubar returns.
     */
    @GET("integral/rank/menubar")
    Observable<ApiResponse<TypeBean>> getIntegralRankMenubar(@QueryMap Map<String, String> map);

    @GET("assistance/rank/list")
    Observable<ApiResponse<IntegralRankListBean>> getAssistanceRankList(@QueryMap Map<String, String> map);

    @GET("vip/rank/list")
    Observable<ApiResponse<IntegralRankListBean>> getVipRankList(@QueryMap Map<String, String> map);

    @GET("rank/list")
    Observable<ApiResponse<IntegralRankListBean>> getMoneyRankList(@QueryMap Map<String, String> map);

    /**
     * racing/start posts a ShareJLBean, the type the share-reward overload also uses, and
     * racing/end posts a RacingEndBean. Both replies decode into RacingStartBean.
     */
    @POST("racing/start")
    Observable<ApiResponse<RacingStartBean>> postRacingStart(@Body ShareJLBean statusUpdateBean);
    @GET("racing/json")
    Observable<ApiResponse<RacingJsonBean>> getRacingJson(@QueryMap Map<String, String> map);
    @POST("racing/end")
    Observable<ApiResponse<RacingStartBean>> postRacingEnd(@Body RacingEndBean statusUpdateBean);

    /**
     * Racing query and racing json are plain reads driven only by their query maps.
     */
    @GET("racing/query")
    Observable<ApiResponse<RacingQueryBean>> getRacingQuery(@QueryMap Map<String, String> map);

    @GET("racing/rank")
    Observable<ApiResponse<IntegralRankListBean>> getRacingRankList(@QueryMap Map<String, String> map);

    /**
     * Sends FuliRewardBean, the same type as the user/reward overload, but leaves the reply
     * untyped.
     */
    @POST("live/achieve")
    Observable<ApiResponse<Object>> postLiveAchieve(@Body FuliRewardBean invitationBean);

    /**
     * The ShareJLBean overload of postUserReward. Its reply is ShareJLREsultBean rather than the
     * RewardBean of the other overload.
     */
    @POST("sharemodule/user/reward")
    Observable<ApiResponse<ShareJLREsultBean>> postUserReward(@Body ShareJLBean invitationBean);

    @GET("randomname/generator/list")
    Observable<ApiResponse<GeneratorListBean>> getGeneratorList(@QueryMap Map<String, String> map);
    /**
     * Reads the group list as GroupsResultBean, which can be posted back through
     * postBookGroupSync.
     */
    @GET("book/group/list")
    Observable<ApiResponse<GroupsResultBean>> getGroupList(@QueryMap Map<String, String> map);
    /**
     * Returns PkCodeBean, the same type postUserCode returns, so both code sources share one
     * handler.
     */
    @GET("maziuser/invitation/code/query")
    Observable<ApiResponse<PkCodeBean>> getCodeQuery(@QueryMap Map<String, String> map);

    /**
     * The words and short-sentence generators take separate request models and return separate
     * results, GerenrRomdeBean and ShortsentenceResultBean.
     */
    @POST("randomname/generator/words")
    Observable<ApiResponse<GerenrRomdeBean>> postGeneratorWords(@Body RandomnameWorspBean randomnameWorspBean);

    @POST("randomname/generator/shortsentence")
    Observable<ApiResponse<ShortsentenceResultBean>> postGeneratorShortsentence(@Body RandomnameShortsentencepBean randomnameShortsentencepBean);

    /**
     * Create and update both send CombatteamCreateBean. Only create returns typed data, and it is
     * the same CombatteamCreateResultBean that getCombatteamQuery returns.
     */
    @POST("combatteam/create")
    Observable<ApiResponse<CombatteamCreateResultBean>> postCombatteamCreate(@Body CombatteamCreateBean combatteamCreateBean);
    @POST("combatteam/update")
    Observable<ApiResponse<Object>> postCombatteamupdate(@Body CombatteamCreateBean combatteamCreateBean);
    //我的pk战队

    @GET("combatteam/query")
    Observable<ApiResponse<CombatteamCreateResultBean>> getCombatteamQuery(@QueryMap Map<String, String> map);

    /**
     * Lists pending applicants; each approval is then posted through postCombatteamUserApproval
     * with a UserApprovalBean.
     */
    @GET("combatteam/apply/user/list")
    Observable<ApiResponse<PkTeamApplyBean>> getCombatteamapply(@QueryMap Map<String, String> map);

    @POST("combatteam/user/approval")
    Observable<ApiResponse<Object>> postCombatteamUserApproval(@Body UserApprovalBean combatteamCreateBean);


    /**
     * Team search, team list and team rank list all decode into PkTeamListBean.
     */
    @GET("combatteam/search")
    Observable<ApiResponse<PkTeamListBean>> getCombatteamSearch(@QueryMap Map<String, String> map);

    @GET("combatteam/list")
    Observable<ApiResponse<PkTeamListBean>> getCombatteamList(@QueryMap Map<String, String> map);

    @GET("combatteam/rank/list")
    Observable<ApiResponse<PkTeamListBean>> getCombatteamRankList(@QueryMap Map<String, String> map);

    @GET("combatteam/rank/menubar")
    Observable<ApiResponse<TypeBean>> getCombatteamRankMenubar(@QueryMap Map<String, String> map);

    /**
     * Sign, dissolution, invitation and signout each post a RoomStartBean rather than a team
     * model. Only transfer uses its own TransferBean.
     */
    @POST("combatteam/user/sign")
    Observable<ApiResponse<Object>> postCombatteamUserSign(@Body RoomStartBean combatteamCreateBean);

    /**
     * Returns RoomRankListBean, the only rank call here that does not use IntegralRankListBean or
     * PkTeamListBean.
     */
    @GET("combatteam/room/rank/list")
    Observable<ApiResponse<RoomRankListBean>> getCombatRoomRankList(@QueryMap Map<String, String> map);

    @POST("combatteam/dissolution")
    Observable<ApiResponse<Object>> postCombatteamDissolution(@Body RoomStartBean combatteamCreateBean);
    @POST("combatteam/user/invitation")
    Observable<ApiResponse<Object>> postCombatteamUserInvitation(@Body RoomStartBean combatteamCreateBean);
    @POST("combatteam/user/signout")
    Observable<ApiResponse<Object>> postCombatteamUserSignout(@Body RoomStartBean combatteamCreateBean);
    @POST("combatteam/user/transfer")
    Observable<ApiResponse<Object>> postCombatteamUserTransfer(@Body TransferBean trantferBean);


    @GET("qidian/code")
    Observable<ApiResponse<QiDianCodeBean>> getQidianCode(@QueryMap Map<String, String> map);

    /**
     * StatisticsAddBean is both the body and the reply type.
     */
    @POST("user/statistics/add")
    Observable<ApiResponse<StatisticsAddBean>> postStatisticsAdd(@Body StatisticsAddBean statisticsAddBean);

    /**
     * Sends a BookNotesBean, which is the reply type of getBookNotesList, and returns
     * NotesResultBean.
     */
    @POST("book/notes/list/sync")
    Observable<ApiResponse<NotesResultBean>> postBookNotesListSync(@Body BookNotesBean chapterPublishbean);
    @GET("c2b/classtag/list")
    Observable<ApiResponse<C2bClassBean>> getCtbClasstagList(@QueryMap Map<String, String> map);

    /**
     * Author insert and update share InsertAuthorBean. getCtbAuthorInfo reads the stored data back
     * as AuthorInfoBean.
     */
    @POST("c2b/author/insert")
    Observable<ApiResponse<Object>> postCtbauthorInsert(@Body InsertAuthorBean bindingBean);
    @POST("c2b/author/update")
    Observable<ApiResponse<Object>> postCtbauthorUpdate(@Body InsertAuthorBean bindingBean);
    @GET("c2b/author/info")
    Observable<ApiResponse<AuthorInfoBean>> getCtbAuthorInfo(@QueryMap Map<String, String> map);

    /**
     * Decodes into the same BookListPrant as book/list, so both lists share one model.
     */
    @GET("c2b/book/list")
    Observable<ApiResponse<BookListPrant>> getCtbBookList(@QueryMap Map<String, String> map);
    @GET("c2b/book/detail")
    Observable<ApiResponse<BookDetailFaBuBean>> getBooKDetail(@QueryMap Map<String, String> map);

    /**
     * Delete and publish share BookCtbPublishBean, so the object used to publish a book can also
     * be sent to delete it.
     */
    @POST("c2b/book/del")
    Observable<ApiResponse<Object>> postCtbBookDel(@Body BookCtbPublishBean bookPublishBean);
    @POST("c2b/book/publish")
    Observable<ApiResponse<Object>> postCtbBookPublish(@Body BookCtbPublishBean bookPublishBean);
    @POST("c2b/book/chapter/insert")
    Observable<ApiResponse<Object>> postCtbBookChapterInsert(@Body BookChapterPublishBean bookPublishBean);
    //    获取章节列表
    @GET("c2b/book/chapter/list")
    Observable<ApiResponse<CtbBookChapterBean>> getCtbChapterList(@QueryMap Map<String, String> map);

//    获取章节内容
    @GET("c2b/book/chapter/content")
    Observable<ApiResponse<CtbChapterContentBean>> getCtbBookChapterContent(@QueryMap Map<String, String> map);

    /**
     * c2b chapter update and delete share ChapterUpDateBean.
     */
    @POST("c2b/book/chapter/update")
    Observable<ApiResponse<Object>> postBookChapterUpdate(@Body ChapterUpDateBean chapterUpdatebean);
    /**
     * This overload of postBookChapterDel takes ChapterUpDateBean and goes to
     * c2b/book/chapter/del. The BookChapterPublishUpBean overload goes to book/chapter/del. A bare
     * null argument does not compile, because both overloads match.
     */
    @POST("c2b/book/chapter/del")
    Observable<ApiResponse<Object>> postBookChapterDel(@Body ChapterUpDateBean chapterUpdatebean);

    /**
     * The volume list GET returns CtbBookVolumeBean. Insert and update each take their own model,
     * VolumeInsertBean and VolumeUpDateBean.
     */
    @GET("c2b/book/volume/list")
    Observable<ApiResponse<CtbBookVolumeBean>> getCtbVolumeList(@QueryMap Map<String, String> map);
    @POST("c2b/book/volume/insert")
    Observable<ApiResponse<Object>> postBookVolumeInsert(@Body VolumeInsertBean volumeInsertBean);

    @POST("c2b/book/volume/update")
    Observable<ApiResponse<Object>> postBookVolumeUpdate(@Body VolumeUpDateBean volumeUpDateBean);


    /**
     * book/chapter/publish takes BookChapterPublishUpBean, not the BookChapterPublishBean used by
     * the draft publish path.
     */
    @POST("book/chapter/publish")
    Observable<ApiResponse<Object>> postBookChapterPublishUp(@Body BookChapterPublishUpBean chapterPublishbean);

    /**
     * The BookChapterPublishUpBean overload, sent to book/chapter/del.
     */
    @POST("book/chapter/del")
    Observable<ApiResponse<Object>> postBookChapterDel(@Body BookChapterPublishUpBean chapterPublishbean);

    /**
     * Starts an import and returns UpFileBean; progress is then read with getImportTask.
     */
    @POST("user/book/import")
    Observable<ApiResponse<UpFileBean>> postBookimport(@Body BooKImportBean bookChapterPublishbean);

}
