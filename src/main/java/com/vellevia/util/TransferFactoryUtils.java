/*
 * Navigation and network helpers. The static methods open screens by putting ids into a Bundle and
 * calling IntentUtil, report task progress to a remote API and turn the outcome into a two-method
 * callback, or fetch and share an invitation code. An instance chain handles entering the live
 * room: getQuanxian asks for storage, camera and audio permissions, getMessageInfomation loads
 * community details into the ujComm field, and loginChatRoom checks the live status and starts
 * LiveActivity only when the room is live and the community data allows entry. The two date checks
 * compare today's formatted date with a value kept in shared preferences. Network results are
 * delivered on the Android main thread, where the toasts and screen starts happen.
 */
package com.vellevia.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.base.net.SHeadBean;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.Utlis.TeamUtils;
import com.vellevia.mazi.activity.PkMyTeamActivity;
import com.vellevia.mazi.activity.PkTeamListActivity;
import com.vellevia.mazi.activity.SpellingEntranceActivity;
import com.vellevia.mazi.model.PkCodeBean;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.model.FuliRewardBean;
import com.vellevia.module.mine.ui.model.RewardBean;
import com.vellevia.module.webview.activity.WebViewActivity;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.netease.nimlib.sdk.team.model.Team;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalravan.Bean.ResponseCommunityJoin;
import com.zalravan.SessionHelper;
import com.widget.ConfimDialog;
import com.prirara.entertainment.activity.LiveActivity;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransferFactoryUtils {
    /**
     * Community details written by getMessageInfomation's success path and read by loginChatRoom;
     * while it is still null, loginChatRoom never opens the live room.
     */
    private ResponseCommunityJoin.JoinedCommunity ujComm;
    /**
     * Holds the permission requester created in getQuanxian, which keeps it on the instance for
     * the lifetime of the request.
     */
    RxPermissions rxPermissions;
    /**
     * 权限获取
     * @param context
     */
    public void getQuanxian(Context context) {
        // The cast means the context passed in must be an Activity; any other Context type throws
        // ClassCastException here.
        rxPermissions = new RxPermissions((Activity) context);
        // The Boolean emitted for this combined request is true only when all three permissions
        // are granted, so a single denial takes the toast branch.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // On success the chain goes on to fetch community info and then the live
                        // status, so nothing is shown until both requests return.
                        if (aBoolean) {
                            // 已获得全部权限
                            getMessageInfomation(context);
                        } else {
                            // 权限被拒绝
                            ToastUtil.showToast(context, "直播或者观看需要获取你的权限");
                        }
                    }
                });}
    /**
     * 判断是否改去弹出您已进入直播间
     *
     * @param context
     */
    public static boolean isJinRuLive(Context context) {
        // The formatted string always contains dashes, so it can never equal the default "2012".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-DD");
        String format = sdf.format(new Date());
        // When nothing is stored, the default "2012" differs from today's string, so the method
        // returns true and the prompt is shown; it returns false only once the stored value
        // matches today's formatted string.
        String zhibo = SpUtil.getString(context, "jinruzhibo", "2012");
        return !TextUtils.equals(format, zhibo);
    }

    /**
     * 判断是否改去弹出您已进入品类聊天室
     *
     * @param context
     */
    public static boolean isJinRuLivePL(Context context) {
        // Same check as isJinRuLive, using its own preference key so the two prompts are tracked
        // separately.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-DD");
        String format = sdf.format(new Date());
        String zhibo = SpUtil.getString(context, "jinruzhibopl", "2012");
        return !TextUtils.equals(format, zhibo);
    }
    /**
     * 上报任务完成进度
     */
    public static void postUserReward(FuliRewardBean fuliRewardBean, final FuliReward fuliReward) {
        // Each call builds a fresh service from the POST request helper for the task module base
        // path.
        MaZiApiService apiService = HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/tasksysmodule/v1/");
        // The request runs on the io scheduler and the callback runs on the main thread, so
        // FuliReward implementations may touch the UI.
        apiService.postUserReward(fuliRewardBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RewardBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        fuliReward.Failure();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        fuliReward.Failure();
                    }

                    @Override
                    public void onNext(ApiResponse<RewardBean> rewardBeanApiResponse) {
                        // Success means the status string is exactly "200"; any other status, a
                        // transport error or a result error all end in Failure, so exactly one
                        // callback runs per response.
                        if (rewardBeanApiResponse.getStatus().equals("200")) {
                            fuliReward.Success();
                        } else {
                            fuliReward.Failure();
                        }
                    }
                });

    }

    /**
     * Two-outcome callback shared by postUserReward and postLiveAchieve; neither method passes any
     * response data to it.
     */
    public interface FuliReward {
        void Success();

        void Failure();
    }

    /**
     * 上报直播任务完成进度
     */
    public static void postLiveAchieve(FuliRewardBean fuliRewardBean, final FuliReward fuliReward) {
        // Same flow as postUserReward, but against the live-achievement endpoint, and the result
        // body is ignored.
        MaZiApiService apiService = HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/tasksysmodule/v1/");
        apiService.postLiveAchieve(fuliRewardBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        fuliReward.Failure();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        fuliReward.Failure();
                    }

                    @Override
                    public void onNext(ApiResponse<Object> objectApiResponse) {
                        // Only the status string decides the outcome; the Object payload is never
                        // read.
                        if (objectApiResponse.getStatus().equals("200")) {
                            fuliReward.Success();
                        } else {
                            fuliReward.Failure();
                        }
                    }
                });
    }

    /**
     * 分享邀请码
     */
    public static void getCodeQuery(final Context context) {
        // The query is sent with an empty parameter map, so whatever identifies the user has to
        // come from the request helper itself.
        Map<String, String> params = new HashMap<>();
        MaZiApiService apiService = HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/");
        apiService.getCodeQuery(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PkCodeBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showToast(context, "获取邀请码失败");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showToast(context, "获取邀请码失败");
                    }

                    @Override
                    public void onNext(ApiResponse<PkCodeBean> pkCodeBeanApiResponse) {
                        // A "200" status passes the returned code to ShareUtils for sharing; every
                        // other path shows the same failure toast.
                        if (pkCodeBeanApiResponse.getStatus().equals("200")) {
                            ShareUtils shareUtils = new ShareUtils(context);
                            shareUtils.getShareCode(pkCodeBeanApiResponse.getResult().getCode());
                        } else {
                            ToastUtil.showToast(context, "获取邀请码失败");
                        }
                    }
                });
    }

    /**
     * 跳转社区文章页面
     *
     * @param context
     */
    public static void gotoArticleActivity(Context context, String feedId) {
        // A null or empty feedId opens nothing; the other feed navigation methods below skip this
        // check and forward the id unchanged.
        if (!TextUtils.isEmpty(feedId)){
            Bundle bundle = new Bundle();
            bundle.putString("feedId", feedId);
            IntentUtil.gotoActivity(context, ArticleActivity.class, bundle);

        }
    }

    /**
     * 跳转社区正常页面
     *
     * @param context
     */
    public static void gotoFeedDetailsNewActivity(Context context, String feedId) {
        // The target screen reads the id from the "feedId" extra.
        Bundle bundle = new Bundle();
        bundle.putString("feedId", feedId);
        IntentUtil.gotoActivity(context, FeedDetailsNewActivity.class, bundle);
    }

    /**
     * 跳转匿名页面
     *
     * @param context
     */
    public static void gotoAnonymousDetalisActivity(Context context, String feedId) {
        Bundle bundle = new Bundle();
        bundle.putString("feedId", feedId);
        IntentUtil.gotoActivity(context, AnonymousDetalisActivity.class, bundle);
    }

    /**
     * 跳转抽奖页面
     *
     * @param context
     */
    public static void gotoWebViewActivity(Context context) {
        // Reads the login saved under the class name; the token and user id it holds are placed in
        // the page URL.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        SHeadBean sHeadBean = new SHeadBean();
        sHeadBean.setVer(MainApp.getVersionName());
        sHeadBean.setOs("android");
        sHeadBean.setMac(MainApp.getMac());
        // The device field joins OS release, manufacturer and model, for example
        // "android|<release>|<maker>@<model>".
        sHeadBean.setBand("android|" + android.os.Build.VERSION.RELEASE + "|" + android.os.Build.MANUFACTURER + "@" + android.os.Build.MODEL);
        Date date = new Date();
        // Integer division turns milliseconds into whole seconds, for example 12,345 ms becomes
        // 12.
        Long aLong = date.getTime() / 1000;
        // The query string carries the fixed community id, the login token and user id, the device
        // header serialized as JSON by Gson, the time in seconds and mob=0.
        String url = "https://www.example/html5/choujiang-mazi/index.html?communityid=" + "10007" + "&token=" + loginResponse.getToken() + "&userid=" + loginResponse.getUserid() + "&DeviceType=" + new Gson().toJson(sHeadBean) + "&time=" + aLong + "&mob=" + 0;
        Bundle bundle = new Bundle();
        bundle.putString("type", "choujiang");
        bundle.putString("outer_chain_url", url);
        // WebViewActivity gets the full URL in "outer_chain_url" and the page kind in "type".
        IntentUtil.gotoActivity(context, WebViewActivity.class, bundle);
    }

    /**
     * 跳转我的战队页面
     *
     * @param context
     */
    public static void gotoPkMyTeamActivity(final Context context) {
        // The team list is read now, when the method is called; the Runnable below only decides
        // what to do with it after the delay.
        final List<Team> teams = TeamUtils.getTeamPK();
        // new Handler() binds to the calling thread's Looper, so this has to be called from a
        // thread that has one, usually the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null or empty list asks the user whether to open the team list; cancelling the
                // dialog does nothing.
                if (teams == null || teams.size() == 0) {
                    ConfimDialog.getInstance()
                            .setContent("你还没有加入战队，是否跳转到战队列表加入战队？")
                            .setTvConfim("确定")
                            .setTvCancel("取消")
                            .setOperateListener(new ConfimDialog.OnOperateListener() {
                                @Override
                                public void onSure() {
                                    IntentUtil.gotoActivity(context, PkTeamListActivity.class);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show(context);
                } else {
                    Bundle bundle2 = new Bundle();
                    // When several teams are returned, only the first one's id is passed on as
                    // "room_uuid".
                    bundle2.putString("room_uuid", teams.get(0).getId());
                    IntentUtil.gotoActivity(context, PkMyTeamActivity.class, bundle2);
                }
            }
        }, 200);
    }

    /**
     * 跳转群组列表
     *
     * @param context
     */
    public static void gotoSpellingEntranceActivity(final Context context) {
        // Same deferred pattern as gotoPkMyTeamActivity, but it reads the general team list
        // instead of the PK one.
        final List<Team> teams = TeamUtils.getTeam();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The logic is the reverse of gotoPkMyTeamActivity: having a team opens a chat
                // session, having none opens the entrance screen with no prompt.
                if (teams != null && teams.size() != 0) {
                    // The session opens for the first team's id; any further teams are ignored.
                    SessionHelper.startTeamSession(context, teams.get(0).getId());
                } else {
                    IntentUtil.gotoActivity(context, SpellingEntranceActivity.class);
                }

            }
        }, 200);
    }

    public static void gotoBookDetailsActivity(Context context,String book_unique){
        Bundle bundle = new Bundle();
        // The id is stored with putSerializable under "book_unique", not with putString.
        bundle.putSerializable("book_unique",book_unique);
        IntentUtil.gotoActivity(context,BookDetailsActivity.class,bundle);
    }

    /**
     * Gson target for the queue object in the live-status response; its list is passed to
     * LiveActivity as "list".
     */
    class Queue {
        ArrayList<String> list;
    }

    /**
     * Gson maps the live-status JSON onto these fields by name, so renaming a field stops it from
     * being filled.
     */
    class ZhoboStatus {
        String is_live_on;
        String user_counts;
        int status;
        String live_user_icon;
        String push_url;
        String live_user;
        String httpPullUrl;
        String liveuser_role;
        Queue queue;
    }
    /**
     * Reads the saved login for the user id and token and sends them with the fixed community id.
     */
    public void getMessageInfomation(Context context) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", "10007");
        HttpUtil.getApiService(FindApiService.class).getCommunityInfomation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseCommunityJoin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(context, "当前网络不可用");
                    }
                    @Override
                    public void onNext(ResponseCommunityJoin responseCommunityJoin) {
                        // The field must be assigned before loginChatRoom runs, since that method
                        // reads ujComm instead of receiving the data as a parameter.
                        ujComm = responseCommunityJoin.result;
                        // This path always passes false, which ends up as the "liveflag" extra.
                        loginChatRoom(context, false);
                    }
                });
    }

    /**
     * flag is forwarded unchanged to LiveActivity as "liveflag"; the method depends on ujComm
     * having been set first by getMessageInfomation.
     */
    public void loginChatRoom(final Context context, final boolean flag) {
        final Gson gson = new Gson();
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid", "10007");
        // This uses a separate GET helper with a query-string parameter, not the Retrofit services
        // used above.
        MyHttpUtils.get(context, "http://test.example/site/liveroom/getlivestatus", param, new MyHttpUtils.RequestCallback() {

            @Override
            public void success(String result) {
                // A null result means the request failed; any exception thrown while showing the
                // toast is swallowed.
                if (result == null) {
                    try {
                        ToastUtil.showShort(context, "当前网络不可用");
                    } catch (Exception e) {

                    }
                } else {
                    // Fields that are missing from the JSON keep their defaults: null for strings
                    // and 0 for status.
                    ZhoboStatus zhibo = gson.fromJson(result, ZhoboStatus.class);
                    // All four conditions must hold: status 200, is_live_on equal to "1", and
                    // community data loaded; otherwise the method ends silently.
                    if (zhibo.status == 200 && !TextUtils.isEmpty(zhibo.is_live_on) && zhibo.is_live_on.equals("1") && ujComm != null) {
                        // The chat room level is parsed as an int for the comparison below.
                        int chatroomlevel = Integer.parseInt(ujComm.chatroomlevel);//直播间
                        String my_nick_name = SpUtil.getString(context, "my_nick_name", "");
                        // Entry is refused only when the contribution level is present, the stored
                        // nickname is not the creator's name, and the level is below the room
                        // level. Example: room level 5, contribution level 3, not the creator, so
                        // the branch does nothing. If contributionlevel is null, or the user is
                        // the creator, the live room opens.
                        if (ujComm.contributionlevel != null && !my_nick_name.equals(ujComm.createuserName) && Integer.parseInt(ujComm.contributionlevel) < chatroomlevel) {
                            // 贡献等级不足，不进入直播间
                        } else {
                            // Stays null when the response has no queue, and then the "list" extra
                            // is put as null.
                            ArrayList<String> list = null;
                            if (zhibo.queue != null) {
                                list = zhibo.queue.list;
                            }
                            Intent intent = new Intent(context, LiveActivity.class);
                            intent.putExtra("roomid", ujComm.chatroomid);
                            intent.putExtra("groupId", ujComm.chatroomid);
                            intent.putExtra("communityid", ujComm.communityid);
                            intent.putExtra("user_counts", zhibo.user_counts);
                            // The extras combine live-status fields with community fields so that
                            // LiveActivity does not have to fetch either one again.
                            intent.putExtra("liveflag", flag);
                            intent.putExtra("isCreate", 0);
                            intent.putExtra("sexs", ujComm.createusersex);
                            intent.putExtra("createuserid", ujComm.createuserid);
                            intent.putExtra("createuserName", ujComm.createuserName);
                            intent.putExtra("communityName", ujComm.communityname);
                            intent.putExtra("wealthGrade", ujComm.wealthGrade);
                            intent.putExtra("contributionvalue", ujComm.contributionvalue);
                            intent.putExtra("contributionlevel", ujComm.contributionlevel);
                            intent.putExtra("rolename", ujComm.rolename);
                            intent.putExtra("live_user", zhibo.live_user);
                            intent.putExtra("liveuser_role", zhibo.liveuser_role);
                            intent.putExtra("push_url", zhibo.push_url);
                            intent.putExtra("httpPullUrl", zhibo.httpPullUrl);
                            intent.putExtra("live_user_icon", zhibo.live_user_icon);//主播头像
                            // putStringArrayListExtra accepts the null list left by a missing
                            // queue.
                            intent.putStringArrayListExtra("list", list);
                            intent.putExtra("isOnLine", ujComm.isonline);
                            intent.putExtra("head", ujComm.groupLogo);
                            intent.putExtra("username", ujComm.username);
                            // The whole community object is passed as well as the separate fields
                            // taken from it.
                            intent.putExtra("ujComm", ujComm);//群
                            intent.putExtra("number", ujComm.groupnumber);
                            // Any exception from starting the activity is caught and dropped, so a
                            // failed start shows the user nothing.
                            try {
                                context.startActivity(intent);
                            } catch (Exception e) {

                            }
                        }
                    }
                }

            }
        });
    }
}
