/*
 * Drives a community's topic list screen: it sets up the title bar buttons and two popup menus,
 * then pages topics from GroupTopicApiService into a CommunityTopicAdapter shown in an
 * XRecyclerView. Every list load goes through loadCommunityTopicList, which first cancels any
 * request still in flight and then sends the shared paging and filter state (page, sort flag,
 * label id). On success it updates the empty view, the adapter and page. Pull-to-refresh, the
 * label and sort menus and the EventBus handlers reset page to 1 before loading, while load-more
 * and the failure retry keep the current page. A separate request fills the mute flag that gates
 * publishing, and a countdown dialog shows a coin reward after a topic is posted.
 */
package com.vellevia.module.Grouptopic.mvp.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityCommunityTopicBinding;
import com.vellevia.databinding.CommunityTopicTopActivityBinding;
import com.vellevia.module.Grouptopic.adapter.CommunityTopicAdapter;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse;
import com.vellevia.module.Grouptopic.bean.net.response.JinYanResponse;
import com.vellevia.module.Grouptopic.mvp.view.CommunityTopicActivtiyView;
import com.vellevia.module.Grouptopic.ui.AddNewTopic;
import com.vellevia.module.Grouptopic.ui.AddNewTouPiao;
import com.vellevia.module.Grouptopic.ui.CommunityTopicSearchActivity;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.module.home.ui.activity.DigestActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.mvp.model.SelectInfo;
import com.vellevia.util.CheackToken;
import com.vellevia.util.Event;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LablePopupwindow;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered as the list's LoadingListener in initRecyclerView; its own onClick is empty, so taps
 * are handled by the listeners built in initTitleView and initPop.
 */
public class CommunityTopicActivityPresenter extends BasePresenter<CommunityTopicActivtiyView> implements
        XRecyclerView.LoadingListener, View.OnClickListener {
    /**
     * databinding最顶层View
     */
    protected ActivityCommunityTopicBinding mBinding;


    protected CommunityTopicTopActivityBinding head;

    /**
     * 社团话题列表无数据
     */
    private boolean isRequestNull = true;
    /**
     * Countdown behind the reward dialog; kept in a field so both onFinish and the cancel button
     * can stop it.
     */
    CountDownTimer cdt;
    /**
     * 社团名称
     */
    protected String communityname;
    /**
     * 社团ID
     */
    protected String communityid;

    private Observable<CommunityTopicResponse> responseObservable;

    /**
     * Handle of the current list request; stopSubscribeRequest unsubscribes and nulls it, so at
     * most one list load is active at a time.
     */
    public Subscription mSubscribe;

    protected LayoutInflater mInflater;

    protected CommunityTopicAdapter mAdapter;

    /**
     * Membership flag passed in by initData; publishing is only offered when it equals "1".
     */
    protected String isJoin;

    protected ImageView leableb;
    /**
     * Label filter popup anchored on leableb; created once in InitPopShuaixuan and refilled by
     * requestLableData on each open.
     */
    private LablePopupwindow lableWindow;
    protected ImageView fabiao;
    /**
     * Sort menu opened by the title bar's right-hand icon through onClickListener.
     */
    private PopupWindow pop;
    /**
     * Publish menu (new topic or new vote) opened by the fabiao icon.
     */
    private PopupWindow pop1;
    private LayoutInflater layoutInflater;
    private LayoutInflater layoutInflater1;
    /**
     * Starts as "0" and is replaced only by the isJinyan response, so publishing stays allowed
     * until the server says otherwise; "1" blocks it.
     */
    public String isJinYan = "0";
    /**
     * Number of the next page to request; reset to 1 for a fresh list and incremented after every
     * successful response, including an empty one.
     */
    protected int page = 1;

    /**
     * Main-thread handler shared by the retry runnable and the delayed refresh/load-more
     * completions; destroy clears all of them at once.
     */
    protected Handler handler = new Handler();

    private int m_search_by_scan = 0;  // 0:按时间排序，1：按浏览量排序
    /**
     * 0 means no label filter; otherwise holds the numeric id of the label chosen in the filter
     * popup.
     */
    private int m_search_lable_id = 0;
    //获取到的置顶话题
    ArrayList<CommunitysDynamic> mListTop1 = new ArrayList<>();
    /**
     * Eleven labels; entry 0 is the unfiltered choice and entries 1 to 10 pair with tid by index
     * minus one.
     */
    private String[] data = {"全部", "评论", "杂谈", "八卦", "投票", "活动", "求助", "资料", "推荐", "秀图", "作品"};
    /**
     * Ten label ids, one per data entry after the first; e.g. tid[9] = 18 goes with data[10] and
     * images[10].
     */
    private int[] tid = {1, 2, 3, 4, 5, 6, 7, 8, 9, 18};
    /**
     * Eleven icons in the same order as data, index 0 being the unfiltered choice's icon.
     */
    private int[] images = {R.drawable.tagall_normal, R.drawable.tagcomment_normal, R.drawable.tagshit_normal,
            R.drawable.tageight_normal, R.drawable.tagpull_normal, R.drawable.tagac_normal, R.drawable.imageg7,
            R.drawable.imageg8, R.drawable.imageg9, R.drawable.imageg10, R.drawable.imageg11};

    /**
     * Consecutive failed list loads; cleared on any success and after the fifth failure.
     */
    private int nullTimes;
    /**
     * Retry body posted after a failed load: page 1 retries as a replace (type 0), any later page
     * as an append (type 1), matching how the first attempt would have applied the result.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadCommunityTopicList(page == 1 ? 0 : 1);
        }
    };


    public CommunityTopicActivityPresenter(CommunityTopicActivtiyView commTaskView) {
        super(commTaskView);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    /**
     * Flag 8013 from the shared EventBusBean channel reloads the list from the first page,
     * replacing the current rows.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        if (event.getFlag() == 8013) {
            page = 1;
            loadCommunityTopicList(0);
        }
    }

    @Override
    public void stop() {

    }

    /**
     * Cancels the pending request first so no response reaches the view afterwards, then drops
     * every queued retry and completion runnable.
     */
    @Override
    public void destroy() {
        stopSubscribeRequest();
        handler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    /**
     * 初始化数据
     */
    public void initData(ActivityCommunityTopicBinding binding, String communityname1, String communityid1, String isJoin1) {
        // Fields are stored before the init calls because the first list load in initRecyclerView
        // reads communityid.
        mBinding = binding;
        communityname = communityname1;
        communityid = communityid1;
        isJoin = isJoin1;
        mInflater = LayoutInflater.from(getView().getActivity());

        initTitleView();
        initRecyclerView();
        initPop();
        // Mute status is fetched last and arrives asynchronously; until it does, isJinYan keeps
        // its "0" default.
        isJinyan();

    }

    /**
     * Builds both popups once; their item listeners read communityid and communityname at tap
     * time, so they always send the current values.
     */
    public void initPop() {
        layoutInflater1 = LayoutInflater.from(getView().getActivity());
        View contentView1 = layoutInflater1.inflate(R.layout.layout_pop_topicfabiao, null);
        // Not focusable at creation, then made focusable with a background and outside-touch
        // dismissal so a tap outside closes it.
        pop1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        pop1.setBackgroundDrawable(new BitmapDrawable());
        pop1.setOutsideTouchable(true);
        pop1.setFocusable(true);
        contentView1.findViewById(R.id.add_newtopic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("communityid", communityid);
                // A new plain topic is opened with an empty vote id.
                bundle.putString("voteid", "");
                bundle.putString("communityname", communityname);
                IntentUtil.gotoActivity(getView().getActivity(), AddNewTopic.class, bundle);
                pop1.dismiss();
            }
        });
        contentView1.findViewById(R.id.add_newtoupiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("communityid", communityid);
                bundle.putString("communityname", communityname);
                IntentUtil.gotoActivity(getView().getActivity(), AddNewTouPiao.class, bundle);
                pop1.dismiss();
            }
        });


        // Sort menu content; the loop below hides the publish and label entries it shares with
        // another layout.
        layoutInflater = LayoutInflater.from(getView().getActivity());
        View contentView = layoutInflater.inflate(R.layout.layout_pop_topic, null);
        // The layout is shared with GroupTopicActivity; this menu only sorts, so its other entries stay hidden.
        for (int id : new int[]{R.id.add_newtopic, R.id.add_newtoupiao, R.id.biaoqian_saixuan}) {
            contentView.findViewById(id).setVisibility(View.GONE);
        }
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // The time entry does not re-sort this list; it opens DigestActivity for this community
        // with flag false.
        contentView.findViewById(R.id.paixu_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("flag", false);
                bundle.putString("communityid", communityid);
                IntentUtil.gotoActivity(getView().getActivity(), DigestActivity.class, bundle);
                pop.dismiss();
            }
        });
        contentView.findViewById(R.id.paixu_liulan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches the server sort flag to view count and reloads from page 1, replacing
                // the rows.
                m_search_by_scan = 1;
                page = 1;
                loadCommunityTopicList(0);
                pop.dismiss();
            }
        });


    }

    /**
     * Looks the publish and label icons up in the activity's view tree, shows them and wires their
     * clicks, plus the sort icon on the right of the title view.
     */
    public void initTitleView() {
        mBinding.titleView.addLeftDrawableFinish(getView().getActivity());
        leableb = (ImageView) getView().getActivity().findViewById(R.id.leabelt);
        fabiao = (ImageView) getView().getActivity().findViewById(R.id.fabiao);

        fabiao.setVisibility(View.VISIBLE);
        fabiao.setImageResource(R.drawable.publishtopic_normal);


        leableb.setVisibility(View.VISIBLE);
        leableb.setImageResource(R.drawable.down34_normal);
        // Must run before the label icon can be tapped, since that click calls lableWindow.show.
        InitPopShuaixuan();



        fabiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("CommunityTopic","是否加入"+isJoin);
                // Nothing happens for a logged-out user or an empty isJoin; otherwise the mute
                // check comes before the membership check, so a muted member sees the mute toast.
                if (LoginContext.isLogin(getView().getActivity()) && !TextUtils.isEmpty(isJoin)) {
                    if (!TextUtils.isEmpty(isJinYan) && isJinYan.equals("1")) {
                        ToastUtil.ShowToast(getView().getActivity(), "你已被禁言,不能发布话题");
                    } else {
                        if (isJoin.equals("1")) {
                            // Drops the menu below the icon, shifted 200 px left, with gravity
                            // value 5.
                            pop1.showAsDropDown(view, -200, 0, 5);
                        } else {
                            ToastUtil.ShowToast(getView().getActivity(), "关注社团之后才能发布哦~");
                        }
                    }
                }
            }
        });

        leableb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The arrow flips up while the popup is open; picking a label sets it back down.
                leableb.setImageResource(R.drawable.up34_normal);
                requestLableData();
                lableWindow.show();
            }
        });
        mBinding.titleView.addRightDrawableMenu(getView().getActivity(), R.drawable.sort34_normal, 20, 20, onClickListener);

    }

    /**
     * Configures the list and starts the first load with type 1; since mAdapter is still null,
     * setAdapter creates the adapter whatever the type.
     */
    public void initRecyclerView() {
        mBinding.recycleviewTopic.setLayoutManager(new LinearLayoutManager(getView().getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recycleviewTopic.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mBinding.recycleviewTopic.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mBinding.recycleviewTopic.setLoadingListener(this);
        loadCommunityTopicList(1);
        try {
            getView().getBaseActivity().showLoadingView();
        } catch (Exception e) {
        }
    }

    /**
     * The first call builds the adapter from list and attaches it; later calls append when flag is
     * 1 and replace the rows otherwise.
     */
    public void setAdapter(Activity act, ActivityCommunityTopicBinding binding, List<CommunitysDynamic> list, int flag) {

        if (mAdapter == null) {
            mAdapter = new CommunityTopicAdapter(act, list, CommunityTopicActivityPresenter.this, communityid);
            binding.recycleviewTopic.setAdapter(mAdapter);
        } else {
            if (flag == 1) { // flag==1表示加载更多
                mAdapter.addDataList(list);
            } else {
                mAdapter.setDataList(list);
            }
        }
    }

    /**
     * Reads the saved login to send token and userid with the community id; errors are ignored, so
     * a failed call leaves isJinYan unchanged.
     */
    public void isJinyan() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("communityid", communityid);
        map.put("token", loginResponse.getToken());
        map.put("userid", loginResponse.getUserid());
        HttpUtil.getApiService(GroupTopicApiService.class).getIsJinYan(map)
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
                        KLog.json(new Gson().toJson(jinYanResponse));
                        isJinYan = jinYanResponse.getWhetherthegag();
                    }
                });
    }

    /**
     * 加载社团话题列表
     */
    public void loadCommunityTopicList(final int type) {
        // The saved login supplies token and userid on every page request.
        final LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Cancels the previous request so a slow older response cannot arrive after this one and
        // apply stale rows or bump page twice.
        stopSubscribeRequest();
        Map<String, String> map = new HashMap<>();
        map.put("communityid", communityid);
        map.put("token", loginResponse.getToken());
        map.put("userid", loginResponse.getUserid());
        // Paging and filters come from shared fields: e.g. page 2, view sort and label 18 send
        // pagenum "2", flag "1", lableid "18".
        map.put("pagenum", page + "");
        map.put("flag", m_search_by_scan + "");
        map.put("lableid", m_search_lable_id + "");
        mSubscribe = HttpUtil.getApiService(GroupTopicApiService.class).getCommunityTopic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityTopicResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each failure schedules one retry a second later; removing first keeps at
                        // most one retry queued.
                        isRequestNull = true;
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 1000);
                        nullTimes++;
                        // On the fifth consecutive failure the queued retry is removed and the
                        // failure view shown, so a run of errors stops after five attempts; the
                        // counter restarts for the next load.
                        if (nullTimes == 5) {
                            handler.removeCallbacks(runnable);
                            nullTimes = 0;
                            try {
                                getView().getBaseActivity().showLoadFail();
                            } catch (Exception e1) {
                            }
                        }
                    }

                    @Override
                    public void onNext(CommunityTopicResponse communityTopicResponse) {
                        isRequestNull = false;
                        nullTimes = 0;
                        try {
                            // Loading view calls are wrapped because getBaseActivity may throw; a
                            // failure there is ignored so the rows still load.
                            getView().getBaseActivity().dismissLoadingView();
                        }catch (Exception e){

                        }
                        // 检查token是否过期
                        CheackToken.checkToken(getView().getActivity(), communityTopicResponse.status);
                        KLog.json(new Gson().toJson(communityTopicResponse));
                        List<CommunitysDynamic> list = communityTopicResponse.getResult();
                        // The empty-state view only reflects page 1; an empty later page keeps the
                        // rows already shown.
                        if (page == 1 && (list == null || list.size() == 0)) {
                            mBinding.rlNodata.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.rlNodata.setVisibility(View.GONE);
                        }
                        if (list != null && list.size() >0) {
                                ArrayList<CommunitysDynamic> mListTop = new ArrayList<CommunitysDynamic>();
                            // On page 1, rows whose TitleIstop is "1" or "2" are collected as
                            // pinned and kept in mListTop1, which deleteTopicSuccess uses to
                            // adjust positions.
                            if (page == 1) {
                                List<CommunitysDynamic> mListNoTop = new ArrayList<CommunitysDynamic>();
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getTitleIstop().equals("1") || (list.get(i).getTitleIstop().equals("2"))) {
                                        mListTop.add(list.get(i));
                                    } else {
                                        mListNoTop.add(list.get(i));
                                    }
                                }
                                mListTop1 = mListTop;
                                mListNoTop.addAll(0, mListTop);
                                // type decides whether setAdapter appends or replaces, e.g. a
                                // pull-to-refresh passes 0 so page 1 replaces the old rows.
                                setAdapter(getView().getActivity(), mBinding, list, type);
                            } else {
                                setAdapter(getView().getActivity(), mBinding, list, type);

                            }
                            mBinding.setResponse(communityTopicResponse);
                        }
                        // An empty page after the first turns load-more off for the list and shows
                        // the no-more-data toast.
                        if (page > 1 && (list == null || list.size() == 0)) {
                            mBinding.recycleviewTopic.setLoadingMoreEnabled(false);
                            ToastUtil.ShowToast(getView().getActivity(), "没有更多数据了");
                        }
                        // Advanced on every success, so the next load-more asks for the following
                        // page; refresh paths reset it to 1 first.
                        page++;
                    }
                });
    }



    /**
     * 设置背景不透明度
     */
    public void backgroundAlpha(float f) {
        // Sets the whole activity window's alpha, where 1f is fully opaque.
        WindowManager.LayoutParams lp = getView().getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getView().getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Creates the label popup anchored on leableb and makes sure the window starts fully opaque.
     */
    private void InitPopShuaixuan() {
        lableWindow = new LablePopupwindow(getView().getActivity(), leableb);
        backgroundAlpha(1f);
    }

    /**
     * Rebuilds the label list on each open: the unfiltered entry with an empty id, then ten
     * entries, e.g. i = 0 gives data[1] with id "1" and images[1].
     */
    public void requestLableData() {
        List<SelectInfo> ListLable = new ArrayList<>();
        ListLable.add(new SelectInfo("全部", "", 0, images[0]));
        for (int i = 0; i < tid.length; i++) {
            SelectInfo info = new SelectInfo();
            info.info = data[i + 1];
            info.id = tid[i] + "";
            info.icon = images[i + 1];
            ListLable.add(info);
        }
        lableWindow.setData(ListLable);
        //popupwindow的点击事件
        lableWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap resets paging and shows the loading view before the label is applied.
                SelectInfo info = lableWindow.adapter.getItem(position);
                leableb.setImageResource(R.drawable.down34_normal);
                page = 1;
                // 显示正在加载页面
                try {
                    getView().getBaseActivity().showLoadingView();
                } catch (Exception e) {
                }
                // The unfiltered entry is recognised by an empty id and the first label text,
                // restoring label id 0 and the default title; any other entry's id must parse as
                // an int.
                if (info.id != null) {
                    if (info.id.equals("") && info.info.equals("全部")) {
                        lableWindow.dismiss();
                        mBinding.titleView.setTitle("论坛");
                        m_search_lable_id = 0;
                    } else {
                        lableWindow.dismiss();
                        mBinding.titleView.setTitle(info.info);
                        m_search_lable_id = Integer.parseInt(info.id);
                    }
                    // Rows are cleared before the page 1 reload so results from the old filter
                    // don't show while it runs.
                    if (mAdapter != null) mAdapter.clear();
                    loadCommunityTopicList(0);
                }
            }
        });
    }


    /**
     * Refreshes from page 1 as a replace; the spinner is stopped after a fixed 2 seconds, not when
     * the response arrives.
     */
    @Override
    public void onRefresh() {
        page = 1;
        loadCommunityTopicList(0);//下拉刷新，传入标示为0
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.recycleviewTopic.refreshComplete();
            }
        }, 2000);
    }

    /**
     * Requests the page after the last one loaded and appends it; the footer is closed after a
     * fixed 3 seconds.
     */
    @Override
    public void onLoadMore() {
        loadCommunityTopicList(1);// 上拉加载更多，传入标示为1
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.recycleviewTopic.loadMoreComplete();
            }
        }, 3000);
    }


    /**
     * Passed to the title view as the right-hand menu action; it drops the sort menu below the
     * tapped icon.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pop.showAsDropDown(v);
        }
    };


    @Override
    public void onClick(View v) {

    }


    /**
     * 启动社团话题搜索界面
     */
    public void startCommunityTopicSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("communityid", communityid);
        bundle.putString("communityname", communityname);
        IntentUtil.gotoActivity(getView().getActivity(), CommunityTopicSearchActivity.class, bundle);
    }

    /**
     * 社团话题详情
     */
    public void startCommunityTopicDetail(int pos, CommunitysDynamic item) {
        // Sends the first topic image, or an empty string when there are none; topicImg must be
        // non-null.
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
        bundle.putString("communityid", communityid);
        bundle.putString("communityname", communityname);
        bundle.putString("mType", "1");
        bundle.putString("userid", item.getUserid());
        bundle.putInt("position", pos);
        bundle.putString("digest", item.getDigest());
        bundle.putString("isTitleTop", item.getTitleIstop());
        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, bundle);
    }
    /**
     * Same bundle as startCommunityTopicDetail except that it sends no digest value.
     */
    public void startCommunityTopicDetail1(int pos, CommunitysDynamic item) {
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
        bundle.putString("communityid", communityid);
        bundle.putString("communityname", communityname);
        bundle.putString("mType", "1");
        bundle.putString("userid", item.getUserid());
        bundle.putInt("position", pos);
        bundle.putString("isTitleTop", item.getTitleIstop());
        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, bundle);

    }

    /**
     * 发布话题成功后刷新列表，有金币奖励时弹出提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddTopicSuccess(Event.MainEvent event) {
        // Type 5 reloads from page 1; gold must be empty or a whole number for parseInt, and only
        // a positive amount opens the reward dialog.
        if (event.type == 5) {
            page = 1;
            loadCommunityTopicList(0);
            if(!TextUtils.isEmpty(event.gold)&&Integer.parseInt(event.gold)>0){
                showExitDialog(event.gold);
            }
        }

    }

    /**
     * 删除社团话题成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteTopicSuccess(Event.DeleteTopicSuccEvent event) {
        // With flag set the adapter removes the row by event.position through remove; otherwise
        // removeItems is used, one position lower when the first page had pinned topics.
        if (event.flag) {
            mAdapter.remove(event.position);
        } else {
            if (mListTop1 != null && mListTop1.size()>0) {
                mAdapter.removeItems(event.position - 1);
            } else {
                mAdapter.removeItems(event.position);
            }
        }
    }

    /**
     * Safe to call with nothing pending; nulling the handle lets the next call skip it.
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }
    /**
     * Shows a dialog that cannot be closed by tapping outside, fills the reward text, and closes
     * on its own after four seconds or on the cancel button.
     */
    private void showExitDialog(String gold) {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_gold);
        final TextView img_second = (TextView) window.findViewById(R.id.img_second);
        TextView tv_msg = (TextView) window.findViewById(R.id.tv_msg);
        tv_msg.setText("获得"+gold+"橙瓜币奖励");
        // Ticks each second over four seconds; integer division truncates, e.g. 3500 ms left shows
        // "(3)".
        cdt = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
                img_second.setText("(" + l / 1000 + ")");
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
                cdt.cancel();
            }
        }.start();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_cancel:
                        // The timer is cancelled before dismissing so onFinish does not later
                        // dismiss the dialog again.
                        cdt.cancel();
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.img_cancel).setOnClickListener(listener);
    }

}
