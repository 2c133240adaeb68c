package com.vellevia.mazi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.ALog;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.IdUtlis;
import com.vellevia.mazi.Utlis.ShuQiPop;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.PlatformWebViewActivity;
import com.vellevia.mazi.greendao.gen.BookListBeanDao;
import com.vellevia.mazi.greendao.gen.BookVolumesBeanDao;
import com.vellevia.mazi.greendao.gen.ChaptersBeanDao;
import com.vellevia.mazi.greendao.gen.ChaptersContentBeanDao;
import com.vellevia.mazi.greendao.gen.NotesBeanDao;
import com.vellevia.mazi.model.AddRoomBean;
import com.vellevia.mazi.model.AddRoomResultBean;
import com.vellevia.mazi.model.AuthorInfoBean;
import com.vellevia.mazi.model.BooKImportBean;
import com.vellevia.mazi.model.BookBindingBean;
import com.vellevia.mazi.model.BookCatalogueBean;
import com.vellevia.mazi.model.BookChapterPublishBean;
import com.vellevia.mazi.model.BookChapterPublishUpBean;
import com.vellevia.mazi.model.BookCtbPublishBean;
import com.vellevia.mazi.model.BookNotesBean;
import com.vellevia.mazi.model.BookPublishBean;
import com.vellevia.mazi.model.BookShortcutnameSyncBean;
import com.vellevia.mazi.model.BookSignBean;
import com.vellevia.mazi.model.CatalogueRecycleBean;
import com.vellevia.mazi.model.ChapterUpDateBean;
import com.vellevia.mazi.model.ChaptersContentList;
import com.vellevia.mazi.model.ContentListSyncBean;
import com.vellevia.mazi.model.CreateBookBean;
import com.vellevia.mazi.model.EditSyncBean;
import com.vellevia.mazi.model.EndCommonRoomBean;
import com.vellevia.mazi.model.EnterFastBean;
import com.vellevia.mazi.model.EnterRoomBean;
import com.vellevia.mazi.model.InsertAuthorBean;
import com.vellevia.mazi.model.InvitationBean;
import com.vellevia.mazi.model.MessageActivityBean;
import com.vellevia.mazi.model.MessageLaoXuBean;
import com.vellevia.mazi.model.MoneyBean;
import com.vellevia.mazi.model.NameListBean;
import com.vellevia.mazi.model.NewCreateBookSyncBean;
import com.vellevia.mazi.model.NotesResultBean;
import com.vellevia.mazi.model.RacingQueryBean;
import com.vellevia.mazi.model.RecycleResultBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.model.RoomQueryBean;
import com.vellevia.mazi.model.RoomStartBean;
import com.vellevia.mazi.model.ShuqiBookListBean;
import com.vellevia.mazi.model.StatusUpdateBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.model.UpFileBean;
import com.vellevia.mazi.model.VolumeChaptersBean;
import com.vellevia.mazi.model.VolumeInsertBean;
import com.vellevia.mazi.model.VolumeUpDateBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.table.ChaptersContentBean;
import com.vellevia.mazi.table.NotesBean;
import com.vellevia.mazi.table.ShortcutNameBean;
import com.vellevia.mazi.table.StatisticsBean;
import com.vellevia.mazi.widget.MaziDialog;
import com.vellevia.module.bigdata.model.BookCommentBean;
import com.vellevia.module.bigdata.model.StatisticsAddBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.HistoryNoticeActivity;
import com.vellevia.module.mine.ui.activity.ui.MaziMessageActivity;
import com.vellevia.module.webview.activity.MaziWebViewActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.widget.ConfimDialog;
import com.widget.marqueeview.MarqueeView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has no fields, so nothing is kept between calls inside the class itself; state is read from and
 * written to shared preferences, the greenDAO session from MainApp, EventBus and the NIM team
 * service. All methods are static except getMessageList, initMarqueeView, gotoActivity and
 * getRacingData, so the marquee path needs an instance of this class while every other helper is
 * called directly on the type.
 */
public class MaziNetUtlis {

    /**
     * 获取阅读授权 token
     */
    public static void postBookreadAuth(MaziNetLisenter.TaskList taskList){
        // The request carries only the token copied from the LoginResponse that SPUtil keeps under
        // LoginResponse's fully qualified class name, so this auth call depends on that record
        // having been saved at login before it runs.
        BookCommentBean b =  new BookCommentBean();
        LoginResponse userInfo = SPUtil.get(LoginResponse.class,LoginResponse.class.getName()); //用户信息
        b.setToken(userInfo.getToken());
        // This call goes to BigDataApiService with an extra true argument to getApiService, unlike
        // the contribution and room helpers below that use MaZiApiService; subscribeOn moves the
        // network work to the io scheduler and observeOn delivers every callback, including the
        // ones that touch taskList, on the main thread.
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(BigDataApiService.class, "http://api.writer-app.example/", true)
                .postBookreadAuth(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookCommentBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Both error hooks pass an empty string, the same value a non-200 status
                        // produces, so a caller cannot tell a transport failure from a rejected
                        // request by the message it receives.
                        taskList.Failure("");
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }
                    @Override
                    public void onNext(ApiResponse<BookCommentBean> mBookBeanApiResponse) {
                        // TextUtils.equals accepts a null status and treats it as a mismatch, so a
                        // reply without a status fails instead of throwing; on success the token
                        // handed on is the one returned in the reply's BookCommentBean, not the
                        // token that was sent.
                        if (TextUtils.equals(mBookBeanApiResponse.getStatus(), "200")) {
                            taskList.Success(mBookBeanApiResponse.getResult().getToken());
                        } else {
                            taskList.Failure("");
                        }
                    }
                });
    }

    /**
     * 获取作者信息
     */
    public static void getCtbAuthorInfo(BookListBeanDao beanDao, Context context,String book_uuid,MaziNetLisenter.TaskList taskList,boolean flag){
        // Sends an empty parameter map, so the request carries only what the HTTP helper adds by
        // itself; beanDao and book_uuid are used only when a dialog has to be opened from the
        // reply.
        Map<String, String> params = new HashMap();
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .getCtbAuthorInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<AuthorInfoBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }
                    @Override
                    public void onNext(ApiResponse<AuthorInfoBean> mBookBeanApiResponse) {
                        // Three outcomes follow: a 200 reply with a detail object branches on the
                        // name status, status 100511 opens the protocol dialog, and anything else,
                        // including a 200 reply whose detail is null, fails with the server
                        // message.
                        if (mBookBeanApiResponse.getStatus().equals("200") && mBookBeanApiResponse.getResult().getDetail() != null) {
                            // Name status 4 shows the personal-info dialog filled with the author
                            // id, real name and card number from the reply and then fails, so the
                            // caller stops; any other value is saved under the Name_Status
                            // preference, the same key getCtbAuthorInfoCha and postCtbauthorUpdate
                            // write, and the caller continues with Success.
                            if(mBookBeanApiResponse.getResult().getDetail().getNameStatus() == 4){
                                MaziDialog maziDialog = new MaziDialog(context);
                                maziDialog.SetPersonDialog(beanDao,mBookBeanApiResponse.getResult().getDetail().getAuthorId(),mBookBeanApiResponse.getResult().getDetail().getRealName(),mBookBeanApiResponse.getResult().getDetail().getCardNum(),book_uuid);
                            taskList.Failure("");
                            }else {
                                SpUtil.putInt(context,"Name_Status",mBookBeanApiResponse.getResult().getDetail().getNameStatus());
                                taskList.Success("");
                            }
                        } else if (mBookBeanApiResponse.getStatus().equals("100511")) {
                            // For 100511 the raw status code, not a message, is passed to Failure,
                            // letting a caller tell this case apart from the generic failures that
                            // carry server text or an empty string.
                            MaziDialog maziDialog = new MaziDialog(context);
                            maziDialog.SecureProtocolDialog("林一白",book_uuid);
                            taskList.Failure(mBookBeanApiResponse.getStatus());
                        } else {

                            taskList.Failure(mBookBeanApiResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取作者信息 仅判断是否实名认证
     */
    public static void getCtbAuthorInfoCha(Context context,MaziNetLisenter.TaskList taskList){
        // Makes the same request as getCtbAuthorInfo but never opens a dialog; it only records the
        // name status and tells the rest of the app through EventBus.
        Map<String, String> params = new HashMap();
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .getCtbAuthorInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<AuthorInfoBean>>() {
                    @Override
                    protected void onError(ApiException ex) {

                        taskList.Failure("");
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }
                    @Override
                    public void onNext(ApiResponse<AuthorInfoBean> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200") && mBookBeanApiResponse.getResult().getDetail() != null) {
                            // Status 4 is written to Name_Status as the literal 4 and an
                            // EventBusBean with code 80075 is posted on the default bus before
                            // failing, so subscribers can react even though this call opens no UI
                            // itself; any other status is stored as received and reported as
                            // success.
                            if(mBookBeanApiResponse.getResult().getDetail().getNameStatus() == 4){
                                SpUtil.putInt(context,"Name_Status",4);
                                EventBusBean eventBusBean = new EventBusBean<Object>(80075);
                                EventBus.getDefault().post(eventBusBean);
                                taskList.Failure("");
                            }else {
                                SpUtil.putInt(context,"Name_Status",mBookBeanApiResponse.getResult().getDetail().getNameStatus());
                                taskList.Success("");
                            }
                        }
                    }
                });
    }

    /**
     * 平台授权
     * @param title
     * @param book_uuid
     */
    public static void getOauthVerify(Context context, String title, String book_uuid) {
        // Only platform type 1 goes into the verification request; title and book_uuid are not
        // sent and serve solely to drive whichever screen opens next.
        BookBindingBean b =  new BookBindingBean();
        b.setType(1);

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postOauthVerify(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }
                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        // A 200 reply continues straight into ShuQiPop's binding flow with the
                        // title and book, while any other status opens PlatformWebViewActivity
                        // with book_uuid in the bundle as the fallback path; there is no callback,
                        // so the result shows only as the screen that appears.
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            ShuQiPop shuQiPop =new ShuQiPop(context);
                            shuQiPop.postBindingDenglu(title,book_uuid);
                        }else {
                            Bundle data = new Bundle();
                            data.putString("book_uuid", book_uuid);
                            IntentUtil.gotoActivity(context, PlatformWebViewActivity.class,data);
                        }
                    }
                });
    }


    /**
     * 绑定书旗作品
     */
    public static void postBookBinding(Context context,String title,String book_uuid){
        // The binding request names the book, platform type 1 and the title as pname, and the bean
        // is logged as JSON before sending so the fields can be checked in logcat.
        BookBindingBean b =  new BookBindingBean();
        b.setBook_uuid(book_uuid);
        b.setType(1);
        b.setPname(title);
        Log.i("wangyi4", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postBookBinding(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }
                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        // On 200 the success popup is shown and getBindingList is called, which
                        // rewrites the saved binding list and posts its event, so screens
                        // listening for that event pick up the new binding.
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            ShuQiPop shuQiPop =new ShuQiPop(context);
                            shuQiPop.postBindingSucceeded();
                            getBindingList(context);
                        } else if (mBookBeanApiResponse.getStatus().equals("100501")) {
                            ConfimDialog.getInstance().setContent("书旗授权失效，是否重新是授权？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                                @Override
                                public void onSure() {
                                    ShuQiPop shuQiPop =new ShuQiPop(context);
                                    shuQiPop.postBindingPlatform(book_uuid);
                                }

                                @Override
                                public void onCancel() {
                                }
                            }).show(context);
                        }else {
                            // Any other status shows the failure popup and then toasts the server
                            // message, so the user sees both together.
                            ShuQiPop shuQiPop =new ShuQiPop(context);
                            shuQiPop.postBindingFailed();
                            ToastUtil.showToast(context,mBookBeanApiResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 平台 上传章节
     */
    public static void postBookChapterPublishUp(Context context, BookChapterPublishUpBean b,MaziNetLisenter.TaskList taskList){
        // Posts the caller-built bean as it is and reports only through taskList: an empty string
        // on success, the server message for a non-200 status, and an empty string for transport
        // or result errors, leaving any display to the caller.
        Log.i("wangyi4", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postBookChapterPublishUp(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            taskList.Success("");

                        }else {
                            taskList.Failure(mBookBeanApiResponse.getMessage());

                        }
                    }
                });
    }

    /**
     * 平台 删除章节
     */
    public static void postBookChapterDel(Context context, BookChapterPublishUpBean b,MaziNetLisenter.TaskList taskList){
        // Overload taking a BookChapterPublishUpBean; compared with the ChapterUpDateBean overload
        // further down, a non-200 reply here fails with an empty string and shows the server
        // message as a toast instead of handing it to the caller.
        Log.i("wangyi4", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postBookChapterDel(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            taskList.Success("");

                        }else {
                            taskList.Failure("");
                            ToastUtil.showToast(context,mBookBeanApiResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 平台 上传单章
     */
    public static void postBookChapterPublish(Context context, String chapter_uuid, MaziNetLisenter.TaskList taskList){
        // Reads the stored chapter by uuid through CreateUtlis and copies its book, volume, title
        // and content into the request, so the chapter row has to exist locally before this is
        // called; only the uuid itself comes from the argument.
        ChaptersBean chaptersBean =  CreateUtlis.selectChartersBean(chapter_uuid);
        BookChapterPublishBean b =  new BookChapterPublishBean();
        b.setBook_uuid(chaptersBean.getBook_uuid());
        b.setVolume_uuid(chaptersBean.getVolume_uuid());
        b.setChapter_uuid(chapter_uuid);
        b.setContent(chaptersBean.getContent());
        b.setTitle(chaptersBean.getTitle());
        Log.i("wangyi4", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postBookChapterPublish(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            // Success echoes chapter_uuid rather than an empty string, which lets
                            // the caller tell which chapter finished.
                            taskList.Success(chapter_uuid);

                        }else {
                            taskList.Failure(mBookBeanApiResponse.getMessage());

                        }
                    }
                });
    }

    /**
     * 创投 新增上传单章
     */
    public static void postCtbBookChapterInsert(Context context, String chapter_uuid, MaziNetLisenter.TaskList taskList){
        // Builds exactly the request that postBookChapterPublish builds from the stored chapter
        // but sends it to the Ctb chapter-insert endpoint; results are reported the same way,
        // including the echoed chapter_uuid on success and the server message on a non-200 status.
        ChaptersBean chaptersBean =  CreateUtlis.selectChartersBean(chapter_uuid);
        BookChapterPublishBean b =  new BookChapterPublishBean();
        b.setBook_uuid(chaptersBean.getBook_uuid());
        b.setVolume_uuid(chaptersBean.getVolume_uuid());
        b.setChapter_uuid(chapter_uuid);
        b.setContent(chaptersBean.getContent());
        b.setTitle(chaptersBean.getTitle());
        Log.i("wangyi4", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postCtbBookChapterInsert(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            taskList.Success(chapter_uuid);

                        }else {
                            taskList.Failure(mBookBeanApiResponse.getMessage());

                        }
                    }
                });
    }

    /**
     * 创投 发布/修改
     */
    public static void postCtbBookPublish(Context context, BookCtbPublishBean b,MaziNetLisenter.TaskList taskList){
        // Logs the bean as JSON and posts it; a non-200 status fails with an empty string and
        // toasts the server message, so the caller learns only that it failed, not why.
        Log.i("shuqizt", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postCtbBookPublish(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            taskList.Success("");

                        }else {
                            taskList.Failure("");
                            ToastUtil.showToast(context,mBookBeanApiResponse.getMessage());
                        }
                    }
                });
    }


    /**
     * 创投 删除
     */
    public static void postCtbBookDel(Context context, BookCtbPublishBean b,MaziNetLisenter.TaskList taskList){
        // Same reporting contract as postCtbBookPublish, applied to the Ctb delete endpoint with
        // the same bean type, so one BookCtbPublishBean can be sent to either endpoint.
        Log.i("shuqizt", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postCtbBookDel(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            taskList.Success("");

                        }else {
                            taskList.Failure("");
                            ToastUtil.showToast(context,mBookBeanApiResponse.getMessage());
                        }
                    }
                });
    }


    /**
     * 创投签约申请
     */
    public static void postBookSign(Context context, BookSignBean b,MaziNetLisenter.TaskList taskList){
        Log.i("shuqizt", new Gson().toJson(b));

        // Uses the one-argument getApiService overload, without the explicit base URL its
        // neighbours pass, so the sign request goes to whatever base that overload is set up with.
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .postBookSign(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            taskList.Success("");

                        }else {
                            taskList.Failure("");
                            ToastUtil.showToast(context,mBookBeanApiResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 创投验证实名认证
     */
    public static void postCtbauthorInsert(Context context, InsertAuthorBean b,MaziNetLisenter.TaskList taskList){
        // Sends the author's verification data unchanged; on a non-200 status the server message
        // is toasted here and Failure receives an empty string.
        Log.i("shuqizt", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postCtbauthorInsert(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            taskList.Success("");

                        }else {
                            taskList.Failure("");
                            ToastUtil.showToast(context,mBookBeanApiResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 创投修改验证实名认证
     */
    public static void postCtbauthorUpdate(Context context, InsertAuthorBean b,MaziNetLisenter.TaskList taskList){
        Log.i("shuqizt", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postCtbauthorUpdate(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            taskList.Success("");

                            // Name_Status is set to 1 locally after Success has returned, so code
                            // that runs inside Success still reads the earlier value; the next
                            // successful getCtbAuthorInfo or getCtbAuthorInfoCha overwrites it
                            // with the server's status.
                            SpUtil.putInt(context,"Name_Status",1);
                        }else {
                            taskList.Failure("");
                            ToastUtil.showToast(context,mBookBeanApiResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 平台上传分卷
     */
    public static void postBookVolumeInsert(Context context, VolumeInsertBean b,MaziNetLisenter.TaskList taskList){
        // Adds a volume on the platform; the request bean is built by the caller and logged as
        // JSON before sending.
        Log.i("shuqizt", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postBookVolumeInsert(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            taskList.Success("");
                        }else {
                            // A non-200 reply passes the server message to Failure without a
                            // toast, leaving display to the caller, whereas postBookVolumeUpdate
                            // below toasts it and passes an empty string.
                            taskList.Failure(mBookBeanApiResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 平台修改分卷
     */
    public static void postBookVolumeUpdate(Context context, VolumeUpDateBean b,MaziNetLisenter.TaskList taskList){
        Log.i("shuqizt", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postBookVolumeUpdate(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            taskList.Success("");
                        }else {
                            // Here the message is shown directly and Failure gets an empty string,
                            // so a caller that also shows the failure text has nothing extra to
                            // display.
                            taskList.Failure("");
                            ToastUtil.showToast(context,mBookBeanApiResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 平台删除章节
     */
    public static void postBookChapterDel(Context context, ChapterUpDateBean b,MaziNetLisenter.TaskList taskList){
        // Overload of postBookChapterDel picked at compile time by the ChapterUpDateBean argument;
        // this one hands the server message to the caller instead of toasting it.
        Log.i("shuqizt", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postBookChapterDel(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            taskList.Success("");

                        }else {
                            taskList.Failure(mBookBeanApiResponse.getMessage());

                        }
                    }
                });
    }

    /**
     * 平台修改章节
     */
    public static void postBookChapterUpdate(Context context, ChapterUpDateBean b,MaziNetLisenter.TaskList taskList){
        // Same contract as the ChapterUpDateBean delete: an empty string on success and the server
        // message on a non-200 status, with empty strings for transport and result errors.
        Log.i("shuqizt", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postBookChapterUpdate(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            taskList.Success("");

                        }else {
                            taskList.Failure(mBookBeanApiResponse.getMessage());

                        }
                    }
                });
    }

    /**
     * 平台 发布修改
     */
    public static void postBookPublish(Context context, BookPublishBean b,MaziNetLisenter.TaskList taskList){
        // Publishes or updates through the platform publish endpoint; the non-200 path toasts and
        // fails with an empty string, matching postCtbBookPublish.
        Log.i("wangyi4", new Gson().toJson(b));

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postBookPublish(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            taskList.Success("");

                        }else {
                            taskList.Failure("");
                            ToastUtil.showToast(context,mBookBeanApiResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 平台   同步发布信息
     */
    public static void postBookSync(Context context,MaziNetLisenter.TaskList taskList){
        // The request is an empty BookChapterPublishBean, so no book, volume or chapter is named;
        // the caller gets no data back, only success or failure.
        BookChapterPublishBean b =  new BookChapterPublishBean();
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postBookSync(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            // Success is reported first and the confirmation toast shown
                            // afterwards, both on the main thread; on failure the server message
                            // is toasted and Failure gets an empty string.
                            taskList.Success("");
                            ToastUtil.showToast(context,"同步成功");
                        }else {
                            taskList.Failure("");
                            ToastUtil.showToast(context,mBookBeanApiResponse.getMessage());
                        }
                    }
                });
    }



    /**
     * 解绑书旗作品
     */
    public static void postBookBindingDel(Context context,String book_uuid){
        // Unbinds the book for platform type 1; there is no callback, so the outcome reaches the
        // user only through toasts and the refreshed binding list.
        BookBindingBean b =  new BookBindingBean();
        b.setBook_uuid(book_uuid);
        b.setType(1);

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postBookBindingDel(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }
                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            ToastUtil.showToast(context,"解除绑定成功");
                            // Calling getBindingList after a successful unbind rewrites the saved
                            // list and posts event 80067, so subscribers reload it without the
                            // removed book.
                            getBindingList(context);
                        }else {
                            ToastUtil.showToast(context,mBookBeanApiResponse.getMessage());

                        }
                    }
                });
    }

    /**
     * 上传本章内容
     */
    public static void postChapterUpload(Context context,BookBindingBean b){

        // Posts a caller-built BookBindingBean to the chapter upload endpoint; results are shown
        // to the user only, and transport or result errors produce no message.
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .postChapterUpload(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }
                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                    @Override
                    public void onNext(ApiResponse<Object> mBookBeanApiResponse) {
                    if (mBookBeanApiResponse.getStatus().equals("200")) {
                            ToastUtil.showToast(context,"上传本章成功");
                        }else if(mBookBeanApiResponse.getStatus().equals("100501")){
                        ConfimDialog.getInstance().setContent("书旗授权失效，是否重新是授权？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                            @Override
                            public void onSure() {
                                ShuQiPop shuQiPop =new ShuQiPop(context);
                                shuQiPop.postBindingPlatform(b.getBook_uuid());
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).show(context);
                    } else {
                            ToastUtil.showToast(context,mBookBeanApiResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 书旗作者作品接口
     */
    public static void getBindingList(Context context){
        // Requests the bound works with an empty parameter map; on any error or non-200 status
        // nothing is written, so the previously saved shuqilist value stays in place.
        Map<String, String> params = new HashMap();
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/contributionmodule/v3/")
                .getBindingList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ShuqiBookListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }
                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                    @Override
                    public void onNext(ApiResponse<ShuqiBookListBean> mBookBeanApiResponse) {
                        if (mBookBeanApiResponse.getStatus().equals("200")) {
                            // The whole result is stored as JSON under shuqilist, replacing what
                            // was there, and only afterwards is the 80067 event posted, so a
                            // subscriber that reads the preference on that event sees the new
                            // list.
                            SpUtil.putString(context,"shuqilist",new Gson().toJson(mBookBeanApiResponse.getResult()));
                            EventBusBean eventBusBean = new EventBusBean<Object>(80067);
                            EventBus.getDefault().post(eventBusBean);
                        }
                    }
                });
    }


    /**
     * 获取资讯消息列表
     */
    public void getMessageList(Context context, RelativeLayout rlMsg, ImageView im, MarqueeView marqueeView) {
        // Sends the login token with message_type 4 through HttpRequest, the plain request helper,
        // and takes the views as arguments so the reply can fill them directly.
        LoginResponse userInfo = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        Map<String, String> map = new HashMap();
        map.put("token", userInfo.getToken());
        map.put("message_type", "4");
        HttpRequest.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .getMessageList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<MessageActivityBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                    @Override
                    public void onNext(ApiResponse<MessageActivityBean> data) {
                        // Builds one list for the marquee: regular messages first, then unread
                        // messages, each copied field by field into a MessageLaoXuBean with title,
                        // type, type id and url; a non-200 reply or a missing result leaves the
                        // list empty.
                        List<MessageLaoXuBean> laoXuBeanList = new ArrayList<>();
                        if (data.getStatus().equals("200")&&data.getResult()!=null&&data.getResult().getMessages()!=null&&data.getResult().getMessages().size()!=0) {
                            for (int a = 0; a < data.getResult().getMessages().size(); a++) {
                                MessageLaoXuBean messageLaoXuBean = new MessageLaoXuBean();
                                messageLaoXuBean.setTitle(data.getResult().getMessages().get(a).getTitle());
                                messageLaoXuBean.setType(data.getResult().getMessages().get(a).getType());
                                messageLaoXuBean.setType_id(data.getResult().getMessages().get(a).getType_id());
                                messageLaoXuBean.setUrl(data.getResult().getMessages().get(a).getUrl());
                                laoXuBeanList.add(messageLaoXuBean);
                            }
                        }
                        //未读消息
                        if (data.getStatus().equals("200")&&data.getResult()!=null&&data.getResult().getUnread_messages()!=null&&data.getResult().getUnread_messages().size()!=0) {
                            for (int a = 0; a < data.getResult().getUnread_messages().size(); a++) {
                                MessageLaoXuBean messageLaoXuBean = new MessageLaoXuBean();
                                messageLaoXuBean.setTitle(data.getResult().getUnread_messages().get(a).getTitle());
                                messageLaoXuBean.setType(data.getResult().getUnread_messages().get(a).getType());
                                messageLaoXuBean.setType_id(data.getResult().getUnread_messages().get(a).getType_id());
                                messageLaoXuBean.setUrl(data.getResult().getUnread_messages().get(a).getUrl());
                                laoXuBeanList.add(messageLaoXuBean);
                            }
                        }

                        // initMarqueeView runs for every reply, even an empty one, which is how a
                        // failed or empty fetch ends up hiding the message row.
                        initMarqueeView(context, laoXuBeanList,rlMsg,im,marqueeView);
                    }
                });
    }

    /**
     * Shows or hides the message row and wires two click targets: the icon opens the notice
     * history, and each marquee item is routed through gotoActivity by its position in
     * laoXuBeanList.
     */
    void initMarqueeView(Context context, final List<MessageLaoXuBean> laoXuBeanList, RelativeLayout rlMsg, ImageView im, final MarqueeView marqueeView) {
        // A null or empty list hides the row and returns before the marquee is started or any
        // listener is attached.
        if (laoXuBeanList == null || laoXuBeanList.size() == 0) {
            rlMsg.setVisibility(View.GONE);
            return;
        }
        List<String> info;
        info = new ArrayList<> ();
        // Titles are added in list order, so marquee position i matches index i of laoXuBeanList
        // in the item click handler; e.g. two regular and one unread message give positions 0 and
        // 1 to the regular ones and 2 to the unread one.
        for (int a = 0; a < laoXuBeanList.size(); a++) {
            info.add(laoXuBeanList.get(a).getTitle());
        }
        // After the early return info holds one title per entry and is never empty, so this branch
        // makes the row visible.
        if (info ==null||info.size()==0){
            rlMsg.setVisibility(View.GONE);
        }else{
            rlMsg.setVisibility(View.VISIBLE);
        }
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The history screen opens only for a logged-in user and receives type "3" in its
                // bundle; for a guest the tap does nothing.
                if (LoginContext.isLogin(context)) {
                    Bundle data = new Bundle();
                    data.putString("type", "3");
                    IntentUtil.gotoActivity(context, HistoryNoticeActivity.class, data);
                }

            }
        });
        // startWithList gets the title strings only; the full beans stay captured in the click
        // listener for routing.
        marqueeView.startWithList(info);
        // 设置点击事件，对应位置的点击事件
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // position indexes the list captured when this listener was created, so it lines
                // up with the titles passed to startWithList just above.
                gotoActivity(laoXuBeanList.get(position), context);
            }
        });

    }

    /**
     * Routes a tapped message by its numeric type: 710 and 711 open MaziMessageActivity, 723 to
     * 725 open article, post or anonymous detail screens, 726 opens the url outside the app and
     * 727 opens it in MaziWebViewActivity; any other type does nothing.
     */
    private void gotoActivity(MessageLaoXuBean messagesBean, Context context) {
        switch (messagesBean.getType()) {
            case 710:
                // These two types need login and pass both type and type_id as strings made by
                // appending an empty string, e.g. type 711 with id 42 becomes "711" and "42".
                if (LoginContext.isLogin(context)) {
                    Bundle data = new Bundle();
                    data.putString("type", messagesBean.getType() + "");
                    data.putString("type_id", messagesBean.getType_id() + "");
                    IntentUtil.gotoActivity(context, MaziMessageActivity.class, data);
                }
                break;
            case 711:
                if (LoginContext.isLogin(context)) {
                    Bundle data = new Bundle();
                    data.putString("type", messagesBean.getType() + "");
                    data.putString("type_id", messagesBean.getType_id() + "");
                    IntentUtil.gotoActivity(context, MaziMessageActivity.class, data);
                }
                break;
            case 723://文章详情
                // The detail screens open without a login check and receive type_id turned into a
                // string under the key feedId.
                Bundle data = new Bundle();
                data.putSerializable("feedId", messagesBean.getType_id() + "");
                IntentUtil.gotoActivity(context, ArticleActivity.class, data);
                break;
            case 724://帖子详情
                Bundle datas = new Bundle();
                datas.putString("feedId", messagesBean.getType_id() + "");
                IntentUtil.gotoActivity(context, FeedDetailsNewActivity.class, datas);
                break;
            case 725://匿名详情
                Bundle datass = new Bundle();
                datass.putSerializable("feedId", messagesBean.getType_id() + "");
                IntentUtil.gotoActivity(context, AnonymousDetalisActivity.class, datass);
                break;
            case 726://网页
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setAction("android.intent.action.VIEW");
                String url;
                if (!messagesBean.getUrl().startsWith("http://") && !messagesBean.getUrl().startsWith("https://")) {
                    url = "http://" + messagesBean.getUrl();
                } else {
                    url = messagesBean.getUrl();
                }
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                // The view intent is started directly on the given context with no extra flags, so
                // this expects an Activity context.
                context.startActivity(intent);
                break;
            case 727://内嵌网页
                if (LoginContext.isLogin(context)) {
                    Bundle datae = new Bundle();
                    datae.putString("title", messagesBean.getTitle());
                    datae.putString("url", messagesBean.getUrl());
                    IntentUtil.gotoActivity(context, MaziWebViewActivity.class, datae);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 获取成瓜币
     *
     * @param context
     */

    private static void getModey(Context context) {
        // Uses the separate mazi token and the user id from the login record, not the general
        // token that getMessageList sends.
        Map<String, String> map = new HashMap();
        LoginResponse userInfo = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        map.put("token", userInfo.getMazi_token());
        map.put("uid", userInfo.getUserid());
        HttpRequest.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .getMaziuserScore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<MoneyBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                    @Override
                    public void onNext(ApiResponse<MoneyBean> moneyBeanApiResponse) {
                        if (moneyBeanApiResponse.getStatus().equals("200")) {
                            // score1 is stored as a string under chengguabi, e.g. 350 is saved as
                            // "350"; errors and other statuses leave the previous value untouched.
                            SpUtil.putString(context, "chengguabi", moneyBeanApiResponse.getResult().getScore1() + "");
                        }
                    }
                });
    }


    /**
     * 玩家修改作者状态
     */
    public static void postStatusUpdate(int number, Context context,MaziNetLisenter.TaskList taskList) {
        // The requested status is replaced by 4 whenever the is_mazi_tuisong preference is false
        // or missing, e.g. number 2 with the preference off sends 4; only when the preference is
        // true does number reach the server.
        StatusUpdateBean statusUpdateBean = new StatusUpdateBean();
        statusUpdateBean.setStatus(number);
        boolean flag2 = SpUtil.getBoolean(context, "is_mazi_tuisong", false);
        if (!flag2) {
            statusUpdateBean.setStatus(4);
        }

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/spellmodule/v3/")
                .postStatusUpdate(statusUpdateBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {

                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<Object> status) {
                        if (status.getStatus().equals("200")) {
                            taskList.Success("");
                        } else if (status.getStatus().equals("100407")) {
                            taskList.Failure(status.getMessage());

                            ToastUtil.showToast(context, status.getMessage());
                        }else {

                            taskList.Failure(status.getMessage());
                            ToastUtil.showToast(context, status.getMessage());
                        }
                    }
                });
    }


    /**
     * 房主结束房间
     */
    public static void postRoomEnd(String room_uuid, Context context,MaziNetLisenter.TaskList taskList) {

        // Ends a room by uuid through the base URL shared by the room calls; success carries an
        // empty string, and any non-200 status both fails with and toasts the server message.
        RoomStartBean roomStartBean = new RoomStartBean();

        roomStartBean.setRoom_uuid(room_uuid);

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/spellmodule/v3/")
                .postRoomEnd(roomStartBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<Object> result) {
                        if (result.getStatus().equals("200")) {
                            taskList.Success("");

                        } else {
                            taskList.Failure(result.getMessage());
                            ToastUtil.showToast(context, result.getMessage());
                        }


                    }
                });


    }


    /**
     * 进入通用房间
     */
    public static void postCommonRoomEnter(String room_uuid){

        // Enters a shared room and then updates this user's member extension in the NIM team whose
        // id is the room_uuid, so the same uuid names both the room and the team.
        RoomStartBean roomStartBean = new RoomStartBean();

        roomStartBean.setRoom_uuid(room_uuid);
        // The login record is read once up front; its user id picks the team member queried after
        // the server accepts the entry.
        LoginResponse userInfo = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/spellmodule/v3/")
                .postCommonRoomEnter(roomStartBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<EnterRoomBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(ApiResponse<EnterRoomBean> result) {
                        // Only a 200 reply starts the team member query, and nothing is reported
                        // back because this method takes no callback.
                        if (result.getStatus().equals("200")) {
                            //拉取群成员扩展信息
                            NIMClient.getService(TeamService.class).queryTeamMember(room_uuid, userInfo.getUserid()).setCallback(new RequestCallbackWrapper<TeamMember>() {
                                @Override
                                public void onResult(int code, TeamMember member, Throwable exception) {
                                    // code here is the NIM request result, separate from the HTTP
                                    // status checked above; only 200 leads to the extension
                                    // update.
                                    if(code == 200){
                                        //获取参数
                                        Map<String, Object> extension = new HashMap<>();
                                        // Builds a fresh map from chosen keys of the member's
                                        // current extension, adds device and task_id, and writes
                                        // it back; an exception, such as one from a null
                                        // extension, is caught and the update is skipped.
                                        try{
                                            if(member.getExtension().containsKey("action")){
                                                extension.put("action",member.getExtension().get("action"));
                                            }
                                            if(member.getExtension().containsKey("status")){
                                                extension.put("status",member.getExtension().get("status"));
                                            }
                                            //人数
                                            if(member.getExtension().containsKey("people_count")){
                                                extension.put("people_count",member.getExtension().get("people_count"));
                                            }
                                            //进度
                                            if(member.getExtension().containsKey("number")){
                                                extension.put("number",member.getExtension().get("number"));
                                            }
                                            //目标值
                                            if(member.getExtension().containsKey("target")){
                                                extension.put("target",member.getExtension().get("target"));
                                            }
                                            //加入时间
                                            if(member.getExtension().containsKey("joinTime")){
                                                // joinTime keeps its first value across re-entries;
                                                // a first entry stamps the current time in epoch
                                                // milliseconds and seeds speed with "0".
                                                extension.put("joinTime",member.getExtension().get("joinTime"));
                                            } else {
                                                extension.put("joinTime",new Date().getTime());
                                                extension.put("speed","0");
                                            }
                                            //加入速度
                                            if(member.getExtension().containsKey("speed")){
                                                // speed is copied when present and otherwise set to
                                                // "0", e.g. a member with a joinTime but no speed
                                                // ends with "0".
                                                extension.put("speed",member.getExtension().get("speed"));
                                            } else {
                                                extension.put("speed","0");
                                            }

                                            //设备
                                            extension.put("device",2);
                                            //task_id
                                            extension.put("task_id", result.getResult().getTask_id());


                                            // device is fixed at 2 and task_id comes from the
                                            // enter reply before the map is written as this user's
                                            // extension in the team named by room_uuid.
                                            NIMClient.getService(TeamService.class).updateMyMemberExtension(room_uuid,extension);
                                        }catch (Exception e){

                                        }
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 结束通用房间
     */
    public static void postcommonRoomEnd(String room_uuid, int words,String task_id, Context context,MaziNetLisenter.TaskList taskList) {

        // Reports the final word count for a shared room together with its task id; results follow
        // the same contract as postRoomEnd.
        EndCommonRoomBean endCommonRoomBean = new EndCommonRoomBean();
        endCommonRoomBean.setRoom_uuid(room_uuid);
        endCommonRoomBean.setWords(words);
        endCommonRoomBean.setTask_id(task_id);

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/spellmodule/v3/")
                .postcommonRoomEnd(endCommonRoomBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }

                    @Override
                    public void onNext(ApiResponse<Object> result) {
                        if (result.getStatus().equals("200")) {
                            taskList.Success("");
                        } else {
                            taskList.Failure(result.getMessage());
                            ToastUtil.showToast(context, result.getMessage());
                        }


                    }
                });


    }



    /**
     * 房主开始房间
     */
    public static void postRoomStart(String room_uuid, Context context,MaziNetLisenter.TaskList taskList) {

        // Starts a room as its owner; as in postStatusUpdate, 100407 is handled the same as any
        // other non-200 status, failing with and toasting the server message.
        RoomStartBean roomStartBean = new RoomStartBean();

        roomStartBean.setRoom_uuid(room_uuid);

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/spellmodule/v3/")
                .postRoomStart(roomStartBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<Object> result) {
                        if (result.getStatus().equals("200")) {
                            taskList.Success("");
                        } else if (result.getStatus().equals("100407")) {
                            taskList.Failure(result.getMessage());
                            ToastUtil.showToast(context, result.getMessage());
                        }else {
                            taskList.Failure(result.getMessage());
                            ToastUtil.showToast(context, result.getMessage());
                        }

                    }
                });


    }


    /**
     * 快速匹配房间,房间是否存在，并返回此房间
     * @param room_type 房间类型
     * @param context
     * @param taskList
     */
        public static void postEnterFast(int room_type, Context context,MaziNetLisenter.TaskList taskList) {

        // Asks the server to match a room of the given type; on 200 the matched room's uuid goes
        // to Success so the caller can enter it.
        EnterFastBean enterFastBean = new EnterFastBean();

        enterFastBean.setRoom_type(room_type);

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/spellmodule/v3/")
                .postEnterFast(enterFastBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<AddRoomResultBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<AddRoomResultBean> result) {
                        if (result.getStatus().equals("200")){
                            taskList.Success(result.getResult().getRoom().getRoom_uuid());
                        }else if (result.getStatus().equals("100407")){
                            // 100407 and 100404 both fail with the server message and toast it as
                            // well.
                            taskList.Failure(result.getMessage());
                            ToastUtil.showToast(context, result.getMessage());
                        }else if (result.getStatus().equals("100404")){
                            taskList.Failure(result.getMessage());
                            ToastUtil.showToast(context, result.getMessage());
                        }
                    }
                });
    }


    /**
     * 搜索房间
     * @param room_num
     * @param context
     * @param taskList
     */
      public static void postRoomSearch(String room_num,String secret, Context context,MaziNetLisenter.TaskList taskList) {

        // Searches by room number; the secret is attached only when non-empty, so null or an empty
        // string leaves that field unset in the request.
        AddRoomBean roomBean = new AddRoomBean();

        roomBean.setRoom_num(room_num);

        if (!TextUtils.isEmpty(secret)){
            roomBean.setSecret(secret);
        }

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/spellmodule/v3/")
                .postRoomSearch(roomBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<AddRoomResultBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<AddRoomResultBean> result) {
                        // On 200 the found room's uuid goes to Success; 100407 and 100404 fail and
                        // toast, and any other status only shows the toast.
                        if (result.getStatus().equals("200")){
                            taskList.Success(result.getResult().getRoom().getRoom_uuid());
                        }else if (result.getStatus().equals("100407")){
                            taskList.Failure(result.getMessage());
                            ToastUtil.showToast(context, result.getMessage());
                        }else if (result.getStatus().equals("100404")){
                            taskList.Failure(result.getMessage());
                            ToastUtil.showToast(context, result.getMessage());
                        }else {
                            ToastUtil.showToast(context, result.getMessage());
                        }
                    }
                });
    }


    /**
     * 发邀请通知
     * @param room_uuid
     * @param userid
     * @param context
     * @param taskList
     */
        public static void postInvitation(String room_uuid,String userid, Context context,MaziNetLisenter.TaskList taskList) {

        InvitationBean invitationBean = new InvitationBean();

        // The invitee id comes in as a string and is parsed with Integer.valueOf, so a non-numeric
        // id throws NumberFormatException before any request is made.
        invitationBean.setTo_uid(Integer.valueOf(userid));
        invitationBean.setRoom_uuid(room_uuid);
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/spellmodule/v3/")
                .postInvitation(invitationBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<Object> result) {
                        // Both 200 and 100404 are reported as success, so the caller moves on even
                        // when the server answers 100404.
                        if (result.getStatus().equals("200")){
                            taskList.Success("");
                        }else if (result.getStatus().equals("100404")){
                            taskList.Success("");
                        }else if (result.getStatus().equals("100404")){
                            taskList.Success("");
                        }

                    }
                });
    }


    /**
     * 房间信息查询
     * @param room_uuid
     * @param context
     * @param taskList
     */
    public static void postRoomQuery(String room_uuid,String secret, Context context,MaziNetLisenter.TaskList taskList) {

        // Looks up a room by uuid, adding the secret only when non-empty; the RoomCreateResultBean
        // in the reply is not passed on, since Success always carries an empty string.
        RoomQueryBean queryBean = new RoomQueryBean();

        queryBean.setRoom_uuid(room_uuid);
        //密码房校验
        if(!TextUtils.isEmpty(secret)){
            queryBean.setSecret(secret);
        }

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/spellmodule/v3/")
                .postRoomQuery(queryBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RoomCreateResultBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<RoomCreateResultBean> result) {
                        if (result.getStatus().equals("200")){
                            taskList.Success("");
                        }else if (result.getStatus().equals("100404")){
                            // 100404 toasts and fails; any other non-200 status only toasts.
                            ToastUtil.showToast(context, result.getMessage());
                            taskList.Failure("");
                        }else if (result.getStatus().equals("100404")){
                            ToastUtil.showToast(context, result.getMessage());
                            taskList.Failure("");
                        }else {
                            ToastUtil.showToast(context, result.getMessage());
                        }

                    }
                });
    }

    /**
     * 检查房间有效性
     * @param room_uuid
     * @param secret
     * @param context
     * @param taskList
     */
    public static void postRoomCheck(String room_uuid,String secret, Context context,MaziNetLisenter.TaskList taskList) {

        // Same request shape as postRoomQuery sent to the check endpoint, but here every non-200
        // status both toasts and fails, so each reply ends in Success or Failure.
        RoomQueryBean queryBean = new RoomQueryBean();
        queryBean.setRoom_uuid(room_uuid);
        //密码房校验
        if(!TextUtils.isEmpty(secret)){
            queryBean.setSecret(secret);
        }

        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.writer-app.example/spellmodule/v3/")
                .postRoomCheck(queryBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<Object> result) {
                        if (result.getStatus().equals("200")){
                            taskList.Success("");
                        }else if (result.getStatus().equals("100404")){
                            ToastUtil.showToast(context, result.getMessage());
                            taskList.Failure("");
                        }else if (result.getStatus().equals("100404")){
                            ToastUtil.showToast(context, result.getMessage());
                            taskList.Failure("");
                        }else {
                            ToastUtil.showToast(context, result.getMessage());
                            taskList.Failure("");
                        }

                    }
                });
    }

    /***
     * 上传练字板数据入库
     */

    public static void postStatisticsAdd(StatisticsAddBean bean,String book_uuid,MaziNetLisenter.TaskList taskList) {

        // Uploads practice-board statistics through the one-argument getApiService; the reply's
        // first statistics entry is written back to the local statistics table.
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .postStatisticsAdd(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<StatisticsAddBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<StatisticsAddBean> statisticsAddBeanApiResponse) {
                        // Both 200 and 100409 are accepted as long as the result lists at least
                        // one statistics entry; only entry 0 is used, e.g. a reply with three
                        // entries updates the local row from the first one's book, version and
                        // record time.
                        if ((statisticsAddBeanApiResponse.getStatus().equals("200") || statisticsAddBeanApiResponse.getStatus().equals("100409"))&&statisticsAddBeanApiResponse.getResult()!=null&&statisticsAddBeanApiResponse.getResult().getStatistics()!=null&&statisticsAddBeanApiResponse.getResult().getStatistics().size()>0) {

                            StatisticsBean statisticsBeandb = new StatisticsBean();
                            statisticsBeandb.setBook_uuid(statisticsAddBeanApiResponse.getResult().getStatistics().get(0).getBook_uuid());
                            statisticsBeandb.setVersion(statisticsAddBeanApiResponse.getResult().getStatistics().get(0).getVersion());
                            statisticsBeandb.setRecord_time(statisticsAddBeanApiResponse.getResult().getStatistics().get(0).getRecord_time());
                            // updataStatistics receives a new StatisticsBean holding just those
                            // three fields rather than the server object.
                            CreateUtlis.updataStatistics(statisticsBeandb);
                        }
                    }
                });
    }

    /***
     * 笔记接口
     */

    public static void getBookNotesList(Context context, String book_uuid, MaziNetLisenter.TaskList taskList) {
        // Pulls every note of a book and merges them into the local notes table.
        Map<String, String> map = new HashMap();
        map.put("book_uuid", book_uuid);

        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .getBookNotesList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookNotesBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }
                    @Override
                    public void onNext(ApiResponse<BookNotesBean> response) {
                        if (!"200".equals(response.getStatus()) || response.getResult() == null) {
                            taskList.Failure("");
                            return;
                        }
                        NotesBeanDao noutesBeanDao = MainApp.getInstance().getDaoSession().getNotesBeanDao();
                        // The merge runs in a queued async transaction, only after a 200 reply
                        // with a result. Success below fires before the transaction has run.
                        noutesBeanDao.getSession().startAsyncSession().runInTx(new Runnable() {
                            @Override
                            public void run() {
                                // Each server note is matched on book_uuid and note_uuid; an
                                // existing row is replaced only when the server version is
                                // strictly higher, e.g. local 3 and server 4 update while 4 and 4
                                // keep the local row, and unmatched notes are inserted.
                                for (int a = 0; a < response.getResult().getNotes().size(); a++) {
                                    List<NotesBean> notesBeanList;
                                    notesBeanList = noutesBeanDao.queryBuilder().where(NotesBeanDao.Properties.Book_uuid.eq(response.getResult().getNotes().get(a).getBook_uuid()), NotesBeanDao.Properties.Note_uuid.eq(response.getResult().getNotes().get(a).getNote_uuid())).list();
                                    if (notesBeanList != null && notesBeanList.size() > 0) {
                                        if (notesBeanList.get(0).getVersion() < response.getResult().getNotes().get(a).getVersion()) {
                                            noutesBeanDao.update(response.getResult().getNotes().get(a));
                                        }
                                    } else {
                                        noutesBeanDao.insert(response.getResult().getNotes().get(a));
                                    }
                                }

                            }
                        });
                        // This is reached only for a 200 reply with a result.
                        taskList.Success("");
                    }
                });
    }

    /**
     * 平台按单章拉取内容
     */
    public static void getVolumeChapterContentList(Context context, String chapter_uuid) {
        Map<String, String> map = new HashMap();
        // The single chapter uuid is sent under the plural key chapter_uuids.
        map.put("chapter_uuids", chapter_uuid);
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .getVolumeChapterContentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ChaptersContentList>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                    @Override
                    public void onNext(ApiResponse<ChaptersContentList> response) {
                    }
                });
    }

    /**
     * 统计总字数
     */
    public static void getBookContentListNumber(Context context, String book_uuid,MaziNetLisenter.CatalogueList catalogueList) {
        // Totals a book's word count from the server's content list without touching the database,
        // handing the sum to Success as a decimal string.
        Map<String, String> map = new HashMap();
        map.put("book_uuid", book_uuid);
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .getBookContentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ChaptersContentList>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        catalogueList.Failure("");
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        catalogueList.Failure("");
                    }
                    @Override
                    public void onNext(ApiResponse<ChaptersContentList> response) {
                        int size = 0;
                        // An explicitly empty chapter list fails with a fixed message; any other
                        // reply goes to the summing loop.
                        if (response.getResult() != null && response.getResult().getChapters() != null && response.getResult().getChapters().size() == 0) {
                            catalogueList.Failure("章节没内容");
                        } else {
                            // Chapters with is_deleted 1 are skipped and a null flag counts as
                            // live, e.g. counts 300, 450 (deleted) and 250 give "550".
                            for (int a = 0; a < response.getResult().getChapters().size(); a++) {
                                //判断是否删除
                                if(response.getResult().getChapters().get(a).getIs_deleted()!=null&&response.getResult().getChapters().get(a).getIs_deleted()==1){

                                }else {
                                    size += response.getResult().getChapters().get(a).getWord_count();
                                }
                            }
                            Log.i("wangyinumber",""+size);
                            catalogueList.Success(String.valueOf(size));
                        }
                    }

                });
    }



    /**
     * 按单卷拉取内容
     */
    public static void getBookContentList(Context context, String book_uuid,MaziNetLisenter.CatalogueList catalogueList) {
        // Downloads all chapter content of a book, stores it through CreateUtlis, writes the live
        // word total onto the book, and then reconciles each live local chapter row against the
        // server copy by update number and the is_upload flag.
        Map<String, String> map = new HashMap();
        map.put("book_uuid", book_uuid);
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .getBookContentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ChaptersContentList>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        catalogueList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        catalogueList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<ChaptersContentList> response) {
                        // An empty chapter list reports a fixed failure message; a non-empty list
                        // goes on to storage and reconciliation.
                        if (response.getResult() != null && response.getResult().getChapters() != null && response.getResult().getChapters().size() == 0) {
                            catalogueList.Failure("章节没内容");
                        }
                        if (response.getResult() != null && response.getResult().getChapters() != null && response.getResult().getChapters().size() != 0) {
                            ChaptersContentBeanDao chaptersContentBeanDao = MainApp.getInstance().getDaoSession().getChaptersContentBeanDao();
                            // Content rows and the book total are written in a queued greenDAO
                            // async transaction; the code after it does not wait for that
                            // transaction to finish.
                            chaptersContentBeanDao.getSession().startAsyncSession().runInTx(new Runnable() {
                                @Override
                                public void run() {
                                    int size = 0;
                                    for (int a = 0; a < response.getResult().getChapters().size(); a++) {
                                        CreateUtlis.createCharterContent(chaptersContentBeanDao, response.getResult().getChapters().get(a));
                                        // The total skips chapters flagged as deleted, as
                                        // getBookContentListNumber does. Word counts 1200, 800
                                        // (deleted) and 500 store 1700.
                                        if (response.getResult().getChapters().get(a).getIs_deleted() == null || response.getResult().getChapters().get(a).getIs_deleted() != 1) {
                                            size += response.getResult().getChapters().get(a).getWord_count();
                                        }
                                    }
                                    //统计总字数
                                    CreateUtlis.updataBook(book_uuid, size);
                                }
                            });
                            // detachAll clears the content DAO's identity scope, so later loads
                            // build fresh entities instead of returning cached ones.
                            chaptersContentBeanDao.detachAll();

                            // Success is reported before the reconciliation loop below runs, so
                            // code inside Success sees local chapter rows not yet reconciled.
                            catalogueList.Success("");
                            List<ChaptersBean> chaptersBeanList = response.getResult().getChapters();
                            for (int a = 0; a < chaptersBeanList.size(); a++) {
                                //判断是否删除
                                if(chaptersBeanList.get(a).getIs_deleted()!=null&&chaptersBeanList.get(a).getIs_deleted() ==1){

                                }else {
                                    // Only chapters that already exist locally are reconciled
                                    // here; a uuid with no local row is left alone.
                                    ChaptersBean ch = CreateUtlis.selectChartersBean(chaptersBeanList.get(a).getChapter_uuid());
                                    //章节是否存在
                                    if (ch != null) {

                                        //本地和服务器都有更新号时处理冲突
                                        if (ch.getUpdate_number() != null && ch.getUpdate_number() != 0 && chaptersBeanList.get(a).getUpdate_number() != null && chaptersBeanList.get(a).getUpdate_number() != 0) {
                                            //本地更新号比服务器中小
                                            if (ch.getUpdate_number() < chaptersBeanList.get(a).getUpdate_number()) {
                                                //判断本地是否有上传
                                                if (ch.getIs_upload() != null && ch.getIs_upload() == 1) {
                                                    //创建复制章节
                                                    ChaptersBean chaptersBeanup = new ChaptersBean();
                                                    // When the local chapter is behind the server and
                                                    // holds unsent edits (is_upload 1), those edits are
                                                    // kept as a new chapter with a fresh uuid, type 3,
                                                    // version 0, update number 0 and not uploaded,
                                                    // placed right after the original; e.g. an original
                                                    // at sort 400 gives the copy sort 401.
                                                    String ib ;
                                                    ib = IdUtlis.getUUID();
                                                    chaptersBeanup.setVersion(0);
                                                    chaptersBeanup.setChapter_uuid(ib);
                                                    chaptersBeanup.setContent(ch.getContent());
                                                    chaptersBeanup.setWord_count(ch.getWord_count());
                                                    chaptersBeanup.setSort(ch.getSort());
                                                    chaptersBeanup.setChapter_unit_price(ch.getChapter_unit_price());
                                                    chaptersBeanup.setType(3);
                                                    chaptersBeanup.setVolume_uuid(ch.getVolume_uuid());
                                                    chaptersBeanup.setBook_uuid(ch.getBook_uuid());
                                                    chaptersBeanup.setIs_deleted(0);
                                                    chaptersBeanup.setSort(ch.getSort() + 1);
                                                    chaptersBeanup.setTitle(ch.getTitle());
                                                    chaptersBeanup.setUpdate_number(0);
                                                    chaptersBeanup.setIs_upload(0);
                                                    chaptersBeanup.setUserid(ch.getUserid());
                                                    // createChartersConflict stores the copy with the
                                                    // later sort + 1 value, which supersedes the first
                                                    // setSort.
                                                    CreateUtlis.createChartersConflict(chaptersBeanup);


                                                    //添加新章节同步任务
                                                    TaskBean taskBean = new TaskBean();
                                                    // Two sync tasks are queued for the copy, type 3 and
                                                    // then type 7, each keyed by the copy's chapter
                                                    // uuid, its volume and its book, and an 80065 event
                                                    // carries the copy's uuid in its bookid field.
                                                    taskBean.setType(3);
                                                    taskBean.setChapter_uuid(ib);
                                                    taskBean.setVolume_uuid(chaptersBeanup.getVolume_uuid());
                                                    taskBean.setUuid(chaptersBeanup.getBook_uuid());
                                                    SyncUtlis.SetSyncData(taskBean);
                                                    EventBusBean eventBusBean = new EventBusBean<Object>(80065);
                                                    eventBusBean.setBookid(ib);
                                                    EventBus.getDefault().post(eventBusBean);

                                                    //添加移动排序任务
                                                    TaskBean taskBean2 = new TaskBean();
                                                    taskBean2.setType(7);
                                                    taskBean2.setChapter_uuid(ib);
                                                    taskBean2.setVolume_uuid(chaptersBeanup.getVolume_uuid());
                                                    taskBean2.setUuid(chaptersBeanup.getBook_uuid());
                                                    SyncUtlis.SetSyncData(taskBean2);

                                                    //    将服务器的内容覆盖本地原有章节
                                                    ch.setUpdate_number(chaptersBeanList.get(a).getUpdate_number());
                                                    // The original then takes the server's content, word
                                                    // count and update number and is marked not
                                                    // uploaded, so the server text wins in place while
                                                    // the local edit survives in the copy.
                                                    ch.setContent(chaptersBeanList.get(a).getContent());
                                                    ch.setWord_count(chaptersBeanList.get(a).getWord_count());
                                                    ch.setIs_upload(0);
                                                    CreateUtlis.updataChartersTime(ch);
                                                } else {
                                                    //没有上传 直接覆盖

                                                    ch.setContent(chaptersBeanList.get(a).getContent());
                                                    // Local behind and nothing unsent: the server
                                                    // content, word count and update number overwrite
                                                    // the row directly without a copy.
                                                    ch.setWord_count(chaptersBeanList.get(a).getWord_count());
                                                    ch.setUpdate_number(chaptersBeanList.get(a).getUpdate_number());
                                                    CreateUtlis.updataCharters(ch);
                                                }


                                            }
                                        } else {
                                            //没上传直接用服务器内容覆盖
                                            if (ch.getIs_upload() == null || ch.getIs_upload() != 1) {
                                                // This branch runs when either side lacks a non-zero
                                                // update number: the server text is taken unless the
                                                // local row has is_upload 1. Equal numbers, or a
                                                // local number ahead of the server's, fall through
                                                // untouched, e.g. local 5 and server 5 change
                                                // nothing while local 0 and server 7 take the server
                                                // text.
                                                ch.setContent(chaptersBeanList.get(a).getContent());
                                                ch.setWord_count(chaptersBeanList.get(a).getWord_count());
                                                ch.setUpdate_number(chaptersBeanList.get(a).getUpdate_number());
                                                CreateUtlis.updataCharters(ch);
                                            }


                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 平台 获取章节列表
     */
    public static void getVolumeCatalogueList(Context context, String volume_uuid, String book_uuid) {
        // Fetches one volume's chapter list and writes it to the chapters table directly on the
        // main thread, with no transaction, unlike getVolumeCatalogueList2.
        Map<String, String> map = new HashMap();
        map.put("volume_uuid", volume_uuid);
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .getVolumeCatalogueList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<VolumeChaptersBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                    @Override
                    public void onNext(ApiResponse<VolumeChaptersBean> response) {
                        if (response.getResult() != null && response.getStatus().equals("200") && response.getResult().getChapters() != null && response.getResult().getChapters().size() != 0) {
                            ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
                            //存入每卷里
                            for (int a = 0; a < response.getResult().getChapters().size(); a++) {
                                List<ChaptersBean> chaptersBeanList;

                                // Rows are matched on book, volume and chapter uuid; an existing
                                // row is changed only to mark it deleted when the server says so,
                                // and its other fields stay as stored locally.
                                chaptersBeanList = chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Book_uuid.eq(book_uuid), ChaptersBeanDao.Properties.Volume_uuid.eq(volume_uuid),
                                        ChaptersBeanDao.Properties.Chapter_uuid.eq(response.getResult().getChapters().get(a).getChapter_uuid())).list();
                                if (chaptersBeanList != null && chaptersBeanList.size() > 0) {
                                    //判断是否删除同步本地
                                    if (response.getResult().getChapters().get(a).getIs_deleted() != null && response.getResult().getChapters().get(a).getIs_deleted() == 1) {
                                        chaptersBeanList.get(0).setIs_deleted(1);
                                        chaptersBeanDao.update(chaptersBeanList.get(0));
                                    }
                                } else {
                                    // New chapters are stamped with the caller's book_uuid and
                                    // inserted as received.
                                    response.getResult().getChapters().get(a).setBook_uuid(book_uuid);
                                    chaptersBeanDao.insert(response.getResult().getChapters().get(a));
                                }
                            }
                            if (response.getResult().getSorts() != null && response.getResult().getSorts().size() != 0) {
                                for (int a = 0; a < response.getResult().getSorts().size(); a++) {
                                    // Each uuid in sorts is positioned by CreateUtlis.ChartersSort
                                    // with its list index, so the server's order becomes the local
                                    // order.
                                    CreateUtlis.ChartersSort(response.getResult().getSorts().get(a), a);
                                }
                            }

                        }
                    }
                });

    }

    /**
     * 平台 获取章节列表优化
     */
    public static void getVolumeCatalogueList2(Context context, String volume_uuid, String book_uuid,MaziNetLisenter.CatalogueList catalogueList) {
        // Same matching as getVolumeCatalogueList, plus title and version updates when the server
        // version is higher and content seeding for new rows, with all writes inside one async
        // transaction.
        Map<String, String> map = new HashMap();
        map.put("volume_uuid", volume_uuid);
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .getVolumeCatalogueList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<VolumeChaptersBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        catalogueList.Failure("");
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        catalogueList.Failure("");
                    }
                    @Override
                    public void onNext(ApiResponse<VolumeChaptersBean> response) {
                        if (response.getResult() != null && response.getStatus().equals("200") && response.getResult().getChapters() != null && response.getResult().getChapters().size() != 0) {
                            // flag is a one-element array so the Runnable can change it; it turns
                            // true once any chapter is inserted.
                            final boolean[] flag = {false};
                            //存入每卷里
                            ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
                            chaptersBeanDao.getSession().startAsyncSession().runInTx(new Runnable() {
                                @Override
                                public void run() {
                                    // The login record is read inside the transaction; its user id
                                    // is stamped on updated and inserted rows and also filters the
                                    // sort lookup below.
                                    LoginResponse userInfo = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
                                    long l1=System.nanoTime();//返回的是nanoseconds
                                    for (int a = 0; a < response.getResult().getChapters().size(); a++) {

                                        List<ChaptersBean> chaptersBeanList;

                                        chaptersBeanList = chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Book_uuid.eq(book_uuid), ChaptersBeanDao.Properties.Volume_uuid.eq(volume_uuid),
                                                ChaptersBeanDao.Properties.Chapter_uuid.eq(response.getResult().getChapters().get(a).getChapter_uuid())).list();
                                        if (chaptersBeanList != null && chaptersBeanList.size() > 0) {
                                            //判断是否删除同步本地
                                            if (response.getResult().getChapters().get(a).getIs_deleted() != null && response.getResult().getChapters().get(a).getIs_deleted() == 1) {
                                                chaptersBeanList.get(0).setIs_deleted(1);
                                                chaptersBeanDao.update(chaptersBeanList.get(0));
                                            } else {
                                                //判断版本号大小对名字和版本号更新
                                                if (response.getResult().getChapters().get(a).getVersion() > chaptersBeanList.get(0).getVersion()) {
                                                    chaptersBeanList.get(0).setVersion(response.getResult().getChapters().get(a).getVersion());
                                                    chaptersBeanList.get(0).setTitle(response.getResult().getChapters().get(a).getTitle());
                                                    chaptersBeanList.get(0).setUpdated_at(response.getResult().getChapters().get(a).getUpdated_at());
                                                    chaptersBeanList.get(0).setUserid(userInfo.getUserid());
                                                    chaptersBeanDao.update(chaptersBeanList.get(0));
                                                }
                                            }
                                        } else {
                                            response.getResult().getChapters().get(a).setBook_uuid(book_uuid);
                                            //判断本地有没内容数据
                                            ChaptersContentBean chaptersContentBean = CreateUtlis.selectChartersContent(response.getResult().getChapters().get(a).getChapter_uuid());
                                            if (chaptersContentBean != null && !TextUtils.isEmpty(chaptersContentBean.getContent())) {
                                                response.getResult().getChapters().get(a).setContent(chaptersContentBean.getContent());
                                                response.getResult().getChapters().get(a).setUpdate_number(chaptersContentBean.getUpdate_number());
                                                response.getResult().getChapters().get(a).setWord_count(chaptersContentBean.getWord_count());
                                            }

                                            response.getResult().getChapters().get(a).setUserid(userInfo.getUserid());
                                            chaptersBeanDao.insert(response.getResult().getChapters().get(a));
                                            flag[0] = true;
                                        }
                                    }

                                    //分析性能
                                    long l2 = System.nanoTime();
                                    // Logs the insert loop's duration in milliseconds by dividing
                                    // nanoseconds by 1E06, e.g. 25000000 ns logs 25.0.
                                    Log.i("wangyiinsert",""+((l2-l1)/1E06));
                                    ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
                                                  if (response.getResult().getSorts() != null && response.getResult().getSorts().size() != 0) {
                                            //取出章节修改排序
                                        long t1=System.nanoTime();//返回的是nanoseconds
                                            // Every uuid in sorts that matches a row of the
                                            // current user gets sort = index × 100, e.g. the third
                                            // uuid gets 200; with that spacing, conflict copies
                                            // placed at sort + 1 fall between neighbours.
                                            for (int a = 0; a < response.getResult().getSorts().size(); a++) {
                                                ChaptersBean chaptersBean = null;
                                                List<ChaptersBean> chaptersBeanList = chaptersBeanDao.queryBuilder()
                                                        .where(ChaptersBeanDao.Properties.Chapter_uuid.eq(response.getResult().getSorts().get(a)),
                                                                ChaptersBeanDao.Properties.Userid.eq(userInfo.getUserid()))
                                                        .list();
                                                if (chaptersBeanList != null && chaptersBeanList.size() != 0) {
                                                    chaptersBean = chaptersBeanList.get(0);
                                                }
                                                if (chaptersBean != null) {
                                                    chaptersBean.setSort(a * 100);
                                                    chaptersBeanDao.update(chaptersBean);
                                                }
                                            }
                                            long t2=System.nanoTime();//返回的是nanoseconds
                                            Log.i("wangyisort",""+((t2-t1)/1E06));

                                        }

                                }
                            });
                            chaptersBeanDao.detachAll();

                            // Success is reported once the transaction is queued; a non-200 reply
                            // or an empty chapter list fails with an empty string.
                            catalogueList.Success("");
                        }else {
                            catalogueList.Failure("");
                        }
                    }
                });

    }

    /**
     * 平台 获取分卷列表优化
     */
    public static void getCatalogueList2(Context context, String book_uuid, String time, MaziNetLisenter.CatalogueList catalogueList) {
        // Fetches a book's volumes with the update_time argument and merges them in one async
        // transaction; unlike getCatalogueList it starts no per-volume chapter requests.
        Map<String, String> map = new HashMap();
        map.put("book_uuid", book_uuid);
        map.put("update_time", time);
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .getCatalogueList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookCatalogueBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        catalogueList.Failure("");
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        catalogueList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<BookCatalogueBean> response) {
                        if (response.getResult() != null && response.getStatus().equals("200") && response.getResult().getVolumes() != null && response.getResult().getVolumes().size() != 0) {
                            BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
                            //存入每卷里面
                            bookVolumesBeanDao.getSession().startAsyncSession().runInTx(new Runnable() {
                                @Override
                                public void run() {
                                    LoginResponse userInfo = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());

                                    for (int a = 0; a < response.getResult().getVolumes().size(); a++) {
                                        List<BookVolumesBean> bookVolumesBeanList;

                                        bookVolumesBeanList = bookVolumesBeanDao.queryBuilder().where(BookVolumesBeanDao.Properties.Book_uuid.eq(book_uuid), BookVolumesBeanDao.Properties.Volume_uuid.eq(response.getResult().getVolumes().get(a).getVolume_uuid())).list();
                                        if (bookVolumesBeanList != null && bookVolumesBeanList.size() > 0) {
                                            //判断是否删除同步本地
                                            if (response.getResult().getVolumes().get(a).getIs_deleted() != null && response.getResult().getVolumes().get(a).getIs_deleted() == 1) {
                                                bookVolumesBeanList.get(0).setIs_deleted(1);
                                                bookVolumesBeanDao.update(bookVolumesBeanList.get(0));
                                            } else {
                                                //判断版本号大小对名字和版本号更新
                                                if (response.getResult().getVolumes().get(a).getVersion() > bookVolumesBeanList.get(0).getVersion()) {
                                                    bookVolumesBeanList.get(0).setVersion(response.getResult().getVolumes().get(a).getVersion());
                                                    bookVolumesBeanList.get(0).setTitle(response.getResult().getVolumes().get(a).getTitle());
                                                    bookVolumesBeanList.get(0).setUpdated_at(response.getResult().getVolumes().get(a).getUpdated_at());
                                                    bookVolumesBeanList.get(0).setUserid(userInfo.getUserid());
                                                    bookVolumesBeanList.get(0).setIs_deleted(0);
                                                    bookVolumesBeanDao.update(bookVolumesBeanList.get(0));

                                                }

                                            }
                                        } else {
                                            // New volumes take their index in this reply as sort
                                            // and the current user id, e.g. a new volume at index
                                            // 2 gets sort 2 until the sorts list below reorders
                                            // it.
                                            response.getResult().getVolumes().get(a).setBook_uuid(book_uuid);
                                            response.getResult().getVolumes().get(a).setSort(a);
                                            response.getResult().getVolumes().get(a).setUserid(userInfo.getUserid());
                                            bookVolumesBeanDao.insert(response.getResult().getVolumes().get(a));
                                        }
                                    }

                                    //修改分卷排序
                                    if (response.getResult().getSorts() != null && response.getResult().getSorts().size() != 0) {
                                        for (int a = 0; a < response.getResult().getSorts().size(); a++) {
                                            // This overload of updataVolumesSort receives the DAO
                                            // and is used inside the transaction; getCatalogueList
                                            // calls the form without it.
                                            CreateUtlis.updataVolumesSort(bookVolumesBeanDao, response.getResult().getSorts().get(a), a);
                                        }
                                    }

                                }
                            });

                            bookVolumesBeanDao.detachAll();

                            // Success is reported once the merge is queued, after detachAll has
                            // cleared the volume DAO's identity scope.
                            catalogueList.Success("");
                        }
                    }
                });

    }

    /**
     * 平台 获取分卷列表
     */
    public static void getCatalogueList(Context context, String book_uuid, String time,MaziNetLisenter.CatalogueList catalogueList) {
        // Works synchronously on the main thread and, for each volume not marked deleted by the
        // server, starts a separate getVolumeCatalogueList request, so chapter syncing completes
        // after Success has been reported.
        Map<String, String> map = new HashMap();
        map.put("book_uuid", book_uuid);
        map.put("update_time", time);
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .getCatalogueList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookCatalogueBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        catalogueList.Failure("");
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        catalogueList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<BookCatalogueBean> response) {
                        if (response.getResult() != null && response.getStatus().equals("200") && response.getResult().getVolumes() != null && response.getResult().getVolumes().size() != 0) {
                            BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
                            //存入每卷里面
                            for (int a = 0; a < response.getResult().getVolumes().size(); a++) {
                                List<BookVolumesBean> bookVolumesBeanList;

                                bookVolumesBeanList = bookVolumesBeanDao.queryBuilder().where(BookVolumesBeanDao.Properties.Book_uuid.eq(book_uuid), BookVolumesBeanDao.Properties.Volume_uuid.eq(response.getResult().getVolumes().get(a).getVolume_uuid())).list();
                                if (bookVolumesBeanList != null && bookVolumesBeanList.size() > 0) {
                                    //判断是否删除同步本地
                                    if (response.getResult().getVolumes().get(a).getIs_deleted() != null && response.getResult().getVolumes().get(a).getIs_deleted() == 1) {
                                        // An existing volume is only marked deleted or has its
                                        // chapters fetched again; its title and version are not
                                        // compared here.
                                        bookVolumesBeanList.get(0).setIs_deleted(1);
                                        bookVolumesBeanDao.update(bookVolumesBeanList.get(0));
                                    } else {
                                        //网络请求分卷所有章节的信息
                                        MaziNetUtlis.getVolumeCatalogueList(context, response.getResult().getVolumes().get(a).getVolume_uuid(), book_uuid);
                                    }
                                } else {
                                    // A new volume gets the caller's book_uuid and its reply index
                                    // as sort, is inserted, and then has its chapters fetched.
                                    response.getResult().getVolumes().get(a).setBook_uuid(book_uuid);
                                    response.getResult().getVolumes().get(a).setSort(a);
                                    bookVolumesBeanDao.insert(response.getResult().getVolumes().get(a));
                                    MaziNetUtlis.getVolumeCatalogueList(context, response.getResult().getVolumes().get(a).getVolume_uuid(), book_uuid);

                                }
                            }

                            //修改分卷排序
                            if (response.getResult().getSorts() != null && response.getResult().getSorts().size() != 0) {
                                for (int a = 0; a < response.getResult().getSorts().size(); a++) {
                                    // Sorts are applied by list position, overriding the
                                    // index-based sort given to new volumes above.
                                    CreateUtlis.updataVolumesSort(response.getResult().getSorts().get(a), a);
                                }
                            }

                            catalogueList.Success("");
                        }
                    }

                });

    }

    /**
     * 创建作品同步
     */
    public static void postBookCatalogueSync(CreateBookBean createBookBean,MaziNetLisenter.TaskList taskList) {

        // Uploads a created or changed book structure and writes back versions from the reply for
        // the book, each volume and each chapter.
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .postBookCatalogueSync(createBookBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<NewCreateBookSyncBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<NewCreateBookSyncBean> response) {
                        if (response.getStatus().equals("200") && response.getResult() != null) {
                            // Success fires before the version write-back below, so the caller's
                            // continuation runs while local versions still hold the old values.
                            taskList.Success("");
                            //作品更新

                                if (response.getResult().getBook_detail()!=null&&response.getResult().getBook_detail().getCode() == 200){
                                    // The book version is stored only when its detail carries code
                                    // 200; each volume follows the same rule through its own
                                    // volume_detail.
                                    CreateUtlis.updataBookVersion(response.getResult().getBook_uuid(),response.getResult().getBook_detail().getVersion());
                                }
                                NewCreateBookSyncBean newCreateBookSyncBean = response.getResult();
                                NewCreateBookSyncBean.BookCatalogueBean bookCatalogueBean = newCreateBookSyncBean.getBook_catalogue();
                                if (bookCatalogueBean!=null){
                                    List<NewCreateBookSyncBean.BookCatalogueBean.VolumesBean> volumesBeanlist =bookCatalogueBean.getVolumes();
                                    if (volumesBeanlist!=null&&volumesBeanlist.size()!=0){
                                        for (int a = 0;a<volumesBeanlist.size();a++){
                                            if (volumesBeanlist.get(a).getVolume_detail()!=null&&volumesBeanlist.get(a).getVolume_detail().getCode() == 200){
                                                CreateUtlis.updataVolumesVersion(volumesBeanlist.get(a).getVolume_uuid(),volumesBeanlist.get(a).getVolume_detail().getVersion());
                                            }
                                            List<NewCreateBookSyncBean.BookCatalogueBean.VolumesBean.ChaptersBean> chaptersBeanList = volumesBeanlist.get(a).getChapters();
                                            if (chaptersBeanList!=null&&chaptersBeanList.size()!=0){
                                                //上传的章节
                                                for (int d = 0;d<chaptersBeanList.size();d++){
                                                    // Each chapter is settled on its own code: 200
                                                    // stores the returned version and any other code
                                                    // goes to updataChartersFail, so one rejected
                                                    // chapter does not stop the rest.
                                                    if(chaptersBeanList.get(d).getCode() ==  200){
                                                        CreateUtlis.updataChartersVersion(chaptersBeanList.get(d).getChapter_uuid(),chaptersBeanList.get(d).getVersion());                                            }else {
                                                        CreateUtlis.updataChartersFail(chaptersBeanList.get(d).getChapter_uuid());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                        } else {
                            // Failures log the whole reply and the request as JSON through ALog
                            // before reporting.
                            ALog.e("服务器",new Gson().toJson(response)+new Gson().toJson(createBookBean));
                            taskList.Failure("");
                        }

                    }
                });

    }

    /**
     * 删除作品同步
     */
    public static void postBookCatalogueRecycle(CatalogueRecycleBean createBookBean,MaziNetLisenter.TaskList taskList) {

        // Sends a recycle request and, for items the reply marks with code 200 or 424, clears
        // is_deleted locally and stores the returned version.
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .postBookCatalogueRecycle(createBookBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RecycleResultBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<RecycleResultBean> response) {
                        if (response.getStatus().equals("200") && response.getResult() != null) {
                            // Success fires before the local rows are restored, as in
                            // postBookCatalogueSync.
                            taskList.Success("");
                            //作品更新
                            for (int a = 0 ;a<response.getResult().getVolumes().size();a++){
                                // Type 1 entries are handled chapter by chapter and type 2 entries
                                // as one volume; codes 200 and 424 are treated alike in both.
                                if (response.getResult().getVolumes().get(a).getType() ==1){
                                    for (int b = 0;b<response.getResult().getVolumes().get(a).getChapters().size();b++){
                                        if (response.getResult().getVolumes().get(a).getChapters().get(b).getCode()==200||response.getResult().getVolumes().get(a).getChapters().get(b).getCode()==424){
                                            // The chapter is loaded by uuid and its fields are set
                                            // without a null check, so it has to exist locally.
                                            ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(response.getResult().getVolumes().get(a).getChapters().get(b).getChapter_uuid());
                                            chaptersBean.setIs_deleted(0);
                                            chaptersBean.setVersion(response.getResult().getVolumes().get(a).getChapters().get(b).getVersion());
                                            CreateUtlis.updataCharters(chaptersBean);
                                        }
                                    }
                                }else if (response.getResult().getVolumes().get(a).getType() == 2){
                                    if (response.getResult().getVolumes().get(a).getCode()==200||response.getResult().getVolumes().get(a).getCode()==424){
                                        BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(response.getResult().getVolumes().get(a).getVolume_uuid());
                                        bookVolumesBean.setIs_deleted(0);
                                        bookVolumesBean.setVersion(response.getResult().getVolumes().get(a).getVersion());
                                        CreateUtlis.updataVolumes(bookVolumesBean);
                                    }
                                }
                            }
                        } else {
                            ALog.e("服务器",new Gson().toJson(response)+new Gson().toJson(createBookBean));
                            taskList.Failure("");
                        }

                    }
                });

    }

    /**
     * 更新笔记
     */
    public static void postBookNotesListSync(BookNotesBean bookNotesBean,MaziNetLisenter.TaskList taskList){
        // Uploads note changes and handles each result entry separately: 200 stores the new
        // version, 409 with server data splits the note into a local copy plus the server version,
        // and any other code fails.
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .postBookNotesListSync(bookNotesBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<NotesResultBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<NotesResultBean> response) {
                        if (response.getStatus().equals("200") && response.getResult() != null&&response.getResult().getDatas()!=null&&response.getResult().getDatas().size()!=0) {
                            List<NotesResultBean.DatasBean> datasBeanList = response.getResult().getDatas();
                            for (int c = 0;c<datasBeanList.size();c++) {
                                // Success can fire once per entry, e.g. a reply with three
                                // accepted notes calls Success three times.
                                if (datasBeanList.get(c).getCode() == 200) {
                                    NotesBean notesBean = CreateUtlis.selectNotes(datasBeanList.get(c).getNote_uuid());
                                    notesBean.setVersion(datasBeanList.get(c).getVersion());
                                    CreateUtlis.updataNotes(notesBean);
                                    taskList.Success("");
                                } else if (datasBeanList.get(c).getCode() == 409&&datasBeanList.get(c).getCurrent_data()!=null) {
                                    ALog.e("服务器",new Gson().toJson(response)+new Gson().toJson(bookNotesBean));
                                    NotesResultBean.DatasBean.CurrentDataBean currentDataBean = datasBeanList.get(c).getCurrent_data();
                                    NotesBean notesBean = CreateUtlis.selectNotes(datasBeanList.get(c).getNote_uuid());
                                    // On 409 the local text survives as a new note with a fresh
                                    // uuid, version 0, not deleted, and the same colour, content,
                                    // title and book; the original then takes the server's
                                    // version, title, colour and content.
                                    NotesBean notesBean1 = new NotesBean();
                                    notesBean1.setVersion(0);
                                    notesBean1.setNote_uuid(IdUtlis.getUUID());
                                    notesBean1.setType_color(notesBean.getType_color());
                                    notesBean1.setIs_deleted(0);
                                    notesBean1.setContent(notesBean.getContent());
                                    notesBean1.setTitle(notesBean.getTitle());
                                    notesBean1.setBook_uuid(notesBean.getBook_uuid());
                                    CreateUtlis.createNotesConflict(notesBean1);

                                    notesBean.setVersion(currentDataBean.getVersion());
                                    notesBean.setTitle(currentDataBean.getTitle());
                                    notesBean.setType_color(currentDataBean.getType_color());
                                    notesBean.setContent(currentDataBean.getContent());
                                    CreateUtlis.updataNotes(notesBean);
                                    taskList.Success("");

                                    //队列里没有相同的笔记任务时才添加
                                    TaskBean taskBean = new TaskBean();
                                    // The type 8 sync task is keyed by the copy's note uuid and
                                    // the original's book uuid.
                                    taskBean.setType(8);
                                    taskBean.setNote_uuid(notesBean1.getNote_uuid());
                                    taskBean.setUuid(notesBean.getBook_uuid());

                                    List<TaskBean> taskBeanList = CreateUtlis.SelectTask();
                                    boolean cc = true;
                                    if (taskBeanList != null && taskBeanList.size() != 0) {
                                        for (int a = 0; a < taskBeanList.size(); a++) {
                                            if (taskBeanList.get(a).getType() == 8 && TextUtils.equals(taskBeanList.get(a).getNote_uuid(), notesBean1.getNote_uuid())) {
                                                cc = false;
                                            }
                                        }
                                    }
                                    if (cc) {
                                        SyncUtlis.SetSyncData(taskBean);
                                    }
                                }else {
                                    taskList.Failure("");
                                }
                            }
                        } else {
                            ALog.e("服务器",new Gson().toJson(response)+new Gson().toJson(bookNotesBean));
                            taskList.Failure("");
                        }
                    }
                });
    }

    /**
     **
     **获赛车数据
     **/

    private void getRacingData(Context context) {
        Map<String, String> map = new HashMap();
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class,"https://backend.writer-app.example/spellmodule/v3/")
                .getRacingQuery(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RacingQueryBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Transport errors toast the ApiException display message while result
                        // errors stay silent.
                        ToastUtil.showShort(context,ex.getDisplayMessage());
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                    @Override
                    public void onNext(ApiResponse<RacingQueryBean> response) {
                        if (response.getStatus().equals("200") && response.getResult()!=null){
                        }

                    }
                });
    }



    /**
     * 数据同步
     */
    public static void postChapterContentListSync(ContentListSyncBean contentListSyncBean,MaziNetLisenter.TaskList taskList){
        // Uploads edited chapter content and applies each result entry: 200 confirms the new
        // update number, 409 with server data keeps the local text as a conflict copy, and 424
        // fails.
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .postChapterContentListSync(contentListSyncBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<EditSyncBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                        // Errors log the exception and the request as JSON through ALog after
                        // reporting failure.
                        ALog.e("服务器",new Gson().toJson(ex)+new Gson().toJson(contentListSyncBean));

                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                        ALog.e("服务器",new Gson().toJson(ex)+new Gson().toJson(contentListSyncBean));

                    }
                    @Override
                    public void onNext(ApiResponse<EditSyncBean> response) {
                        if (response.getStatus().equals("200") && response.getResult() != null&&response.getResult().getDatas()!=null&&response.getResult().getDatas().size()!=0) {
                            List<EditSyncBean.DatasBean> datasBeanList = response.getResult().getDatas();
                            for (int a = 0;a<datasBeanList.size();a++){
                                //成功
                                if (datasBeanList.get(a).getCode()==200){

                                    // A confirmed chapter stores the returned update number,
                                    // clears is_upload and is saved with updataChartersTime; an
                                    // 80066 event then carries the chapter uuid in its bookid
                                    // field.
                                    ChaptersBean chapters = CreateUtlis.selectChartersBean(datasBeanList.get(a).getChapter_uuid());
                                    chapters.setUpdate_number(datasBeanList.get(a).getUpdate_number());
                                    chapters.setIs_upload(0);
                                    CreateUtlis.updataChartersTime(chapters);

                                    EventBusBean eventBusBean = new EventBusBean<Object>(80066);
                                    eventBusBean.setBookid(chapters.getChapter_uuid());
                                    EventBus.getDefault().post(eventBusBean);
                                    // Success runs once per accepted chapter in the reply.
                                    taskList.Success("");

                                }else if (datasBeanList.get(a).getCode()==409&&datasBeanList.get(a).getCurrent_data()!=null){
                                    ALog.e("服务器1",new Gson().toJson(response)+"\n"+new Gson().toJson(contentListSyncBean));

                                    //冲突的本地章节
                                    ChaptersBean cc = CreateUtlis.selectChartersBean(datasBeanList.get(a).getChapter_uuid());
                                    //创建复制章节
                                    ChaptersBean chaptersBeanup = new ChaptersBean();
                                   // The conflict copy mirrors the one in getBookContentList:
                                   // fresh uuid, type 3, version 0, update number 0, not uploaded,
                                   // at the original sort + 1.
                                   String ib;
                                    ib = IdUtlis.getUUID();
                                    chaptersBeanup.setVersion(0);
                                    chaptersBeanup.setChapter_uuid(ib);
                                    chaptersBeanup.setContent(cc.getContent());
                                    chaptersBeanup.setWord_count(cc.getWord_count());
                                    chaptersBeanup.setSort(cc.getSort());
                                    chaptersBeanup.setChapter_unit_price(cc.getChapter_unit_price());
                                    chaptersBeanup.setType(3);
                                    chaptersBeanup.setVolume_uuid(cc.getVolume_uuid());
                                    chaptersBeanup.setBook_uuid(cc.getBook_uuid());
                                    chaptersBeanup.setIs_deleted(0);
                                    chaptersBeanup.setSort(cc.getSort()+1);
                                    chaptersBeanup.setTitle(cc.getTitle());
                                    chaptersBeanup.setUpdate_number(0);
                                    chaptersBeanup.setIs_upload(0);
                                    chaptersBeanup.setUserid(cc.getUserid());
                                    CreateUtlis.createChartersConflict(chaptersBeanup);


                                    //添加新章节同步任务
                                    TaskBean taskBean = new TaskBean();
                                    // Queues the same type 3 and type 7 sync tasks and the 80065
                                    // event for the copy as the download path in
                                    // getBookContentList does.
                                    taskBean.setType(3);
                                    taskBean.setChapter_uuid(ib);
                                    taskBean.setVolume_uuid(chaptersBeanup.getVolume_uuid());
                                    taskBean.setUuid(chaptersBeanup.getBook_uuid());
                                    SyncUtlis.SetSyncData(taskBean);
                                    EventBusBean eventBusBean = new EventBusBean<Object>(80065);
                                    eventBusBean.setBookid(ib);
                                    EventBus.getDefault().post(eventBusBean);

                                    //添加移动排序任务
                                    TaskBean taskBean2 = new TaskBean();
                                    taskBean2.setType(7);
                                    taskBean2.setChapter_uuid(ib);
                                    taskBean2.setVolume_uuid(chaptersBeanup.getVolume_uuid());
                                    taskBean2.setUuid(chaptersBeanup.getBook_uuid());
                                    SyncUtlis.SetSyncData(taskBean2);

                                    //更新原有本章
                                    ALog.e("服务器2",new Gson().toJson(response)+"\n"+new Gson().toJson(chaptersBeanup));


                                    EditSyncBean.DatasBean.CurrentData currentData = datasBeanList.get(a).getCurrent_data();
                                    // The original takes the server's update number, content and
                                    // word count from current_data and is marked not uploaded, so
                                    // it matches the server while the copy holds the local edit.
                                    cc.setUpdate_number(currentData.getUpdate_number());
                                    cc.setContent(currentData.getContent());
                                    cc.setWord_count(currentData.getWord_count());
                                    cc.setIs_upload(0);
                                    CreateUtlis.updataChartersTime(cc);

                                    ALog.e("服务器3",new Gson().toJson(response)+"\n"+new Gson().toJson(cc));

                                    // A 409 with server data still reports success once both
                                    // versions are stored locally.
                                    taskList.Success("");

                                }else if(datasBeanList.get(a).getCode()==424){
                                    //失败
                                    taskList.Failure("");
                                }
                            }

                        }else {
                            ALog.e("服务器",new Gson().toJson(response)+new Gson().toJson(contentListSyncBean));
                            // A non-200 reply or one without result entries is logged and fails
                            // once.
                            taskList.Failure("");
                        }

                    }
                });

    }

    /**
     * 上传解析章节
     */
    public static void postBookShortcutnameSync(BookShortcutnameSyncBean bookShortcutnameSyncBean,MaziNetLisenter.TaskList taskList){
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .postBookShortcutnameSync(bookShortcutnameSyncBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookShortcutnameSyncBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<BookShortcutnameSyncBean> response) {
                        // Any 200 reply with a result counts as success; the returned bean is not
                        // read.
                        if (response.getStatus().equals("200") && response.getResult() != null){
                            taskList.Success("");
                        }else {
                            ALog.e("服务器",new Gson().toJson(response)+new Gson().toJson(bookShortcutnameSyncBean));
                            taskList.Failure("");
                        }
                    }
                });
    }


    /**
     * 导入解析接口
     */
    public static void postBookimport(BooKImportBean booKImportBean, MaziNetLisenter.TaskList taskList){
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .postBookimport(booKImportBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<UpFileBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<UpFileBean> response) {
                        if (response.getStatus().equals("200") && response.getResult() != null){
                            // Success carries the task id from the reply's UpFileBean, so the
                            // caller receives an id for the import.
                            taskList.Success(response.getResult().getTask_id());
                        }else {
                            ALog.e("服务器",new Gson().toJson(response)+new Gson().toJson(booKImportBean));
                            taskList.Failure("");
                        }
                    }
                });
    }

    /**
     * 下载解析接口
     */
    public static void getBookShortcutname(String book_uuid,MaziNetLisenter.CatalogueList catalogueList){
        // Downloads a book's quick-name list, which arrives as a JSON string inside the reply, and
        // creates one local ShortcutNameBean per entry.
        Map<String, String> map = new HashMap();
        map.put("book_uuid", book_uuid);
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .getBookShortcutname(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookShortcutnameSyncBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        catalogueList.Failure("");
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        catalogueList.Failure("");

                    }
                    @Override
                    public void onNext(ApiResponse<BookShortcutnameSyncBean> response) {
                        if (response.getResult() != null && response.getStatus().equals("200")) {
                            BookShortcutnameSyncBean bookShortcutnameSyncBean = response.getResult();
                            // Content is parsed only when it is non-empty and longer than 9
                            // characters; shorter content creates nothing, but the call still
                            // succeeds.
                            if (bookShortcutnameSyncBean!=null&&bookShortcutnameSyncBean.getShortcut_name()!=null&& !TextUtils.isEmpty(bookShortcutnameSyncBean.getShortcut_name().getContent())&&bookShortcutnameSyncBean.getShortcut_name().getContent().length()>9){
                                List<NameListBean> nameListBeanList = new ArrayList<>();
                                Type type = new TypeToken<List<NameListBean>>(){}.getType();
                                // Gson reads the content as a JSON array of NameListBean through a
                                // TypeToken, so malformed text throws JsonSyntaxException here on
                                // the main thread.
                                nameListBeanList = new Gson().fromJson(bookShortcutnameSyncBean.getShortcut_name().getContent(), type);
                                for (int a = 0;a<nameListBeanList.size();a++){
                                    ShortcutNameBean shortcutNameBean = new ShortcutNameBean();
                                    shortcutNameBean.setBook_uuid(book_uuid);
                                    // Each entry gets a fresh name uuid, the content's single
                                    // version and its array index as sort, e.g. the third key and
                                    // value pair gets sort 2.
                                    shortcutNameBean.setName_uuid(IdUtlis.getUUID());
                                    shortcutNameBean.setVersion(bookShortcutnameSyncBean.getShortcut_name().getVersion());
                                    shortcutNameBean.setKey(nameListBeanList.get(a).getKey());
                                    shortcutNameBean.setValue(nameListBeanList.get(a).getValue());
                                    shortcutNameBean.setSort(a);
                                    CreateUtlis.CreateQuickName(shortcutNameBean);
                                }
                            }
                            // Success is reported for any 200 reply with a result, whether or not
                            // names were created.
                            catalogueList.Success("");
                        }
                    }
                });
    }
}
