/*
 * Main home screen that restarts the socket service, forwards deep links to detail screens,
 * decides which first-run dialog or update check to show, and wires the data-bound layout to its
 * presenter. Links arrive two ways: as launch extras read in getExtras and acted on in doAction,
 * or as link scene parameters passed to onReturnSceneData. Both paths share topicid, lotteryid,
 * the static REQUEST_EDIT_LEABLE gate and the flag field; a route that opens a screen clears flag,
 * which suppresses the delayed jump to the login screen. doAction dereferences mPresenter, so
 * getPresenter must have created it first. When stored login data says so, it also watches the
 * instant-messaging online status and clears local login state once the account will not log back
 * in automatically.
 */
package com.vellevia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.SHeadBean;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.Toolbar;
import com.vellevia.databinding.ActivityHomeBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.ThemeRecommendActivity;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.ui.activity.LoginNewActivity;
import com.vellevia.module.webview.activity.WebViewActivity;
import com.vellevia.mvp.presenter.HomeActivityPresenter;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SocketService;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.update.UpdateBean;
import com.vellevia.util.update.UpdateData;
import com.vellevia.util.update.UpdateManager;
import com.vellevia.util.update.VersionComparator;
import com.google.gson.Gson;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalravan.LogoutHelper;
import com.widget.FromShQiDialog;
import com.widget.HomePop;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeActivity extends BaseActivity implements SceneRestorable {
    protected ActivityHomeBinding mBinding;
    protected Bundle mBundle;
    protected HomeActivityPresenter mPresenter;
    /**
     * Runs the delayed login redirect posted in doAction; onDestroy removes all of its pending
     * callbacks so that redirect cannot fire after the screen is gone.
     */
    private Handler handler = new Handler();
    private UpdateManager mUpdateManager;

    private String path;
    /**
     * Static, so it is shared by every instance. Both link routers act only while it equals 12,
     * and in this class it is only ever assigned 12 (here, in onPause and inside the routing
     * blocks).
     */
    public static int REQUEST_EDIT_LEABLE = 12;
    RxPermissions rxPermissions;
    /**
     * Starts true and is set to false by every routing branch, including the lottery branches
     * before their login check. doAction starts the one-second login redirect only while it is
     * still true.
     */
    private boolean flag = true;
    /**
     * Double-back-to-exit state: set by the first back press and reset by a timer task 2000 ms
     * later.
     */
    private Boolean isQuit = false;
    /**
     * Single timer used for the back-press reset; onDestroy cancels it, after which it cannot
     * schedule more tasks.
     */
    private Timer timer = new Timer();
    /**
     * Rebuilt for each scene as "key : value" lines and used only for logging.
     */
    private String paramStr = "";
    private String topicid;
    private String lotteryid;
    private String mType;
    private String communityid;
    /**
     * Link type taken from the scene's "type" parameter. The default "100000" matches none of the
     * branches in onReturnSceneData, so a scene without "type" opens nothing.
     */
    private String Type = "100000";
    private String mId;
    private String iId;

    /**
     * CLEAR_TOP together with SINGLE_TOP removes activities above an existing HomeActivity and
     * hands it the intent through onNewIntent instead of creating a new instance. The extras are
     * copied from the passed Intent, and requesCode is ignored because startActivity is used.
     */
    public static void start(Context context, Intent extras, int requesCode) {
        Intent intent = new Intent();
        intent.setClass(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /**
     * Resolves to the (Context, Bundle) overload, the only two-argument start, so it launches
     * without the clear-top flags.
     */
    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_home;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getNewActionbarIconSize() {
        return 0;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected int getStatusColor() {
        return R.color.colorPrimaryDark;
    }

    /**
     * Inflates the layout through DataBindingUtil.setContentView only once; later calls return the
     * cached binding.
     */
    @Override
    protected ActivityHomeBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Creates the presenter lazily and keeps it. doAction, the update callbacks and the tab
     * methods all call mPresenter directly and depend on this having run.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new HomeActivityPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {


    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Starts a new HomeActivity with no flags or extras and finishes this one.
     */
    private void gotoHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        this.finish();
    }

    /**
     * Keys that are absent leave the fields null. A null or empty topicid makes doAction skip link
     * routing entirely.
     */
    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        communityid = extras.getString("communityid");
        topicid = extras.getString("topicid");
        mType = extras.getString("mType");
        bookid = extras.getString("bookid");
        lotteryid = extras.getString("lotteryid");
    }

    /**
     * Resets the shared gate each time the screen pauses, so the next link can route.
     */
    @Override
    protected void onPause() {
        super.onPause();
        REQUEST_EDIT_LEABLE = 12;
    }

    /**
     * Forwards the count to the presenter's showCicle.
     */
    public void showBNotice(int cout) {
        mPresenter.showCicle(cout);
    }

    /**
     * mPresenter must already exist here. The order is: restart the socket service, route a launch
     * link, choose the dialog or update check, bind the presenter, and then either register status
     * observers or schedule the login redirect.
     */
    @Override
    protected void doAction() {
        // A running service is stopped and started again so it begins fresh; otherwise it is
        // simply started.
        if (MainApp.isServiceRunning(getActivity(), SocketService.class.getName())) {
            Intent i1 = new Intent(this, SocketService.class);
            stopService(i1);
            Intent i2 = new Intent(this, SocketService.class);
            startService(i2);
        } else {
            Intent i3 = new Intent(this, SocketService.class);
            startService(i3);
        }
        // Created here, so startRoom works only after doAction has run.
        rxPermissions = new RxPermissions(this);
        Log.i("momomomoomo", "REQUEST_EDIT_LEABLE=" + REQUEST_EDIT_LEABLE);

        // Routes launch extras by mType: "2" feed details, "3" anonymous details, "1" article, "4"
        // or "7" book details, and "5" a lottery web page for logged-in users. Any other value
        // routes nowhere and leaves flag true.
        if (!TextUtils.isEmpty(topicid) && REQUEST_EDIT_LEABLE == 12) {
            REQUEST_EDIT_LEABLE = 12;
            Bundle bundle = new Bundle();
            bundle.putString("communityid", communityid);
            bundle.putString("topicid", topicid);
            bundle.putString("mType", mType);
            // Turns a null mType into the string "null", which matches no branch. The "6" check
            // after the dialogs therefore compares a non-null value.
            mType = "" + mType;
            Log.i("momomomoomo", "" + mType + topicid);
            if (TextUtils.equals(mType, "2")) {
                flag = false;
                bundle.putString("feedId", topicid);
                IntentUtil.gotoActivity(HomeActivity.this, FeedDetailsNewActivity.class, bundle);
            } else if (TextUtils.equals(mType, "3")) {
                flag = false;
                bundle.putString("feedId", topicid);
                IntentUtil.gotoActivity(HomeActivity.this, AnonymousDetalisActivity.class, bundle);
            } else if (TextUtils.equals(mType, "1")) {
                flag = false;
                // The article screen gets a fresh bundle with feedId only, not the communityid,
                // topicid and mType bundle built above.
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("feedId", topicid);
                IntentUtil.gotoActivity(HomeActivity.this, ArticleActivity.class, bundle1);
            } else if (TextUtils.equals(mType, "4") || TextUtils.equals(mType, "7")) {
                flag = false;
                Bundle bundle1 = new Bundle();
                bundle1.putString("book_unique", "" + topicid);
                IntentUtil.gotoActivity(HomeActivity.this, BookDetailsActivity.class, bundle1);
            } else if (TextUtils.equals(mType, "5")) {
                // flag is cleared before the login check, so a logged-out user sees neither the
                // web page nor the delayed login redirect.
                flag = false;
                if (LoginContext.isLogin(HomeActivity.this)) {
                    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                    SHeadBean head = new SHeadBean();
                    head.setVer(MainApp.getVersionName());
                    head.setOs("android");
                    head.setMac(MainApp.getMac());
                    // Device description in the form "android|release|manufacturer@model", stored
                    // as the header's band.
                    String b = "android|" + Build.VERSION.RELEASE + "|" + Build.MANUFACTURER + "@" + Build.MODEL;
                    head.setBand(b);
                    Date date = new Date();
                    // Current time in whole seconds, because milliseconds are divided by 1000. For
                    // example, 1,700,000,000,500 ms becomes 1,700,000,000.
                    Long time = date.getTime() / 1000;
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("type", "choujiang");
                    // The page address carries the stored token and user id, the header serialized
                    // to JSON with Gson, and the seconds timestamp as query values.
                    bundle1.putString("outer_chain_url", "https://www.site.example/html5/choujiang/index.html?communityid=10007&token=" + loginResponse.getToken() + "&userid=" + loginResponse.getUserid() + "&DeviceType=" + new Gson().toJson(head) + "&time=" + time + "&mob=0");
                    IntentUtil.gotoActivity(HomeActivity.this, WebViewActivity.class, bundle1);
                }
            }
        }
        initDialog();
        // Kept in a field because the status checks below and the rest of the class read it. Any
        // exception thrown inside the try block below is swallowed, so both observer registration
        // and the login redirect are skipped in that case.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        mPresenter.init(this, mBinding);
        // Selects presenter tab index 2 whenever mType is "6". This runs even when topicid is
        // empty and no routing happened.
        if (TextUtils.equals(mType, "6")) {
            mPresenter.Select(2);
        }
        mBinding.setPersenter(mPresenter);
        try {
            // When isFlage() is true, registers the online-status observer. onDestroy unregisters
            // it with registerObservers(false).
            if (loginResponse.isFlage()) {
                registerObservers(true);
            }
            // The redirect fires after 1000 ms only if isFlage() is false and no link cleared
            // flag. Even then it opens the login screen only when from_shuqi is false and is_xieyi
            // is true at that moment.
            if (!loginResponse.isFlage() && flag) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean aBoolean = SpUtil.getBoolean(getActivity(), "from_shuqi", false);
                        boolean is_xieyi = SpUtil.getBoolean(getActivity(), "is_xieyi", false);
                        if (!aBoolean && is_xieyi) {
                            IntentUtil.gotoActivity(HomeActivity.this, LoginNewActivity.class);
                        }
                    }
                }, 1000);
            }

        } catch (Exception e) {

        }

    }

    /**
     * Three-way choice from stored preferences: from_shuqi set shows FromShQiDialog, whose confirm
     * opens article "30920"; otherwise a missing is_xieyi shows HomePop; otherwise checkUpdate
     * runs. The update check therefore happens only after is_xieyi has been stored as true.
     */
    private void initDialog() {
        boolean aBoolean = SpUtil.getBoolean(getActivity(), "from_shuqi", false);
        boolean is_xieyi = SpUtil.getBoolean(getActivity(), "is_xieyi", false);
        if (aBoolean) {
            FromShQiDialog.getInstance().setOperateListener(new FromShQiDialog.OnOperateListener() {
                @Override
                public void onSure() {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("feedId", "30920");
                    IntentUtil.gotoActivity(getActivity(), ArticleActivity.class, bundle1);
                }

                @Override
                public void onCancel() {

                }
            }).show(getActivity());
        } else {
            if (!is_xieyi) {
                HomePop homePop = new HomePop(getActivity());
                homePop.startDialog(getActivity());
            } else {
                checkUpdate();
            }
        }
    }

    /**
     * RxPermissions emits a single true only when all three permissions are granted. In that case
     * the presenter's doLogin runs before loginChatRoom; otherwise a toast is shown and neither is
     * called.
     */
    public void startRoom(final boolean isLive) {
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            mPresenter.doLogin();
                            mPresenter.loginChatRoom(isLive);
                        } else {
                            ToastUtil.showToast(HomeActivity.this, "直播或者观看需要获取你的权限");
                        }
                    }
                });
    }

    /**
     * The first back press sets isQuit, shows a toast and schedules its reset after 2000 ms on the
     * timer thread. A second press inside that window finishes every activity through
     * ActivityCollector. Other keys fall through, and super.onKeyDown is never called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isQuit) {
                isQuit = true;
                ToastUtil.ShowToast(getBaseContext(), "再按一次返回键退出程序");
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        isQuit = false;
                    }
                };
                timer.schedule(task, 2000);
            } else {
                ActivityCollector.finishAll();
            }
        }
        return false;
    }

    /**
     * Stops the socket service started in doAction, unregisters the status observer, cancels the
     * delayed login redirect and stops the back-press timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Intent intents = new Intent(this, SocketService.class);
        stopService(intents);
        registerObservers(false);
        handler.removeCallbacksAndMessages(null);
        timer.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the shared share API held by MainApp, so its callbacks complete
        // after returning from another app.
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    //更新
    public void checkUpdate() {

        // Sends the platform and the installed versionName. The request runs on the io scheduler
        // and the subscriber's callbacks run on the main thread, so dialogs can be shown from
        // them.
        Map<String, String> params = new HashMap<>();
        params.put("client", "android");
        params.put("version", getVersionName());
        HttpRequest.getHttpRequest()
                .getApiService(LoginApiService.class)
                .getCheckUpdate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse<UpdateBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request falls back to the presenter's getPop, the same as a
                        // non-200 status or an up-to-date version.
                        mPresenter.getPop();
                    }

                    @Override
                    public void onNext(ApiResponse<UpdateBean> updateBean) {
                        if (TextUtils.equals(updateBean.getStatus(), "200")) {
                            // Only a result of -1, meaning the installed version is older than the
                            // server's, shows the update dialog. For example, installed "1.2.0"
                            // against server "1.3.0" gives -1, while an equal or newer local
                            // version calls getPop instead.
                            VersionComparator versionComparator = new VersionComparator();
                            //0:等于   1：大于  -1：小于
                            int flag = versionComparator.compare(getVersionName(), updateBean.getResult().getVersion());
                            // When reached through initDialog, from_shuqi was false and is_xieyi
                            // true, so the first two branches below run only if those preferences
                            // changed while the request was pending.
                            boolean aBoolean = SpUtil.getBoolean(getActivity(), "from_shuqi", false);
                            boolean is_xieyi = SpUtil.getBoolean(getActivity(), "is_xieyi", false);
                            if (aBoolean) {
                                FromShQiDialog.getInstance().setOperateListener(new FromShQiDialog.OnOperateListener() {
                                    @Override
                                    public void onSure() {
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putSerializable("feedId", "30920");
                                        IntentUtil.gotoActivity(getActivity(), ArticleActivity.class, bundle1);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).show(getActivity());
                            } else {
                                if (!is_xieyi) {
                                    HomePop homePop = new HomePop(getActivity());
                                    homePop.startDialog(getActivity());
                                } else {
                                    if (flag != -1) {
                                        mPresenter.getPop();
                                    } else {
                                        UpdateData data = new UpdateData();
                                        data.serverVersion = updateBean.getResult().getVersion();
                                        data.apkUrl = updateBean.getResult().getUrl();
                                        // Only the value 2 makes the upgrade mandatory; any other
                                        // value leaves forceUpgrade at its default.
                                        if (updateBean.getResult().getForce_update() == 2) {
                                            data.forceUpgrade = true;
                                        }
                                        data.updateDescription = updateBean.getResult().getContent();
                                        // Kept in a field so the manager stays referenced while
                                        // its notice dialog is showing.
                                        mUpdateManager = new UpdateManager(HomeActivity.this, data);
                                        mUpdateManager.showNoticeDialog();
                                    }
                                }
                            }

                        } else {
                            mPresenter.getPop();
                        }
                    }
                });
    }

    /**
     * Reads the versionName of this app's own package from the PackageManager. checkUpdate uses it
     * both in the request and in the version comparison.
     */
    private String getVersionName() {
        PackageManager pm = getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi.versionName;
    }

    @Override
    public boolean getStatusBar() {
        return true;
    }

    /**
     * Forwards to the presenter's Selected, while SelectedXin below forwards to Select; the two
     * are different presenter methods.
     */
    public void Selected(int index) {
        mPresenter.Selected(index);
    }

    public void SelectedXin(int index) {
        mPresenter.Select(index);
    }

    /**
     * Link scene callback. It copies the "type", "mId", "iId", "lotteryid" and "topicid"
     * parameters into fields, converting each value with "" + value so a null value becomes
     * "null". It then routes like doAction, but by Type rather than mType.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        if (scene != null) {
            path = scene.getPath();
            // Cleared before the loop so the log shows only the current scene's parameters.
            paramStr = "";
            if (scene.getParams() != null) {
                for (Map.Entry<String, Object> p : scene.getParams().entrySet()) {
                    paramStr += (p.getKey() + " : " + p.getValue() + "\r\n");
                    if (p.getKey().equals("type")) {
                        Type = p.getValue() + "";
                    }
                    if (p.getKey().equals("mId")) {
                        mId = p.getValue() + "";
                    }
                    if (p.getKey().equals("iId")) {
                        iId = p.getValue() + "";
                    }
                    if (p.getKey().equals("lotteryid")) {
                        lotteryid = p.getValue() + "";
                    }
                    if (p.getKey().equals("topicid")) {
                        // A scene without topicid leaves any topicid read earlier from launch
                        // extras, and that value can still trigger routing below.
                        topicid = p.getValue() + "";
                    }
                }
            }
            Bundle bundle = new Bundle();
            Log.i("momomomoomo2", "" + mType + topicid);
            // Same gate as doAction. Type "4" opens the book screen but "7" has its own branch
            // here, "6" opens the theme screen, and "5" also passes lotteryid to the web page.
            if (!TextUtils.isEmpty(topicid) && REQUEST_EDIT_LEABLE == 12) {
                REQUEST_EDIT_LEABLE = 12;
                if (TextUtils.equals(Type, "2")) {
                    flag = false;
                    bundle.putString("feedId", topicid);
                    IntentUtil.gotoActivity(HomeActivity.this, FeedDetailsNewActivity.class, bundle);
                } else if (TextUtils.equals(Type, "3")) {
                    flag = false;
                    bundle.putString("feedId", topicid);
                    IntentUtil.gotoActivity(HomeActivity.this, AnonymousDetalisActivity.class, bundle);
                } else if (TextUtils.equals(Type, "1")) {
                    flag = false;
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("feedId", topicid);
                    IntentUtil.gotoActivity(HomeActivity.this, ArticleActivity.class, bundle1);
                } else if (TextUtils.equals(Type, "4")) {
                    flag = false;
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("book_unique", "" + topicid);
                    IntentUtil.gotoActivity(HomeActivity.this, BookDetailsActivity.class, bundle1);
                } else if (TextUtils.equals(Type, "5")) {
                    flag = false;
                    if (LoginContext.isLogin(HomeActivity.this)) {
                        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                        SHeadBean head = new SHeadBean();
                        head.setVer(MainApp.getVersionName());
                        head.setOs("android");
                        head.setMac(MainApp.getMac());
                        // Built the same way as in doAction: "android|release|manufacturer@model",
                        // with the time in whole seconds.
                        String b = "android|" + Build.VERSION.RELEASE + "|" + Build.MANUFACTURER + "@" + Build.MODEL;
                        head.setBand(b);
                        Date date = new Date();
                        Long time = date.getTime() / 1000;

                        Bundle bundle1 = new Bundle();
                        bundle1.putString("type", "choujiang");
                        bundle1.putString("lotteryid", lotteryid);
                        bundle1.putString("outer_chain_url", "https://www.site.example/html5/choujiang-mazi/index.html?communityid=10007&token=" + loginResponse.getToken() + "&userid=" + loginResponse.getUserid() + "&DeviceType=" + new Gson().toJson(head) + "&time=" + time + "&mob=0");
                        IntentUtil.gotoActivity(HomeActivity.this, WebViewActivity.class, bundle1);
                    }
                } else if (TextUtils.equals(Type, "6")) {
                    flag = false;
                    Bundle bundle1 = new Bundle();
                    // The theme screen receives topicid under the key type_id, stored as a
                    // Serializable string.
                    bundle1.putSerializable("type_id", "" + topicid);
                    IntentUtil.gotoActivity(HomeActivity.this, ThemeRecommendActivity.class, bundle1);
                } else if (TextUtils.equals(Type, "7")) {
                    flag = false;
                    // Opens the page only for logged-in users; its address carries the scene's mId
                    // and iId.
                    if (LoginContext.isLogin(HomeActivity.this)) {
                        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("type", "1");
                        bundle1.putString("outer_chain_url", "http://www.site.example/twenty_years/#/?mId=" + mId + "&iId=" + iId);
                        IntentUtil.gotoActivity(HomeActivity.this, WebViewActivity.class, bundle1);
                    }
                }
            }
            Log.i("wangyiHomeActvity", paramStr + path);
        }

    }

    /**
     * setIntent must come first so that getIntent returns the new intent when it is passed to
     * MobLink.updateNewIntent. Otherwise a link delivered to the existing instance would be read
     * from the old intent.
     */
    @Override
    protected void onNewIntent(Intent intent2) {
        super.onNewIntent(intent2);
        setIntent(intent2);
        MobLink.updateNewIntent(getIntent(), this);
    }

    /**
     * Shows the guide overlay. Each tap increments maziVar: the first tap (maziVar 1) swaps guide
     * image 1 for image 3; the next tap (maziVar 2) hides the overlay, calls MaZiguide2 when flage
     * is true and stores mazi_home_yindao1 as false. maziVar is never reset, so calling this again
     * later hides the overlay on its first tap.
     */
    public void MaZiguide1(final boolean flage) {
        mBinding.includeData.setVisibility(View.VISIBLE);
        mBinding.includeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (maziVar == 1) {
                    mBinding.imGuide1.setVisibility(View.GONE);
                    mBinding.imGuide3.setVisibility(View.VISIBLE);
                } else if (maziVar == 1) {
                    mBinding.imGuide1.setVisibility(View.GONE);
                    mBinding.imGuide3.setVisibility(View.VISIBLE);
                } else {
                    mBinding.includeData.setVisibility(View.GONE);
                    if (flage) {
                        MaZiguide2();
                    }
                    SpUtil.putBoolean(HomeActivity.this, "mazi_home_yindao1", false);
                }
                maziVar++;
            }
        });
    }

    /**
     * Tap counter for the guide overlay; it starts at 1.
     */
    int maziVar = 1;

    public void MaZiguide2() {

    }

    /**
     * Filled from the "bookid" launch extra in getExtras.
     */
    private String bookid;

    /**
     * Looks only at the first reported client and ignores a null or empty list. For types 1 and 2
     * it re-registers the status observer and asks AuthService to kick that client; other types do
     * nothing.
     */
    Observer<List<OnlineClient>> clientsObserver = new Observer<List<OnlineClient>>() {
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            if (onlineClients == null || onlineClients.size() == 0) {
                return;
            }
            OnlineClient client = onlineClients.get(0);

            switch (client.getClientType()) {
                // Android client
                case 1:
                    registerObservers(true);
                    NIMClient.getService(AuthService.class).kickOtherClient(client).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            Log.i("wangyicode", "你的帐号已在其他地方登陆，注意帐号安全多端踢出其他端成功");
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
                    Log.i("wangyicode", "你的帐号已在Androd登陆");
                    break;
                // iOS client
                case 2:
                    registerObservers(true);
                    // The callback methods are empty, so the kick result is not acted on; only the
                    // line after it is logged.
                    NIMClient.getService(AuthService.class).kickOtherClient(client).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {

                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
                    Log.i("wangyicode", "你的帐号已在iOS登陆，注意帐号安全多端");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 注销登陆
     */
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        // Status codes are always logged. Only codes for which wontAutoLogin() is true trigger the
        // local logout below.
        @Override
        public void onEvent(StatusCode code) {
            Log.i("wangyicode", "你的帐号已在其他地方登陆，注意帐号安全" + new Gson().toJson(code));
            if (code.wontAutoLogin()) {
                // Posted on the default EventBus so that subscribers elsewhere can react before
                // the stored login is cleared.
                EventBusBean eventBusBean1 = new EventBusBean<>(80070);
                EventBus.getDefault().post(eventBusBean1);
                Log.i("wangyicode1212", "你的帐号已在其他地方登陆，注意帐号安全");
                LoginResponse loginResponse1 = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                SpUtil.putBoolean(HomeActivity.this, "is_receiver_jpush", false);
                // The stored login is overwritten with an object whose token and user id are
                // empty, rather than removed. Later SPUtil.get calls therefore return that empty
                // object.
                LoginResponse loginResponse = new LoginResponse();
                loginResponse.setToken("");
                loginResponse.setUserid("");
                LogoutHelper.logout();
                SPUtil.put(loginResponse, loginResponse.getClass().getName());
                SpUtil.putBoolean(HomeActivity.this, "is_receiver_jpush", false);
                // Clears cached per-user strings so the next account does not see them.
                SpUtil.putString(HomeActivity.this, "fortune", "");
                SpUtil.putString(HomeActivity.this, "myfriend", "");
                SpUtil.putString(HomeActivity.this, "mydata", "");
            }
        }
    };

    /**
     * Adds the status observer when register is true and removes it when false. doAction and
     * clientsObserver register it; onDestroy unregisters it.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    /**
     * Assigned in doAction from stored preferences and read there for isFlage(). The logout
     * observer saves a replacement to storage but does not update this field.
     */
    LoginResponse loginResponse;
}
