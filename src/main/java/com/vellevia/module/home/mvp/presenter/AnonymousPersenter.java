/*
 * Drives the guest feed screen: a pull-to-refresh list of feed pages under a header that holds an
 * auto-rotating banner and a notice bar. init must run first. It stores the fragment, binding and
 * activity, inflates the header, wires the list and adapter callbacks, loads the first page and
 * the banner, and registers for EventBus. Paging state (page, the updated_at cursor and the
 * mapList of ids already shown) is shared by homeNiMing, QuChong and each reset path; every reset
 * sets page to 1 and clears mapList before reloading. The Handler rotates the banner, and
 * onEventBus patches the shown items or the notice bar in place.
 */
package com.vellevia.module.home.mvp.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.databinding.FragmentAnonymousBinding;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.module.find.adapter.FindViewPagerAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.CoverListBean;
import com.vellevia.module.home.adapter.AnonymousAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.bean.net.response.TopicSuccessBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.fragment.AnonymousFragment;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.HistoryNoticeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.WebSocketBean;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.HomePop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as AnonymousAdapter's listener for image, share, article and feed clicks.
 */
public class AnonymousPersenter extends BasePresenter implements
        AnonymousAdapter.OnClickBrowse, AnonymousAdapter.OnClickBottom,AnonymousAdapter.OnForwarding,AnonymousAdapter.OnFeedClick {
    private FragmentAnonymousBinding mBinding;
    /**
     * Handed to the adapter in init and set to null on each feed response; the adapter holds the
     * items actually shown.
     */
    private List<IndexBean.ResultBean.ListBean> mdatas;
    private AnonymousAdapter adapter;
    private String type;
    /**
     * Next page to request. A value of 1 means the next response replaces the list, and each
     * non-empty response moves it forward by one.
     */
    private int page = 1;
    private FragmentActivity activity;
    /**
     * Paging cursor: the updated_at of the last item in the latest non-empty page, sent only with
     * pages after the first.
     */
    private String updated_at;
    private AnonymousFragment anonymousFragment;
    private View HeanView;
    /**
     * Banner indicator dots, one per banner item; rebuilt on each banner response and used to find
     * the last page for wrap-around.
     */
    private List<View> list = new ArrayList<>();
    private LinearLayout ll_layout;
    private RelativeLayout rlz;
    private ViewPager viewPager;
    private FindViewPagerAdapter findViewPagerAdapter;
    private LinearLayout ll_bottom;
    CircleImageView my_icon;
    TextView tv_number;



    /**
     * Ids of feed items already shown, each stored as both key and value. QuChong uses it to drop
     * repeats across pages, so every reload from page 1 replaces it.
     */
    private Map<String,String> mapList = new HashMap<>();

    public AnonymousPersenter(MvpView mvpView) {
        super(mvpView);
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Drops every pending banner message, so rotation stops until a new BANNER_NEXT or
        // BANNER_RESUME is posted.
        handler.removeCallbacksAndMessages(null);
    }

    public final int BANNER_NEXT = 0x03;
    private final int BANNER_PAUSE = 0x04;
    private final int BANNER_RESUME = 0x05;
    /**
     * 定时轮询发送消息处理设计的Handler
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message first cancels a queued BANNER_NEXT, so at most one advance is ever
            // pending. A BANNER_PAUSE therefore just stops rotation, because no case below handles
            // it.
            if (handler.hasMessages(BANNER_NEXT)) {
                handler.removeMessages(BANNER_NEXT);
            }

            switch (msg.what) {
                case BANNER_NEXT:
                    // Wraps around: with three dots, item 2 goes back to 0; otherwise the pager
                    // moves forward one page. The next advance is then queued 4 s later.
                    if (viewPager.getCurrentItem() == list.size() - 1) {
                        viewPager.setCurrentItem(0);
                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                    handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                    break;

                case BANNER_RESUME:
                    handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                    break;
            }
        }
    };


    public void init(AnonymousFragment anonymousFragment, FragmentAnonymousBinding mBinding, final String type, final FragmentActivity activity) {

        this.activity = activity;
        this.mBinding = mBinding;
        this.type = type;
        this.anonymousFragment = anonymousFragment;
        // 头部数据
        HeanView = View.inflate(activity, R.layout.head_anonymous, null);
        // initHeadView looks up views inside HeanView, so the header has to be inflated before
        // this call.
        initHeadView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);//设置刷新动画
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new AnonymousAdapter(activity, mdatas);
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        adapter.setOnClickBrowse(this);
        adapter.setOnClickBottom(this);
        adapter.setOnForwarding(this);
        adapter.setOnFeedClick(this);
        adapter.setShowEmptyView(true);
        // Retrying from the no-network view restarts paging and the dedupe map, then reloads both
        // the feed and the banner.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                page=1;
                mapList = new HashMap<>();
                getIndex();
                getCoverList();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                Bundle bundle = new Bundle();
                // Opens the detail screen with the whole item serialized under listBean and its id
                // under feedId.
                IndexBean.ResultBean.ListBean listBean = (IndexBean.ResultBean.ListBean) bean;
                bundle.putSerializable("listBean", listBean);
                bundle.putString("feedId",listBean.getId());
                IntentUtil.gotoActivity(activity, AnonymousDetalisActivity.class, bundle);
            }
        });
        mBinding.recyclerList.addHeaderView(HeanView);
        mBinding.recyclerList.setAdapter(adapter);
        // Pull-to-refresh restarts at page 1 with an empty dedupe map. Load-more keeps both, so
        // the next page is requested and its repeats are filtered out.
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mapList = new HashMap<>();
                getIndex();
            }

            @Override
            public void onLoadMore() {
                getIndex();
            }
        });
        getIndex();
        getCoverList();
        // Unregistering before registering keeps a single registration when init runs more than
        // once on the same presenter.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
    }


    /**
     * Requests banner items with position_type 6 and ver v2. A status of "200" with a non-empty
     * result shows the banner; any other response hides its container.
     */
    private void getCoverList() {
        Map<String, String> map = new HashMap<>();
        map.put("position_type", "6");
        map.put("ver", "v2");
        HttpRequest.getHttpRequest().getApiService(FindApiService.class)
                .getCoverList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<CoverListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result error only hides the no-network view; the banner is left as it
                        // was.
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<CoverListBean> market) {
                        // Dots are rebuilt from scratch so a shorter result leaves no stale
                        // entries; for N items, the first N children of ll_layout become the dots.
                        list = new ArrayList<>();
                        if (TextUtils.equals(market.getStatus(), "200")) {
                            if (market.getResult() != null && market.getResult().getData() != null && market.getResult().getData().size() != 0) {
                                rlz.setVisibility(View.VISIBLE);
                                for (int i = 0; i < market.getResult().getData().size(); i++) {
                                    View view = ll_layout.getChildAt(i);
                                    view.setVisibility(View.VISIBLE);
                                    list.add(view);
                                }
                                // Starts auto-rotation 4 s after the banner is filled.
                                handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                                findViewPagerAdapter = new FindViewPagerAdapter(activity, market.getResult().getData());
                                viewPager.setAdapter(findViewPagerAdapter);
                                // Keeps every banner page alive, one per item.
                                viewPager.setOffscreenPageLimit(list.size());
                                // Clearing first keeps a single listener when the banner is
                                // reloaded.
                                viewPager.clearOnPageChangeListeners();
                                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        SelecteDian(position);
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                        // Dragging posts BANNER_PAUSE, which cancels the queued
                                        // advance. Returning to idle queues a fresh one 4 s later,
                                        // so rotation waits while the user scrolls.
                                        switch (state) {
                                            case ViewPager.SCROLL_STATE_IDLE:   //什么都没做
                                                handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                                                break;
                                            case ViewPager.SCROLL_STATE_DRAGGING:   //手指碰到ViewPager
                                                handler.sendEmptyMessage(BANNER_PAUSE);
                                                break;
                                            case ViewPager.SCROLL_STATE_SETTLING:   //手指抬起
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });
                            } else {
                                rlz.setVisibility(View.GONE);
                            }
                        } else {
                            rlz.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * Gives the dot at index the selected drawable and every other dot the unselected one.
     */
    private void SelecteDian(int index) {
        for (int i = 0; i < list.size(); i++) {
            if (i == index) {
                list.get(i).setBackgroundResource(R.drawable.colum_article_shape_new);
            } else {
                list.get(i).setBackgroundResource(R.drawable.colum_articleno_shape_new);
            }
        }
    }

    /**
     * Looks up the header views. ll_bottom is the notice bar that socket events show or hide, and
     * tapping it opens the notice history.
     */
    private void initHeadView() {
        ll_layout = (LinearLayout) HeanView.findViewById(R.id.ll_layout);
        rlz = (RelativeLayout) HeanView.findViewById(R.id.rl_z);
        viewPager = (ViewPager) HeanView.findViewById(R.id.view_pager);
        ll_bottom = (LinearLayout)HeanView.findViewById(R.id.ll_bottom);
        my_icon = (CircleImageView)HeanView.findViewById(R.id.my_icon);
        tv_number = (TextView)HeanView.findViewById(R.id.tv_number);

        ll_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.gotoActivity(activity, HistoryNoticeActivity.class);
            }
        });

    }


    /**
     * 获取列表
     *
     * @param page
     */
    public void getIndex(int page) {
        // Sets the page to request and clears the dedupe map before loading, so the ids shown so
        // far are no longer filtered.
        this.page = page;
        mapList = new HashMap<>();
        getIndex();

    }

    /**
     * 获取列表
     */
    public void getIndex() {
        homeNiMing();

    }




    /**
     * Requests one page of 10 guest feed items. For example, after the first response page becomes
     * 2, so load-more sends page 2 with the updated_at of page 1's last item; a refresh sends page
     * 1 with no cursor.
     */
    private void homeNiMing() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("limit", "10");
        map.put("is_guest", "1");

        // The cursor only continues a listing, so page 1 is always requested without it.
        if ((page != 1) && !TextUtils.isEmpty(updated_at)) {
            map.put("updated_at", updated_at);
        }
        LoginResponse useInfos= SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        HttpRequest.getHttpRequest().getApiService(HomeApiService.class)
                .getFeedList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<IndexBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        // Only a first-page failure carrying that fixed network-error message
                        // empties the list and shows the no-network view; on later pages the items
                        // already shown stay.
                        if (TextUtils.equals(e.getDisplayMessage(),"网络异常")&&page==1) {
                            adapter.setDatas(new ArrayList<>());
                            adapter.setShowNoNetwork(true);
                        }
                        // Ends the refresh or load-more indicator on every error.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result error hides the no-network view and leaves the list unchanged.
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(IndexBean indexBean) {
                        mdatas = null;
                        adapter.setShowNoNetwork(false);
                        if (indexBean.getStatus() == 200) {
                            if (indexBean.getResult() != null && indexBean.getResult().getList()!=null &&indexBean.getResult().getList().size() != 0) {
                                // Page 1 replaces the adapter's data and later pages append to it;
                                // both pass through QuChong first.
                                if (TextUtils.equals("" + page, "1")) {
                                    adapter.setDatas(QuChong(indexBean.getResult().getList()));
                                } else {
                                    adapter.addDatas(QuChong(indexBean.getResult().getList()));
                                }
                                // The cursor comes from the last item of the unfiltered response
                                // and stays unchanged when that item's updated_at is empty.
                                if(!TextUtils.isEmpty(indexBean.getResult().getList().get(indexBean.getResult().getList().size()-1).getUpdated_at())){
                                    updated_at = indexBean.getResult().getList().get(indexBean.getResult().getList().size()-1).getUpdated_at();
                                }
                                // The page advances only after a non-empty page, so an empty,
                                // non-200 or failed response asks for the same page next time.
                                page++;
                            } else {
                                ToastUtil.showShort(activity, "没有更多数据");
                            }
                        } else {
                            // A non-200 status shows the server's message and leaves the list as
                            // it is.
                            ToastUtil.showShort(activity, indexBean.getMessage());
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });

    }


    /**
     * Keeps items whose id is non-empty and not yet in mapList, recording each kept id as it goes,
     * so repeats within one batch are dropped too. Example: with b in mapList, ids a, b, a and an
     * empty id give just the first a. Null or empty input gives an empty list.
     */
    private List<IndexBean.ResultBean.ListBean> QuChong(List<IndexBean.ResultBean.ListBean>
                                                                ats) {
        List<IndexBean.ResultBean.ListBean> newList = new ArrayList<>();
        if (ats == null || ats.size() == 0) {
            return newList;
        }
        for (int i = 0; i < ats.size(); i++) {
            // The condition reduces to two checks: the id is non-empty, and it is not already
            // recorded.
            if ((TextUtils.isEmpty(ats.get(i).getId()) || !mapList.containsValue(ats.get(i).getId())) && !TextUtils.isEmpty(ats.get(i).getId())) {
                mapList.put(ats.get(i).getId(), ats.get(i).getId());
                newList.add(ats.get(i));
            }
        }
        return newList;
    }



    /**
     * 点击图片
     **/
    @Override
    public void Browse(List<ImagesBean> list) {
        List<String> strings = new ArrayList<>();
        // Only the first image's URL is passed, and the browser opens at index 0.
        strings.add(list.get(0).getImgUrl());

        Bundle bundle = new Bundle();
        bundle.putSerializable("imagelist", (Serializable) strings);
        bundle.putInt("initpage", 0);
        IntentUtil.gotoActivity(activity, BrowseImageActivity.class, bundle);
    }

    /**
     * 分享
     **/
    @Override
    public void Bottom(int type, IndexBean.ResultBean.ListBean itemListBean) {
        // Sharing runs only for a logged-in user; otherwise the click does nothing.
        boolean is_login = LoginContext.isLogin(activity);
        if (is_login) {
            ShareUtils shareUtils = new ShareUtils(activity);
            shareUtils.getShare(itemListBean);

        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // 8015 reloads from page 1. When content is present, it is parsed as a TopicSuccessBean
        // and a HomePop shows the reward it carries.
        if (event.getFlag() == 8015) {
            page = 1;
            mapList = new HashMap<>();
            getIndex();
            ToastUtil.showShort(activity, "成功");
            String content = event.getContent();
            if (!TextUtils.isEmpty(event.getContent())) {
                Gson gson = new Gson();
                TopicSuccessBean topicSuccessBean = gson.fromJson(content, TopicSuccessBean.class);

                HomePop homePop2 = new HomePop(activity, topicSuccessBean.getResult().getReward());
                homePop2.postSharePop2("您今日的发帖数已超过3条，特奖励一次额外抽奖机会");
            }

        }else if (event.getFlag() == 80018) {
            int feeid = event.getFeeid();
            if(adapter.getDatas() != null && adapter.getDatas().size() !=0){
                for(int i = 0;i<adapter.getDatas().size();i++){
                    // Removes the first item whose id string equals the event's numeric id, so 42
                    // matches "42", and then stops searching.
                    if(adapter.getDatas().get(i).getId().equals(feeid + "")){
                        adapter.getDatas().remove(adapter.getDatas().get(i));
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }

            }

        }else if (event.getFlag() == 80019) {
            int feeid = event.getFeeid();
            Boolean praise = event.getPraise();
            if(adapter.getDatas() != null && adapter.getDatas().size() !=0){
                for(int i = 0;i<adapter.getDatas().size();i++){
                    if(adapter.getDatas().get(i).getId().equals(feeid + "")){
                        // Toggles the like on the matching item. The count is parsed from its
                        // string form: is_praise 0 with "5" becomes 1 with "6", and is_praise 1
                        // with "5" becomes 0 with "4".
                        if(adapter.getDatas().get(i).getIs_praise() == 1){
                            adapter.getDatas().get(i).setPraise_count((Integer.valueOf(adapter.getDatas().get(i).getPraise_count()) - 1) + "");
                        }else{
                            adapter.getDatas().get(i).setPraise_count((Integer.valueOf(adapter.getDatas().get(i).getPraise_count()) + 1) + "");
                        }
                        adapter.getDatas().get(i).setIs_praise(adapter.getDatas().get(i).getIs_praise() == 0 ? 1 : 0);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }

            }

        }else if (event.getFlag() == 80022) {
            Gson gson = new Gson();
            String message = event.getSockect();
            WebSocketBean webSocketBean = gson.fromJson(message, WebSocketBean.class);
            // The socket payload drives the notice bar. Zero hides it; any other count is shown,
            // and values above 999, such as 1200, are capped at 999+.
            if(webSocketBean.getResult().getGuest().getGuest_number() != 0){
                ll_bottom.setVisibility(View.VISIBLE);
                try{
                    if(webSocketBean.getResult().getGuest().getGuest_number() > 999){
                        tv_number.setText("999+条动态通知");
                    }else{
                        tv_number.setText(webSocketBean.getResult().getGuest().getGuest_number() + "条动态通知");
                    }
                }catch (Exception e){

                }

            }else{
                ll_bottom.setVisibility(View.GONE);
            }

        }else if ( event.getFlag() == 80024) {
            // 80024 only hides the notice bar.
            ll_bottom.setVisibility(View.GONE);
        }

    }

    /**
     * 跳转文章
     **/
    @Override
    public void forwarding(IndexBean.ResultBean.ListBean itemListBean) {
        // Opens ArticleActivity with the whole item serialized under listBean.
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", itemListBean);
        IntentUtil.gotoActivity(activity, ArticleActivity.class, bundle);
    }

    @Override
    public void onFeed(IndexBean.ResultBean.ListBean itemListBean) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "3");
        bundle.putSerializable("listBean", itemListBean);
    }
}
