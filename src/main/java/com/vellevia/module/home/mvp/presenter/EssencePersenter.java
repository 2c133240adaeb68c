/*
 * Drives a scrolling feed screen with a header that holds an auto-advancing cover banner, a
 * message marquee and a two-option display switch. init wires the recycler list, the header and
 * the click callbacks, then starts the first feed and cover requests. getIndex pages through the
 * feed: page 1 replaces the adapter's data, later pages append it, and the dedup map mapList keeps
 * items with ids already shown from appearing twice. The banner is driven by a Handler loop of
 * delayed BANNER_NEXT messages, paused by drags and stopped in stop(). EventBus events patch
 * loaded items in place for deletes, likes and follows.
 */
package com.vellevia.module.home.mvp.presenter;

import android.annotation.SuppressLint;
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
import com.vellevia.databinding.FragmetEssenceBinding;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.module.find.adapter.FindViewPagerAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.CoverListBean;
import com.vellevia.module.home.adapter.EssenceAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.home.ui.fragment.EssenceFragment;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EssencePersenter extends BasePresenter implements EssenceAdapter.OnClickBottom,EssenceAdapter.OnFeedClick,EssenceAdapter.OnForwarding {
    /**
     * Set once in init; every network callback and header listener reaches the list through it, so
     * init must run before any request.
     */
    private FragmetEssenceBinding mBinding;
    private FragmentActivity activity;
    private EssenceAdapter adapter;
    /**
     * Passed to every EssenceAdapter this class creates; the adapter's own data list, not this
     * field, is what getIndex and onEventBus read and change.
     */
    private List<IndexBean.ResultBean.ListBean> mdatas;
    /**
     * Next page to request: reset to 1 for a fresh load and advanced only after a non-empty
     * successful response, so a failed or empty load-more retries the same page.
     */
    private int page = 1;
    /**
     * Ids of feed items already given to the adapter, stored as both key and value; QuChong checks
     * it. Every path that resets page to 1 also replaces it, so a refresh may show ids seen
     * before.
     */
    private Map<String,String> mapList=new HashMap<>();
    private View HeanView;
    private ImageView im;
    private RelativeLayout rlMsg;
    private MarqueeView marqueeView;//走马灯
    private RelativeLayout rlz;
    private FindViewPagerAdapter findViewPagerAdapter;
    private ViewPager viewPager;
    private LinearLayout ll_layout;
    /**
     * Cursor taken from the last item of the latest non-empty page; sent only with requests for
     * pages after the first.
     */
    private String updated_at;
    /**
     * Display mode for the adapter, 0 or 1, read from and written to the "is_tu_essence"
     * preference so the choice survives restarts.
     */
    private int adatype=0;
    private RadioGroup radioGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    public EssencePersenter(MvpView view) {
        super(view);
    }
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Cancels the pending auto-advance so the banner stops cycling; nothing in resume()
        // restarts it, so it starts again only after a new cover load or when a drag ends.
        handler.removeMessages(BANNER_NEXT);
    }
    /**
     * Order matters: the header is inflated and adatype read before initHeadView, which checks the
     * matching radio button from adatype and looks its views up in HeanView.
     */
    public void init(EssenceFragment fragment, FragmetEssenceBinding mBinding, FragmentActivity activity){
        this.mBinding=mBinding;
        this.activity=activity;
        HeanView=View.inflate(activity, R.layout.essence_head,null);
        adatype = SpUtil.getInt(getView().getActivity(), "is_tu_essence",0);
        initHeadView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new EssenceAdapter(activity,mdatas);
        adapter.setType(adatype);
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                // The no-network retry reloads both the feed and the banner from page 1; mapList
                // is replaced after getIndex is called, which works only because the response
                // callback runs later on the main thread.
                page = 1;
                getIndex();
                getCoverList();
                mapList=new HashMap<>();
            }
        });
        mBinding.recyclerList.setAdapter(adapter);
        View.inflate(activity,R.layout.divide_10px,null);
        // The header scrolls with the list as its first row, so the banner and switch are only
        // visible at the top of the feed.
        mBinding.recyclerList.addHeaderView(HeanView);
        adapter.setOnClickBottom(this);
        adapter.setOnFeedClick(this);
        adapter.setOnForwarding(this);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 with an empty dedup map but leaves the
                // banner as it is.
                page = 1;
                mapList=new HashMap<>();
                getIndex();
            }

            @Override
            public void onLoadMore() {
                // Load-more reuses the current page value, which the previous successful response
                // already advanced.
                getIndex();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<IndexBean.ResultBean.ListBean>() {
            @Override
            public void onItemClick(int position, IndexBean.ResultBean.ListBean bean, RecyclerView.ViewHolder holder) {
                IndexBean.ResultBean.ListBean listBean=bean;
                // Items whose is_guest is "0" open the normal detail screen with only the id; any
                // other value, including null, opens the anonymous detail screen and also passes
                // the whole item as a Serializable.
                if (TextUtils.equals(bean.getIs_guest(),"0")){
                    Bundle bundle = new Bundle();
                    bundle.putString("feedId", bean.getId());
                    IntentUtil.gotoActivity(activity, FeedDetailsNewActivity.class, bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("listBean", listBean);
                    bundle.putString("feedId", bean.getId());
                    IntentUtil.gotoActivity(activity, AnonymousDetalisActivity.class, bundle);
                }
            }
        });
        getIndex();
        getCoverList();


    }

    private void initHeadView() {
        ll_layout= (LinearLayout) HeanView.findViewById(R.id.ll_layout);
        rlz= (RelativeLayout) HeanView.findViewById(R.id.rl_z);
        viewPager= (ViewPager) HeanView.findViewById(R.id.view_pager);
        //消息布局
        im= (ImageView) HeanView.findViewById(R.id.im);
        rlMsg= (RelativeLayout) HeanView.findViewById(R.id.rl_msg);
        marqueeView = (MarqueeView) HeanView.findViewById(R.id.marqueeView);

        radioGroup= (RadioGroup) HeanView. findViewById(R.id.rg_groupf);
        rb1= (RadioButton) HeanView. findViewById(R.id.rb1);
        rb2= (RadioButton) HeanView. findViewById(R.id.rb2);
        // The radio button is checked before the listener is set below, so restoring the saved
        // mode does not fire a reload.
        if (adatype == 0){
            rb1.setChecked(true);
        }else {
            rb2.setChecked(true);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode builds a fresh adapter of the chosen type over the same mdatas,
                // attaches it, re-wires every callback that init set on the old one, then reloads
                // from page 1 and saves the choice.
                switch (checkedId) {
                    case R.id.rb1:
                        adapter = new EssenceAdapter(activity,mdatas);
                        adapter.setType(0);
                        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
                            @Override
                            public void netRefresh() {
                                page = 1;
                                getIndex();
                                getCoverList();
                                mapList=new HashMap<>();
                            }
                        });
                        mBinding.recyclerList.setAdapter(adapter);
                        // Bottom is routed through a lambda here, while init passes this; both end
                        // in the same Bottom method.
                        adapter.setOnClickBottom((type, bean) -> Bottom(type, bean));
                        adapter.setOnFeedClick(EssencePersenter.this);
                        adapter.setOnForwarding(EssencePersenter.this);
                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<IndexBean.ResultBean.ListBean>() {
                            @Override
                            public void onItemClick(int position, IndexBean.ResultBean.ListBean bean, RecyclerView.ViewHolder holder) {
                                IndexBean.ResultBean.ListBean listBean=bean;
                                if (TextUtils.equals(bean.getIs_guest(),"0")){
                                    Bundle bundle = new Bundle();
                                    bundle.putString("feedId", bean.getId());
                                    IntentUtil.gotoActivity(activity, FeedDetailsNewActivity.class, bundle);
                                }else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("listBean", listBean);
                                    bundle.putString("feedId", bean.getId());
                                    IntentUtil.gotoActivity(activity, AnonymousDetalisActivity.class, bundle);
                                }
                            }
                        });
                        page = 1;
                        mapList=new HashMap<>();
                        getIndex();
                        SpUtil.putInt(getView().getActivity(), "is_tu_essence", 0);

                        break;
                    case R.id.rb2:
                        adapter = new EssenceAdapter(activity,mdatas);
                        adapter.setType(1);
                        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
                            @Override
                            public void netRefresh() {
                                page = 1;
                                getIndex();
                                getCoverList();
                                mapList=new HashMap<>();
                            }
                        });
                        mBinding.recyclerList.setAdapter(adapter);
                        adapter.setOnClickBottom((type, bean) -> Bottom(type, bean));
                        adapter.setOnFeedClick(EssencePersenter.this);
                        adapter.setOnForwarding(EssencePersenter.this);
                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<IndexBean.ResultBean.ListBean>() {
                            @Override
                            public void onItemClick(int position, IndexBean.ResultBean.ListBean bean, RecyclerView.ViewHolder holder) {
                                IndexBean.ResultBean.ListBean listBean=bean;
                                if (TextUtils.equals(bean.getIs_guest(),"0")){
                                    Bundle bundle = new Bundle();
                                    bundle.putString("feedId", bean.getId());
                                    IntentUtil.gotoActivity(activity, FeedDetailsNewActivity.class, bundle);
                                }else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("listBean", listBean);
                                    bundle.putString("feedId", bean.getId());
                                    IntentUtil.gotoActivity(activity, AnonymousDetalisActivity.class, bundle);
                                }
                            }
                        });
                        page = 1;
                        mapList=new HashMap<>();
                        getIndex();
                        SpUtil.putInt(getView().getActivity(), "is_tu_essence", 1);

                        break;
                }
            }
        });

        // Hands the header's message row views to MaziNetUtlis.getMessageList, which fills them
        // in.
        MaziNetUtlis maziNetUtlis=new MaziNetUtlis();
        maziNetUtlis.getMessageList(activity,rlMsg,im,marqueeView);


    }

    /**
     * Jumps to a given page and clears the dedup map first; with page 1 this is a full reload.
     */
    public void getIndex(int page) {
        this.page=page;
        mapList=new HashMap<>();
        getIndex();
    }
    /**
     * Indicator dots for the banner, one child of ll_layout per cover item; SelecteDian and the
     * BANNER_NEXT wrap-around both use its size.
     */
    private List<View> list=new ArrayList<>();
    private void getCoverList() {
        //获取封面列表接口
        Map<String, String> map = new HashMap<>();
        // Fixed request parameters that select which cover list the server returns.
        map.put("position_type", "7");
        map.put("ver","v2");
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
                        // A server-side error only hides the no-network view; the banner keeps
                        // whatever it showed before.
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<CoverListBean> apiResponse) {
                        // The dot list is rebuilt on each response, so dots from an earlier load
                        // are no longer tracked, though their views stay visible.
                        list=new ArrayList<>();
                        if (TextUtils.equals(apiResponse.getStatus(), "200")) {
                            if (apiResponse.getResult() != null && apiResponse.getResult().getData() != null && apiResponse.getResult().getData().size() != 0) {
                                rlz.setVisibility(View.VISIBLE);
                                // Shows one ll_layout child per cover item; with 3 covers,
                                // children 0, 1 and 2 become visible dots.
                                for (int i = 0; i < apiResponse.getResult().getData().size(); i++) {
                                    View view = ll_layout.getChildAt(i);
                                    view.setVisibility(View.VISIBLE);
                                    list.add(view);
                                }
                                // Starts the auto-advance loop. If an earlier load already queued
                                // a BANNER_NEXT, the handler clears pending ones whenever a
                                // message arrives, so the two collapse into one cycle.
                                handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                                findViewPagerAdapter = new FindViewPagerAdapter(activity, apiResponse.getResult().getData());
                                viewPager.setAdapter(findViewPagerAdapter);
                                // Keeps every cover page alive off-screen, so wrapping from the
                                // last page back to the first needs no re-creation.
                                viewPager.setOffscreenPageLimit(list.size());
                                // Clears listeners left by an earlier load before adding a new
                                // one, so each page change is handled once.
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
                                        switch (state) {
                                            case ViewPager.SCROLL_STATE_DRAGGING://手指触摸
                                                // Dragging sends BANNER_PAUSE; the handler has no
                                                // case for it, but receiving it cancels the queued
                                                // auto-advance.
                                                handler.sendEmptyMessage(BANNER_PAUSE);
                                                break;
                                            case ViewPager.SCROLL_STATE_SETTLING:
                                                break;
                                            case ViewPager.SCROLL_STATE_IDLE://手指离开
                                                // When the page settles, auto-advance resumes 4
                                                // seconds later.
                                                handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                                                break;
                                        }
                                    }
                                });
                            } else {
                                // A successful response with no cover items hides the whole banner
                                // area, as does a non-"200" status below.
                                rlz.setVisibility(View.GONE);
                            }
                        } else {
                            rlz.setVisibility(View.GONE);
                        }
                    }
                });
    }
    //控制小点
    private void SelecteDian(int position) {
        // Highlights the dot at position and resets the rest; a position past the dot count leaves
        // every dot unhighlighted.
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setBackgroundResource(R.drawable.colum_article_shape_new);
            } else {
                list.get(i).setBackgroundResource(R.drawable.colum_articleno_shape_new);
            }
        }
    }
    /**
     * Message codes for the banner handler; only BANNER_NEXT and BANNER_RESUME have cases, and
     * both schedule a BANNER_NEXT 4 seconds later.
     */
    public final int BANNER_NEXT=3;
    private final int BANNER_PAUSE=4;
    private final int BANNER_RESUME=5;
    private int WANGWEN_TYPE=0;
    @SuppressLint("HandlerLeak")
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // any incoming message cancels the pending auto-scroll, which is how BANNER_PAUSE takes effect
            if(handler.hasMessages(BANNER_NEXT))
                handler.removeMessages(BANNER_NEXT);
            switch (msg.what){
                case BANNER_NEXT:
                    // Advances one page and wraps at the end: with 3 dots, current item 2 goes to
                    // 0, item 0 goes to 1.
                    if(viewPager.getCurrentItem() == list.size() -1){
                        viewPager.setCurrentItem(0);
                    }else{
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                    handler.sendEmptyMessageDelayed(BANNER_NEXT,4000);
                    break;
                case BANNER_RESUME:
                    handler.sendEmptyMessageDelayed(BANNER_NEXT,4000);
            }
        }
    };
/**
 * Requests 10 feed items for the current page. The token is added when the stored login response
 * has one; state changes only in the callbacks.
 */
public void getIndex(){
    Map<String, String> map = new HashMap<String, String>();
    map.put("page","" + page);
    map.put("limit","10");
    map.put("type", "all");
    // Page 1 never carries the cursor, so a refresh always asks for the newest items.
    if (page != 1 && !TextUtils.isEmpty(updated_at)) {
        map.put("updated_at", updated_at);
    }
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    if(!TextUtils.isEmpty(loginResponse.getToken())) {
        map.put("token", loginResponse.getToken());
    }
    HttpRequest.getHttpRequest().getApiService(HomeApiService.class)
            .getFeedDigest(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AbsAPICallback<IndexBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ApiException e) {
                    // Only a failure on the first page whose display message equals the
                    // network-error text clears the list and shows the no-network view; failures
                    // during load-more leave the loaded items in place.
                    if (TextUtils.equals(e.getDisplayMessage(),"网络异常") &&(page==1)) {
                        adapter.setDatas(new ArrayList<>());
                        adapter.setShowNoNetwork(true);
                    }
                    // Stops the refresh or load-more spinner on failure as well as on success.
                    mBinding.recyclerList.refreshComplete();
                }
                @Override
                protected void onResultError(ApiException ex) {
                    adapter.setShowNoNetwork(false);

                }


                @Override
                public void onNext(IndexBean indexBean) {
                    adapter.setShowNoNetwork(false);
                    if ((indexBean.getStatus() == 200)){
                        if (indexBean.getResult()!=null && indexBean.getResult().getList()!=null && indexBean.getResult().getList().size() !=0) {
                            // Compares page as text with "1": the first page replaces the adapter
                            // data, later pages append, and both pass through QuChong first.
                            if (TextUtils.equals(""+page,"1")) {
                                adapter.setDatas(QuChong(indexBean.getResult().getList()));
                            }else {
                                adapter.addDatas(QuChong(indexBean.getResult().getList()));
                            }
                            // The cursor comes from the raw last item even if QuChong dropped it
                            // as a duplicate; an empty value keeps the previous cursor.
                            if(!TextUtils.isEmpty(indexBean.getResult().getList().get(indexBean.getResult().getList().size() -1).getUpdated_at())) {
                                updated_at = indexBean.getResult().getList().get(indexBean.getResult().getList().size() -1).getUpdated_at();
                            }
                            // Advanced only here, so an empty page shows the no-more-data toast
                            // and the next load-more asks for the same page again.
                            page=page+1;
                        }else {
                            ToastUtil.showShort(activity, "没有更多数据");
                        }
                    }else {
                        ToastUtil.showShort(activity, indexBean.getMessage());
                    }
                    mBinding.recyclerList.refreshComplete();
                }
            });
}
    /**
     * Filters a page against ids already shown and records the new ones. Example: with "5" in
     * mapList and incoming ids 5, 6 and an empty id, it returns only the item with id 6 and adds
     * "6"; items with empty ids are always dropped. Null or empty input gives an empty list.
     */
    private List<IndexBean.ResultBean.ListBean> QuChong(List<IndexBean.ResultBean.ListBean> list){
        List<IndexBean.ResultBean.ListBean> list1=new ArrayList<>();
        if (list == null || list.size() == 0){
            return list1;
        }
        for (int i = 0; i < list.size(); i++) {
            // Checks mapList values rather than keys; since each key equals its value the result
            // is the same.
            if (!TextUtils.isEmpty(list.get(i).getId()) && mapList.containsValue(list.get(i).getId())){
            }else if (!TextUtils.isEmpty(list.get(i).getId())){
                mapList.put(list.get(i).getId(),list.get(i).getId());

                list1.add(list.get(i));
            }


        }
        return list1;
    }
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Flag 80018 removes the first loaded item whose id equals the event's feed id, compared
        // as text, then stops.
        if (event.getFlag() == 80018){//删除
            int feeid= event.getFeeid();
            if (adapter.getDatas() == null || adapter.getDatas().size() ==0){
                return;
            }
            for (int i=0;i<adapter.getDatas().size();i++){
                if (adapter.getDatas().get(i).getId().equals(feeid+"")){
                    adapter.getDatas().remove(adapter.getDatas().get(i));
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }else if (event.getFlag() == 80019) {
            int feeid= event.getFeeid();
            event.getPraise();
            if (adapter.getDatas() == null || adapter.getDatas().size() ==0){
                return;
            }
            for (int i=0;i<adapter.getDatas().size();i++){
                if (adapter.getDatas().get(i).getId().equals(feeid+"")){
                    // Flag 80019 toggles the like on the matching item: with is_praise 1 and count
                    // "7" the count becomes "6" and is_praise 0; with is_praise 0 and count "7" it
                    // becomes "8" and 1. The count must parse as an integer.
                    if (adapter.getDatas().get(i).getIs_praise() ==1){
                        adapter.getDatas().get(i).setPraise_count((Integer.valueOf(adapter.getDatas().get(i).getPraise_count())-1)+"");
                    }else {
                        adapter.getDatas().get(i).setPraise_count((Integer.valueOf(adapter.getDatas().get(i).getPraise_count())+1)+"");
                    }
                    adapter.getDatas().get(i).setIs_praise(adapter.getDatas().get(i).getIs_praise() == 0 ? 1:0);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }else if (event.getFlag() == 80020) {
            // Flags 80020 and 80021 set or clear the follow mark on every loaded item by the
            // event's user, with no early return, since one user can have many items.
            int uid= event.getUid();
            if (adapter.getDatas() == null || adapter.getDatas().size() ==0){
                return;
            }
            for (int i=0;i<adapter.getDatas().size();i++){
                if (adapter.getDatas().get(i).getUid().equals(uid+"")){
                    adapter.getDatas().get(i).setIs_attention(1);
                    adapter.notifyDataSetChanged();
                }
            }
        }else if (event.getFlag() == 80021) {
            int uid= event.getUid();
            if (adapter.getDatas() == null || adapter.getDatas().size() ==0){
                return;
            }
            for (int i=0;i<adapter.getDatas().size();i++){
                if (adapter.getDatas().get(i).getUid().equals(uid+"")){
                    adapter.getDatas().get(i).setIs_attention(0);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void Bottom(int s, IndexBean.ResultBean.ListBean itemListBean) {
        // Sharing happens only when logged in; otherwise the tap does nothing.
        if (!LoginContext.isLogin(activity)) {

        }else {
            ShareUtils shareUtils=new ShareUtils(activity);
            shareUtils.getShare(itemListBean);

        }
    }

    @Override
    public void forwarding(IndexBean.ResultBean.ListBean itemListBean) {
        Bundle bundle = new Bundle();
        // Opens the article screen for the reposted content, not for the item that reposted it.
        bundle.putString("feedId", itemListBean.getRepost_content().getId()+"");
        IntentUtil.gotoActivity(activity, ArticleActivity.class, bundle);
    }
    @Override
    public void onFeed(IndexBean.ResultBean.ListBean itemListBean) {
        // Like the item click, but reads is_guest from the reposted content as a number, and the
        // anonymous screen gets only the id, not the serialized item.
        if (itemListBean.getRepost_content().getIs_guest()==0){
            Bundle bundle = new Bundle();
            bundle.putString("feedId", itemListBean.getRepost_content().getId()+"");
            IntentUtil.gotoActivity(activity, FeedDetailsNewActivity.class, bundle);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("feedId", itemListBean.getRepost_content().getId()+"");
            IntentUtil.gotoActivity(activity, AnonymousDetalisActivity.class, bundle);

        }

    }
}
