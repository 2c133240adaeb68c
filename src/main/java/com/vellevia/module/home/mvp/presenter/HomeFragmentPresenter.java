/*
 * Drives a home feed screen: it fetches the feed one page at a time from HomeApiService, drops
 * topics whose title id was already shown since the last page-1 load, and hands the result to one
 * of two adapters, picked by the flagw display mode saved in preferences. The list's refresh and
 * load-more callbacks, the sort and label popups and EventBus events all reset or advance the
 * shared page counter and call loadSearchMoreCommunityList. That method cancels the previous feed
 * request first, and when a request fails it posts a retry to a shared Handler, giving up after
 * five failures in a row. init has to run before anything else, because it stores the Activity and
 * binding, looks up the views and builds the popups that later handlers use. Side requests check
 * the game entry, the lottery entry, community info for the live room and the mute status before a
 * topic or vote editor opens.
 */
package com.vellevia.module.home.mvp.presenter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentHomeBinding;
import com.vellevia.databinding.FragmentHomeTop1Binding;
import com.vellevia.databinding.FragmentHomeTop2Binding;
import com.vellevia.databinding.FragmentHomeTop3Binding;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.response.JinYanResponse;
import com.vellevia.module.Grouptopic.ui.AddNewTopic;
import com.vellevia.module.Grouptopic.ui.AddNewTouPiao;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.bean.net.request.CommunityGongGaoRequest;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.module.communitys.bean.net.response.sub.GameBean;
import com.vellevia.module.communitys.ui.activity.CommunitysGame;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.ui.activity.SearchActivity;
import com.vellevia.module.home.adapter.HomeFragmentAdapter;
import com.vellevia.module.home.adapter.HomeFragmentAdater2;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.VelleviaHomeResponse;
import com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean;
import com.vellevia.module.home.ui.activity.ChoujiangActivity;
import com.vellevia.module.home.ui.activity.DigestActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.activity.GroupMemberFilterActivity;
import com.vellevia.module.persondata.activity.MyInfoActivity;
import com.vellevia.module.persondata.activity.UserInfoActivity;
import com.vellevia.module.persondata.mvp.model.SelectInfo;
import com.vellevia.module.photo_wall.ui.activity.PhotoWallActivity;
import com.vellevia.util.CheackToken;
import com.vellevia.util.Event;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LablePopupwindow;
import com.vellevia.util.LoginContext;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lidroid.xutils.http.RequestParams;
import com.socks.library.KLog;
import com.zalravan.Bean.ResponseCommunityJoin;
import com.prirara.entertainment.activity.LiveActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements XRecyclerView.LoadingListener so the list's pull-to-refresh and load-more gestures
 * reach onRefresh and onLoadMore, and View.OnClickListener so clicks in the header3 binding reach
 * onClick below.
 */
public class HomeFragmentPresenter extends BasePresenter implements XRecyclerView.LoadingListener, View.OnClickListener {
    /**
     * Static, so every instance of this presenter posts its delayed tasks to the same Handler;
     * destroy removes only this instance's retry runnable, while the loading-view and
     * refresh/load-more completion tasks stay queued until they run.
     */
    private static Handler handler = new Handler();
    private ImageView home_choujiang;
    private ImageView text_topic;
    private ImageView text_toupiao;

    private ImageView imageViewsaixuan;

    /**
     * 页码
     */
    private int page = 1;
    /**
     * True until a feed response arrives and set back to true on each error; the 1500 ms task
     * posted in initRecyclerView reads it to decide whether the loading view is still needed.
     */
    private boolean isRequestNull = true;

    /**
     * Filled only by getMessageInfomation's response; loginChatRoom reads ujComm.communityid
     * before its network call, so that response has to have arrived before the live room can be
     * entered.
     */
    protected ResponseCommunityJoin.JoinedCommunity ujComm;

    /**
     * Sort popup, built by initPopNew during init and replaced if initPop is called; shown both by
     * the title's right menu and by the header's tv_paixu click.
     */
    private PopupWindow pop;
    private View contentView;
    private LayoutInflater layoutInflater1;

    /**
     * 标签列表弹出框
     */
    private LablePopupwindow lableWindow;

    protected Activity mActivity;
    protected FragmentHomeBinding mBinding;
    protected HomeFragmentAdapter mAdapter;
    private HomeFragmentAdater2 mAdater2;
    /**
     * Title ids already handed to an adapter; distinctList and distinctListj clear it when page is
     * 1, so duplicates are filtered across all pages of one listing but not across a fresh reload.
     */
    private Set<String> set = new HashSet<>();
    /**
     * 排序标识
     */
    private int m_search_by_scan = 0;
    /**
     * 标签id
     */
    private int m_search_lable_id = 0;
    /**
     * The topic and community lists from the latest status-200 feed response; the community list
     * is passed along only in list mode.
     */
    List<CommunitysBean> listCommunity;
    List<CommunitysDynamic> listTopic;
    protected LayoutInflater mInflater;

    private ImageView button_big;

    private ImageView button_topic;
    private ImageView button_toupiao;
    private RelativeLayout rezhezhao;
    /**
     * true selects picture mode, backed by mAdater2, and false selects list mode, backed by
     * mAdapter; it is read from SpUtil under "flagw" with a default of true.
     */
    private boolean flagw = false;
    private boolean tag;

    /**
     * Hooked to the title bar's right menu icon in init; drops the sort popup 40 px to the left of
     * the tapped view's lower edge.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pop.showAsDropDown(v, -40, 0);
        }
    };

    /**
     * Only hands the view to BasePresenter; views, adapters and popups stay null until init and
     * initRecyclerView run.
     */
    public HomeFragmentPresenter(MvpView view) {
        super(view);

    }

    /**
     * Each request family keeps its Subscription so its stop method can unsubscribe a request
     * still in flight before a new one starts; mSubscribe is the feed, mSubscribeGG the notice
     * edit and mSubscribeMes the community info.
     */
    protected Subscription mSubscribe;
    protected Subscription mSubscribeGG;
    protected Subscription mSubscribeMes;
    private Subscription subscription;
    private LayoutInflater layoutInflater;
    /**
     * Counts feed failures in a row; any successful response resets it to 0, and so do
     * initRecyclerView and the fifth failure.
     */
    private int nullTimes;
    /**
     * Kept in a field rather than a local because the timer's own onFinish and the dialog's cancel
     * button both have to reach it.
     */
    CountDownTimer cdt;

    /**
     * Every MainEvent reloads page 1 and replaces the feed; only type 5 also looks at the gold
     * amount. Integer.parseInt throws NumberFormatException for a non-numeric gold string, and
     * that exception is not caught here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddTopicSuccess(Event.MainEvent event) {
        if (event.type == 5) {
            page = 1;
            loadSearchMoreCommunityList(0);
            if (!TextUtils.isEmpty(event.gold)) {
                // The dialog shows only for a positive amount; for example "20" shows the reward
                // dialog, while "0" or "-5" only reload the feed.
                if (Integer.parseInt(event.gold) > 0) {
                    //弹框
                    showExitDialog(event.gold);
                }
            }

        } else {
            page = 1;
            loadSearchMoreCommunityList(0);
        }


    }

    private void showExitDialog(String gold) {
        // Uses getView().getActivity() rather than mActivity; the dialog cannot be dismissed by
        // tapping outside it, so it closes only through the countdown or the cancel button.
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_gold);
        final TextView img_second = (TextView) window.findViewById(R.id.img_second);
        TextView tv_msg = (TextView) window.findViewById(R.id.tv_msg);
        tv_msg.setText("获得" + gold + "橙瓜币奖励");

        // 4000 ms total, ticking each 1000 ms. The label is millisUntilFinished divided by 1000
        // with integer truncation, so a tick at 3990 ms shows (3) and one at 1005 ms shows (1);
        // onFinish then closes the dialog.
        cdt = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                img_second.setText("(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {

                dialog.dismiss();
                cdt.cancel();
            }
        };
        cdt.start();

        // The cancel button stops the countdown before dismissing, so onFinish does not run later
        // and call dismiss on a dialog that is already closed.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_cancel:
                        cdt.cancel();
                        dialog.dismiss();

                        break;
                    default:
                        break;
                }
            }
        };
        // Only img_cancel gets this listener, so the default branch of the switch is reached only
        // if the listener is attached to another view.
        window.findViewById(R.id.img_cancel).setOnClickListener(listener);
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

    }

    /**
     * Removes the pending retry runnable so that a failed feed request cannot reload the list
     * after the presenter has been torn down.
     */
    @Override
    public void destroy() {
        super.destroy();
        handler.removeCallbacks(runnable);
    }

    /**
     * Entry point, called before any other method. It stores the Activity and binding, creates
     * mInflater, wires the title bar, the floating menu, the mode and digest buttons, starts the
     * game check and the community info request, and builds the label and sort popups. It does not
     * create the adapters; initRecyclerView does that.
     */
    public void init(final Activity activity, final FragmentHomeBinding binding) {
        mActivity = activity;
        mBinding = binding;
        mInflater = LayoutInflater.from(activity);
        binding.titleView.addRightDrawableMenu(activity, R.drawable.more_normal, 20, 20, onClickListener);
        // The stored mode sets the btn1 label and the imTutu icon: true gives the "  图文" label
        // with home_w, false gives the "  列表" label with home_l, the same pairs the btn1 click
        // uses later.
        flagw = SpUtil.getBoolean(activity, "flagw", true);
        if (flagw) {
            mBinding.btn1.setText("  图文");
            mBinding.imTutu.setImageResource(R.drawable.home_w);
        } else {
            mBinding.imTutu.setImageResource(R.drawable.home_l);
            mBinding.btn1.setText("  列表");
        }
        // The drawer is locked closed, so swiping cannot open it; it can only be opened from code.
        mBinding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The left title text opens the live room, but only for a logged-in user; any exception
        // from loginChatRoom, such as ujComm still being null, is swallowed and the tap does
        // nothing.
        binding.titleView.addLeftText(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getView().getActivity())) {
                    try {
                        loginChatRoom();
                    } catch (Exception e) {

                    }
                }
            }
        }, "直播间");

        // These views are looked up in the Activity's layout, not in the binding, so they must be
        // present there when init runs; findViewById returns null otherwise, and the
        // setOnClickListener calls below would throw.
        iv_shine = (ImageView) getView().getActivity().findViewById(R.id.iv_powermax_shine);
        community_choujiang = (RelativeLayout) getView().getActivity().findViewById(R.id.community_home_choujiang);
        community_game = (RelativeLayout) getView().getActivity().findViewById(R.id.home_community_game);
        button_big = (ImageView) getView().getActivity().findViewById(R.id.button_big);
        rezhezhao = (RelativeLayout) getView().getActivity().findViewById(R.id.rl_zhezhao);
        button_toupiao = (ImageView) getView().getActivity().findViewById(R.id.button_toupiao);
        home_choujiang = (ImageView) getView().getActivity().findViewById(R.id.home_choujiang);
        button_topic = (ImageView) getView().getActivity().findViewById(R.id.button_topic);
        text_toupiao = (ImageView) getView().getActivity().findViewById(R.id.text_toupiao);
        text_topic = (ImageView) getView().getActivity().findViewById(R.id.text_topic);

        // A tap on the dim overlay closes the expanded menu: button_big rotates from 0 to 90
        // degrees, the lottery icon and its shine come back if falgc is set, the two action
        // buttons, their labels and the overlay are hidden, and falg returns to true, the
        // collapsed state.
        rezhezhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPropertyAnim2();
                if (falgc) {
                    iv_shine.setVisibility(View.VISIBLE);
                    imAnimation();
                    home_choujiang.setVisibility(View.VISIBLE);
                }
                button_topic.setVisibility(View.GONE);
                button_toupiao.setVisibility(View.GONE);
                text_toupiao.setVisibility(View.GONE);
                text_topic.setVisibility(View.GONE);
                rezhezhao.setVisibility(View.GONE);
                falg = true;
            }
        });
        // Works only for a logged-in user and flips the menu on falg. When collapsed (true), it
        // rotates 0 to 45 degrees, hides the lottery icon and shine while open, and shows the
        // topic and vote buttons and the overlay. Otherwise it collapses exactly as the overlay
        // tap does.
        button_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getView().getActivity())) {
                    if (falg) {
                        startPropertyAnim1();
                        if (falgc) {
                            iv_shine.setVisibility(View.GONE);
                            home_choujiang.setVisibility(View.GONE);
                            imAnimation();
                        }
                        button_topic.setVisibility(View.VISIBLE);
                        button_toupiao.setVisibility(View.VISIBLE);
                        text_topic.setVisibility(View.VISIBLE);
                        text_toupiao.setVisibility(View.VISIBLE);
                        rezhezhao.setVisibility(View.VISIBLE);
                        falg = false;
                    } else {
                        startPropertyAnim2();
                        if (falgc) {
                            iv_shine.setVisibility(View.VISIBLE);
                            imAnimation();
                            home_choujiang.setVisibility(View.VISIBLE);
                        }
                        button_topic.setVisibility(View.GONE);
                        button_toupiao.setVisibility(View.GONE);
                        text_toupiao.setVisibility(View.GONE);
                        text_topic.setVisibility(View.GONE);
                        rezhezhao.setVisibility(View.GONE);
                        falg = true;
                    }
                }

            }
        });

        // Both requests are asynchronous; the game click listener and ujComm are filled in only
        // when their responses arrive, so a tap before that finds no listener or a null ujComm.
        checkGame();
        getMessageInfomation();

        // InitPopShuaixuan creates lableWindow, which requestLableData and onClick use. initPopNew
        // creates pop and the textViewsaixuan and imageViewsaixuan views that the label click
        // handlers write to.
        InitPopShuaixuan();
        initPopNew();

        // page holds the next page to request, so page > 2 means at least two pages are loaded.
        // After one load page is 2 and a title tap does nothing; after two loads it is 3 and the
        // list scrolls back to the top.
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (page > 2)
                    binding.xRecyclerView.smoothScrollToPosition(0);

            }
        });
        mBinding.imTutu.setVisibility(View.VISIBLE);
        // Flips and saves the display mode, rebuilds the recycler view with the adapter for that
        // mode, updates the button, then reloads page 1 in replace mode. initRecyclerView already
        // starts a load through setAdpter or setAdapter, but the call below cancels that load
        // through stopSubscribeRequest.
        mBinding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagw = !flagw;
                SpUtil.putBoolean(mActivity, "flagw", flagw);
                try {
                    initRecyclerView(mActivity, mBinding);
                } catch (Exception e) {

                }
                if (flagw) {
                    mBinding.btn1.setText("  图文");
                    mBinding.imTutu.setImageResource(R.drawable.home_w);
                } else {
                    mBinding.imTutu.setImageResource(R.drawable.home_l);
                    mBinding.btn1.setText("  列表");
                }

                mBinding.progressBar.setVisibility(View.VISIBLE);
                page = 1;
                loadSearchMoreCommunityList(0);
            }
        });

        //精华区
        mBinding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Opens the digest screen with the current display mode under "flag" and the same
                // fixed community id string used throughout this presenter.
                Bundle bundle = new Bundle();

                bundle.putBoolean("flag", flagw);
                bundle.putString("communityid", "10007");
                IntentUtil.gotoActivity(getView().getActivity(), DigestActivity.class, bundle);
            }
        });


    }


    /**
     * Assigned in init from the Activity's layout; ChoujiangCommunity and the menu handlers toggle
     * these views.
     */
    ImageView iv_shine;
    RelativeLayout community_choujiang;
    RelativeLayout community_game;

    /**
     * A full 0-to-360 degree turn around the view's centre lasting 3000 ms; the identity
     * interpolator keeps the speed constant, and a repeat count of -1 (Animation.INFINITE) makes
     * it spin until cleared. It starts only when iv_shine is VISIBLE and otherwise clears any
     * running animation.
     */
    private void imAnimation() {
        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);

        animation.setDuration(3000);

        animation.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float v) {
                return v;
            }
        });


        animation.setRepeatCount(-1);

        if (iv_shine.getVisibility() == View.VISIBLE) {
            iv_shine.startAnimation(animation);
        } else {
            iv_shine.clearAnimation();
        }


    }

    /**
     * Rotates button_big from 0 to 45 degrees in 200 ms when the menu opens; the start value is
     * fixed at 0 rather than read from the view's current rotation.
     */
    private void startPropertyAnim1() {
        ObjectAnimator anim = ObjectAnimator
                .ofFloat(button_big, "rotation", 0f, 45f);
        anim.setDuration(200);//属性动画的持续时间
        anim.start();//开启动画
    }

    /**
     * Used when the menu closes; it also starts from 0 and ends at 90 degrees after 200 ms.
     */
    private void startPropertyAnim2() {
        ObjectAnimator anim = ObjectAnimator
                .ofFloat(button_big, "rotation", 0f, 90f);
        anim.setDuration(200);//属性动画的持续时间
        anim.start();//开启动画
    }

    /**
     * The Activity and binding parameters go only to setAdpter and setAdapter; this method itself
     * uses the fields set by init. It sets a vertical layout, registers this presenter for refresh
     * and load-more, inflates header3, picks the adapter for the current mode and starts a load of
     * the current page in append mode.
     */
    public void initRecyclerView(Activity activity, FragmentHomeBinding binding) {
        mBinding.xRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.xRecyclerView.setLoadingListener(this);

        header3 = DataBindingUtil.inflate(mInflater, R.layout.fragment_home_top3, mBinding.xRecyclerView, false);
        // Passes this presenter to header3's onClickListener binding variable, so header clicks
        // reach onClick further down.
        header3.setOnClickListener(this);

        mBinding.setPresenter(this);
        //刷新和加载更多的动画样式
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(22);
        // The empty lists matter only when the adapter for this mode does not exist yet; an
        // adapter that already exists keeps its current data.
        List<CommunitysDynamic> list = new ArrayList<>();
        List<CommunitysBean> mList = new ArrayList<>();
        if (flagw) {
            setAdpter(activity, binding, list);
        } else {
            setAdapter(activity, binding, list, mList);
        }

        // Shows the loading view 1.5 s later only if no response has arrived by then, so a fast
        // response never shows it; exceptions, for example when the fragment is gone, are
        // swallowed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRequestNull) {
                    try {
                        getView().getBaseFragment().showLoadingView();
                    } catch (Exception e) {

                    }

                }
            }
        }, 1500);
        // The failure counter starts again from zero after each rebuild.
        nullTimes = 0;
    }

    /**
     * Creates the picture-mode adapter once and reuses it afterwards, so data is used only on the
     * first call. Picture mode ignores the type argument, so whether the load replaces or appends
     * is decided by page inside loadSearchMoreCommunityList.
     */
    public void setAdpter(Activity activity, FragmentHomeBinding binding, final List<CommunitysDynamic> data) {
        if (mAdater2 == null) {
            mAdater2 = new HomeFragmentAdater2(activity, R.layout.item_chengguahome_listvieww, data, this);
        }
        mBinding.xRecyclerView.setAdapter(mAdater2);
        loadSearchMoreCommunityList(1);

    }

    FragmentHomeTop2Binding header2;
    FragmentHomeTop3Binding header3;
    FragmentHomeTop1Binding header1;

    /**
     * The list-mode adapter is also created only once. The loading view is shown straight away
     * when page is 1, and the load uses type 1, which appends to whatever the adapter holds.
     */
    public void setAdapter(Activity activity, FragmentHomeBinding binding, final List<CommunitysDynamic> data, List<CommunitysBean> data1) {
        if (mAdapter == null) {
            mAdapter = new HomeFragmentAdapter(mActivity, data, data1, this);

        }

        binding.xRecyclerView.setAdapter(mAdapter);
        if (page == 1) {
            try {
                getView().getBaseFragment().showLoadingView();
            } catch (Exception e) {

            }
        }
        loadSearchMoreCommunityList(1);
    }

    /**
     * type 0 replaces and type 1 appends in list mode; in picture mode page 1 replaces and any
     * other page appends. The request carries the stored user id and token, the current page, the
     * sort flag and the label id.
     */
    public void loadSearchMoreCommunityList(final int type) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Cancelling the previous feed request means only the most recent request's response
        // reaches the adapters, so a slow response for an old sort or label cannot land after a
        // newer one.
        stopSubscribeRequest();

        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("pagenum", "" + page);
        //排序标识0->回复时间排序 1 ->发表时间排序 2 ->浏览量排序
        map.put("flag", "" + m_search_by_scan);
        //标签id 0->全部
        map.put("lableid", "" + m_search_lable_id);

        // The network call runs on the io scheduler and the callbacks on the main thread, so the
        // view and adapter updates in onError and onNext happen on the UI thread.
        mSubscribe = HttpUtil.getApiService(HomeApiService.class)
                .getVelleviaHomePage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VelleviaHomeResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each failure cancels any pending retry and posts a new one for 1 s
                        // later, so at most one retry is queued. On the fifth failure in a row the
                        // retry just posted is removed, the counter resets and the fail view
                        // shows; failures one to four each retry once.
                        try {
                            mBinding.progressBar.setVisibility(View.GONE);
                            isRequestNull = true;
                            handler.removeCallbacks(runnable);

                            handler.postDelayed(runnable, 1000);
                            nullTimes++;
                            if (nullTimes == 5) {
                                handler.removeCallbacks(runnable);
                                nullTimes = 0;
                                getView().getBaseFragment().showLoadFail();
                            }
                        } catch (Exception e1) {

                        }
                    }

                    // The loading flag, failure counter, loading view, progress bar and
                    // empty-state view are all updated before the status is checked. The adapters,
                    // the binding and the page counter change only when the status is 200.
                    @Override
                    public void onNext(VelleviaHomeResponse velleviaHomeResponse) {
                        KLog.json(new Gson().toJson(velleviaHomeResponse));
                        isRequestNull = false;
                        nullTimes = 0;
                        getView().getBaseFragment().dismissLoadingView();
                        mBinding.progressBar.setVisibility(View.GONE);
                        // An empty topic list on a later page shows a "no more data" toast; on
                        // page 1 it shows the nodata view, and any non-empty page hides it again.
                        if (page != 1 && velleviaHomeResponse.getResult().getTopic().size() == 0) {
                            ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                        }
                        if (page == 1 && velleviaHomeResponse.getResult().getTopic().size() == 0) {
                            mBinding.nodata.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.nodata.setVisibility(View.GONE);
                        }
                        if (velleviaHomeResponse.getStatus() == 200) {
                            Log.i("wangyi", new Gson().toJson(velleviaHomeResponse));
                            // Stored for showDismissDialog, which reads the notice text from it,
                            // and bound to the layout through setResponse.
                            velleviaHomePageBean = velleviaHomeResponse.getResult();
                            mBinding.setResponse(velleviaHomePageBean);
                            listTopic = velleviaHomePageBean.getTopic();
                            listCommunity = velleviaHomePageBean.getCommunity();
                            ArrayList<CommunitysDynamic> newList;
                            // Sort flag 3 uses distinctListj, which also resets the pinned marker
                            // on every topic it keeps; the other sort values only filter out
                            // duplicates. Both run before page++ below, so page still names the
                            // page just received when they test for page 1.
                            if (m_search_by_scan == 3)
                                newList = distinctListj(listTopic);
                            else
                                newList = distinctList(listTopic);

                            if (flagw) {
                                // On page 1 the first topic whose titleIstop is "0" is flagged
                                // with setShow(true) and the loop stops; for example pinned,
                                // pinned, normal flags the third item. With sort flag 3 every
                                // topic has "0", so the first topic is flagged.
                                if (page == 1) {
                                    for (int i = 0; i < newList.size(); i++) {
                                        if (newList.get(i).getTitleIstop().equals("0")) {
                                            newList.get(i).setShow(true);
                                            break;
                                        }
                                    }
                                    mAdater2.setDataList(newList);

                                } else {
                                    mAdater2.addDataList(newList);
                                }
                            } else {
                                // notifyDataSetChanged is called here after both list-mode
                                // updates; the picture-mode branch above leaves that to mAdater2's
                                // own setDataList and addDataList.
                                if (type == 1) {
                                    mAdapter.addDataList(newList, listCommunity);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mAdapter.setDataList(newList, listCommunity);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        // page only advances after a response with status 200. It always holds
                        // the number of the next page to ask for. For example, after the first
                        // successful load it is 2.
                        if (velleviaHomeResponse.getStatus() == 200)
                            page++;
                    }
                });
    }

    /**
     * Keeps the first topic for each titleid, in order, since the last page-1 load; set.add
     * returns false for an id already seen. For example, page 1 with ids a,b and page 2 with b,c
     * gives [a,b] and then only [c].
     */
    private ArrayList<CommunitysDynamic> distinctList(List<CommunitysDynamic> list) {
        if (page == 1)
            set.clear();
        ArrayList<CommunitysDynamic> newList = new ArrayList<>();
        for (CommunitysDynamic item : list)
            if (set.add(item.titleid)) {
                newList.add(item);
            }

        return newList;
    }

    /**
     * Filters duplicates the same way as distinctList, and also sets titleIstop to "0" on each
     * topic it keeps, so none of them counts as pinned afterwards.
     */
    private ArrayList<CommunitysDynamic> distinctListj(List<CommunitysDynamic> list) {
        if (page == 1)
            set.clear();
        ArrayList<CommunitysDynamic> newList = new ArrayList<>();
        for (CommunitysDynamic item : list)
            if (set.add(item.titleid)) {
                item.setTitleIstop("0");
                newList.add(item);
            }

        return newList;
    }

    /**
     * Index into tid of the last picked label, set to position minus 1 on a pick. Its start value
     * 100 and the value 1000 used for "all" match no loop index from 0 to 9, so no label is marked
     * selected then.
     */
    int isselect = 100;
    /**
     * true while the floating menu is collapsed; the button_big and overlay handlers flip it.
     */
    private boolean falg = true;
    /**
     * Set only by ChoujiangCommunity, true after flag 1 and false after flag 0; the menu handlers
     * show the lottery icon and shine again only while it is true.
     */
    private boolean falgc = false;

    /**
     * On status 200 the game entry gets a listener that opens CommunitysGame with the whole
     * GameBean as a Serializable extra. On any other status or an error no listener is set, so
     * taps on the entry do nothing.
     */
    public void checkGame() {
        final LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", "10007");
        HttpUtil.getApiService(HomeApiService.class)
                .getVelleviaHomeGame(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GameBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(final GameBean gameBean) {
                        KLog.json(new Gson().toJson(gameBean));
                        if (gameBean.getStatus() == 200) {
                            community_game.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("extra_request", gameBean);
                                    IntentUtil.gotoActivity(getView().getActivity(), CommunitysGame.class, bundle);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Flag 0 hides the lottery entry, the binding's lottery icon and the shine, and clears falgc.
     * Flag 1 sets falgc, shows the shine before calling imAnimation so that the rotation starts,
     * and wires the entry to ChoujiangActivity for a logged-in user. Other flags, other statuses
     * and errors change nothing.
     */
    public void ChoujiangCommunity() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        CommunityDianZanRequest request = new CommunityDianZanRequest();
        request.communityid = "10007";
        request.userid = loginResponse.getUserid();
        request.token = loginResponse.getToken();
        HttpUtil.getApiService(HomeApiService.class)
                .getCommunityChoujiang(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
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
                            if (communityNameResponse.getFlag() == 0) {
                                community_choujiang.setVisibility(View.GONE);
                                mBinding.homeChoujiang.setVisibility(View.GONE);
                                iv_shine.setVisibility(View.GONE);
                                falgc = false;
                            }
                            if (communityNameResponse.getFlag() == 1) {
                                falgc = true;
                                iv_shine.setVisibility(View.VISIBLE);

                                imAnimation();

                                community_choujiang.setVisibility(View.VISIBLE);
                                mBinding.homeChoujiang.setVisibility(View.VISIBLE);
                                community_choujiang.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (LoginContext.isLogin(getView().getActivity())) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("communityid", "10007");
                                            IntentUtil.gotoActivity(getView().getActivity(), ChoujiangActivity.class, bundle);
                                        }

                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Returns a listener closed over one page bean. The search, photo and lottery cases act on
     * their own; the friend and notes cases use response and do nothing when it is null.
     * memberNumber is added only when the group number is non-empty, and Integer.parseInt throws
     * on a non-numeric value.
     */
    public View.OnClickListener getOnClickListerer(final VelleviaHomePageBean response) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.right_search_iv1:

                        IntentUtil.gotoActivity(getView().getActivity(), SearchActivity.class);
                        break;
                    case R.id.home_community_makefriend:
                        Bundle bundle = new Bundle();
                        if (response != null) {
                            bundle.putInt("communityid", 10007);
                            bundle.putInt("isCreate", 1);
                            if (!TextUtils.isEmpty(response.directseeding.getGroupnumber()))
                                bundle.putInt("memberNumber", Integer.parseInt(response.directseeding.getGroupnumber()));
                            IntentUtil.gotoActivity(getView().getActivity(), GroupMemberFilterActivity.class, bundle);
                        }
                        break;
                    case R.id.home_community_makenotes:
                        Bundle bundlen = new Bundle();
                        if (response != null) {
                            bundlen.putInt("communityid", 10007);
                            bundlen.putInt("isCreate", 1);
                            if (!TextUtils.isEmpty(response.directseeding.getGroupnumber()))
                                bundlen.putInt("memberNumber", Integer.parseInt(response.directseeding.getGroupnumber()));
                        }
                        break;
                    case R.id.home_community_photo:
                        // The role id is mapped to a display name that is passed to the photo
                        // wall: ids "1" to "5" each get their own name, and "6" and any unknown id
                        // share the ordinary-member name. For example, roleid "3" passes "堂主".
                        if (response != null && response.directseeding != null) {
                            String roname;
                            if (response.directseeding.getRoleid().equals("1")) {
                                roname = "会长";
                            } else if (response.directseeding.getRoleid().equals("2")) {
                                roname = "副会长";
                            } else if (response.directseeding.getRoleid().equals("3")) {
                                roname = "堂主";
                            } else if (response.directseeding.getRoleid().equals("4")) {
                                roname = "组长";
                            } else if (response.directseeding.getRoleid().equals("5")) {
                                roname = "干事";
                            } else if (response.directseeding.getRoleid().equals("6")) {
                                roname = "普通成员";
                            } else {
                                roname = "普通成员";
                            }
                            PhotoWallActivity.start(mActivity, "10007", roname, "2");
                        }
                        break;
                    case R.id.home_choujiang:
                        if (LoginContext.isLogin(getView().getActivity())) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("communityid", "10007");
                            IntentUtil.gotoActivity(getView().getActivity(), ChoujiangActivity.class, bundle1);
                        }

                        break;
                }
            }
        };
    }

    /**
     * Resets to page 1 and replaces the list. The refresh indicator stops after a fixed 3 s
     * whether the response has arrived, failed or is still pending.
     */
    public void onRefresh() {
        page = 1;
        loadSearchMoreCommunityList(0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // refresh complete
                mBinding.xRecyclerView.refreshComplete();
            }
        }, 3000);
    }

    /**
     * page already holds the next page after the last success, so this requests that page and
     * appends. The load-more indicator stops after a fixed 3 s, independent of the response.
     */
    public void onLoadMore() {
        loadSearchMoreCommunityList(1);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                mBinding.xRecyclerView.loadMoreComplete();
            }
        }, 3000);

    }

    /**
     * 删除帖子
     */
    public void deleteTopic(final CommunitysDynamic item) {
        // Sends the topic id with the stored credentials. On status 200 the item is removed from
        // mAdapter's list, matched through the list's remove, and the list is redrawn; other
        // statuses and errors leave the list as it is.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        CommunityDianZanRequest request = new CommunityDianZanRequest();
        request.topicid = String.valueOf(item.getTitleid());
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();
        HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunityDelect(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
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
                            com.vellevia.cg.app.lib.util.ToastUtil.showMessage(getView().getActivity(), "删除成功");
                            mAdapter.getDataList().remove(item);
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }


    /**
     * data has 11 names with "all" at index 0, tid has 10 label ids and images has 11 icons
     * parallel to data. The label builders pair tid[i] with data[i + 1] and images[i + 1]; for
     * example i = 0 gives data[1], id "1" and images[1].
     */
    private String[] data = new String[]{"全部", "评论", "杂谈", "八卦", "投票", "活动", "求助", "资料", "推荐", "秀图", "作品"};
    private int[] tid = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 18};

    private int[] images = new int[]{R.drawable.tagall_normal, R.drawable.tagcomment_normal, R.drawable.tagshit_normal, R.drawable.tageight_normal, R.drawable.tagpull_normal,
            R.drawable.tagac_normal, R.drawable.imageg7, R.drawable.imageg8, R.drawable.imageg9, R.drawable.imageg10, R.drawable.imageg11};


    /**
     * Edits the notice text, which is capped at 50 characters. velleviaHomePageBean and its
     * reminder must already be loaded.
     */
    private void showDismissDialog() {
        // getReminder() and its text have to be non-null here, because the text's length is read
        // at once for the counter.
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_confire);
        final EditText edit = (EditText) window.findViewById(R.id.community_gonggao);
        edit.setText(velleviaHomePageBean.getReminder().getRemindmsg());
        final TextView tv = (TextView) window.findViewById(R.id.community_text);
        // The counter starts at the current notice's length, for example "12/50" for a
        // 12-character notice.
        tv.setText(velleviaHomePageBean.getReminder().getRemindmsg().length() + "/50");

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_cancel:
                        dialog.dismiss();
                        break;
                    // Confirm sends the edited text as it stands when tapped and closes the dialog
                    // without waiting for the response; the result arrives later as a toast.
                    case R.id.btn_confirm:
                        CommunityGongGao(edit.getText().toString());
                        dialog.dismiss();
                        break;

                    default:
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
                // Input longer than 50 characters is cut to the first 50 with the cursor at the
                // end. setText calls this method again with 50 characters, and the else branch
                // then updates the counter; pasting 55 characters ends with "50/50".
                if (s.length() > 50) {
                    CharSequence sequence = s.subSequence(0, 50);
                    edit.setText(sequence);
                    edit.setSelection(sequence.length());
                } else {
                    tv.setText(s.length() + "/50");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 修改公告
     */
    public void CommunityGongGao(String content) {
        // Cancels any notice update still in flight, then sends the text together with the fixed
        // community id and name. checkToken receives the status of every response before the
        // success or failure toast; a network error gives its own toast.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        stopSubscribeGongGaoRequest();
        CommunityGongGaoRequest request = new CommunityGongGaoRequest();
        request.communityid = "10007";
        request.userid = loginResponse.getUserid();
        request.token = loginResponse.getToken();
        request.content = content;
        request.communityname = "橙瓜";
        mSubscribeGG = HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunityGongGao(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.vellevia.cg.app.lib.util.ToastUtil.showMessage(getView().getActivity(), "修改失败，请检查你的网络");
                    }

                    @Override
                    public void onNext(CommunityNameResponse communityNameResponse) {
                        CheackToken.checkToken(getView().getActivity(), communityNameResponse.getStatus());
                        KLog.json(new Gson().toJson(communityNameResponse));
                        if (communityNameResponse.getStatus() == 200) {
                            com.vellevia.cg.app.lib.util.ToastUtil.showMessage(getView().getActivity(), "修改成功");
                        } else {
                            com.vellevia.cg.app.lib.util.ToastUtil.showMessage(getView().getActivity(), "修改失败");
                        }
                    }
                });


    }

    /**
     * 详情页
     */
    public void gotoTopicDetail(int position, CommunitysDynamic communitysDynamic) {
        // A null topic is ignored. The first image, or an empty string if there is none, goes into
        // the bundle along with the title, content, ids, position, digest flag and pinned flag
        // that GroupTopicDetail reads.
        if (communitysDynamic != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ownerid", communitysDynamic.userid);
            if (communitysDynamic.topicImg.size() == 0) {
                bundle.putString("image", "");
            } else {
                bundle.putString("image", communitysDynamic.topicImg.get(0));
            }

            bundle.putString("name", communitysDynamic.title);
            bundle.putString("content", communitysDynamic.topiccontent);
            bundle.putString("type", "0");
            bundle.putString("topicid", communitysDynamic.getTitleid());
            bundle.putString("communityid", "10007");
            bundle.putString("communityname", "橙瓜");
            bundle.putString("mType", "1");
            bundle.putString("userid", communitysDynamic.getUserid());
            bundle.putInt("position", position);
            bundle.putString("digest", communitysDynamic.getDigest());
            bundle.putString("isTitleTop", communitysDynamic.getTitleIstop());
            IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, bundle);
        }

    }

    /**
     * 跳转界面
     */
    public void statrtUserInfoActivity(CommunitysDynamic communitysDynamic) {
        // Topics by the logged-in user, compared by user id with the stored login, open
        // MyInfoActivity; any other author opens UserInfoActivity with that user's id and
        // nickname.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (communitysDynamic.getUserid().equals(loginResponse.getUserid())) {
            getView().getActivity().startActivity(new Intent(getView().getActivity(), MyInfoActivity.class));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("friend", communitysDynamic.getUserid());
            bundle.putString("nikename", communitysDynamic.getUserName());
            bundle.putInt("communityid", 0);
            bundle.putString("iszhiwei", " ");
            IntentUtil.gotoActivity(getView().getActivity(), UserInfoActivity.class, bundle);
        }
    }

    /**
     * Handles clicks from the header3 binding. tv_shaixuan shows lableWindow with whatever list it
     * last received and does not rebuild it the way requestLableData does.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_bulletin:
                showDismissDialog();
                break;
            case R.id.entry_chatroom:
                if (LoginContext.isLogin(getView().getActivity())) {
                    try {
                        loginChatRoom();
                    } catch (Exception e) {

                    }
                }
                break;
            case R.id.tv_shaixuan:

                lableWindow.show();
                break;
            case R.id.tv_paixu:
                pop.showAsDropDown(view, -40, 0);
                break;
        }
    }

    /**
     * Event positions are shifted down by one before removal, while 0 is kept as 0. For example,
     * an event with position 3 removes adapter index 2. In picture mode page 1 is reloaded instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupExitEvent(Event.DeleteTopicSuccEvent event) {
        if (flagw) {
            page = 1;
            loadSearchMoreCommunityList(0);
            return;
        }
        if (event.position == 0)
            mAdapter.removeItems(event.position);
        else
            mAdapter.removeItems(event.position - 1);
    }

    /**
     * 开始发表话题
     */
    public void startCreateTopic() {
        // Goes through the mute check; AddNewTopic opens only when isJinyan's response says the
        // user is not muted.
        isJinyan(1);

    }

    /**
     * 发布投票
     */
    public void startCreateVote() {
        // Uses type 2, so the mute check leads to AddNewTouPiao instead of the topic editor.
        isJinyan(2);
    }

    /**
     * A BitmapDrawable background together with outside-touchable and focusable lets a tap outside
     * close the popup. textViewsaixuan and imageViewsaixuan are kept in fields because the label
     * click handlers update them later.
     */
    public void initPopNew() {
        layoutInflater1 = LayoutInflater.from(getView().getActivity());
        View contentView1 = layoutInflater1.inflate(R.layout.layout_pop_home_chengguanew, null);
        pop = new PopupWindow(contentView1, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        //点击popwindow外部消失
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);


        final TextView textView = (TextView) contentView1.findViewById(R.id.paixu_liulan);
        final TextView textView1 = (TextView) contentView1.findViewById(R.id.paixu_time);
        final ImageView imageView = (ImageView) contentView1.findViewById(R.id.iv_mode);
        textViewsaixuan = (TextView) contentView1.findViewById(R.id.shaixuan);
        imageViewsaixuan = (ImageView) contentView1.findViewById(R.id.imsaixuan);

        contentView1.findViewById(R.id.biaoqian_saixuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getView().getActivity(), SearchActivity.class);
                pop.dismiss();
            }
        });
        contentView1.findViewById(R.id.biaoqian_saixuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getView().getActivity(), SearchActivity.class);
                pop.dismiss();
            }
        });
        //切换排序方式
        contentView1.findViewById(R.id.paixu_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between sort flags 0 and 1, and any other value, such as 2 from
                // initPop, goes to 0. The label text changes with it, then page 1 reloads in
                // replace mode.
                if (m_search_by_scan == 0) {
                    m_search_by_scan = 1;
                    textView1.setText("回复排序");
                } else {
                    m_search_by_scan = 0;
                    textView1.setText("发表排序");
                }
                mBinding.progressBar.setVisibility(View.VISIBLE);
                page = 1;
                loadSearchMoreCommunityList(0);
                pop.dismiss();
            }
        });

        // Flips the display mode and rebuilds the recycler view like btn1, but updates this
        // popup's own label and icon instead of btn1's.
        contentView1.findViewById(R.id.paixu_liulan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagw = !flagw;
                try {
                    initRecyclerView(mActivity, mBinding);
                } catch (Exception e) {

                }
                if (flagw) {
                    textView.setText("图文模式");
                    imageView.setImageResource(R.drawable.home_w);
                } else {
                    imageView.setImageResource(R.drawable.home_l);
                    textView.setText("列表模式");
                }
                mBinding.progressBar.setVisibility(View.VISIBLE);
                page = 1;
                loadSearchMoreCommunityList(0);
                pop.dismiss();
            }
        });
        // Opens the label picker through requestLableData, which rebuilds the label list before
        // showing it.
        contentView1.findViewById(R.id.shaixuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLableData();
                pop.dismiss();
            }
        });

    }

    /**
     * Builds a second sort popup, assigns it to pop and so replaces the one from initPopNew. Its
     * three entries set sort flags 0, 1 and 2 and write the choice to header3.tvPaixu, so header3
     * has to exist, which needs initRecyclerView to have run.
     */
    public void initPop() {
        layoutInflater1 = LayoutInflater.from(getView().getActivity());
        View contentView1 = layoutInflater1.inflate(R.layout.layout_pop_home_vellevia, null);
        pop = new PopupWindow(contentView1, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        //点击popwindow外部消失
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        contentView1.findViewById(R.id.biaoqian_saixuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                m_search_by_scan = 0;
                header3.tvPaixu.setText("回复时间排序");
                page = 1;
                loadSearchMoreCommunityList(0);
                pop.dismiss();
            }
        });
        contentView1.findViewById(R.id.paixu_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_search_by_scan = 1;
                mBinding.progressBar.setVisibility(View.VISIBLE);
                header3.tvPaixu.setText("发表时间排序");
                page = 1;
                loadSearchMoreCommunityList(0);
                pop.dismiss();
            }
        });

        contentView1.findViewById(R.id.paixu_liulan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_search_by_scan = 2;
                header3.tvPaixu.setText("浏览量排序");
                mBinding.progressBar.setVisibility(View.VISIBLE);
                page = 1;
                loadSearchMoreCommunityList(0);
                pop.dismiss();
            }
        });

    }

    // 设置屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        // Reads the Activity window's attributes, changes only alpha and writes them back so the
        // change takes effect.
        WindowManager.LayoutParams lp = getView().getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getView().getActivity().getWindow().setAttributes(lp);

    }


    /**
     * The content view consumes every touch and closes the label window on any finger-up inside
     * it, so an item tap has to be handled by the list before that. The window is not focusable,
     * and the Activity window's alpha is set back to fully opaque.
     */
    private void InitPopShuaixuan() {
        contentView = LayoutInflater.from(getView().getActivity()).inflate(R.layout.popupwindow_lable, null);
        lableWindow = new LablePopupwindow(getView().getActivity(), null, contentView);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int height = contentView.findViewById(R.id.roooooot).getTop();
                int y = (int) motionEvent.getY();
                //抬起时关闭弹出框
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    lableWindow.dismiss();
                }
                return true;
            }
        });

        lableWindow.setFocusable(false);
        backgroundAlpha(1f);
    }


    /**
     * The icon passed to requestLableData(ImageView); it is switched to topic_pull after each
     * label pick.
     */
    ImageView leableb;

    /**
     * The "all" entry is marked selected only when the title text is exactly "全部". Position 0 is
     * the "all" entry, and position p is label index p - 1. For example, a tap on position 3 sets
     * isselect to 2, the label id to tid[2], which is 3, and the icon to images[3], then reloads
     * page 1 in replace mode.
     */
    public void requestLableData(ImageView ima) {
        leableb = ima;

        List<SelectInfo> ListLable = new ArrayList<>();
        if (mBinding.titleView.getTitleView().getText().toString().equals("全部")) {
            ListLable.add(new SelectInfo("全部", "", 1, images[0]));
        } else {
            ListLable.add(new SelectInfo("全部", "", 0, images[0]));
        }
        for (int i = 0; i < tid.length; i++) {
            SelectInfo info = new SelectInfo();
            if (i == isselect) {
                info.isselect = 1;
            } else {
                info.isselect = 0;
            }
            info.info = data[i + 1];
            info.id = "" + tid[i];
            info.icon = images[i + 1];
            ListLable.add(info);
        }
        Log.i("wangyi", "" + isselect);
        lableWindow.setData(ListLable);

        lableWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SelectInfo info = lableWindow.adapter.getItem(position);
                n = position;
                // The clicked row's own view is passed to the adapter's getView so that the text
                // colour change lands on that row.
                TextView tx = (TextView) lableWindow.adapter.getView(position, view, parent).findViewById(R.id.item_info);
                tx.setTextColor(0xfff39d01);
                isselect = position - 1;
                page = 1;
                if (info.id.equals("") && info.info.equals("全部")) {
                    // "All" is recognised by its empty id and its name; it resets the label id to
                    // 0 and sets isselect to 1000, a value no label index matches.
                    isselect = 1000;
                    header3.tvShaixuan.setText("筛选");
                    textViewsaixuan.setText("全部");
                    imageViewsaixuan.setImageResource(images[0]);
                    m_search_lable_id = 0;
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    lableWindow.dismiss();
                } else {
                    header3.tvShaixuan.setText(info.info);
                    textViewsaixuan.setText(info.info);
                    imageViewsaixuan.setImageResource(images[n]);
                    m_search_lable_id = Integer.parseInt(info.id);
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    lableWindow.dismiss();
                }
                leableb.setImageResource(R.drawable.topic_pull);
                loadSearchMoreCommunityList(0);

            }
        });
        lableWindow.show();
    }

    /**
     * Set by initPopNew; both label pickers show the chosen label's name here, and n gives the
     * index of the icon they show next to it.
     */
    private TextView textViewsaixuan;
    int n = 0;

    /**
     * Builds the same list and selection handling as requestLableData(ImageView), but with no icon
     * to update afterwards.
     */
    public void requestLableData() {
        List<SelectInfo> ListLable = new ArrayList<>();
        if (mBinding.titleView.getTitleView().getText().toString().equals("全部")) {
            ListLable.add(new SelectInfo("全部", "", 1, images[0]));
        } else {
            ListLable.add(new SelectInfo("全部", "", 0, images[0]));
        }
        for (int i = 0; i < tid.length; i++) {
            SelectInfo info = new SelectInfo();
            if (i == isselect) {
                info.isselect = 1;
            } else {
                info.isselect = 0;
            }
            info.info = data[i + 1];
            info.id = "" + tid[i];
            info.icon = images[i + 1];
            ListLable.add(info);
        }
        Log.i("wangyi", "" + isselect);
        lableWindow.setData(ListLable);

        lableWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SelectInfo info = lableWindow.adapter.getItem(position);
                n = position;
                TextView tx = (TextView) lableWindow.adapter.getView(position, view, parent).findViewById(R.id.item_info);
                tx.setTextColor(0xfff39d01);
                isselect = position - 1;
                page = 1;
                if (info.id.equals("") && info.info.equals("全部")) {
                    isselect = 1000;
                    header3.tvShaixuan.setText("筛选");
                    textViewsaixuan.setText("全部");
                    imageViewsaixuan.setImageResource(images[0]);
                    m_search_lable_id = 0;
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    lableWindow.dismiss();
                } else {
                    header3.tvShaixuan.setText(info.info);
                    textViewsaixuan.setText(info.info);
                    imageViewsaixuan.setImageResource(images[n]);
                    m_search_lable_id = Integer.parseInt(info.id);
                    m_search_lable_id = Integer.parseInt(info.id);
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    lableWindow.dismiss();
                }
                loadSearchMoreCommunityList(0);

            }
        });
        lableWindow.show();
    }

    /**
     * 获取社区信息
     */
    public void getMessageInfomation() {
        // Cancels any community info request still in flight, then stores the response's result in
        // ujComm. An error leaves ujComm as it was, null if no response has arrived yet.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        stopSubscribeMessageRequest();
        Map<String, String> params = new HashMap<>();
        params.put("userid", loginResponse.getUserid());
        params.put("token", loginResponse.getToken());
        params.put("communityid", "10007");
        mSubscribeMes = HttpUtil.getApiService(FindApiService.class)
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
                        KLog.json(new Gson().toJson(responseCommunityJoin));
                        ujComm = responseCommunityJoin.result;

                    }
                });

    }

    /**
     * The retry task used by onError. It uses the current page value, which a failed request never
     * advances, and replaces the list for page 1 while appending for later pages.
     */
    private Runnable runnable = new Runnable() {
        // page == 1 gives type 0, a replace; for example, a failed load of page 3 retries page 3
        // with type 1 and appends.
        @Override
        public void run() {
            loadSearchMoreCommunityList(page == 1 ? 0 : 1);
        }
    };

    /**
     * The last status-200 feed result; showDismissDialog reads the notice text from it, so it
     * stays null until the first successful load.
     */
    VelleviaHomePageBean velleviaHomePageBean;

    /**
     * Gson target for the live status reply; fields are filled by name, so each field name has to
     * match the JSON key exactly.
     */
    class ZhoboStatus {
        int status;
        Queue queue;
        String user_counts;
        String live_user;
        String liveuser_role;
        String live_user_icon;
        String httpPullUrl;
        String is_live_on;
        String push_url;
        String live_user_name = "橙瓜";
    }

    /**
     * Holds the string list that loginChatRoom passes on as the "list" extra.
     */
    class Queue {
        ArrayList<String> list;
    }

    /**
     * Requests the live status for ujComm's community id. A null result shows a network toast. The
     * room opens only when the status is 200, is_live_on is "1" and ujComm is set, and the user
     * passes the level check; any other combination does nothing.
     */
    public void loginChatRoom() {
        final Gson gson = new Gson();
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid", ujComm.communityid + "");
        MyHttpUtils.get(getView().getActivity(), "http://test.example/site/liveroom/getlivestatus", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                if (result == null) {
                    try {
                        Toast.makeText(getView().getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                    }
                } else {
                    final ZhoboStatus zhibo = gson.fromJson(result, ZhoboStatus.class);
                    if (zhibo.status == 200 && !TextUtils.isEmpty(zhibo.is_live_on) && zhibo.is_live_on.equals("1")
                            && ujComm != null) {
                        // Integer.parseInt throws for a non-numeric chatroomlevel. The user enters
                        // when the contribution level is null, when the stored nickname equals the
                        // creator's name, or when the level is at least chatroomlevel; with
                        // chatroomlevel 3, level 5 enters and level 2 does not.
                        int chatroomlevel = Integer.parseInt(ujComm.chatroomlevel);
                        String myName = SpUtil.getString(getView().getActivity(), "my_nick_name", "");
                        if (ujComm.contributionlevel == null || myName.equals(ujComm.createuserName)
                                || Integer.parseInt(ujComm.contributionlevel) >= chatroomlevel) {
                            // The list stays null when the reply has no queue, and the extra is
                            // then put with a null value.
                            ArrayList<String> list = null;
                            if (zhibo.queue != null) {
                                list = zhibo.queue.list;
                            }


                            Intent intent = new Intent(getView().getActivity(), LiveActivity.class);
                            intent.putExtra("roomid", ujComm.chatroomid);
                            intent.putExtra("groupId", ujComm.chatroomid);
                            intent.putExtra("communityid", ujComm.communityid);
                            Log.i("cityid", ujComm.communityid);
                            intent.putExtra("user_counts", zhibo.user_counts);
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
                            intent.putExtra("live_user_name", zhibo.live_user_name);
                            intent.putExtra("liveuser_role", zhibo.liveuser_role);
                            intent.putExtra("push_url", zhibo.push_url);
                            intent.putExtra("httpPullUrl", zhibo.httpPullUrl);
                            intent.putExtra("live_user_icon", zhibo.live_user_icon);
                            intent.putStringArrayListExtra("list", list);
                            intent.putExtra("isOnLine", ujComm.isonline);
                            intent.putExtra("head", ujComm.groupLogo);
                            intent.putExtra("username", ujComm.username);
                            intent.putExtra("ujComm", ujComm);
                            intent.putExtra("number", ujComm.groupnumber);
                            try {
                                getView().getActivity().startActivity(intent);
                            } catch (Exception E) {

                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Cancels the mute check still in flight so that only the most recent check opens an editor.
     */
    private void Stopsubscription() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * The last whetherthegag value from the server; "1" means muted, going by the toasts in
     * isJinyan.
     */
    public String isJinYan = "1";

    /**
     * 是否禁言
     * type:1->发表话题 2->发表投票
     */
    public void isJinyan(final int type) {
        // Type 1 leads to AddNewTopic and any other type to AddNewTouPiao, unless the reply's
        // value is "1", which shows a muted toast instead. Errors are ignored, so no editor opens
        // and nothing is shown.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("communityid", "10007");
        map.put("token", loginResponse.getToken());
        map.put("userid", loginResponse.getUserid());
        Stopsubscription();
        subscription = HttpUtil.getApiService(GroupTopicApiService.class)
                .getIsJinYan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JinYanResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JinYanResponse jinYanResponse) {
                        isJinYan = jinYanResponse.getWhetherthegag();
                        if (type == 1) {
                            if (!TextUtils.isEmpty(isJinYan) && isJinYan.equals("1")) {
                                ToastUtil.ShowToast(getView().getActivity(), "你已被禁言,不能发表话题");
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("communityid", "10007");
                                bundle.putString("voteid", "");
                                bundle.putString("communityname", "橙瓜");
                                IntentUtil.gotoActivity(getView().getActivity(), AddNewTopic.class, bundle);
                            }
                        } else {
                            if (!TextUtils.isEmpty(isJinYan) && isJinYan.equals("1")) {
                                ToastUtil.ShowToast(getView().getActivity(), "你已被禁言,不能发表投票");
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("communityid", "10007");
                                bundle.putString("communityname", "橙瓜");
                                IntentUtil.gotoActivity(getView().getActivity(), AddNewTouPiao.class, bundle);
                            }
                        }
                    }
                });
    }


    /**
     * Unsubscribes the feed request still in flight and clears the field so that the next call
     * starts clean.
     */
    private void stopSubscribeRequest() {

        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    /**
     * Same pattern for the community info request, used by getMessageInfomation before each new
     * request.
     */
    private void stopSubscribeMessageRequest() {

        if (mSubscribeMes != null) {
            mSubscribeMes.unsubscribe();
            mSubscribeMes = null;
        }
    }

    /**
     * Same pattern for the notice update request, used by CommunityGongGao before each new
     * request.
     */
    private void stopSubscribeGongGaoRequest() {

        if (mSubscribeGG != null) {
            mSubscribeGG.unsubscribe();
            mSubscribeGG = null;
        }
    }

}
