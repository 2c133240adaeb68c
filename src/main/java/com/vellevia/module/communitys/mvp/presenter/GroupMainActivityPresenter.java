/*
 * Runs a community home screen: an XRecyclerView whose header comes from a separate binding, a
 * paged list of topic rows, and the join, exit, notice, delete, share and ChongnengDialog actions
 * around them. initRecyclerView1 stores the binding and CommunitysBean, inflates the header and
 * calls setAdapter, which issues the first LoadCommunityInfomation and LoadCommunityLock requests;
 * onLoadMore then asks for pagenum 2, 3 and so on. Each request goes through HttpUtil's API
 * service on the io scheduler and delivers on the main thread, where responses fill
 * mCommunityHomePageResponse and communityMainLock1 for the click handlers to read. chongNeng must
 * run before any charge click, stop or clearHandler, because it creates chongnengDialog and finds
 * the overlay views. Worker threads post progress steps to handler, which moves the dialog and the
 * header bar.
 */
package com.vellevia.module.communitys.mvp.presenter;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityCommunityTopBinding;
import com.vellevia.databinding.ActivityGroupmainactivityBinding;
import com.vellevia.module.Grouptopic.ui.CommunityTopicActivity;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.communitys.adapter.CommunitysDynamicAdapter;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.bean.net.request.CommunityGongGaoRequest;
import com.vellevia.module.communitys.bean.net.response.ChongNengResponse;
import com.vellevia.module.communitys.bean.net.response.ClubHomePageResponse;
import com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse;
import com.vellevia.module.communitys.bean.net.response.CommunityMainLock;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.module.communitys.chongneng.ChongnengDialog;
import com.vellevia.module.communitys.mvp.view.GroupMainActivityView;
import com.vellevia.module.communitys.ui.activity.ActivityShow;
import com.vellevia.module.communitys.ui.activity.CommunityFansActivity;
import com.vellevia.module.communitys.ui.activity.CommunitySet;
import com.vellevia.module.communitys.ui.activity.CommunitysGame;
import com.vellevia.module.communitys.ui.activity.GroupMyInfoActivity;
import com.vellevia.module.home.ui.activity.ChoujiangActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.GroupDataSettingActivity;
import com.vellevia.module.persondata.activity.GroupMemberFilterActivity;
import com.vellevia.module.persondata.activity.MyInfoActivity;
import com.vellevia.module.persondata.activity.UserInfoActivity;
import com.vellevia.module.photo_wall.ui.activity.PhotoWallActivity;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.util.CheackToken;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.Event;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.SpaceItemDecoration;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.socks.library.KLog;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupMainActivityPresenter extends BasePresenter<GroupMainActivityView> implements XRecyclerView.LoadingListener {
    private ActivityGroupmainactivityBinding mBinding;
    private CommunitysDynamicAdapter mAdapter;
    private CommunitysBean mCommunitysBean;
    /**
     * Static, so every presenter instance shares one Handler; in this class it is only used to
     * remove runnable, in stop, clearHandler and the page-load error path.
     */
    private static Handler mHandler = new Handler();
    /**
     * Set to false once a page answers with status 200.
     */
    private boolean isRequestNull = true;
    private int nullTimes = 0;//请求数据为空的次数
    private Subscription mSubscription;
    /**
     * Holds the pending LoadCommunityLock request so stopSubscribeRequest can cancel it before a
     * new one is sent.
     */
    private Subscription mSubscribe;
    /**
     * These three hold the pending page, join and charge requests; each is cancelled by its own
     * stop method before it is reissued, so at most one of each kind is in flight.
     */
    public Subscription mTopicListSubscription;
    public Subscription mSubscribeJoin;
    public Subscription mSubscribeChongNeng;
    /**
     * Next page number to request, starting at 1; it goes up after every page response and goes
     * back to 1 after a successful join or exit. Example: the first load sends 1, and the first
     * scroll to the end sends 2.
     */
    private int pagenum = 1;
    /**
     * Field initializers run right after super(view) returns, so getView() must already give back
     * the view that the BasePresenter constructor received.
     */
    protected LayoutInflater mInflater = LayoutInflater.from(getView().getActivity());
    /**
     * Header binding, created in initRecyclerView1; the page and lock responses and the handler's
     * progress steps write into it, so it must exist before any of them arrive.
     */
    ActivityCommunityTopBinding communityTopBinding;
    /**
     * Latest lock response; it stays null until LoadCommunityLock answers, and the fans click
     * reads its roleid.
     */
    CommunityMainLock communityMainLock1;
    /**
     * Replaced by every status-200 page, later pages included, so the click handlers, initmenu and
     * onItemClick always see the most recent page's fields.
     */
    CommunityHomePageResponse mCommunityHomePageResponse;
    List<CommunitysDynamic> list;
    private ChongnengDialog chongnengDialog;
    private ImageView powermax_dismiss, powermax_coin, choujiang1;
    private TextView chargeCoin;
    private RelativeLayout powermax;
    /**
     * True only when page 1 reports isJoin 1 with ischarge and ischargetime both 0; a successful
     * charge sets it back to false.
     */
    private boolean canCharge = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so the
     * worker threads below can post progress steps that then run on that thread. Message 1 only
     * moves the dialog; message 2 is the sweep that follows a successful charge.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    chongnengDialog.setProgress((Integer) msg.obj);
                    break;
                case 2:
                    try {
                        // The dialog follows each step, but the header bar is set straight to
                        // addToProgress, the target the sweep is heading to.
                        chongnengDialog.setProgress((Integer) msg.obj);
                        currentProgress = (int) msg.obj;
                        communityTopBinding.chongnengBr.setProgress(addToProgress);
                        // When the sweep reaches 100 the ring starts over at 0 and the full state
                        // shows. Example: progress 80 with power 50 gives addToProgress 130,
                        // clamped to 100; steps 80, 90 and 100 arrive, and at 100 the dialog
                        // closes and the powermax overlay appears.
                        if (currentProgress == 100) {
                            currentProgress = 0;
                            chongnengDialog.setProgress(currentProgress);
                            chongnengDialog.setPowerSum(currentProgress);
                            communityTopBinding.chongnengBr.setProgress(currentProgress);
                            if (currentProgress == addToProgress) {
                                chongnengDialog.setPower(0);
                                communityTopBinding.chongnengBr.setProgress(0);
                            }
                            // The shine view is looked up in the activity layout each time the
                            // full state is reached.
                            ImageView iv_shine = (ImageView) getView().getActivity().findViewById(R.id.iv_powermax_shine);
                            //旋转光芒的动画
                            Animation animation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                            // One full turn takes 3000 ms.
                            animation.setDuration(3000);
                            // Returning the input unchanged makes the rotation linear, so the
                            // shine spins at constant speed with no easing at each turn.
                            animation.setInterpolator(new Interpolator() {
                                @Override
                                public float getInterpolation(float input) {
                                    return input;
                                }
                            });
                            //设置动画重复次数
                            animation.setRepeatCount(-1);
                            // A repeat count of -1 makes the rotation loop until the view's
                            // animation is cleared.
                            iv_shine.startAnimation(animation);
                            chongnengDialog.dismiss();
                            powermax.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {

                    }
                    break;
            }
        }
    };
    /**
     * When run, it reloads the list with the stored bean and binding, using whatever pagenum
     * currently holds.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.i("community", "加载中");
            LoadCommunityInfomation(mCommunitysBean, mBinding);
        }
    };
    private LayoutInflater layoutInflater;
    private PopupWindow popshare, pop;
    /**
     * Progress shown on the ring: it is set from the charge value on page 1, moved by each sweep
     * step and set back to 0 when a sweep reaches 100.
     */
    private int currentProgress;
    /**
     * Target of the last charge, clamped to 100.
     */
    private int addToProgress;
    /**
     * What the last charge went past 100, or a negative number when it stayed below. Example: 130
     * gives 30 and 90 gives -10; only a positive value is used when the ring is opened again.
     */
    private int currentPro;

    /**
     * Hands the view to BasePresenter; mInflater is read from that view right afterwards.
     */
    public GroupMainActivityPresenter(GroupMainActivityView view) {
        super(view);
    }

    /**
     * Filled by Shara for each share: the first text goes to most platforms and the second only to
     * SHARE_MEDIA.SINA.
     */
    String shareContent1 = "", shareContent2 = "";

    /**
     * Stores the "chome_guide_page" flag as well as hiding heid, so initRecyclerView1 hides the
     * guide again on every later start.
     */
    public void setHeid() {
        SpUtil.putBoolean(getView().getActivity(), "chome_guide_page", true);
        mBinding.heid.setVisibility(View.GONE);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Drops any pending reload and closes the dialog; chongnengDialog is only created by
        // chongNeng, so that call must already have happened.
        mHandler.removeCallbacks(runnable);
        chongnengDialog.dismiss();
    }

    /**
     * Unlike stop, this also clears queued progress messages of both kinds, so steps already
     * posted to handler do not run later.
     */
    public void clearHandler() {
        chongnengDialog.cancel();
        mHandler.removeCallbacks(runnable);
        handler.removeMessages(1);
        handler.removeMessages(2);
    }


    /**
     * Builds the dialog and finds the overlay views in the activity layout, so it must run after
     * the activity's content view is set and before any charge click. The overlay starts hidden
     * and is only shown when a sweep reaches 100.
     */
    public void chongNeng() {
        chongnengDialog = new ChongnengDialog(getView().getActivity(), R.style.dialog);
        powermax = (RelativeLayout) getView().getActivity().findViewById(R.id.chongneng_powermax);
        powermax.setVisibility(View.GONE);
        powermax_dismiss = (ImageView) getView().getActivity().findViewById(R.id.powermax_dismiss);
        powermax_coin = (ImageView) getView().getActivity().findViewById(R.id.iv_powermax_coin);
        chargeCoin = (TextView) getView().getActivity().findViewById(R.id.tv_chargecoin);

        chongnengDialog.setOnChongNengClickListener(new ChongnengDialog.OnChongNengClickListener() {
            @Override
            public void clickChongNeng() {
                // With canCharge set, a tap sends the charge request. Otherwise the toast is
                // chosen from the last page: the first message when ischargetime is nonzero and
                // the second when it is 0. That branch needs mCommunityHomePageResponse, so a page
                // must have loaded.
                if (canCharge) {
                    requestChongNeng();
                } else {
                    if (mCommunityHomePageResponse.getIschargetime() != 0) {
                        ToastUtil.ShowToast(getView().getActivity(), "不在充能时间段");
                    } else {
                        ToastUtil.ShowToast(getView().getActivity(), "该时间段已充能");
                    }

                }
            }
        });
        chongnengDialog.setOnPowerMaxListener(new ChongnengDialog.OnPowerMaxListener() {
            @Override
            public void doPowerMaxEvent() {

            }
        });
        powermax_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the overlay only hides it; the shine animation started on iv_shine is
                // not cleared here.
                powermax.setVisibility(View.GONE);
            }
        });
        // Returning true consumes every touch on the overlay, so taps do not fall through to the
        // list underneath while it is shown.
        powermax.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Cancels any earlier charge request, then sends userid and token from the saved LoginResponse
     * together with the community id; a LoginResponse must already be stored.
     */
    public void requestChongNeng() {
        stopSubscribeChongnengRequest();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", "" + mCommunitysBean.getCommunityid());
        mSubscribeChongNeng = HttpUtil.getApiService(CommunitysApiService.class).getCommunityChongNeng(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ChongNengResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The toast is wrapped because the view may be gone by the time the error arrives.
                try {
                    ToastUtil.ShowToast(getView().getActivity(), "请求失败，请重试");
                } catch (Exception e1) {

                }

            }

            @Override
            public void onNext(ChongNengResponse chongNengResponse) {
                KLog.json(new Gson().toJson(chongNengResponse));
                // 200 starts the sweep; 205 and 305 show the same two messages that clickChongNeng
                // picks between; any other status only writes to the log.
                switch (chongNengResponse.status) {
                    case 200:
                        // Cleared first, so another tap in the dialog shows a toast instead of
                        // sending a second request.
                        canCharge = false;
                        chargeCoin.setText(chongNengResponse.numberpacks);
                        // The new target is the ring's current progress plus the dialog's power.
                        // Example: 60 plus 30 gives 90 with currentPro -10 and no clamp, and the
                        // sweep sends 60, 70, 80 and 90.
                        addToProgress = chongnengDialog.getProgress() + chongnengDialog.getPower();
                        currentPro = addToProgress - 100;
                        if (addToProgress >= 100) {
                            addToProgress = 100;
                        }
                        // Anonymous classes can only capture final locals, so the worker thread
                        // gets this fixed copy of the clamped target.
                        final int temp = addToProgress;
                        //这里addToProgress表示当前圆环显示的进度,但这里修改了addToProgress
                        chongnengDialog.setPowerSum(addToProgress);
                        try {
                            // Steps go up by 10 from currentProgress, so the last dialog step can
                            // stop short of the target: 55 to 90 sends 55, 65, 75 and 85, while
                            // the header bar is set to 90 on every step.
                            new Thread() {
                                @Override
                                public void run() {
                                    for (int i = currentProgress; i <= temp; i += 10) {
                                        handler.obtainMessage(2, i).sendToTarget();
                                        // Each step waits 8 ms, so a sweep of ten steps takes
                                        // about 80 ms before the handler has seen them all.
                                        android.os.SystemClock.sleep(8);
                                    }
                                }
                            }.start();
                        } catch (Exception e) {

                        }

                        break;
                    case 205:
                        ToastUtil.ShowToast(getView().getActivity(), "该时间段已充能");
                        break;
                    case 305:
                        ToastUtil.ShowToast(getView().getActivity(), "不在充能时间段");
                        break;
                    default:
                        Log.v("aaaaa", "aaaaa_充能状态异常");
                        break;
                }
            }
        });


    }

    /**
     * Must be the first call on the presenter, because it stores mBinding and mCommunitysBean,
     * which every later request and click reads. The guide overlay stays hidden once setHeid has
     * stored its flag. Pull-to-refresh is turned off and load-more turned on, so paging only goes
     * forward through onLoadMore.
     */
    public void initRecyclerView1(Activity activity, ActivityGroupmainactivityBinding binding, CommunitysBean communitysBean) {
        this.mBinding = binding;
        if (SpUtil.getBoolean(getView().getActivity(), "chome_guide_page", false)) {
            mBinding.heid.setVisibility(View.GONE);
        }
        this.mCommunitysBean = communitysBean;
        mBinding.communitysRecyclerListview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mBinding.communitysRecyclerListview.setLoadingListener(this);
        binding.communitysRecyclerListview.setPullRefreshEnabled(false);
        binding.communitysRecyclerListview.setLoadingMoreEnabled(true);
        binding.communitysRecyclerListview.setRefreshProgressStyle(22);
        binding.communitysRecyclerListview.setLoadingMoreProgressStyle(22);

        // The header is inflated with attachToRoot false and then added as the list's header view,
        // so it scrolls along with the rows and can reach the presenter through its binding.
        communityTopBinding = DataBindingUtil.inflate(mInflater, R.layout.activity_community_top, mBinding.communitysRecyclerListview, false);
        communityTopBinding.setPresenter(this);
        communityTopBinding.setCommunitysBean(mCommunitysBean);

        mBinding.communitysRecyclerListview.addHeaderView(communityTopBinding.getRoot());

        // The gap between rows comes from a dimension resource rather than a hard-coded pixel
        // count.
        int spacingInPixels = getView().getActivity().getResources().getDimensionPixelSize(R.dimen.abc_control_corner_material);
        binding.communitysRecyclerListview.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        // The list starts empty; rows arrive only through the adapter's addDataList when pages
        // load.
        ArrayList<CommunitysDynamic> list = new ArrayList<>();
        setAdapter(activity, binding, list, communitysBean);
    }

    /**
     * The adapter is created once; a later call reuses it and ignores the list passed in. Every
     * call also starts both requests, page and lock.
     */
    public void setAdapter(Activity activity, ActivityGroupmainactivityBinding binding, ArrayList<CommunitysDynamic> List, CommunitysBean communitysBean) {
        if (mAdapter == null) {
            mAdapter = new CommunitysDynamicAdapter(activity, R.layout.item_communityhome_listview, List, this, String.valueOf(communitysBean.communityid), getView().getActivity());
        }
        binding.communitysRecyclerListview.setAdapter(mAdapter);

        LoadCommunityInfomation(communitysBean, binding);

        LoadCommunityLock(communitysBean);
    }

    /**
     * Fetches the caller's role in this community. Errors are ignored, so on failure the role icon
     * and the edit button keep their previous state.
     */
    public void LoadCommunityLock(final CommunitysBean communitysBean) {
        stopSubscribeRequest();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", "" + communitysBean.getCommunityid());
        mSubscribe = HttpUtil.getApiService(CommunitysApiService.class).getCommunityMainLock(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommunityMainLock>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommunityMainLock communityMainLock) {
                // The role name copied into mCommunitysBean is what onClickGotoWall later passes
                // to PhotoWallActivity.
                mCommunitysBean.setRoleName(communityMainLock.user.getRoleName());
                KLog.json(new Gson().toJson(communityMainLock));
                communityMainLock1 = communityMainLock;
                mBinding.setResponse1(communityMainLock);
                communityTopBinding.setResponse1(communityMainLock);
                ImageView right_position = (ImageView) getView().getActivity().findViewById(R.id.right_position);
                // getzhiwu1 returning -1 hides the role icon; any other value is used as a
                // drawable resource for it.
                if (ContributeLevel.getzhiwu1(communityMainLock.getUser().getRoleName()) == -1) {
                    right_position.setVisibility(View.GONE);
                } else {
                    right_position.setVisibility(View.VISIBLE);
                    right_position.setImageResource(ContributeLevel.getzhiwu1(communityMainLock.getUser().getRoleName()));
                }
                // The edit button is shown only for the two role names tested here; this handler
                // never hides it.
                ImageView edit_gonggao = (ImageView) getView().getActivity().findViewById(R.id.edit_gonggao);
                if (communityMainLock.user.getRoleName().equals("会长") ||
                        communityMainLock.user.getRoleName().equals("副会长")) {
                    edit_gonggao.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads page pagenum and appends its rows. The loading view appears only for page 1, so
     * load-more pages rely on the list footer instead. The mBinding parameter hides the field of
     * the same name inside this method.
     */
    public void LoadCommunityInfomation(CommunitysBean communitysBean, final ActivityGroupmainactivityBinding mBinding) {
        if (pagenum == 1) {
            try {
                getView().getBaseActivity().showLoadingView();
            } catch (Exception e) {

            }
        }
        // Cancelling the earlier page request means only the newest request's response is applied;
        // pagenum only moves in onNext, so a cancelled page is asked for again.
        stopTopicListSubscription();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", "" + communitysBean.getCommunityid());
        map.put("pagenum", "" + pagenum);
        mTopicListSubscription = HttpUtil.getApiService(CommunitysApiService.class).getCommunityHomePage(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ClubHomePageResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    mBinding.communitysRecyclerListview.loadMoreComplete();
                    mHandler.removeCallbacks(runnable);
                    nullTimes = 0;
                    getView().getBaseActivity().showLoadFail();
                } catch (Exception e1) {

                }
            }

            @Override
            public void onNext(ClubHomePageResponse clubHomePageResponse) {
                KLog.json(new Gson().toJson(clubHomePageResponse));
                // Every answer ends the list's load-more, so its footer goes and the next scroll to the
                // end asks for the next page.
                mBinding.communitysRecyclerListview.loadMoreComplete();
                // Only a status-200 page updates state and rows; other statuses still close the
                // footer and still advance pagenum below.
                if (clubHomePageResponse.getStatus() == 200 && null != clubHomePageResponse) {
                    isRequestNull = false;
                    nullTimes = 0;
                    getView().getBaseActivity().dismissLoadingView();
                    CommunityHomePageResponse response = clubHomePageResponse.getResult();

                    // Header data and charge state come from page 1 alone; later pages only add
                    // rows.
                    if (pagenum == 1) {
                        communityTopBinding.setResponse(response);

                        communityTopBinding.communityLogo.setAlpha(80);
                        if (response.isJoin == 1 && pagenum == 1) {
                            // The charge arrives as a string and is parsed as an int, so a
                            // non-numeric value throws here.
                            communityTopBinding.chongnengBr.setProgress(Integer.parseInt(response.getCharge()));
                            powermax_coin.setVisibility(View.VISIBLE);
                            communityTopBinding.chongnengBr.setProgress(Integer.parseInt(response.getCharge()));
                            currentProgress = Integer.parseInt(response.getCharge());
                            if (response.ischarge == 0 && response.ischargetime == 0) {
                                canCharge = true;
                            }
                        }
                    }
                    mCommunityHomePageResponse = response;
                    mBinding.setResponse(response);
                    list = response.getCommunityDynamic();
                    mAdapter.addDataList(list);
                    // An empty page after the first ends load-more for good; an empty first page
                    // leaves load-more enabled.
                    if (pagenum > 1 && list.size() == 0) {
                        mBinding.communitysRecyclerListview.setLoadingMoreEnabled(false);
                        ToastUtil.ShowToast(getView().getActivity(), "没有更多数据了");
                    }
                }
                // Advanced after every response, whatever its status, so the next onLoadMore asks
                // for the following page.
                pagenum++;
            }
        });
    }

    /**
     * Does nothing unless LoginContext reports a login; any join request still pending is
     * cancelled first.
     */
    public void JoinCommunity() {
        if (LoginContext.isLogin(getView().getActivity())) {
            LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            stopSubscribeCommunityRequest();
            CommunityDianZanRequest request = new CommunityDianZanRequest();
            request.communityid = String.valueOf(mCommunitysBean.getCommunityid());
            request.userid = loginResponse.getUserid();
            request.token = loginResponse.getToken();
            mSubscribeJoin = HttpUtil.getApiService(CommunitysApiService.class).getCommunityJoin(request).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommunityNameResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(CommunityNameResponse communityNameResponse) {
                    KLog.json(new Gson().toJson(communityNameResponse));
                    if (communityNameResponse.getStatus() == 200) {
                        //加入成功后通知其他界面并刷新本界面
                        ToastUtil.ShowToast(getView().getActivity(), "加入社团成功");
                        // The EventBusBean carrying 1 tells other screens that membership changed.
                        EventBusBean eventBusBean = new EventBusBean<>(1);
                        EventBus.getDefault().post(eventBusBean);
                        // Paging is reset and the rows cleared before reloading, so page 1 comes
                        // back with the new membership and charge state instead of being appended.
                        pagenum = 1;
                        mAdapter.clear();
                        LoadCommunityInfomation(mCommunitysBean, mBinding);
                        LoadCommunityLock(mCommunitysBean);

                    }

                }
            });
        }
    }


    /**
     * Opens a text dialog limited to 50 characters, with a counter shown as "n/50".
     */
    private void showDismissDialog() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_confire);
        final EditText edit = (EditText) window.findViewById(R.id.community_gonggao);
        final TextView tv = (TextView) window.findViewById(R.id.community_text);
        tv.setText("0/50");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.btn_confirm:
                        // Non-empty text is sent and the dialog closes; empty text shows a toast
                        // and the break leaves the dialog open.
                        if (!TextUtils.isEmpty(edit.getText().toString()))
                            CommunityGongGao(edit.getText().toString());
                        else {
                            ToastUtil.ShowToast(getView().getActivity(), "输入内容不能为空");
                            break;
                        }
                        dialog.dismiss();
                        break;
                }
            }
        };

        window.findViewById(R.id.btn_confirm).setOnClickListener(listener);
        window.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text longer than 50 is cut back to its first 50 characters. setText fires this
                // callback again with 50 characters, which updates the counter. Example: pasting
                // 60 characters leaves 50 and the counter shows "50/50".
                if (s.length() > 50) {
                    CharSequence charSequence = s.subSequence(0, 50);
                    edit.setText(charSequence);
                    //设置新的光标所在位置
                    edit.setSelection(charSequence.length());
                } else {
                    int length = s.length();
                    tv.setText(length + "/50");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Needs a loaded page for communityname. The subscription is not stored, so nothing can cancel
     * it.
     */
    public void CommunityGongGao(final String content) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        CommunityGongGaoRequest request = new CommunityGongGaoRequest();
        request.communityid = String.valueOf(mCommunitysBean.getCommunityid());
        request.userid = loginResponse.getUserid();
        request.token = loginResponse.getToken();
        request.content = content;
        request.communityname = mCommunityHomePageResponse.getCommunityname();
        HttpUtil.getApiService(CommunitysApiService.class).getCommunityGongGao(request).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommunityNameResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    ToastUtil.ShowToast(getView().getActivity(), "发布失败，请检查你的网络");
                } catch (Exception e1) {

                }
            }

            @Override
            public void onNext(CommunityNameResponse communityNameResponse) {
                KLog.json(new Gson().toJson(communityNameResponse));
                if (communityNameResponse.getStatus() == 200) {
                    ToastUtil.ShowToast(getView().getActivity(), "公告发布成功");
                    // On success the header text is set directly from the sent content, without
                    // reloading the page.
                    communityTopBinding.communityNotices.setText(content);
                } else {
                    ToastUtil.ShowToast(getView().getActivity(), "发布失败");
                }

            }
        });
    }

    /**
     * Confirming calls ClearCommunity before the dialog closes; cancelling only closes it.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_exit_community);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.img_confirm:
                        ClearCommunity();
                        dialog.dismiss();
                        break;

                }
            }
        };

        window.findViewById(R.id.img_confirm).setOnClickListener(listener);
        window.findViewById(R.id.img_cancel).setOnClickListener(listener);
    }

    /**
     * Leaves the community using the same request shape as a join; on status 200 it posts the same
     * EventBusBean and reloads in the same order, and errors are ignored.
     */
    public void ClearCommunity() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        CommunityDianZanRequest request = new CommunityDianZanRequest();
        request.communityid = String.valueOf(mCommunitysBean.getCommunityid());
        request.userid = loginResponse.getUserid();
        request.token = loginResponse.getToken();
        HttpUtil.getApiService(CommunitysApiService.class).getCommunityClear(request).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommunityNameResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommunityNameResponse communityNameResponse) {
                KLog.json(new Gson().toJson(communityNameResponse));
                if (communityNameResponse.getStatus() == 200) {
                    //退出成功后通知其他界面并刷新本界面
                    EventBusBean eventBusBean = new EventBusBean<>(1);
                    EventBus.getDefault().post(eventBusBean);
                    // pagenum goes back to 1 and the rows are cleared so the reload fetches the
                    // first page anew and refreshes the header with the new membership state.
                    pagenum = 1;
                    mAdapter.clear();
                    LoadCommunityInfomation(mCommunitysBean, mBinding);
                    LoadCommunityLock(mCommunitysBean);
                }

            }
        });
    }

    /**
     * img_cancel sends the join request before closing; img_confirm only closes the dialog.
     */
    private void showJoinDialog() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.alter_join_community);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_cancel:
                        JoinCommunity();
                        dialog.dismiss();
                        break;
                    case R.id.img_confirm:

                        dialog.dismiss();
                        break;

                }
            }
        };

        window.findViewById(R.id.img_confirm).setOnClickListener(listener);
        window.findViewById(R.id.img_cancel).setOnClickListener(listener);
    }


    /**
     * Builds one listener per response for the header views. The whole switch sits in a try block,
     * so any exception, such as a field read before its response has arrived, ends the click
     * silently.
     */
    public View.OnClickListener getOnClickListerer(final CommunityHomePageResponse response) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    switch (v.getId()) {
                        case R.id.community_back:
                            getView().getActivity().finish();
                            break;

                        // Members (getIsJon 1) get the exit dialog; anyone else joins straight
                        // away; nothing happens while no response is bound.
                        case R.id.community_right_clear:
                            if (null != response) {
                                if (response.getIsJon() == 1) {
                                    showExitDialog();
                                } else {
                                    JoinCommunity();
                                }
                            }
                            break;
                        case R.id.community_more:
                            mBinding.drawerlayout.openDrawer(Gravity.RIGHT);
                            break;
                        // Reads name and id from the stored page response and bean, not from the
                        // response bound to this listener.
                        case R.id.community_right_show:
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("communityname", mCommunityHomePageResponse.getCommunityname());
                            bundle2.putString("communityid", "" + mCommunitysBean.getCommunityid());
                            IntentUtil.gotoActivity(getView().getActivity(), ActivityShow.class, bundle2);
                            break;
                        // The settings screen opens for result with request code 3, and only when
                        // both the community id and the user id are non-empty.
                        case R.id.community_right_set:
                            Bundle bundle1 = new Bundle();

                            if (!TextUtils.isEmpty(response.getCommunityid()) && !TextUtils.isEmpty(response.getUserid())) {
                                bundle1.putString("extra_request", response.getCommunityid());
                                bundle1.putString("userid", response.getUserid());
                                IntentUtil.gotoActivityForResult(getView().getActivity(), CommunitySet.class, 3, bundle1);
                            }
                            break;
                        // Members open their own info screen for result with request code 1;
                        // non-members get the join dialog.
                        case R.id.civ_user_icon:
                            if (response.getIsJon() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("communityid", response.getCommunityid());
                                bundle.putString("communityname", response.getCommunityname());
                                bundle.putInt("isCreate", mCommunitysBean.getIsCreate());
                                bundle.putString("createrSex", response.getSex());
                                IntentUtil.gotoActivityForResult(getView().getActivity(), GroupMyInfoActivity.class, 1, bundle);
                            } else {
                                showJoinDialog();
                            }
                            break;


                        // Both views open the fans screen; the roleid comes from
                        // communityMainLock1, so this needs the lock response to have arrived.
                        case R.id.community_fans:
                        case R.id.community_fans_number:
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("communityname", mCommunityHomePageResponse.getCommunityname());
                            bundle3.putString("communityid", "" + mCommunitysBean.getCommunityid());
                            bundle3.putString("roleid", communityMainLock1.getUser().getRoleid());
                            IntentUtil.gotoActivity(getView().getActivity(), CommunityFansActivity.class, bundle3);
                            break;

                        case R.id.edit_gonggao:
                            showDismissDialog();
                            break;
                        case R.id.right_youxi:
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("extra_request", response.game_information);
                            IntentUtil.gotoActivity(getView().getActivity(), CommunitysGame.class, bundle);
                            break;

                        // ChoujiangActivity opens only when LoginContext reports a login.
                        case R.id.community_choujiang:
                        case R.id.right_choujiang_community:
                            if (LoginContext.isLogin(getView().getActivity())) {
                                Bundle bundle5 = new Bundle();
                                bundle5.putString("communityid", response.getCommunityid());
                                IntentUtil.gotoActivity(getView().getActivity(), ChoujiangActivity.class, bundle5);
                            }
                            break;

                        case R.id.community_item_zuopin:
                            Bundle bundle4 = new Bundle();
                            bundle4.putString("communityname", mCommunityHomePageResponse.getCommunityname());
                            bundle4.putString("communityid", "" + mCommunitysBean.getCommunityid());
                            IntentUtil.gotoActivity(getView().getActivity(), ActivityShow.class, bundle4);
                            break;
                        case R.id.community_item_topic:
                            Bundle bundle6 = new Bundle();
                            bundle6.putString("communityname", response.communityname);
                            bundle6.putString("communityid", response.getCommunityid());
                            bundle6.putString("isjoin", String.valueOf(response.getIsJon()));
                            IntentUtil.gotoActivity(getView().getActivity(), CommunityTopicActivity.class, bundle6);
                            break;


                        // Both this view and community_red open GroupDataSettingActivity with tag
                        // "3" and the community id.
                        case R.id.community_heat:
                            Bundle data1 = new Bundle();
                            data1.putString("communityid", response.getCommunityid());
                            data1.putString("tag", "3");
                            IntentUtil.gotoActivity(getView().getActivity(), GroupDataSettingActivity.class, data1);
                            break;
                        case R.id.community_red:
                            Bundle data = new Bundle();
                            data.putString("communityid", response.getCommunityid());
                            data.putString("tag", "3");
                            IntentUtil.gotoActivity(getView().getActivity(), GroupDataSettingActivity.class, data);
                            break;

                        // Both branches show the dialog and sweep the ring from 1 up to
                        // currentProgress with message 1. When charging is allowed, the dialog's
                        // power is first set from the page's energycharge.
                        case R.id.community_chongneng_rl:
                            if (canCharge) {
                                chongnengDialog.show();
                                int energy = 0;
                                if (!TextUtils.isEmpty(String.valueOf(response.getEnergycharge()))) {
                                    energy = response.getEnergycharge();
                                }
                                chongnengDialog.setPower(energy);
                                chongnengDialog.setPowerSum(currentProgress);
                                new Thread() {
                                    @Override
                                    public void run() {
                                        for (int i = 1; i <= currentProgress; i++) {
                                            handler.obtainMessage(1, i).sendToTarget();
                                            android.os.SystemClock.sleep(8);
                                        }
                                    }
                                }.start();
                            } else {
                                chongnengDialog.show();
                                // After a sweep reached 100, currentProgress is 0, so any overflow
                                // is shown instead. Example: a charge to 130 leaves currentPro 30,
                                // and reopening sweeps 1 to 30.
                                if (currentPro > 0) {
                                    currentProgress=currentPro;
                                }
                                chongnengDialog.setPowerSum(currentProgress);
                                new Thread() {
                                    @Override
                                    public void run() {
                                        for (int i = 1; i <= currentProgress; i++) {
                                            handler.obtainMessage(1, i).sendToTarget();
                                            android.os.SystemClock.sleep(8);
                                        }
                                    }
                                }.start();
                            }
                            break;

                        case R.id.community_notes:
                            Bundle bundle8 = new Bundle();
                            if (null == response) {
                                return;
                            }
                            if (null == response) {
                                return;
                            }
                            bundle8.putInt("communityid", Integer.valueOf(response.getCommunityid()));
                            bundle8.putInt("isCreate", mCommunitysBean.getIsCreate());
                            if (mCommunitysBean.getIsCreate() == 1) {
                            }
                            break;

                    }
                } catch (Exception e) {

                }
            }
        };
    }

    /**
     * Each stop method unsubscribes and clears its field, so a null field means nothing of that
     * kind is pending.
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    private void stopSubscribeCommunityRequest() {
        if (mSubscribeJoin != null) {
            mSubscribeJoin.unsubscribe();
            mSubscribeJoin = null;
        }
    }

    private void stopSubscribeChongnengRequest() {
        if (mSubscribeChongNeng != null) {
            mSubscribeChongNeng.unsubscribe();
            mSubscribeChongNeng = null;
        }
    }

    private void stopTopicListSubscription() {
        if (mTopicListSubscription != null) {
            mTopicListSubscription.unsubscribe();
            mTopicListSubscription = null;
        }
    }

    /**
     * Opens the topic detail screen. The image is the topic's first picture or an empty string
     * when it has none; the community name comes from the last loaded page.
     */
    public void onItemClick(View v, int position, CommunitysDynamic item) {
        KLog.i(new Gson().toJson(item));
        Bundle bundle = new Bundle();
        bundle.putString("ownerid", item.userid);
        if (item.topicImg.size() == 0) {
            bundle.putString("image", "");
        } else {
            bundle.putString("image", item.topicImg.get(0));
        }
        bundle.putString("name", item.title);
        bundle.putString("content", item.topiccontent);
        bundle.putString("type", "0");
        bundle.putString("topicid", item.getTitleid());
        bundle.putString("communityid", String.valueOf(mCommunitysBean.getCommunityid()));
        bundle.putString("communityname", mCommunityHomePageResponse.getCommunityname());
        bundle.putString("mType", "1");
        bundle.putString("userid", item.getUserid());
        bundle.putInt("position", position);
        bundle.putString("digest", item.getDigest());
        bundle.putString("isTitleTop", item.getTitleIstop());
        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, bundle);
    }

    public void onItemClick1(View v, final CommunitysDynamic item) {
        initmenu(v, item);
    }

    /**
     * Confirming calls deleteTopic for this row before the dialog closes; cancelling only closes
     * it.
     */
    public void showDelectDialog(final CommunitysDynamic item) {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.delect_community_topic);


        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.img_confirm:
                        deleteTopic(item);
                        dialog.dismiss();
                        break;

                }
            }
        };

        window.findViewById(R.id.img_confirm).setOnClickListener(listener);
        window.findViewById(R.id.img_cancel).setOnClickListener(listener);
    }

    /**
     * Shows a full-screen action popup for a row. The top option and its divider are always
     * hidden. Edit and delete are shown only when the last page's roleid is "1", "2" or "3"; edit
     * and share only close the popup.
     */
    public void initmenu(final View v, final CommunitysDynamic item) {
        layoutInflater = LayoutInflater.from(getView().getActivity());
        View contentView = layoutInflater.inflate(R.layout.community_topic_pop, null);
        pop = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, false);

        // The popup is given a background drawable so that outside touches can close it.
        pop.setBackgroundDrawable(new BitmapDrawable());

        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        TextView tv_top = (TextView) contentView.findViewById(R.id.tv_top);
        View view = contentView.findViewById(R.id.view);
        view.setVisibility(View.GONE);
        tv_top.setVisibility(View.GONE);
        TextView tv_edit = (TextView) contentView.findViewById(R.id.tv_edit);
        TextView tv_delect = (TextView) contentView.findViewById(R.id.tv_delect);
        TextView tv_share = (TextView) contentView.findViewById(R.id.tv_share);

        if (mCommunityHomePageResponse.getRoleid().equals("1") ||
                mCommunityHomePageResponse.getRoleid().equals("2") ||
                mCommunityHomePageResponse.getRoleid().equals("3")) {
            tv_edit.setVisibility(View.VISIBLE);
            tv_delect.setVisibility(View.VISIBLE);
        } else {
            tv_edit.setVisibility(View.GONE);
            tv_delect.setVisibility(View.GONE);
        }
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        tv_delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDelectDialog(item);
                pop.dismiss();
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();

            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();

            }
        });
    }

    /**
     * Deletes the topic on the server and checks the returned status with CheackToken. On 200 the
     * row is removed from the adapter's list by object match and the list refreshes; errors are
     * ignored.
     */
    public void deleteTopic(CommunitysDynamic item) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        CommunityDianZanRequest request = new CommunityDianZanRequest();
        request.topicid = item.getTitleid();
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();
        HttpUtil.getApiService(CommunitysApiService.class).getCommunityDelect(request).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommunityNameResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommunityNameResponse communityNameResponse) {
                CheackToken.checkToken(getView().getActivity(), communityNameResponse.getStatus());
                KLog.json(new Gson().toJson(communityNameResponse));
                if (communityNameResponse.getStatus() == 200) {
                    ToastUtil.ShowToast(getView().getActivity(), "删除成功");
                    mAdapter.getDataList().remove(item);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Left empty because initRecyclerView1 turns pull-to-refresh off.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Asks for the page in pagenum, which the last response has already advanced.
        LoadCommunityInfomation(mCommunitysBean, mBinding);

    }

    /**
     * The signed-in user's own rows open MyInfoActivity; anyone else's open UserInfoActivity with
     * community id 0.
     */
    public void statrtUserInfoActivity(CommunitysDynamic mChatTan) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (mChatTan.getUserid().equals(loginResponse.getUserid())) {
            getView().getActivity().startActivity(new Intent(getView().getActivity(),MyInfoActivity.class));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("friend", mChatTan.getUserid());
            bundle.putString("nikename", mChatTan.getUserName());
            bundle.putInt("communityid", 0);
            bundle.putString("iszhiwei", " ");
            IntentUtil.gotoActivity(getView().getActivity(), UserInfoActivity.class, bundle);
        }
    }

    /**
     * A null response does nothing. The community id is parsed to an int, so a non-numeric id
     * throws. memberNumber is added only when getNumber is non-empty, but its value is parsed from
     * getGroupnumber.
     */
    public void startGroupMemberFilterActivity(CommunityHomePageResponse response) {
        Bundle bundle = new Bundle();
        if (null == response) {
            return;
        }
        if (null == response) {
            return;
        }
        bundle.putInt("communityid", Integer.valueOf(response.getCommunityid()));
        bundle.putInt("isCreate", mCommunitysBean.getIsCreate());

        if (!TextUtils.isEmpty(response.getNumber())) {
            bundle.putInt("memberNumber", Integer.parseInt(response.getGroupnumber()));
        }
        IntentUtil.gotoActivity(getView().getActivity(), GroupMemberFilterActivity.class, bundle);
    }

    public void startNotesActivity(CommunityHomePageResponse response) {
        Bundle bundle = new Bundle();
        if (null == response) {
            return;
        }
        if (null == response) {
            return;
        }
        bundle.putInt("communityid", Integer.valueOf(response.getCommunityid()));
        bundle.putInt("isCreate", mCommunitysBean.getIsCreate());
        if (mCommunitysBean.getIsCreate() == 1) {
        }
    }

    /**
     * 查看相册
     */
    public void onClickGotoWall(CommunityHomePageResponse response) {
        // The role name comes from the lock response (set in LoadCommunityLock), and the image
        // count from the last loaded page.
        PhotoWallActivity.start(getView().getActivity(), response.getCommunityid(), mCommunitysBean.roleName, mCommunityHomePageResponse.imagesNum);
    }

    /**
     * 发布主题
     */
    public void AddNewTopicActivity(CommunityHomePageResponse response) {
        // With a null response nothing opens; the isjoin flag is passed on as a string.
        Bundle bundle = new Bundle();
        if (null != response) {
            bundle.putString("communityname", response.communityname);
            bundle.putString("communityid", response.getCommunityid());
            bundle.putString("isjoin", "" + response.getIsJon());
            IntentUtil.gotoActivity(getView().getActivity(), CommunityTopicActivity.class, bundle);
        }
    }

    /**
     * Runs on the main thread and drops the row at the event's position, so the position must
     * still match the adapter's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupExitEvent(Event.DeleteTopicSuccEvent event) {
        mAdapter.removeItems(event.position);
        mAdapter.notifyDataSetChanged();
    }

    //修改精华
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void JingEvent(Event.JingEvent event) {

        // Flag "0" clears the row's digest and any other non-empty flag sets it to "1"; an empty
        // or null flag changes nothing but the row is still redrawn.
        if (!TextUtils.isEmpty(event.flag)) {
            if (event.flag.equals("0")) {
                mAdapter.getDataList().get(event.position).setDigest("0");
            } else {
                mAdapter.getDataList().get(event.position).setDigest("1");
            }
        }
        mAdapter.notifyItemChanged(event.position);
    }


    /**
     * Each platform button closes the popup and calls Shara with its SHARE_MEDIA value; the WEIXIN
     * button shares first and closes afterwards.
     */
    public void initPop(final CommunityHomePageResponse gameBean, View v) {
        View contentView = LayoutInflater.from(getView().getActivity()).inflate(R.layout.share_layout, null);

        popshare = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, false);

        // 点击其他地方消失
        popshare.setOutsideTouchable(true);
        popshare.setFocusable(true);


        popshare.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹出窗体的动画效果
        popshare.setAnimationStyle(R.style.AnimBottom);
        // ARGB 0x80000000 is black at about half opacity, which dims the screen behind the share
        // panel.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popshare.setBackgroundDrawable(dw);
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Shara(gameBean, SHARE_MEDIA.WEIXIN);
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.weixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                Shara(gameBean, SHARE_MEDIA.WEIXIN_CIRCLE);

            }
        });
        contentView.findViewById(R.id.qqzino).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                Shara(gameBean, SHARE_MEDIA.QZONE);

            }
        });
        contentView.findViewById(R.id.sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                Shara(gameBean, SHARE_MEDIA.SINA);

            }
        });
        contentView.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                Shara(gameBean, SHARE_MEDIA.QQ);

            }
        });

        popshare.showAtLocation(v, Gravity.BOTTOM, 0, 0);

    }

    public void Shara(final CommunityHomePageResponse mComm, SHARE_MEDIA share_media) {
        // Only the two WEIXIN media check the installed client; below the required API level a
        // toast is shown and nothing is shared.
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            IWXAPI api = WXAPIFactory.createWXAPI(getView().getActivity(), "YOUR_WX_APP_ID",
                    true);
            api.registerApp("YOUR_WX_APP_ID");
            // 0x22000001: 支持分享的最低微信版本
            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
            if (!isPaySupported) {
                ToastUtil.showShort(getView().getActivity(), "您的手机未安装微信客户端");
                return;
            }
        }

        // Config.dialog is given a dialog using the loading layout before the share starts.
        Config.dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
        ShareContent shareContent = new ShareContent();
        // A creator (getIsCreate 1) gets the same text in both fields; a joiner gets two texts
        // that also name the community's creator.
        if (mCommunitysBean.getIsCreate() == 1) {
            shareContent1 = "我在示例创建了一个社团【" + mComm.communityname + "】，欢迎大家来参观玩耍。";
            shareContent2 = "我在示例创建了一个社团【" + mComm.communityname + "】，欢迎大家来参观玩耍。";
        } else {
            shareContent1 = "我刚刚加入了由" + mComm.getUsername() + "创建的社团【" + mComm.communityname + "】，大家一起来玩吧。";
            shareContent2 = "我刚刚加入了@示例app 的社团【" + mComm.communityname + "】，居然是" + mComm.getUsername() + "创建的！这app里还有好多大神，大家快来一起玩吧~";
        }
        // Every platform gets the same title, target link built from the community id, and logo
        // image; only mText differs.
        shareContent.mTitle = "【" + mComm.communityname + "】- 示例";
        shareContent.mTargetUrl = "http://share.example/api/web/index.php?r=site/share&communityid=" + mComm.communityid;
        shareContent.mMedia = new UMImage(getView().getActivity(), mComm.getCommunitylogn());
        // SHARE_MEDIA.SINA gets shareContent2 and all other media get shareContent1; apart from
        // that the two ShareAction chains are the same.
        if (SHARE_MEDIA.SINA == share_media) {
            shareContent.mText = shareContent2;
            new ShareAction(getView().getActivity())
                    .withText("示例")
                    .setPlatform(share_media)
                    .setShareContent(shareContent)
                    .setCallback(ShareUtils.getShareListener(getView().getActivity()))
                    .share();
        } else {
            shareContent.mText = shareContent1;
            new ShareAction(getView().getActivity())
                    .withText("示例")
                    .setPlatform(share_media)
                    .setShareContent(shareContent)
                    .setCallback(ShareUtils.getShareListener(getView().getActivity()))
                    .share();
        }
    }
}
