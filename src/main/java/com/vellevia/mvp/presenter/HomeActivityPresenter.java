/*
 * Presenter behind the home screen, driven by HomeActivity through init, resume and destroy. init
 * wires the bottom radio buttons to a five-page ViewPager, starts the cover-list request, logs
 * into NIM and loads the community record. Each resume re-registers the JPush alias, reloads the
 * community record and recomputes the unread badge on radio03. mActivity and mBinding are set in
 * init and cleared in destroy, so most methods work only between those calls. ujComm is filled
 * asynchronously by getMessageInfomation and read by loginChatRoom, and coverListBean is shared
 * between the network callback and the sticky-event handler.
 */
package com.vellevia.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.vellevia.adapter.MainPagerAdapter;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityHomeBinding;
import com.vellevia.event.CenterTabBean;
import com.vellevia.event.OnTabCenterItemClickListener;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.mazi.fragment.CodeCharacterFragment;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.fragment.BookCityFragment;
import com.vellevia.module.bigdata.fragment.DataListFragment;
import com.vellevia.module.bigdata.fragment.NetworkNovelDataFragment;
import com.vellevia.module.bigdata.fragment.SearchForBooksFragment;
import com.vellevia.module.bigdata.model.HomePopBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.CoverListBean;
import com.vellevia.module.find.ui.fragment.FindNewFragemnt;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.model.JiGuangAliasBean;
import com.vellevia.module.home.model.LiveShowBean;
import com.vellevia.module.home.model.QianDaoBean;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.home.ui.fragment.NewHomeFragment;
import com.vellevia.module.login.bean.net.response.ImageBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.ProfileRequestBean;
import com.vellevia.module.mine.ui.fragment.MyFragment;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilVerifyTokensCallBack;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.AdvertUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.socks.library.KLog;
import com.tencent.smtt.sdk.TbsVideo;
import com.zalravan.Bean.ResponseCommunityJoin;
import com.zalravan.uikit.api.NimUIKit;
import com.widget.HomeRadioButtonView;
import com.prirara.DemoCache;
import com.prirara.entertainment.activity.LiveActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeActivityPresenter extends BasePresenter implements OnTabCenterItemClickListener {

    private static Handler handler = new Handler();
    int number = 0;

    public HomeActivityPresenter(MvpView mvpView) {
        super(mvpView);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Sticky events on the main thread. Flag 8010 replays the cover-list JSON that initData cached
     * under "advertisement_page" and opens its first entry. Flag 80081 switches the pager to the
     * event's cid.
     */
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        if (event.getFlag() == 8010) {
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(SpUtil.getString(getView().getActivity(), "advertisement_page", ""))) {
                // The JSON is read again here rather than reusing the value checked above. Both
                // reads use the same key and default, so they return the same string.
                coverListBean = gson.fromJson(SpUtil.getString(getView().getActivity(), "advertisement_page", ""), CoverListBean.class);
                if (coverListBean != null && coverListBean.getData() != null && coverListBean.getData().size() != 0) {
                    gotoActivity(coverListBean.getData().get(0), getView().getActivity());
                    // The sticky event is removed only after a navigation happens. If it arrives
                    // before initData has cached a non-empty list, it stays sticky and is
                    // delivered again on a later registration.
                    EventBus.getDefault().removeStickyEvent(event);
                }
            }
        } else if (event.getFlag() == 80081) {
            Select(event.getCid());
        }
    }

    /**
     * Maps the entry's type to a destination. Types 1 to 3 pass type_id as "feedId" to three
     * detail screens; 4 and 6 open the URL in an external viewer; 5 plays it in the TBS player; 7
     * opens book details; 11 opens book creation. Any other type does nothing.
     */
    private void gotoActivity(CoverListBean.DataBean mData, Context context) {
        switch (mData.getType()) {
            case 1:
                Bundle bundle = new Bundle();
                // Concatenating with "" turns whatever getType_id returns into a String. Type 1
                // stores it as a Serializable, while types 2 and 3 use putString.
                bundle.putSerializable("feedId", "" + mData.getType_id());
                IntentUtil.gotoActivity(context, ArticleActivity.class, bundle);
                break;
            case 2:
                Bundle bundle2 = new Bundle();
                bundle2.putString("feedId", "" + mData.getType_id());
                IntentUtil.gotoActivity(context, FeedDetailsNewActivity.class, bundle2);

                break;
            case 3:
                Bundle bun3 = new Bundle();
                bun3.putString("feedId", "" + mData.getType_id());
                IntentUtil.gotoActivity(context, AnonymousDetalisActivity.class, bun3);
                break;
            case 4:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setAction(Intent.ACTION_VIEW);
                String url = "";
                if (mData.getUrl().startsWith("http://") || mData.getUrl().startsWith("https://")) {
                    url = mData.getUrl();
                } else {
                    url = "http://" + mData.getUrl();
                }

                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                break;
            case 5:
                // When the TBS player cannot be used on this device, this type falls through
                // without any feedback.
                if (TbsVideo.canUseTbsPlayer(context)) {
                    TbsVideo.openVideo(context, mData.getUrl());
                }

                break;
            case 6:
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setAction(Intent.ACTION_VIEW);
                String url1 = "";
                if (mData.getUrl().startsWith("http://") || mData.getUrl().startsWith("https://")) {
                    url1 = mData.getUrl();
                } else {
                    url1 = "http://" + mData.getUrl();
                }
                intent1.setData(Uri.parse(url1));
                context.startActivity(intent1);
                break;
            case 7:
                Bundle bun = new Bundle();
                bun.putSerializable("book_unique", "" + mData.getType_str_id());
                bun.putString("color", "" + mData.getColor());
                IntentUtil.gotoActivity(context, BookDetailsActivity.class, bun);
                break;
            case 11:
                // Type 11 acts only for a logged-in user. Otherwise the entry is silently ignored.
                if (LoginContext.isLogin(context)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("type", "1");
                    IntentUtil.gotoActivity(context, CreateBookActivity.class, bundle3);
                    // The posted 80081 event comes back to this presenter's own onEventBus, which
                    // selects page 2 (the CodeCharacterFragment page).
                    EventBusBean bean = new EventBusBean(80081);
                    bean.setCid(2);
                    EventBus.getDefault().post(bean);
                }
                break;
        }
    }

    /**
     * Exposed to page JavaScript. It normalises the link the same way gotoActivity does, opens it
     * in an external viewer, then reloads the given WebView.
     */
    @JavascriptInterface
    public void getShowLink(final String link, final WebView web_home) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_VIEW);
        String url = "";
        if (link.startsWith("http://") || link.startsWith("https://")) {
            url = link;
        } else {
            url = "http://" + link;
        }
        intent.setData(Uri.parse(url));
        getView().getActivity().startActivity(intent);
        web_home.reload();
    }


    @Override
    public void resume() {
        // Runs on every resume, so the push alias, ujComm and the badge are refreshed each time
        // the screen returns.
        RegistJpush();
        getMessageInfomation();
        setMyMessage();
    }

    /**
     * Running badge total for setMyMessage. It combines the task count from the verify-config
     * response with the unread P2P message count from the NIM callback, and is reset at the start
     * of each call.
     */
    int n = 0;

    /**
     * Sets the radio03 dot twice. The first time is right after the config response, using only
     * the task count. The second is when the recent-contact query returns, using task plus unread.
     * Example: task 2 and unread 3 give n=2 first, then n=5; both values show the dot.
     */
    private void setMyMessage() {
        n = 0;
        NetMapUtlis.postVerifyConfig(mActivity, new NetUtilVerifyTokensCallBack() {
            @Override
            public void Success(QianDaoBean bean) {
                // Any exception while reading the bean or updating myFragment is swallowed, so the
                // contact query below still runs.
                try {
                    SpUtil.putInt(mActivity, "is_editor", bean.getIs_editor());
                    n += bean.getTask();
                    myFragment.setTvNotesfuli(bean.getTask());
                } catch (Exception e) {


                }


                NIMClient.getService(MsgService.class).queryRecentContacts()
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                                int number = 0;
                                // recents is null when the query fails
                                if (recents != null) {
                                    // Only P2P sessions add to the count; every other session type
                                    // is skipped.
                                    for (int i = 0; i < recents.size(); i++) {
                                        if (recents.get(i).getSessionType() == SessionTypeEnum.P2P) {
                                            number += recents.get(i).getUnreadCount();
                                        }
                                    }
                                }

                                myFragment.settvNotes(number);
                                n += number;
                                if (n > 0) {
                                    mBinding.radio03.showCicle(true);
                                } else {
                                    mBinding.radio03.showCicle(false);
                                }
                            }
                        });

                // Runs before the asynchronous contact callback above, so it reflects only the
                // task count at this moment.
                if (n > 0) {
                    mBinding.radio03.showCicle(true);
                } else {
                    mBinding.radio03.showCicle(false);
                }
            }

            @Override
            public void Failure() {

            }
        });
    }

    /**
     * Only called from init for a logged-in user. Both outcomes of the token check are ignored
     * here.
     */
    private void setVerifyToken() {
        NetMapUtlis.VerifyToken(mActivity, new NetUtilVerifyTokensCallBack() {
            @Override
            public void Success(QianDaoBean bean) {
            }

            @Override
            public void Failure() {

            }
        });
    }

    /**
     * Any positive count shows the dot on radio03; zero or a negative value hides it.
     */
    public void showCicle(int show) {
        if (show > 0) {
            mBinding.radio03.showCicle(true);
        } else {
            mBinding.radio03.showCicle(false);
        }
    }

    /**
     * Uses the stored login token to ask the server for the JPush alias. Error callbacks are
     * empty, so a failed request leaves the push state unchanged.
     */
    public void RegistJpush() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        ProfileRequestBean bean = new ProfileRequestBean();
        bean.setToken(loginResponse.getToken());
        HttpRequest.getHttpRequest()
                .getApiService(HomeApiService.class)
                .getUserAlias(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<JiGuangAliasBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<JiGuangAliasBean> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // Sets the JPush alias from the id and alias in the response.
                            JPushInterface.setAlias(getView().getActivity(), response.getResult().getData().getId(), response.getResult().getData().getAlias());
                            // Push is resumed first and stopped again unless "is_receiver_jpush"
                            // is true, which defaults to false. The final push state therefore
                            // follows that preference whether or not push was stopped before.
                            if (JPushInterface.isPushStopped(getView().getActivity())) {
                                JPushInterface.resumePush(getView().getActivity());
                            }
                            boolean isPush = SpUtil.getBoolean(getView().getActivity(), "is_receiver_jpush", false);
                            if (!isPush) {
                                JPushInterface.stopPush(getView().getActivity());
                            }
                        }

                    }
                });

    }


    /**
     * Logs into NIM unless the SDK is already LOGINED as the same account cached in DemoCache. In
     * that case only the UIKit account is set.
     */
    public void doLogin() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        StatusCode code = NIMClient.getStatus();
        // All three conditions are needed. A different cached account, an empty cache or any other
        // status code leads to a fresh login.
        if ((code.getValue() == StatusCode.LOGINED.getValue()) && !TextUtils.isEmpty(DemoCache.getAccount()) && TextUtils.equals(loginResponse.getUserid(), DemoCache.getAccount())) {
            NimUIKit.setAccount(loginResponse.getUserid());
        } else {
            final LoginInfo info = new LoginInfo(loginResponse.getUserid(), "YOUR_NIM_TOKEN");
            // Diagnostic payload for failures, formatted as "<LoginInfo json>||<LoginResponse
            // json>". A failure appends "||logincode<code>", so code 302 ends in "||logincode302";
            // an exception appends the throwable's JSON instead.
            final String finalContent = new Gson().toJson(info) + "||" + new Gson().toJson(loginResponse);
            RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo loginInfo) {
                    // Caching the account lets the next doLogin take the short path above.
                    DemoCache.setAccount(loginResponse.getUserid());
                    NimUIKit.setAccount(loginResponse.getUserid());
                }

                @Override
                public void onFailed(int i) {
                    Log.i("wangyi", loginResponse.getUserid() + "logincode" + i);
                    NetMapUtlis.LiveAdd(finalContent + "||logincode" + i, new NetUtilsCallBack() {
                        @Override
                        public void Success() {
                        }

                        @Override
                        public void Failure() {
                        }
                    });
                }

                @Override
                public void onException(Throwable throwable) {
                    Log.i("wangyi", new Gson().toJson(throwable));
                    NetMapUtlis.LiveAdd(finalContent + "||" + new Gson().toJson(throwable), new NetUtilsCallBack() {
                        @Override
                        public void Success() {
                        }

                        @Override
                        public void Failure() {
                        }
                    });
                }
            };

            // With isFlage false no login request is made, so none of the callbacks above run.
            if (loginResponse.isFlage()) {
                // 登录
                NIMClient.getService(AuthService.class).login(info)
                        .setCallback(callback);
            }
        }
    }


    /**
     * Resets to the fixed userid stored below, disables push reception, clears the "myfriend" and
     * "mydata" caches and restarts HomeActivity.
     */
    public void exit() {
        LoginResponse loginResponse2 = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        SpUtil.putBoolean(getView().getActivity(), "is_receiver_jpush", false);
        LoginResponse loginResponse = new LoginResponse();
        loginResponse.setUserid("100044365");
        // The stored LoginResponse is replaced by a new object with only userid set, so its token
        // and isFlage are at their defaults afterwards.
        SPUtil.put(loginResponse, loginResponse.getClass().getName());
        // finishAll runs before the new HomeActivity is started, so the new instance is not among
        // the activities it finishes.
        ActivityCollector.finishAll();
        SpUtil.putBoolean(getView().getActivity(), "is_receiver_jpush", false);
        SpUtil.putString(getView().getActivity(), "myfriend", "");
        SpUtil.putString(getView().getActivity(), "mydata", "");
        IntentUtil.gotoActivity(getView().getActivity(), HomeActivity.class);
        getView().getActivity().finish();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // The binding and activity references are dropped. Callbacks that use mBinding or
        // mActivity must not run after this point.
        super.destroy();
        mBinding = null;
        mActivity = null;
    }


    /**
     * Both are valid only between init and destroy; mBinding must be set before initFragment runs.
     */
    protected HomeActivity mActivity;
    protected ActivityHomeBinding mBinding;

    /**
     * initData starts first, but its callback is delivered on the main thread after init returns.
     * The fields are assigned before initFragment, which needs mBinding. The stored login is
     * cached in loginResponse for the isFlage check below.
     */
    public void init(HomeActivity activity, ActivityHomeBinding binding) {
        initData();
        this.mActivity = activity;
        this.mBinding = binding;
        initFragment();
        boolean show = SpUtil.getBoolean(getView().getActivity(), "home_guide_page", false);
        if (show) {
        }
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        doLogin();
        getMessageInfomation();
        if (loginResponse.isFlage()) {
            setVerifyToken();
            // Author info is fetched only for a logged-in user, and both results are ignored here.
            MaziNetUtlis.getCtbAuthorInfoCha(activity, new MaziNetLisenter.TaskList() {
                @Override
                public void Success(String mData) {
                }

                @Override
                public void Failure(String errorMsg) {

                }
            });
        }
    }

    private MainPagerAdapter pageAdapter;
    /**
     * Page order is 0 NewHomeFragment, 1 NetworkNovelDataFragment, 2 CodeCharacterFragment, 3
     * BookCityFragment, 4 MyFragment. Select, Selected and the 80081 event use these indices.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Last selected page. It starts at 0, so a later selection of page 2 fires changeBtn.
     */
    private int curIndex = 0;
    private ArrayList<HomeRadioButtonView> radios = new ArrayList<>();
    private NewHomeFragment newHomeFragment;
    private CodeCharacterFragment characterFragment;
    private FindNewFragemnt findNewFragemnt;
    private DataListFragment dataListFragment;
    private MyFragment myFragment;

    /**
     * Each bottom-bar child must be a HomeRadioButtonView, or the cast fails. Child i selects page
     * i, so child order must match the page order in fragments.
     */
    private void initFragment() {
        int i = 0;
        for (i = 0; i < mBinding.mainBottom.getChildCount(); i++) {
            HomeRadioButtonView btn = (HomeRadioButtonView) mBinding.mainBottom.getChildAt(i);
            // The loop variable changes, so each listener captures its own final copy of the
            // index.
            final int finalI = i;
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.viewpager.setCurrentItem(finalI, false);
                }
            });
            radios.add(btn);
        }
        dataListFragment = new DataListFragment();
        newHomeFragment = NewHomeFragment.newInstance();
        characterFragment = new CodeCharacterFragment();
        fragments.add(newHomeFragment);
        fragments.add(new NetworkNovelDataFragment());
        fragments.add(characterFragment);
        SearchForBooksFragment searchForBooksFragment = new SearchForBooksFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        searchForBooksFragment.setArguments(bundle);
        fragments.add(new BookCityFragment());

        myFragment = new MyFragment();
        fragments.add(myFragment);
        pageAdapter = new MainPagerAdapter(mActivity.getSupportFragmentManager(), fragments);
        mBinding.viewpager.setAdapter(pageAdapter);
        // With five pages, an offscreen limit of 5 keeps every page alive, so myFragment keeps its
        // views while other tabs are shown.
        mBinding.viewpager.setOffscreenPageLimit(5);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Radio states change only on a real page change. Repeated selection of the same
                // page is skipped.
                if (curIndex != position) {
                    curIndex = position;
                    changeBtn(curIndex);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // "is_mazi_dakai" defaults to true, so the app opens on page 2 unless that preference is
        // false. The listener is already attached, so radio 2 gets checked.
        boolean show = SpUtil.getBoolean(getView().getActivity(), "is_mazi_dakai", true);
        if (show)
            mBinding.viewpager.setCurrentItem(2, false);
    }


    public void Select(int index) {
        // ViewPager clamps an out-of-range index to the first or last page.
        mBinding.viewpager.setCurrentItem(index, false);
    }

    /**
     * Exactly one radio is checked, the one at index. An index beyond the list leaves all of them
     * unchecked.
     */
    private void changeBtn(int index) {
        for (int i = 0; i < radios.size(); i++) {
            if (i == index) {
                radios.get(i).setChecked(true);
            } else {
                radios.get(i).setChecked(false);
            }
        }
    }

    @Override
    public void onTabCenterItemClick(View view, CenterTabBean selected) {
        KLog.json(new Gson().toJson(selected));
        // Only toggles the bean's selected flag after logging it; no view is updated here.
        selected.setSelected(!selected.isSelected());
    }

    @Override
    public void setOnMenuItemClickListener(MenuItem item) {
        KLog.a(item.getTitle());
    }


    /**
     * Images queued for prefetch. Each loadImageCache call starts one download per entry in the
     * whole list, not only the newest.
     */
    private ArrayList<ImageBean> imageCache = new ArrayList<>();
    private int HttpImageTime = 20160704;
    /**
     * Number of finished downloads after which the advertisement cache is marked ready.
     * currentTarget counts finished ShareTasks toward it.
     */
    private int HttpImageCount = 1;
    private int currentTarget = 0;
    private boolean liveflag=true;

    /**
     * Downloads one image through Glide at original size on a background thread and returns the
     * file, or null on any exception.
     */
    class ShareTask extends AsyncTask<String, Void, File> {

        private final Context context;

        public ShareTask(Context context) {
            this.context = context;
        }

        @Override
        protected File doInBackground(String... params) {
            String url = params[0];
            try {
                FutureTarget<File> future = Glide.with(context)
                        .load(url)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                // future.get() blocks until the download finishes, which is acceptable only
                // because doInBackground runs off the main thread.
                return future.get();
            } catch (Exception ex) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(File result) {
            // Failed downloads return null but still count here.
            currentTarget++;
            // Equality, not >=, so the cache is written once. With HttpImageCount 1, the first
            // completion writes it and a second completion (2) does not.
            if (currentTarget == HttpImageCount) {
                AdvertUtils.setAdvertisementJsonCache(imageCache, context);
                AdvertUtils.setAdvertisementTimeCache("" + HttpImageTime, context);
                AdvertUtils.setAdvertisementCache(true, context);
            }
        }
    }

    private void loadImageCache(int time) {
        int NowTime = 0;
        // NowTime is 0, so any positive time starts the downloads.
        if (time > NowTime) {
            for (ImageBean bean : imageCache) {
                ShareTask task = new ShareTask(getView().getActivity());
                task.execute(bean.getImg_thumb());
            }
        }
    }

    CoverListBean coverListBean;

    /**
     * Requests the cover list for position_type "1". On status "200" it caches the result as JSON
     * under "advertisement_page", which onEventBus 8010 reads, and queues the first cover image
     * for prefetch.
     */
    private void initData() {
        Map<String, String> param = new HashMap<>();
        param.put("position_type", "1");
        HttpRequest.getHttpRequest()
                .getApiService(FindApiService.class)
                .getCoverList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<CoverListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<CoverListBean> coverListBeanApiResponse) {
                        if (TextUtils.equals(coverListBeanApiResponse.getStatus(), "200")) {
                            coverListBean = coverListBeanApiResponse.getResult();
                            // An empty list marks the advertisement cache false. The JSON is still
                            // saved, and get(0) below throws, which the catch turns into no
                            // download.
                            if (coverListBean.getData().size() == 0) {
                                AdvertUtils.setAdvertisementCache(false, getView().getActivity());
                            }
                            SpUtil.putString(getView().getActivity(), "advertisement_page", new Gson().toJson(coverListBean));
                            try {
                                ImageBean imageBean = new ImageBean();
                                imageBean.setImg_thumb(coverListBean.getData().get(0).getCover_url());
                                imageCache.add(imageBean);
                                loadImageCache(HttpImageTime);
                            } catch (Exception e) {

                            }
                        }
                    }
                });
    }

    /**
     * Only index 1 is handled: it shows page 1 and asks dataListFragment to load its data. Every
     * other value does nothing.
     */
    public void Selected(int i) {
        switch (i) {
            case 1:
                mBinding.viewpager.setCurrentItem(i, false);
                dataListFragment.getData();
                break;
        }
    }

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // msg.obj must be the alias String; mAliasCallback reports the result.
                case MSG_SET_ALIAS:
                    // 调用 JPush 接口来设置别名。
                    Set<String> tags = new HashSet<>();
                    tags.add("nkjvhxzkjvhxzvkxhvkjxhvkjdhvkjdhdskjgvksd");
                    JPushInterface.setAliasAndTags(getView().getActivity(),
                            (String) msg.obj,
                            set,
                            mAliasCallback);
                    if (JPushInterface.isPushStopped(getView().getActivity())) {
                        JPushInterface.resumePush(getView().getActivity());
                    }

                    Log.i("wangyib", "laksdasdasd");
                    break;
                default:
            }
        }
    };

    /**
     * Code 0 is success and any other code except 6002 is only logged. 6002 reposts MSG_SET_ALIAS
     * with the same alias after 1000*60 = 60000 ms, so retries continue for as long as the result
     * keeps being 6002.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
            }
            Log.i("wangyib", logs);
        }

    };

    private Subscription mSubscribe;
    private Subscription mSubscribe1;
    private Subscription mSubscription;

    /**
     * Unsubscribes and clears the reference, so repeated calls after the first do nothing.
     */
    public void stopmSubscribe1() {
        if (mSubscribe1 != null) {
            mSubscribe1.unsubscribe();
            mSubscribe1 = null;
        }
    }

    public void stopmSubscribe() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }


    /**
     * Checks live status for community "10007" and, if a live is on and ujComm allows entry, opens
     * LiveActivity. flag is passed through as the "liveflag" extra.
     */
    public void loginChatRoom(final boolean flag) {
        final Gson gson = new Gson();
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid", "10007");
        MyHttpUtils.get(getView().getActivity(),
                "http://test.example/site/liveroom/getlivestatus", param,
                new MyHttpUtils.RequestCallback() {
                    @Override
                    public void success(String result) {
                        // A null result is treated as no network: a toast is shown and nothing
                        // else happens.
                        if (result == null) {
                            try {
                                ToastUtil.showShort(getView().getActivity(),
                                        "当前网络不可用");
                            } catch (Exception e) {

                            }
                            return;
                        }
                        ZhoboStatus zhibo = gson.fromJson(result, ZhoboStatus.class);
                        if (zhibo.status == 200) {
                            if (!TextUtils.isEmpty(zhibo.is_live_on) && zhibo.is_live_on.equals("1")) {
                                // ujComm arrives asynchronously from getMessageInfomation. Until
                                // it arrives, a live room cannot be entered.
                                if (ujComm == null)
                                    return;
                                // chatroomlevel must be a numeric string for parseInt.
                                int chatroomLevel = Integer.parseInt(ujComm.chatroomlevel);
                                String myName = SpUtil.getString(getView().getActivity(), "my_nick_name", "");
                                // Entry is allowed when contributionlevel is null, the stored
                                // nickname equals the creator's name, or the level reaches the
                                // room level. Example: room "3" with level "5" passes, while level
                                // "2" returns silently. The null check comes first, so parseInt
                                // never sees null.
                                if (ujComm.contributionlevel == null || myName.equals(ujComm.createuserName) || Integer.parseInt(ujComm.contributionlevel) >= chatroomLevel) {
                                    ArrayList<String> list = null;
                                    // list stays null when the response has no queue, and that
                                    // null is passed as the "list" extra.
                                    if (zhibo.queue != null) {
                                        list = zhibo.queue.list;
                                    }
                                    Intent intent = new Intent(getView().getActivity(),
                                            LiveActivity.class);
                                    intent.putExtra("roomid", ujComm.chatroomid);
                                    intent.putExtra("groupId", ujComm.chatroomid);
                                    intent.putExtra("communityid", ujComm.communityid);
                                    intent.putExtra("user_counts", zhibo.user_counts);
                                    intent.putExtra("liveflag",flag);
                                    intent.putExtra("isCreate", 0);
                                    intent.putExtra("sexs", ujComm.createusersex);
                                    intent.putExtra("createuserid",ujComm.createuserid);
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
                                    intent.putExtra("live_user_icon", zhibo.live_user_icon);
                                    intent.putStringArrayListExtra("list", list);
                                    intent.putExtra("isOnLine", ujComm.isonline);
                                    intent.putExtra("head", ujComm.groupLogo);
                                    intent.putExtra("username", ujComm.username);
                                    // This putExtra overload requires JoinedCommunity to be
                                    // Serializable or Parcelable.
                                    intent.putExtra("ujComm", ujComm);
                                    intent.putExtra("number", ujComm.groupnumber);
                                    try {
                                        getView().getActivity().startActivity(intent);
                                    } catch (Exception e) {

                                    }
                                }
                            }
                        }
                    }

                });
    }

    class Queue {
        ArrayList<String> list;
    }

    /**
     * Filled by Gson from the live-status JSON by field name. A missing status stays 0 and fails
     * the 200 check.
     */
    class ZhoboStatus {
        int status;
        String is_live_on;
        String live_user;
        String user_counts;
        String liveuser_role;
        String push_url;
        String httpPullUrl;
        String live_user_icon;
        Queue queue;
    }

    Set<String> set;
    /**
     * Latest community record, replaced on each getMessageInfomation response. It is null until
     * the first one arrives.
     */
    protected ResponseCommunityJoin.JoinedCommunity ujComm;
    /**
     * Set in init. Several methods read the store into locals with the same name instead of using
     * this field.
     */
    LoginResponse loginResponse;

    /**
     * Sends userid, token and communityid "10007". Errors are ignored, so ujComm keeps its
     * previous value.
     */
    public void getMessageInfomation() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> params = new HashMap<>();
        params.put("userid", loginResponse.getUserid());
        params.put("token", loginResponse.getToken());
        params.put("communityid", "10007");
        HttpUtil.getApiService(FindApiService.class)
                .getCommunityInfomation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseCommunityJoin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseCommunityJoin responseCommunityJoin) {
                        ujComm = responseCommunityJoin.result;
                    }
                });
    }

    /**
     * Sets liveflag according to whether the current user id appears in the returned list, after a
     * fixed id has been appended to that list. A non-200 status or a null result leaves liveflag
     * unchanged.
     */
    public void getLiveShow() {
        final LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> params = new HashMap<>();
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class,"http://test.example/")
                .getLiveShow(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LiveShowBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LiveShowBean liveShowBean) {
                        if (liveShowBean.getStatus()==200) {
                            if (liveShowBean.getResult()!=null){
                                liveShowBean.getResult().add("100001733");
                                // contains uses String equals, so ids must match exactly as
                                // strings.
                                if (liveShowBean.getResult().contains(loginResponse.getUserid())){
                                    liveflag=true;
                                }else{
                                    liveflag=false;
                                }
                            }

                            }

                    }
                });

    }

    /**
     * On status "200" with a webking section, shows the popup on newHomeFragment and stores
     * webking_enable under "twenty". Any other successful response stores false, while errors
     * leave the preference unchanged.
     */
    public void getPop() {
        Map<String, String> map = new HashMap<>();
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getWebkingEnable(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<HomePopBean>>() {
                    @Override
                    public void onNext(ApiResponse<HomePopBean> homePopBeanApiResponse) {
                        if (homePopBeanApiResponse.getStatus().equals("200") && homePopBeanApiResponse.getResult() != null) {
                            if (homePopBeanApiResponse.getResult().getWebking() != null) {
                                newHomeFragment.popWindow(homePopBeanApiResponse.getResult());
                                SpUtil.putBoolean(mActivity, "twenty", homePopBeanApiResponse.getResult().getWebking().isWebking_enable());
                            } else {
                                SpUtil.putBoolean(mActivity, "twenty", false);
                            }
                        } else {
                            SpUtil.putBoolean(mActivity, "twenty", false);
                        }

                    }

                    @Override
                    protected void onError(ApiException e) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }
}
