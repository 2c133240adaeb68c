/*
 * Drives a paged feed list with a banner header: init wires a header view and an XRecyclerView2 to
 * a WangWenQuanAdapter, then requests the first feed page and a cover list, both as Rx calls run
 * on the io scheduler and observed on the main thread. HomeWangWen builds each page request from
 * the shared page counter, the stored wangwen_type filter, the updated_at cursor and the stored
 * login token, and QuChong drops items whose ids mapList has already recorded. A Handler advances
 * the banner every 4000 ms; pause and stop cancel that, and resume restarts it. Sticky EventBus
 * events patch loaded items in place, and the adapter callbacks open detail, image, share or
 * article screens.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.databinding.FragmentWangWenQuanBinding;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.module.find.adapter.FindViewPagerAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.CoverListBean;
import com.vellevia.module.home.adapter.WangWenQuanAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.bean.net.response.TopicSuccessBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.home.ui.fragment.WangWenQuanFragment;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.HistoryNoticeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.WebSocketBean;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.HomePop;
import com.widget.marqueeview.MarqueeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the four adapter callbacks itself, so each adapter built here, including every
 * replacement built by the filter toggles, is handed this presenter as its click target.
 */
public class WangWenQuanPersenter extends BasePresenter implements WangWenQuanAdapter.OnClickBrowse,WangWenQuanAdapter.OnClickBottom,WangWenQuanAdapter.OnForwarding,WangWenQuanAdapter.OnFeedClick{
    private WangWenQuanAdapter adapter;
    FragmentActivity activity;
    WangWenQuanFragment wangWenQuanFragment;
    private String type;
    private List<IndexBean.ResultBean.ListBean> mdatas;
    private FragmentWangWenQuanBinding mBinding;
    private Glide mGlide;
    /**
     * Header inflated from live_head in init; initHeadView looks up every header widget field from
     * it, so it must exist before initHeadView runs.
     */
    private View HeanView;
    private ImageView im_close;
    private ImageView im;
    private RelativeLayout rl_msg;
    private MarqueeView marqueeView;
    private LinearLayout ll_layout;
    private RadioGroup rg_groupf;
    private RadioButton rb1;
    private RadioButton rb2;
    private RelativeLayout rl_z;
    private ViewPager viewPager;
    private ImageView im_close2;
    private LinearLayout ll_gun;
    private ImageView im_gun;
    private TextView tv_gun;
    private LinearLayout ll_bottom;
    CircleImageView my_icon;
    TextView tv_number;
    private FindViewPagerAdapter findViewPagerAdapter;
    public WangWenQuanPersenter(MvpView view) {
        super(view);
    }

    /**
     * Paging cursor taken from the last raw item of the most recent non-empty page; HomeWangWen
     * sends it only when page is not 1, so it does not need to be cleared on refresh.
     */
    private String updated_at;
    /**
     * Number of the next page to request, starting at 1. Refresh, the no-network retry, both
     * filter toggles, getIndex(int) and flag 8014 reset it to 1, and a successful non-empty
     * response increments it; for example, after the first page loads it becomes 2, so onLoadMore
     * asks for page 2.
     */
    private int page=1;
    /**
     * Indicator dot views taken from ll_layout, one per banner item. Its size decides where
     * BANNER_NEXT wraps around, and SelecteDian restyles its entries.
     */
    private  List<View> list=new ArrayList<>();
    RequestOptions options = new RequestOptions();
    /**
     * Ids already placed in the list, stored as both key and value. It is replaced with an empty
     * map every time page goes back to 1, so a first page is never filtered against ids from an
     * earlier load.
     */
    private Map<String,String> mapList=new HashMap<>();
    /**
     * BANNER_PAUSE has no case in handleMessage; sending it still stops auto-advance, because the
     * handler removes any pending BANNER_NEXT before it switches on the message.
     */
    public final int BANNER_NEXT=3;
    private final int BANNER_PAUSE=4;
    private final int BANNER_RESUME=5;
    /**
     * Display mode read from the is_tu_wen preference: 0 checks rb1 and 1 checks rb2, and the
     * value is passed to adapter.setType.
     */
    private  int adatype=0;
    /**
     * Read from is_tu_wen_hide: 0 shows the ll_gun strip and hides im_close, and any other value
     * does the reverse.
     */
    private  int HIDE=0;
    /**
     * Feed filter: 0 requests type all, and any other value requests type post. HomeWangWen
     * rereads it from the wangwen_type preference on every request.
     */
    private int WANGWEN_TYPE=0;
    /**
     * 初始化数据
     */
    public void init(WangWenQuanFragment wangWenQuanFragment, FragmentWangWenQuanBinding fragmentWangWenQuanBinding, String type, FragmentActivity activity) {
        this.activity=activity;
        this.type=type;
        this.wangWenQuanFragment=wangWenQuanFragment;
        this.mBinding=fragmentWangWenQuanBinding;
        // Must be inflated before initHeadView, which resolves all of its child views from this
        // layout.
        HeanView = View.inflate(activity, R.layout.live_head, null);
        // The three preferences are read before initHeadView because it uses them to set the
        // initial radio, strip visibility and filter label.
        adatype=SpUtil.getInt(getView().getActivity(),"is_tu_wen",0);
        HIDE=SpUtil.getInt(getView().getActivity(),"is_tu_wen_hide",0);
        WANGWEN_TYPE=SpUtil.getInt(getView().getActivity(),"wangwen_type",0);
        initHeadView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        //设置recyclerview 布局方式为竖向;
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentWangWenQuanBinding.recyclerList.setLayoutManager(linearLayoutManager);
        //设置下拉刷新样式
        fragmentWangWenQuanBinding.recyclerList.setRefreshProgressStyle(22);
        fragmentWangWenQuanBinding.recyclerList.setLoadingMoreEnabled(true);
        fragmentWangWenQuanBinding.recyclerList.setLoadingMoreProgressStyle(22);
        fragmentWangWenQuanBinding.recyclerList.setPullRefreshEnabled(true);
        // Adapter callbacks and the item click are all routed back to this presenter or to
        // FeedDetailsNewActivity with the item id as feedId.
        adapter=new WangWenQuanAdapter(activity,mdatas);
        adapter.setType(adatype);
        // Retry from the no-network view resets paging and deduplication, then reloads both the
        // feed and the banner, because either request may have failed.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                page=1;
                mapList=new HashMap<>();
                getIndex();
                getCoverList();
            }
        });
        adapter.setOnClickBrowse(this);
        adapter.setOnClickBottom(this);
        adapter.setOnForwarding(this);
        adapter.setOnFeedClick(this);
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        adapter.setShowEmptyView(true);
        // Added to the XRecyclerView2 itself rather than to the adapter, so the header stays in
        // place when the toggles later swap in a new adapter.
        fragmentWangWenQuanBinding.recyclerList.addHeaderView(HeanView);
        fragmentWangWenQuanBinding.recyclerList.setAdapter(adapter);
        // Pull-to-refresh restarts from page 1 with an empty id map, while load-more reuses the
        // current page and updated_at cursor.
        fragmentWangWenQuanBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                mapList=new HashMap<>();
                getIndex();
            }

            @Override
            public void onLoadMore() {
                getIndex();
            }
        });
        //设置占位图
        options.placeholder(com.vellevia.R.drawable.image_defults)
                //设置错误图片
                .error(com.vellevia.R.drawable.image_error)
                .centerCrop();
        mGlide = Glide.get(activity);
        // page still holds its initial 1 here, so this first request replaces the list rather than
        // appending to it.
        getIndex();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                Bundle bundle=new Bundle();
                bundle.putString("feedId",((IndexBean.ResultBean.ListBean)bean).getId());
                IntentUtil.gotoActivity(activity, FeedDetailsNewActivity.class,bundle);
            }
        });
        options.fitCenter();
        // Unregistering first lets init run more than once, because EventBus rejects registering a
        // subscriber that is already registered. Since the subscriber is sticky, the latest sticky
        // EventBusBean is delivered to onEventBus right at registration.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        getCoverList();
    }
    /**
     * Created by the default constructor while the presenter is built, so it runs on that thread's
     * Looper; the Rx callbacks that post to it are observed on the main thread.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Clearing any pending advance before handling a message keeps BANNER_NEXT from
            // stacking, and it is also what gives BANNER_PAUSE its effect.
            if (WangWenQuanPersenter.this.handler.hasMessages(BANNER_NEXT)){
                WangWenQuanPersenter.this.handler.removeMessages(BANNER_NEXT);
            }
            switch (msg.what){
                case BANNER_NEXT:
                    // Wraps back to the first page after the last one; for example, with 3 dots
                    // the current item 2 goes to 0, and item 1 goes to 2.
                    if (viewPager.getCurrentItem()==list.size()-1){
                        viewPager.setCurrentItem(0);
                    }else{
                        viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                    }
                    WangWenQuanPersenter.this.handler.sendEmptyMessageDelayed(BANNER_NEXT,4000);
                    break;
                // Resume schedules the next advance after the usual 4000 ms instead of moving the
                // page at once.
                case BANNER_RESUME:
                    WangWenQuanPersenter.this.handler.sendEmptyMessageDelayed(BANNER_NEXT,4000);
                    break;
            }
        }
    };
    /**
     * Requests the cover list with position_type 3 and ver v2, then fills the banner ViewPager and
     * its dots, or hides rl_z when there is nothing to show.
     */
    private void getCoverList() {
        Map<String,String>map=new HashMap<>();
        map.put("position_type","3");
        map.put("ver","v2");
        HttpRequest.getHttpRequest()
                .getApiService(FindApiService.class)
                .getCoverList(map)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new AbsAPICallback<ApiResponse<CoverListBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity,e.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result error only clears the no-network state; the banner keeps
                        // whatever it showed before.
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<CoverListBean> response) {
                        // The dot list is replaced on every response, so SelecteDian and the
                        // wraparound in BANNER_NEXT never use dots from an earlier load.
                        list=new ArrayList<>();
                        if(TextUtils.equals(response.getStatus(),"200")){
                            if (response.getResult().getData().size()!=0){
                                rl_z.setVisibility(View.VISIBLE);
                                for (int i=0;i<response.getResult().getData().size();i++){
                                    // ll_layout must hold at least as many child views as there
                                    // are banner items, because each index is read directly with
                                    // getChildAt and then made visible.
                                    View view=ll_layout.getChildAt(i);
                                    view.setVisibility(View.VISIBLE);
                                    list.add(view);
                                }
                                // Starts the auto-advance cycle; each BANNER_NEXT it handles
                                // schedules the next one.
                                handler.sendEmptyMessageDelayed(BANNER_NEXT,4000);
                                findViewPagerAdapter=new FindViewPagerAdapter(activity,response.getResult().getData());
                                viewPager.setAdapter(findViewPagerAdapter);
                                // Keeps every banner page alive off screen, so pages are not
                                // rebuilt as the loop cycles through them.
                                viewPager.setOffscreenPageLimit(list.size());
                                // Clearing first keeps listeners from a previous cover load from
                                // piling up on the same ViewPager.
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
                                        // ViewPager scroll state 0 is idle and 1 is dragging:
                                        // dragging cancels the pending advance through
                                        // BANNER_PAUSE, and idle schedules a new one 4000 ms
                                        // later. Settling falls to default and changes nothing.
                                        switch (state){
                                            case 0:
                                                handler.sendEmptyMessageDelayed(BANNER_NEXT,4000);
                                                break;
                                            case 1:
                                                handler.sendEmptyMessage(BANNER_PAUSE);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });

                            }else{
                                // An empty data list hides the whole banner area, as does a
                                // non-200 status in the outer branch.
                                rl_z.setVisibility(View.GONE);
                            }

                        }else{
                            rl_z.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * Gives the dot at position the selected background and every other dot the unselected one; an
     * empty dot list changes nothing.
     */
    private void SelecteDian(int position) {
        for (int i=0;i<list.size();i++){
            if (i==position){
                list.get(i).setBackgroundResource(R.drawable.colum_article_shape_new);
            }else{
                list.get(i).setBackgroundResource(R.drawable.colum_articleno_shape_new);
            }
        }
    }

    /**
     * Jumps to a given page with a fresh id map, so getIndex(1) acts like a refresh. updated_at is
     * left as is, but it is only sent for pages after the first.
     */
    public void getIndex(int page) {
        this.page=page;
        mapList=new HashMap<>();
        getIndex();
    }


    @Override
    public void resume() {
        // findViewPagerAdapter is set only after a non-empty cover list, so the banner loop
        // restarts only when there is a banner to move.
        if (findViewPagerAdapter!=null){
            handler.sendEmptyMessage(BANNER_RESUME);
        }
    }

    @Override
    public void pause() {
        // Removing pending advances stops the banner loop until resume sends BANNER_RESUME.
        handler.removeMessages(BANNER_NEXT);
    }

    @Override
    public void stop() {
        handler.removeMessages(BANNER_NEXT);
    }

    public void getIndex() {
        HomeWangWen();
    }

    /**
     * 获取最新
     */
    private void HomeWangWen() {
        // Each request asks for 10 items of the current page.
        Map<String,String> map=new HashMap<>();
        map.put("page",""+page);
        map.put("limit","10");
        // Rereading the preference picks up the value the im_gun toggle stores as well as its own
        // in-memory change.
        WANGWEN_TYPE=SpUtil.getInt(getView().getActivity(),"wangwen_type",0);
        if (WANGWEN_TYPE==0){
            map.put("type","all");
        }else{
            map.put("type","post");
        }
        // The cursor goes only with later pages, so the first page is fetched without it even if
        // an old cursor is still stored.
        if (page!=1&&!TextUtils.isEmpty(updated_at)){
            map.put("updated_at",updated_at);
        }
        // SPUtil is expected to return a stored LoginResponse, since its token is read at once; a
        // non-empty token is added to the request, and an empty one is left out.
        LoginResponse loginResponse= SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (!TextUtils.isEmpty(loginResponse.getToken())){
            map.put("token",loginResponse.getToken());
        }
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getFeedList(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<IndexBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException e) {
                // The message is always shown, but the list is cleared and the no-network view
                // turned on only when the message equals that exact text and the failed request
                // was page 1, so a failed load-more keeps the items already shown.
                ToastUtil.showShort(activity,e.getDisplayMessage());
                if (TextUtils.equals(e.getDisplayMessage(),"网络异常")){
                    if (page==1){
                        adapter.setDatas(new ArrayList<>());
                        adapter.setShowNoNetwork(true);
                    }
                }
                // Ends the refresh or load-more indicator on failure as well as on success.
                mBinding.recyclerList.refreshComplete();
            }

            @Override
            protected void onResultError(ApiException ex) {
                adapter.setShowNoNetwork(false);
            }

            @Override
            public void onNext(IndexBean indexBean) {
                adapter.setShowNoNetwork(false);
                if (indexBean.getStatus()==200){
                    // A missing or empty list shows a toast and leaves page unchanged, so the next
                    // load-more asks for the same page again.
                    if (indexBean.getResult()==null||indexBean.getResult().getList()==null||indexBean.getResult().getList().size()==0){
                        ToastUtil.showShort(activity,"没有更多数据");
                    }else{
                        // Compares the text form of page with 1, which is the same as page == 1:
                        // the first page replaces the data and later pages are appended.
                        if (TextUtils.equals(page+"","1")){
                            adapter.setDatas(QuChong(indexBean.getResult().getList()));
                        }else{
                            adapter.addDatas(QuChong(indexBean.getResult().getList()));
                        }
                        // The cursor comes from the last item of the raw response, before
                        // duplicates are removed, and an empty updated_at keeps the previous
                        // cursor.
                        if (!TextUtils.isEmpty(indexBean.getResult().getList().get(indexBean.getResult().getList().size()-1).getUpdated_at())){
                            updated_at=indexBean.getResult().getList().get(indexBean.getResult().getList().size()-1).getUpdated_at();
                        }
                        // page advances even when QuChong removed every item as a duplicate.
                        page++;
                    }
                }else{
                    ToastUtil.showShort(activity,indexBean.getMessage());
                }
                mBinding.recyclerList.refreshComplete();
            }
        });
    }

    /**
     * Returns a new list without items whose id is empty or already in mapList, and records each
     * kept id so later pages skip it. For example, with mapList holding a and input [a, b, empty,
     * b], the result is [b]: the second b is dropped because the first was just recorded. Null or
     * empty input gives an empty list.
     */
    private List<IndexBean.ResultBean.ListBean> QuChong(List<IndexBean.ResultBean.ListBean> list){
        List<IndexBean.ResultBean.ListBean>list1=new ArrayList<>();
        if (list==null||list.size()==0){

        }else{
            for (int i=0;i<list.size();i++){
                if (!TextUtils.isEmpty(list.get(i).getId())&&mapList.containsValue(list.get(i).getId())){

                }else {
                    if (TextUtils.isEmpty(list.get(i).getId())) {

                    } else {
                        mapList.put(list.get(i).getId(), list.get(i).getId());
                        list1.add(list.get(i));
                    }
                }
            }
        }
        return list1;
    }
    /**
     * 头部监听
     */
    private void initHeadView() {
        // All lookups go through HeanView, so these fields refer to views inside the list header.
        im_close = (ImageView)HeanView. findViewById(R.id.im_close);
        ll_gun = (LinearLayout)HeanView. findViewById(R.id.ll_gun);
        im_gun = (ImageView)HeanView. findViewById(R.id.im_gun);
        tv_gun = (TextView)HeanView. findViewById(R.id.tv_gun);
         im_close2 = (ImageView)HeanView. findViewById(R.id.im_close2);
         im = (ImageView)HeanView. findViewById(R.id.im);
         rl_msg = (RelativeLayout)HeanView. findViewById(R.id.rl_msg);
         marqueeView = (MarqueeView)HeanView. findViewById(R.id.marqueeView);
         ll_layout = (LinearLayout)HeanView. findViewById(R.id.ll_layout);
         rg_groupf = (RadioGroup)HeanView. findViewById(R.id.rg_groupf);
         rb1 = (RadioButton)HeanView. findViewById(R.id.rb1);
        rb2 = (RadioButton)HeanView. findViewById(R.id.rb2);
         rl_z = (RelativeLayout)HeanView. findViewById(R.id.rl_z);
         viewPager = (ViewPager)HeanView. findViewById(R.id.view_pager);
         ll_bottom = (LinearLayout)HeanView. findViewById(R.id.ll_bottom);
         my_icon = (CircleImageView)HeanView. findViewById(R.id.my_icon);
         tv_number = (TextView)HeanView. findViewById(R.id.tv_number);
        LoginResponse loginResponse= SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        // The notice row opens HistoryNoticeActivity; flags 80022 and 80023 control whether it is
        // shown.
        ll_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.gotoActivity(activity, HistoryNoticeActivity.class);
            }
        });
        // The two close buttons switch between showing the ll_gun strip and showing im_close, and
        // store the choice in is_tu_wen_hide so the next init restores it through HIDE.
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_gun.setVisibility(View.VISIBLE);
                im_close.setVisibility(View.GONE);
                SpUtil.putInt(getView().getActivity(),"is_tu_wen_hide",0);
            }
        });
        im_close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_gun.setVisibility(View.GONE);
                im_close.setVisibility(View.VISIBLE);
                SpUtil.putInt(getView().getActivity(),"is_tu_wen_hide",1);
            }
        });
        // Flips the feed filter and stores it, because HomeWangWen reads the stored value, then
        // installs a fresh adapter and reloads from page 1 so items of the old filter do not mix
        // with the new ones.
        im_gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WANGWEN_TYPE==0){
                    WANGWEN_TYPE=1;
                    im_gun.setImageResource(R.drawable.gun_bukan);
                    tv_gun.setText("看全部");
                    SpUtil.putInt(getView().getActivity(),"wangwen_type",1);
                }else{
                    WANGWEN_TYPE=0;
                    SpUtil.putInt(getView().getActivity(),"wangwen_type",0);
                    im_gun.setImageResource(R.drawable.gun_kan);
                    tv_gun.setText("只看原创");
                }
                // The replacement adapter needs every listener and empty-view setting again,
                // because they belong to the adapter that was dropped.
                adapter=new WangWenQuanAdapter(activity,mdatas);
                adapter.setType(adatype);
                adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
                    @Override
                    public void netRefresh() {
                        page=1;
                        mapList=new HashMap<>();
                        getIndex();
                        getCoverList();
                    }
                });
                adapter.setOnClickBrowse(WangWenQuanPersenter.this);
                adapter.setOnClickBottom(WangWenQuanPersenter.this);
                adapter.setOnForwarding(WangWenQuanPersenter.this);
                adapter.setOnFeedClick(WangWenQuanPersenter.this);
                adapter.setEmptyView(R.layout.recycler_adapter_empty);
                adapter.setShowEmptyView(true);
                mBinding.recyclerList.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                        Bundle bundle=new Bundle();
                        bundle.putString("feedId",((IndexBean.ResultBean.ListBean)bean).getId());
                        IntentUtil.gotoActivity(activity, FeedDetailsNewActivity.class,bundle);
                    }
                });
                // Paging and deduplication restart so page 1 of the new filter replaces the list
                // and its ids are not treated as seen.
                page=1;
                mapList=new HashMap<>();
                adapter.notifyDataSetChanged();
                getIndex();
            }
        });
        // Initial label and icon follow the stored filter: 0 offers the post-only view, and 1
        // offers the view of everything.
        if (WANGWEN_TYPE==0){
            im_gun.setImageResource(R.drawable.gun_kan);
            tv_gun.setText("只看原创");
        }else{
            im_gun.setImageResource(R.drawable.gun_bukan);
            tv_gun.setText("看全部");
        }
        if (HIDE==0){
            ll_gun.setVisibility(View.VISIBLE);
            im_close.setVisibility(View.GONE);
        }else{
            ll_gun.setVisibility(View.GONE);
            im_close.setVisibility(View.VISIBLE);
        }
        // The radio is checked before the listener below is attached, so this setup does not
        // trigger a reload.
        if (adatype==0){
            rb1.setChecked(true);
        }else{
            rb2.setChecked(true);
        }
        //监听切换
        rg_groupf.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb1:
                        // Selecting rb1 builds a fresh adapter that first takes the old adatype,
                        // is then switched to type 0, stores is_tu_wen as 0 and reloads from page
                        // 1.
                        adapter=new WangWenQuanAdapter(activity,mdatas);
                        adapter.setType(adatype);
                        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
                            @Override
                            public void netRefresh() {
                                page=1;
                                mapList=new HashMap<>();
                                getIndex();
                                getCoverList();
                            }
                        });
                        adapter.setOnClickBrowse(WangWenQuanPersenter.this);
                        adapter.setOnClickBottom(WangWenQuanPersenter.this);
                        adapter.setOnForwarding(WangWenQuanPersenter.this);
                        adapter.setOnFeedClick(WangWenQuanPersenter.this);
                        adapter.setEmptyView(R.layout.recycler_adapter_empty);
                        adapter.setShowEmptyView(true);
                        mBinding.recyclerList.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                                Bundle bundle=new Bundle();
                                bundle.putString("feedId",((IndexBean.ResultBean.ListBean)bean).getId());
                                IntentUtil.gotoActivity(activity, FeedDetailsNewActivity.class,bundle);
                            }
                        });
                        page=1;
                        mapList=new HashMap<>();
                        adapter.setType(0);
                        adatype=0;
                        adapter.notifyDataSetChanged();
                        SpUtil.putInt(getView().getActivity(),"is_tu_wen",0);
                        getIndex();
                        break;
                    // Same rebuild as rb1 but with type 1, stored as is_tu_wen 1 so the next init
                    // checks rb2.
                    case R.id.rb2:
                        adapter=new WangWenQuanAdapter(activity,mdatas);
                        adapter.setType(adatype);
                        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
                            @Override
                            public void netRefresh() {
                                page=1;
                                mapList=new HashMap<>();
                                getIndex();
                                getCoverList();
                            }
                        });
                        adapter.setOnClickBrowse(WangWenQuanPersenter.this);
                        adapter.setOnClickBottom(WangWenQuanPersenter.this);
                        adapter.setOnForwarding(WangWenQuanPersenter.this);
                        adapter.setOnFeedClick(WangWenQuanPersenter.this);
                        adapter.setEmptyView(R.layout.recycler_adapter_empty);
                        adapter.setShowEmptyView(true);
                        mBinding.recyclerList.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                                Bundle bundle=new Bundle();
                                bundle.putString("feedId",((IndexBean.ResultBean.ListBean)bean).getId());
                                IntentUtil.gotoActivity(activity, FeedDetailsNewActivity.class,bundle);
                            }
                        });
                        page=1;
                        mapList=new HashMap<>();
                        adapter.setType(1);
                        adatype=1;
                        adapter.notifyDataSetChanged();
                        SpUtil.putInt(getView().getActivity(),"is_tu_wen",1);
                        getIndex();
                        break;
                }
            }
        });
        // Passes the message row, its image and the marquee to MaziNetUtlis.getMessageList
        // together with the activity.
        MaziNetUtlis maziNetUtlis=new MaziNetUtlis();
        maziNetUtlis.getMessageList(activity,rl_msg,im,marqueeView);
    }

    /**
     * Returns false; EventBus registration for this presenter is done in init.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 接受到消息
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Override
    public void onEventBus(EventBusBean event) {
        // Runs on the main thread and dispatches on the event flag. The first chain of else-if
        // branches and the book-collection check below are independent, so one event can match at
        // most one branch of each.
        super.onEventBus(event);
        // Flag 8014 resets paging, shows the refreshing state and a toast, and shows a HomePop
        // with the reward parsed from the event content when that content is not empty.
        if (event.getFlag() == 8014) {
            page=1;
            mapList=new HashMap<>();
            mBinding.recyclerList.setRefreshing(true);
            ToastUtil.showShort(activity,"发布成功");
            String content=event.getContent();
            if (!TextUtils.isEmpty(event.getContent())){
                TopicSuccessBean topicSuccessBean=new Gson().fromJson(content,TopicSuccessBean.class);
                HomePop homePop=new HomePop(activity,topicSuccessBean.getResult().getReward());
                homePop.postSharePop2("您今日的发帖数已超过3条，特奖励一次额外抽奖机会");
            }
        }  else if (event.getFlag() == 80018) {
            // Flag 80018 removes the first loaded item whose id equals the event's feed id as
            // text; stopping right after the removal keeps the loop from reading past the changed
            // list.
            int feeid=event.getFeeid();
            if (adapter.getDatas()==null||adapter.getDatas().size()==0){

            }else{
                for (int i=0;i<adapter.getDatas().size();i++){
                    if (adapter.getDatas().get(i).getId().equals(""+feeid)){
                        adapter.getDatas().remove(adapter.getDatas().get(i));
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else if (event.getFlag() == 80019) {
            // Flag 80019 toggles the like state of the matching item: if is_praise is 1 the count
            // drops by one, otherwise it rises by one, and is_praise is then flipped. For example,
            // count 5 with is_praise 0 becomes 6 with is_praise 1. praise_count must parse as an
            // integer.
            int feeid=event.getFeeid();
            Boolean praise=event.getPraise();
            if (adapter.getDatas()==null||adapter.getDatas().size()==0){

            }else {
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).getId().equals("" + feeid)) {
                        if (adapter.getDatas().get(i).getIs_praise() == 1) {
                            adapter.getDatas().get(i).setPraise_count("" + (Integer.valueOf(adapter.getDatas().get(i).getPraise_count()) - 1));
                        } else {
                            adapter.getDatas().get(i).setPraise_count("" + (Integer.valueOf(adapter.getDatas().get(i).getPraise_count()) + 1));

                        }
                        adapter.getDatas().get(i).setIs_praise(adapter.getDatas().get(i).getIs_praise() == 0 ? 1 : 0);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }else if (event.getFlag() == 80020) {
            // Flags 80020 and 80021 set is_attention to 1 or 0 on every item by the given uid;
            // there is no break because one user can author several loaded items.
            int uid=event.getUid();
            if (adapter.getDatas()==null||adapter.getDatas().size()==0){

            }else {
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).getUid().equals("" + uid)) {
                        adapter.getDatas().get(i).setIs_attention(1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }else if (event.getFlag() == 80021) {
            int uid=event.getUid();
            if (adapter.getDatas()==null||adapter.getDatas().size()==0){

            }else {
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).getUid().equals("" + uid)) {
                        adapter.getDatas().get(i).setIs_attention(0);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (event.getFlag() == 80022) {
            // Flag 80022 parses the socket message: a feed_number of 0 hides the notice row, and
            // any other value shows it with the count capped in the text, so 1200 is shown as
            // 999+. Exceptions while setting the text or loading the avatar are swallowed.
            Gson gson=new Gson();
            String message=event.getSockect();
            WebSocketBean webSocketBean=gson.fromJson(message,WebSocketBean.class);
            if (webSocketBean.getResult().getFeed().getFeed_number()==0){
                ll_bottom.setVisibility(View.GONE);
            }else{
                ll_bottom.setVisibility(View.VISIBLE);
                try{
                    if (webSocketBean.getResult().getFeed().getFeed_number()>999){
                        tv_number.setText("999+条动态通知");
                    }else{
                        tv_number.setText(webSocketBean.getResult().getFeed().getFeed_number()+"条动态通知");
                    }
                    ImageUtil.loadAsBitmap(webSocketBean.getResult().getFeed().getFeed_avater(),my_icon,R.drawable.image_defult);
                }catch (Exception e){

                }
            }
        }else if (event.getFlag() == 80023) {
            // Flag 80023 hides the notice row.
            ll_bottom.setVisibility(View.GONE);
        }
        //刷新小说的收藏状态
        if (event.getFlag() == 80030
             ||event.getFlag() == 80031) {
            // Flags 80030 and 80031 both flip is_coll on every loaded repost of type book whose
            // book_id matches the event's book id; items with an empty repost_type are skipped.
            String bookid = event.getBookid();
            Boolean praise=event.getPraise();
            if (adapter.getDatas()==null||adapter.getDatas().size()==0){

            }else {
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (TextUtils.isEmpty(adapter.getDatas().get(i).getRepost_type())){

                    } else {
                        if (adapter.getDatas().get(i).getRepost_type().equals("book")) {
                            if (adapter.getDatas().get(i).getRepost_content().getBook_id().equals("" + bookid)) {
                                adapter.getDatas().get(i).getRepost_content().setIs_coll(adapter.getDatas().get(i).getRepost_content().getIs_coll() == 0 ? 1 : 0);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * 浏览图片
     * @param list
     */
    @Override
    public void Browse(List<ImagesBean> list) {
        // Only the first image of the list is passed to BrowseImageActivity, opened at page 0, so
        // the list must hold at least one entry.
        List<String> data=new ArrayList<>();
        data.add(list.get(0).getImgUrl());
        Bundle bundle=new Bundle();
        bundle.putSerializable("imagelist", (Serializable) data);
        bundle.putInt("initpage",0);
        IntentUtil.gotoActivity(activity, BrowseImageActivity.class,bundle);
    }

    @Override
    public void Bottom(int position, IndexBean.ResultBean.ListBean itemListBean) {
        // Sharing happens only for a logged-in user, and ShareUtils is built with the fragment's
        // activity.
        if (LoginContext.isLogin(activity)){
            ShareUtils shareUtils=new ShareUtils(wangWenQuanFragment.getActivity());
            shareUtils.getShare(itemListBean);
        }
    }

    @Override
    public void forwarding(IndexBean.ResultBean.ListBean itemListBean) {
        // Opens ArticleActivity for the reposted content, passing its id as text under feedId.
        Bundle bundle=new Bundle();
        bundle.putString("feedId",""+itemListBean.getRepost_content().getId());
        IntentUtil.gotoActivity(activity, ArticleActivity.class,bundle);
    }

    @Override
    public void onFeed(IndexBean.ResultBean.ListBean itemListBean) {
        // A reposted item with is_guest 0 opens FeedDetailsNewActivity, and any other value opens
        // AnonymousDetalisActivity; both receive the reposted content id as feedId.
        if (itemListBean.getRepost_content().getIs_guest()==0){
            Bundle bundle1=new Bundle();
            bundle1.putString("feedId",""+itemListBean.getRepost_content().getId());
            IntentUtil.gotoActivity(activity, FeedDetailsNewActivity.class,bundle1);
        }else{
            Bundle bundle=new Bundle();
            bundle.putString("feedId",""+itemListBean.getRepost_content().getId());
            IntentUtil.gotoActivity(activity, AnonymousDetalisActivity.class,bundle);
        }
    }
}
