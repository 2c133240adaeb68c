/*
 * Wraps the app's server calls for sharing, friends, the book shelf, follows, praise, token and
 * config checks, cloud-storage tokens, feed deletion and live rooms as static, fire-and-forget
 * methods. Most methods read the stored LoginResponse through SPUtil, copy its token or mazi token
 * into a request bean or map, and get a service interface from HttpRequest or HttpRequestMaziPost.
 * Each subscribes with the request on Schedulers.io and the reply on the Android main thread. An
 * AbsAPICallback subclass maps a "200" status to the caller's Success and errors to Failure.
 * Several then post an EventBusBean on the default EventBus, or show a HomePop, toast or Dialog.
 * Many mutating calls do nothing at all when LoginContext.isLogin reports no user.
 */
package com.vellevia.netUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.model.ShareJLBean;
import com.vellevia.mazi.model.ShareJLREsultBean;
import com.vellevia.module.article.mvp.model.canelDianZan;
import com.vellevia.module.bigdata.model.AddBookBackBean;
import com.vellevia.module.bigdata.model.AddtoshelfBean;
import com.vellevia.module.bigdata.model.BookCommentShareBean;
import com.vellevia.module.bigdata.model.PraiseBookBean;
import com.vellevia.module.bigdata.model.ShareBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.AddFriendBean;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.request.FeedOperationBean;
import com.vellevia.module.home.bean.net.response.TopicSuccessBean;
import com.vellevia.module.home.model.PraiseFeedBean;
import com.vellevia.module.home.model.QianDaoBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.feedDeleteBean;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.widget.HomePop;
import com.prirara.net.LiveApiService;
import com.prirara.net.model.LiveStrartBean;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has only static methods and no fields. The only state these calls touch is the LoginResponse
 * read anew from SPUtil on each call, the default EventBus instance, and the privi_level boolean
 * that postVerifyAuth writes through SpUtil. Requests are independent: the class keeps no
 * subscription handles, so callers cannot cancel a request once it is sent. Every callback arrives
 * on the main thread, even if the caller started the request from another thread.
 */
public class NetMapUtlis {
    //todo 分享的链接
    public static void getShareLink(final Context context, final NetUtilsCallBackSha.QiNiuCallBackShare callBack) {
        // The login record is read anew on every call, so a token saved elsewhere after login is
        // used by the next request without any cache to clear here. The method expects a
        // LoginResponse to have been stored under the class's full name before it is called.
        LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // A plain HashMap carrying a single token entry is the whole request; no user id or other
        // field is added for this endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("token", postLoginBean.getToken());
        // subscribeOn(Schedulers.io()) runs the network call off the UI thread.
        // observeOn(AndroidSchedulers.mainThread()) then delivers onNext and both error hooks on
        // the main thread, so a caller's Success or Failure may update views directly. This
        // pattern is repeated unchanged in every network method below.
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getShareLink(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ShareBean>>() {
                    // Both failure hooks pass an empty string. Callers therefore cannot tell a
                    // transport error from a result error, and only a non-200 reply gives them a
                    // server message to display.
                    @Override
                    protected void onError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<ShareBean> response) {
                        // TextUtils.equals returns false when the status is null. A reply with a
                        // missing status therefore goes to Failure with the server message instead
                        // of throwing. Any status other than the exact string "200", such as "201"
                        // or "500", is treated as a failure.
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // The ShareBean is handed over as it came from the reply, with no null
                            // check on getResult().
                            callBack.Success(response.getResult());
                        } else {
                            callBack.Failure(response.getMessage());

                        }
                    }
                });
    }

    //todo 抽奖分享
    public static void getPrizeShare(final Context context, final NetUtilsCallBack.QiNiuCallBack callBack) {
        // Unlike getShareLink, which sends a map, this endpoint takes an AddBookBackBean with only
        // its token filled in. The context parameter plays no part in the request.
        LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        AddBookBackBean mAddBookBackBean = new AddBookBackBean();
        mAddBookBackBean.setToken(postLoginBean.getToken());
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getPrizeShare(mAddBookBackBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Errors give Failure an empty string, as in getShareLink.
                        callBack.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // Success receives getMessage(), not getResult(). getShareLink and
                            // getToken pass getResult(), so the string a caller sees depends on
                            // which of these methods it used.
                            callBack.Success(response.getMessage());
                        } else {
                            callBack.Failure(response.getMessage());
                        }
                    }
                });
    }

    public static void getOldapiAddnumber(final Context context, final NetUtilsCallBack.QiNiuCallBack callBack, String lotteryid) {
        // Sends token, userid and the given lotteryid as three map entries. HashMap accepts a null
        // lotteryid, so a null id is not rejected here before the request is built.
        LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("token", postLoginBean.getToken());
        map.put("userid", postLoginBean.getUserid());
        map.put("lotteryid", lotteryid);
        // Passes an explicit base URL to getApiService together with the service class, instead of
        // using the single-argument form that most methods here use.
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class, "https://test.readhub.example/")
                .getOldapiAddnumber(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result error is reported the same way as a network error, as Failure
                        // with an empty string.
                        callBack.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // As in getPrizeShare, Success gets the reply's message field, and a
                            // non-200 reply forwards that same field to Failure.
                            callBack.Success(response.getMessage());
                        } else {
                            callBack.Failure(response.getMessage());
                        }
                    }
                });
    }

    //todo删除好友
    public static void postFriendDel(final String friend_uid, final NetUtilsCallBack callBack) {
        // No LoginContext check is made here, unlike postFriendAdd. The request goes out with
        // whatever token the stored record holds, even when no user is logged in.
        AddFriendBean mAddFriendBean = new AddFriendBean();
        LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        mAddFriendBean.setToken(postLoginBean.getToken());
        // Integer.valueOf throws NumberFormatException for a null or non-numeric friend_uid, for
        // example "12a". That happens on the caller's thread before any request is sent, and no
        // callback fires.
        mAddFriendBean.setFriend_uid(Integer.valueOf(friend_uid));
        HttpRequest.getHttpRequest().getApiService(FindApiService.class).postfrienddel(mAddFriendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Errors and non-200 replies both end in the no-argument Failure, so this
                        // friend removal always reports an outcome. postFriendAdd, by contrast,
                        // stays silent on a non-200 reply.
                        callBack.Failure();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure();
                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // Success runs first and the event is posted afterwards. Listeners for
                            // code 80021 therefore run after the caller's handler has returned.
                            // The uid on the event is parsed again from the same friend_uid
                            // string.
                            callBack.Success();
                            EventBusBean mEventBusBean = new EventBusBean(80021);
                            mEventBusBean.setUid(Integer.valueOf(friend_uid));
                            EventBus.getDefault().post(mEventBusBean);
                        } else {
                            callBack.Failure();
                        }
                    }
                });
    }

    //todo把客户端的 User-Agent 参数发送到服务器
    public static void LiveAdd(String s, final NetUtilsCallBack callBack) {
        // The content is s followed directly by a pipe-separated device string. For example, s
        // "x", version name 1.0, release 12, manufacturer M and model X give "xUser-Agent
        // Version|1.0|android|12|M@X". No separator is added between s and the literal text.
        AddBookBackBean mAddBookBackBean = new AddBookBackBean();
        mAddBookBackBean.setContent(s + "User-Agent Version|" + MainApp.getVersionName() + "|android|" + Build.VERSION.RELEASE + "|" + Build.MANUFACTURER + "@" + Build.MODEL);
        LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The token is set after the content, but the order does not matter because the bean is
        // only sent once both fields are filled in.
        mAddBookBackBean.setToken(postLoginBean.getToken());
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postLiveAdd(mAddBookBackBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Network and result errors reach Failure. Listeners should note the
                        // asymmetry described at the status check below.
                        callBack.Failure();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure();
                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        // A reply with any status other than "200" calls neither Success nor
                        // Failure, so in that case the caller gets no callback at all.
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            callBack.Success();
                        }
                    }
                });
    }

    //todo 验证TOKEN在线
    public static void VerifyToken(final Context context, final NetUtilVerifyTokensCallBack callBack) {
        AddBookBackBean mAddBookBackBean = new AddBookBackBean();
        // Token checks send the separate mazi token from the login record, not getToken(), and
        // mark the request with verss "v2".
        LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        mAddBookBackBean.setToken(postLoginBean.getMazi_token());
        mAddBookBackBean.setVerss("v2");
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postVerifyToken(mAddBookBackBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<QianDaoBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Errors call the no-argument Failure. A non-200 reply calls neither
                        // Success nor Failure.
                        callBack.Failure();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure();
                    }

                    @Override
                    public void onNext(ApiResponse<QianDaoBean> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // On a 200 reply, Success always gets the QianDaoBean first, even when
                            // it is null. The pop-up is decided only after Success returns.
                            callBack.Success(response.getResult());
                            // The pop is shown only when the result and its continuity part both
                            // exist and the coin count is not zero. For example, coins 5 shows the
                            // check-in pop, while coins 0 or a missing continuity shows nothing.
                            if (response.getResult() != null && response.getResult().getContinuity() != null) {
                                if (response.getResult().getContinuity().getCoins() != 0) {
                                    // HomePop is built from the caller's context and the
                                    // continuity data. Because the reply arrives on the main
                                    // thread, the pop can be created and shown directly here.
                                    HomePop mHomePop = new HomePop(context, response.getResult().getContinuity());
                                    mHomePop.postQiandaoPop();
                                }

                            }
                        }
                    }
                });
    }

    //todo client验证配置开关
    public static void postVerifyConfig(final Context context, final NetUtilVerifyTokensCallBack callBack) {
        // Builds exactly the same request as VerifyToken, using the mazi token and verss v2, but
        // calls postVerifyConfig. The reply handling, including the coin pop, is identical, so
        // calling both in a row can show the check-in pop twice.
        AddBookBackBean mAddBookBackBean = new AddBookBackBean();
        LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        mAddBookBackBean.setToken(postLoginBean.getMazi_token());
        mAddBookBackBean.setVerss("v2");
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postVerifyConfig(mAddBookBackBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<QianDaoBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        callBack.Failure();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure();
                    }

                    @Override
                    public void onNext(ApiResponse<QianDaoBean> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // Same rule as VerifyToken: Success first, then the coin pop only for
                            // a non-null continuity with non-zero coins.
                            callBack.Success(response.getResult());
                            if (response.getResult() != null && response.getResult().getContinuity() != null) {
                                if (response.getResult().getContinuity().getCoins() != 0) {
                                    HomePop mHomePop = new HomePop(context, response.getResult().getContinuity());
                                    mHomePop.postQiandaoPop();
                                }

                            }
                        }
                    }
                });
    }

    //todo 验证权限开关
    public static void postVerifyAuth(final Context context) {
        // The flag is reset to false before the request is sent. It therefore stays false when the
        // call fails, when the status is not 200, or while no reply has arrived yet. Only a reply
        // with privi_level exactly 1 turns it on.
        SpUtil.putBoolean(context, "privi_level", false);
        AddBookBackBean mAddBookBackBean = new AddBookBackBean();
        LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Only the mazi token is sent. This bean gets no verss value, unlike VerifyToken and
        // postVerifyConfig.
        mAddBookBackBean.setToken(postLoginBean.getMazi_token());
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postVerifyAuth(mAddBookBackBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<QianDaoBean>>() {
                    // Errors write nothing, which leaves the false value stored before the request
                    // in place.
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(ApiResponse<QianDaoBean> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // On a 200 reply the result and its auth part are read with no null
                            // checks. For example, a privi_level of 1 stores true, while 0 or 2
                            // store false.
                            if (response.getResult().getAuth().getPrivi_level() == 1) {
                                SpUtil.putBoolean(context, "privi_level", true);
                            } else {
                                SpUtil.putBoolean(context, "privi_level", false);
                            }
                        }
                    }
                });
    }

    //todo 任务完成奖励
    public static void ShareJl(final Context context, final NetUtilsCallBack callBack, int type) {
        // Sends only the reward type and verss v2. No token is set on this bean. The request goes
        // through HttpRequestMaziPost instead of HttpRequest, with an explicit base URL.
        ShareJLBean mShareJLBean = new ShareJLBean();
        mShareJLBean.setType(type);
        mShareJLBean.setVerss("v2");
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://reward.readhub.example/").postUserReward(mShareJLBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ShareJLREsultBean>>() {
                    // Errors are swallowed without notifying anyone, and the callback parameter is
                    // not invoked anywhere in this method.
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<ShareJLREsultBean> response) {
                        // Uses String.equals on the status instead of TextUtils.equals, so this
                        // line expects every reply to carry a non-null status.
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null) {
                                // When sub_type is 0, nothing is shown. Any other value shows the
                                // share-reward pop, which is built from the whole
                                // ShareJLREsultBean.
                                if (response.getResult().getSub_type() != 0) {
                                    HomePop mHomePop = new HomePop(context, response.getResult());
                                    mHomePop.postSharePop();
                                }
                            }
                        }
                    }
                });
    }

    //todo添加好友success
    public static void postFriendAdd(final Context context, final String friend_uid, final NetUtilsCallBack callBack) {
        // When no user is logged in, the method returns at once: no request is sent and no
        // callback fires. A caller waiting for Success or Failure gets neither.
        if (LoginContext.isLogin(context)) {
            AddFriendBean mAddFriendBean = new AddFriendBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mAddFriendBean.setToken(postLoginBean.getToken());
            // friend_uid must parse as an int. A bad value throws before the request, just as in
            // postFriendDel.
            mAddFriendBean.setFriend_uid(Integer.valueOf(friend_uid));
            HttpRequest.getHttpRequest().getApiService(FindApiService.class).postfriendAdd(mAddFriendBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            // Both error hooks call Failure. A non-200 reply, handled below, is
                            // silent.
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                // Success runs before code 80020 is posted with the friend uid. A
                                // non-200 reply leads to no callback and no event.
                                callBack.Success();
                                EventBusBean mEventBusBean = new EventBusBean(80020);
                                mEventBusBean.setUid(Integer.valueOf(friend_uid));
                                EventBus.getDefault().post(mEventBusBean);
                            }
                        }
                    });
        }
    }


    //todo 点赞书评
    public static void postBookComment(final Context context, final String fid, final NetUtilsCallBack callBack) {
        // The comment id goes into the bean as the raw string fid. It is not parsed, unlike the
        // feed and article praise methods, so non-numeric ids are accepted here.
        if (LoginContext.isLogin(context)) {
            PraiseBookBean mPraiseBookBean = new PraiseBookBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mPraiseBookBean.setToken(postLoginBean.getToken());
            mPraiseBookBean.setComment_id(fid);
            // Posts to postPraiseBook. postCanelBookComment builds the same PraiseBookBean but
            // posts it to postCanelBook.
            HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postPraiseBook(mPraiseBookBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                // The event, code 80029 with bookid set to the comment id, is
                                // posted before Success. That is the reverse of the friend
                                // methods. postCanelBookComment posts the same code, so listeners
                                // cannot tell praise from un-praise by the code alone.
                                EventBusBean mEventBusBean = new EventBusBean(80029);
                                mEventBusBean.setBookid(fid);
                                EventBus.getDefault().post(mEventBusBean);
                                callBack.Success();
                            }
                        }
                    });
        }
    }

    //todo添加到书架
    public static void postAddtoshelf(final Context context, final List<String> buids, final NetUtilsCallBack callBack) {
        // buids is passed to the bean as the same list reference the caller gave. The first
        // element is read only on a 200 reply.
        if (LoginContext.isLogin(context)) {
            AddtoshelfBean mAddBookBackBean = new AddtoshelfBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mAddBookBackBean.setToken(postLoginBean.getToken());
            mAddBookBackBean.setBuids(buids);
            HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postAddtoshelf(mAddBookBackBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                // Code 80030 carries only the first id in buids, even when several
                                // books were added at once. An empty list makes get(0) throw
                                // IndexOutOfBoundsException on the main thread before Success is
                                // called.
                                EventBusBean mEventBusBean = new EventBusBean(80030);
                                mEventBusBean.setBookid(buids.get(0).toString());
                                EventBus.getDefault().post(mEventBusBean);
                                callBack.Success();
                            }
                        }
                    });
        }
    }

    //todo添加到书架
    public static void postAddtoshelf2(final Context context, final List<String> buids, final NetUtilsCallBack callBack) {
        // Sends the same postAddtoshelf request as postAddtoshelf but posts no event. On a non-200
        // reply it shows the server message as a toast instead of staying silent.
        if (LoginContext.isLogin(context)) {
            AddtoshelfBean mAddBookBackBean = new AddtoshelfBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mAddBookBackBean.setToken(postLoginBean.getToken());
            mAddBookBackBean.setBuids(buids);
            HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postAddtoshelf(mAddBookBackBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                callBack.Success();
                            } else {
                                // This branch toasts the message and does not call Failure.
                                // Failure is reached only through the two error hooks.
                                ToastUtil.ShowToast(context, response.getMessage());
                            }
                        }
                    });
        }
    }

    //todo关注
    public static void postAttention(final Context context, final List<String> buids, final NetUtilsCallBack callBack) {
        // Following reuses the shelf's AddtoshelfBean, with the token and list of ids, but calls
        // postAttention.
        if (LoginContext.isLogin(context)) {
            AddtoshelfBean mAddBookBackBean = new AddtoshelfBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mAddBookBackBean.setToken(postLoginBean.getToken());
            mAddBookBackBean.setBuids(buids);
            HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postAttention(mAddBookBackBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                // Reuses code 80030, the same code a shelf add posts, so listeners
                                // see a follow and a shelf add alike. The follow pop, built from
                                // the context alone, is shown before the event is posted and
                                // before Success is called.
                                EventBusBean mEventBusBean = new EventBusBean(80030);
                                mEventBusBean.setBookid(buids.get(0).toString());
                                // HomePop is constructed here without any result data, unlike the
                                // check-in and reward pops.
                                HomePop mHomePop = new HomePop(context);
                                mHomePop.postGuanZhuPop();
                                EventBus.getDefault().post(mEventBusBean);
                                callBack.Success();
                            }
                        }
                    });
        }
    }

    //todo取消关注
    public static void postAttentionDel(final Context context, final List<String> buids, final NetUtilsCallBack callBack) {
        // Unfollowing posts code 80031 with the first id, the same code postAddtoshelfDel uses, so
        // listeners handle an unfollow and a shelf removal the same way.
        if (LoginContext.isLogin(context)) {
            AddtoshelfBean mAddBookBackBean = new AddtoshelfBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mAddBookBackBean.setToken(postLoginBean.getToken());
            mAddBookBackBean.setBuids(buids);
            HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postAttentionDel(mAddBookBackBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                // As with the other list methods, get(0) needs at least one id in
                                // buids whenever the reply is 200.
                                EventBusBean mEventBusBean = new EventBusBean(80031);
                                mEventBusBean.setBookid(buids.get(0).toString());
                                EventBus.getDefault().post(mEventBusBean);
                                callBack.Success();
                            }
                        }
                    });
        }
    }

    //todo取消关注
    public static void postAttentionDel2(final Context context, final List<String> buids, final NetUtilsCallBack callBack) {
        // Sends the same request as postAttentionDel, but a 200 reply only calls Success and posts
        // no event. Callers that refresh other screens themselves can use this form.
        if (LoginContext.isLogin(context)) {
            AddtoshelfBean mAddBookBackBean = new AddtoshelfBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mAddBookBackBean.setToken(postLoginBean.getToken());
            mAddBookBackBean.setBuids(buids);
            HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postAttentionDel(mAddBookBackBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                callBack.Success();
                            }
                        }
                    });
        }
    }

    //todo删除书架
    public static void postAddtoshelfDel(final Context context, final List<String> buids, final NetUtilsCallBack callBack) {
        // Removes books from the shelf. On success it posts code 80031 with the first id in the
        // list, then calls Success.
        if (LoginContext.isLogin(context)) {
            AddtoshelfBean mAddBookBackBean = new AddtoshelfBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mAddBookBackBean.setToken(postLoginBean.getToken());
            mAddBookBackBean.setBuids(buids);
            HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postAddtoshelfDel(mAddBookBackBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                // Event before Success here, so listeners for 80031 have run by
                                // the time the caller's handler sees the result.
                                EventBusBean mEventBusBean = new EventBusBean(80031);
                                mEventBusBean.setBookid(buids.get(0).toString());
                                EventBus.getDefault().post(mEventBusBean);
                                callBack.Success();
                            }
                        }
                    });
        }
    }

    //todo删除书架
    public static void postAddtoshelfDel2(final Context context, final List<String> buids, final NetUtilsCallBack callBack) {
        // Same shelf removal, with no event on success and silence on any non-200 reply.
        if (LoginContext.isLogin(context)) {
            AddtoshelfBean mAddBookBackBean = new AddtoshelfBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mAddBookBackBean.setToken(postLoginBean.getToken());
            mAddBookBackBean.setBuids(buids);
            HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postAddtoshelfDel(mAddBookBackBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                callBack.Success();
                            }
                        }
                    });
        }
    }

    //todo删除书架
    public static void postAddtoshelfDel3(final Context context, final List<String> buids, final NetUtilsCallBack callBack) {
        // Third removal variant. It differs from postAddtoshelfDel only in posting code 80032
        // instead of 80031, so listeners can tell which removal sent the event.
        if (LoginContext.isLogin(context)) {
            AddtoshelfBean mAddBookBackBean = new AddtoshelfBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mAddBookBackBean.setToken(postLoginBean.getToken());
            mAddBookBackBean.setBuids(buids);
            HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postAddtoshelfDel(mAddBookBackBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                EventBusBean mEventBusBean = new EventBusBean(80032);
                                mEventBusBean.setBookid(buids.get(0).toString());
                                EventBus.getDefault().post(mEventBusBean);
                                callBack.Success();
                            }
                        }
                    });
        }
    }

    //todo取消点赞书评
    public static void postCanelBookComment(final Context context, final String fid, final NetUtilsCallBack callBack) {
        // Un-praises a book comment through postCanelBook but posts 80029, the same event code as
        // postBookComment, with the comment id as bookid.
        if (LoginContext.isLogin(context)) {
            PraiseBookBean mPraiseBookBean = new PraiseBookBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mPraiseBookBean.setToken(postLoginBean.getToken());
            mPraiseBookBean.setComment_id(fid);
            HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postCanelBook(mPraiseBookBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            // Like the praise path, a non-200 reply gives no callback. Only errors
                            // reach Failure.
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                EventBusBean mEventBusBean = new EventBusBean(80029);
                                mEventBusBean.setBookid(fid);
                                EventBus.getDefault().post(mEventBusBean);
                                callBack.Success();
                            }
                        }
                    });
        }
    }

    //todo 分享书评
    public static void postCanelBookCommentShare(final Context context, final String fid, final NetUtilsCallBack callBack) {
        // Makes no login check and sets no token. The share report carries only the comment id and
        // a fixed type_id of 2, so it is sent even for a logged-out user.
        BookCommentShareBean mPraiseBookBean = new BookCommentShareBean();
        mPraiseBookBean.setCid(fid);
        mPraiseBookBean.setType_id(2);

        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postBookCommentShare(mPraiseBookBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        callBack.Failure();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure();
                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // A 200 reply calls Success and posts no event. Other statuses are
                            // silent.
                            callBack.Success();
                        }
                    }
                });
    }


    //todo 点赞动态
    public static void postPraiseFeed(final Context context, final String fid, final NetUtilsCallBack callBack) {
        // fid must parse as an int. It is parsed once for the bean and again for the event, so a
        // bad value throws before the request is made.
        if (LoginContext.isLogin(context)) {
            PraiseFeedBean mPraiseFeedBean = new PraiseFeedBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mPraiseFeedBean.setToken(postLoginBean.getToken());
            mPraiseFeedBean.setFid(Integer.valueOf(fid));
            HttpRequest.getHttpRequest().getApiService(HomeApiService.class).postPraiseFeed(mPraiseFeedBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                // Code 80019 carries the feed id as feeid and is posted before
                                // Success.
                                EventBusBean mEventBusBean = new EventBusBean(80019);
                                mEventBusBean.setFeeid(Integer.valueOf(fid));
                                EventBus.getDefault().post(mEventBusBean);
                                callBack.Success();
                            }
                        }
                    });
        }
    }

    //todo 点赞文章comment_id
    public static void postPraiseArticle(final Context context, final String comment_id, final NetUtilsCallBack callBack) {
        // The comment id must be numeric. The reply is typed ApiResponse<canelDianZan>, but only
        // its status is read, and no event is posted for article praise.
        if (LoginContext.isLogin(context)) {
            PraiseFeedBean mPraiseFeedBean = new PraiseFeedBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mPraiseFeedBean.setToken(postLoginBean.getToken());
            mPraiseFeedBean.setComment_id(Integer.valueOf(comment_id));
            HttpRequest.getHttpRequest().getApiService(HomeApiService.class).postPraiseArticle(mPraiseFeedBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<canelDianZan>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<canelDianZan> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                callBack.Success();
                            }
                        }
                    });
        }
    }

    //todo 取消点赞文章comment_id
    public static void cancelPraiseArticle(final Context context, final String comment_id, final NetUtilsCallBack callBack) {
        // Mirror of postPraiseArticle: it sends the same bean shape to delPraiseArticle, expects a
        // plain string reply, and posts no event.
        if (LoginContext.isLogin(context)) {
            PraiseFeedBean mPraiseFeedBean = new PraiseFeedBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mPraiseFeedBean.setToken(postLoginBean.getToken());
            mPraiseFeedBean.setComment_id(Integer.valueOf(comment_id));
            HttpRequest.getHttpRequest().getApiService(HomeApiService.class).delPraiseArticle(mPraiseFeedBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                callBack.Success();
                            }
                        }
                    });
        }
    }

    //todo 点赞评论
    public static void postPraiseComment(final Context context, final String fid, final String cid, final NetUtilsCallBack callBack) {
        // Both cid and fid must be numeric strings. Parsing either one can throw before the
        // request is sent.
        if (LoginContext.isLogin(context)) {
            PraiseFeedBean mPraiseFeedBean = new PraiseFeedBean();
            LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            mPraiseFeedBean.setToken(postLoginBean.getToken());
            mPraiseFeedBean.setCid(Integer.valueOf(cid));
            mPraiseFeedBean.setFid(Integer.valueOf(fid));
            HttpRequest.getHttpRequest().getApiService(HomeApiService.class).postPraiseComment(mPraiseFeedBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            callBack.Failure();
                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                // Code 80027 carries only the comment id, not the feed id, and is
                                // posted before Success.
                                EventBusBean mEventBusBean = new EventBusBean(80027);
                                mEventBusBean.setCid(Integer.valueOf(cid));
                                EventBus.getDefault().post(mEventBusBean);
                                callBack.Success();
                            }
                        }
                    });
        }
    }


    //todo 获得云存储的token
    public static void getToken(final Context context, final NetUtilsCallBack.QiNiuCallBack callBack) {
        // The map is sent empty, with no token or key attached, so this request does not depend on
        // the login record.
        Map<String, String> map = new HashMap<>();
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getQiuNiuTokoen(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // On a 200 reply, the token string from getResult goes to Success. Any
                            // other status forwards the server message to Failure, while errors
                            // send an empty string.
                            callBack.Success(response.getResult());
                        } else {
                            callBack.Failure(response.getMessage());
                        }
                    }
                });
    }

    //todo 获得云存储的token
    public static void getMaziToken(final String name, final Context context, final NetUtilsCallBack.QiNiuCallBack callBack) {

        // The name passed in becomes the key entry. A null name is stored as a null map value. An
        // explicit base URL is passed with the service class.
        Map<String, String> map = new HashMap<>();
        map.put("key", name);
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class, "http://api.readhub.example/").getQiuNiuMAziTokoen(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // Same mapping as getToken: a 200 reply gives the result string,
                            // otherwise the server message is passed on.
                            callBack.Success(response.getResult());
                        } else {
                            callBack.Failure(response.getMessage());
                        }
                    }
                });
    }

    // 使用平台的 Base64 实现进行编码
    public static String encodeBase64(byte[] input) throws Exception {
        // NO_WRAP keeps the output on a single line with no line terminators. For example, the two
        // bytes 0x00 0x01 encode to "AAE=".
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }


    //todo 删除动态
    public static void delete(final Context context, final String fid, final NetUtilsCallBack callBack) {
        // Without a login, nothing is shown. Otherwise the dialog is shown first, and its content
        // view and listeners are attached through its window afterwards.
        if (LoginContext.isLogin(context)) {

            final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
            // Touching outside the dialog dismisses it without sending any request.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alert_delete_feed);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both ids dismiss the dialog, but only iv_cancel calls DeleteFeed before
                    // dismissing. iv_confirm only closes it.
                    switch (view.getId()) {
                        case R.id.iv_confirm:
                            dialog.dismiss();
                            break;
                        case R.id.iv_cancel:
                            DeleteFeed(fid, callBack);
                            dialog.dismiss();
                            break;
                    }
                }
            };
            // The layout must contain tv_msg, iv_confirm and iv_cancel, because findViewById on
            // the window returns null for a missing id and the calls below would then throw.
            TextView tv_msg = (TextView) window.findViewById(R.id.tv_msg);
            tv_msg.setText("是否删除该动态？");
            window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
            window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
        }
    }

    /**
     * Builds the delete request from the feed id and the stored user id and token. Both fid and
     * the stored userid must be numeric strings, or Integer.valueOf throws when the dialog button
     * is tapped.
     */
    private static void DeleteFeed(final String fid, final NetUtilsCallBack callBack) {
        LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        feedDeleteBean feedDeleteBean = new feedDeleteBean();
        feedDeleteBean.setFid(Integer.valueOf(fid));
        feedDeleteBean.setUid(Integer.valueOf(postLoginBean.getUserid()));
        feedDeleteBean.setToken(postLoginBean.getToken());
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).postFeedDelete(feedDeleteBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<TopicSuccessBean>() {
                    // Overriding onCompleted with an empty body replaces AbsAPICallback's own
                    // completion handling for this request only.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // This hook is public here, unlike the protected onError in the other
                        // callbacks. Either way, failures reach the no-argument Failure.
                        callBack.Failure();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure();
                    }

                    @Override
                    public void onNext(TopicSuccessBean indexBean) {
                        // The status is compared as the int 200 because this endpoint replies with
                        // a TopicSuccessBean, not the usual ApiResponse with a string status.
                        // Success comes first, then code 80018 is posted with the feed id.
                        if (indexBean.getStatus() == 200) {
                            callBack.Success();
                            EventBusBean mEventBusBean = new EventBusBean(80018);
                            mEventBusBean.setFeeid(Integer.valueOf(fid));
                            EventBus.getDefault().post(mEventBusBean);

                        }

                    }
                });
    }

    //todo 动态操作
    public static void postFeedOperation(final String fid, final int method, final NetUtilsCallBack callBack) {
        // Every operation is sent with the fixed type 301 and the caller's method code. The feed
        // id goes in as a string, unlike DeleteFeed, which parses it to an int.
        LoginResponse postLoginBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        FeedOperationBean mFeedOperationBean = new FeedOperationBean();
        mFeedOperationBean.setId(fid);
        mFeedOperationBean.setType(301);
        mFeedOperationBean.setMethod(method);
        mFeedOperationBean.setToken(postLoginBean.getToken());
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).postFeedOperation(mFeedOperationBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        callBack.Failure();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure();
                    }

                    @Override
                    public void onNext(ApiResponse<String> indexBean) {
                        // Compares with String.equals against "200". A non-200 reply leads to no
                        // callback.
                        if (indexBean.getStatus().equals("200")) {
                            callBack.Success();
                        }

                    }
                });
    }


    //todo 开始直播
    public static void getLiveroomUplive(Map<String, String> param, final InterFaceUtlis.ZhiBoCallBack callBack) {
        // The caller supplies the whole parameter map. Nothing from the login record is added
        // here, and an explicit base URL is passed with the service class.
        HttpRequest.getHttpRequest().getApiService(LiveApiService.class, "https://test.readhub.example/")
                .getLiveroomUplive(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<LiveStrartBean>() {
                    @Override
                    protected void onError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    public void onNext(LiveStrartBean response) {
                        // Success is called for every reply whatever its status, so the caller
                        // must check the LiveStrartBean status itself. The other two live calls
                        // pass a reply on only when its status is 200.
                        callBack.Success(response);
                    }
                });
    }

    //todo 上报直播信息
    public static void getLiveroomUplivemsg(Map<String, String> param, final InterFaceUtlis.ZhiBoCallBack callBack) {
        HttpRequest.getHttpRequest().getApiService(LiveApiService.class, "https://test.readhub.example/")
                .getLiveroomUplivemsg(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<LiveStrartBean>() {
                    // Errors give Failure an empty string, as in the other live-room calls.
                    @Override
                    protected void onError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    public void onNext(LiveStrartBean response) {
                        // Only status 200 reaches Success. Other statuses give no callback at all.
                        if (response.getStatus() == 200) {
                            callBack.Success(response);
                        }
                    }
                });
    }

    //todo 结束直播
    public static void getLiveroomDownlive(Map<String, String> param, final InterFaceUtlis.ZhiBoCallBack callBack) {
        HttpRequest.getHttpRequest().getApiService(LiveApiService.class, "https://test.readhub.example/")
                .getLiveroomDownlive(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<LiveStrartBean>() {
                    @Override
                    protected void onError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        callBack.Failure("");
                    }

                    @Override
                    public void onNext(LiveStrartBean response) {
                        // Same rule as getLiveroomUplivemsg: Success only for status 200, and
                        // silence for any other status.
                        if (response.getStatus() == 200) {
                            callBack.Success(response);

                        }
                    }
                });
    }


}
