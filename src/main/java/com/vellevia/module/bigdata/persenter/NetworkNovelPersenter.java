/*
 * Drives a novel-data home screen from a single homepage request. The constructor inflates a
 * header view and binds its widgets. init then sets up a pull-to-refresh list whose first load and
 * every refresh call getTaoshuHomepage. Each successful response fills the header's sections: a
 * cover banner with dot indicators that a Handler advances, two site fragments in a second pager
 * that share the qidian list, horizontal rank, book and star lists, and a three-column menu grid.
 * Click handlers open article, search, category, ranking or browser screens, and most put the
 * stored menu list as JSON in the bundle. resume restarts the banner timer and pause and stop
 * cancel it.
 */
package com.vellevia.module.bigdata.persenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevia.R;
import com.vellevia.adapter.MainPagerAdapter;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentNetworkNovelBinding;
import com.vellevia.mazi.adapter.TaoshuSixAdapter;
import com.vellevia.module.bigdata.activity.BookCategoryActivity;
import com.vellevia.module.bigdata.activity.BookCategoryDataRankingActivity;
import com.vellevia.module.bigdata.activity.RankingDataMoreActivity;
import com.vellevia.module.bigdata.adapter.NetworkNovelAdapter;
import com.vellevia.module.bigdata.adapter.TaoShuFiveAdapter;
import com.vellevia.module.bigdata.adapter.TaoshuSevenAdapter;
import com.vellevia.module.bigdata.adapter.TaoshuThAdapter;
import com.vellevia.module.bigdata.adapter.TaoshuViewPagerNewAdapter;
import com.vellevia.module.bigdata.fragment.NovelSiteFragment;
import com.vellevia.module.bigdata.model.TaoShuHomePageNewBean;
import com.vellevia.module.bigdata.model.TaoShuThBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.find.ui.activity.SearchSubsumeActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkNovelPersenter extends BasePresenter {

    private View HeanView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_bottom_th)
    LinearLayout llBottomTh;
    @BindView(R.id.rg_groupf)
    RadioGroup rgGroupf;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_pager_th)
    ViewPager viewPagerTh;
    @BindView(R.id.recycler_new_four)
    RecyclerView recyclerFewFour;
    @BindView(R.id.ll_new_five)
    LinearLayout llNewFive;
    @BindView(R.id.recycler_new_five)
    RecyclerView recyclerNewFive;
    @BindView(R.id.recycler_new_six)
    RecyclerView recyclerNewSix;
    @BindView(R.id.ll_new_seven)
    LinearLayout llNewSeven;
    @BindView(R.id.recycler_new_seven)
    RecyclerView recyclerNewSeven;
    @BindView(R.id.ll_new_four)
    LinearLayout llNewFour;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_shuju)
    TextView tvShuju;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_new_six)
    LinearLayout llNewSix;

    /**
     * Banner dot views, one per cover item, taken from llBottom; onNext swaps in an empty list
     * before refilling it, and resume uses emptiness to decide whether a banner exists to restart.
     */
    List<View> listView = new ArrayList<>();
    NovelSiteFragment novelSiteFragment1;
    NovelSiteFragment novelSiteFragment2;

    private Handler handler;
    /**
     * Message codes for the banner handler; BANNER_NEXT and BANNER_RESUME have cases, while
     * BANNER_PAUSE only triggers the removal done at the top of handleMessage.
     */
    public final int BANNER_NEXT = 3;
    private final int BANNER_PAUSE = 4;
    private final int BANNER_RESUME = 5;
    private MainPagerAdapter pageAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TaoshuViewPagerNewAdapter taoshuViewPagerAdapter;
    private NetworkNovelAdapter adapter;
    TaoshuSixAdapter taoshuSixAdapter;
    private TaoshuSevenAdapter taoshuSevenAdapter;
    TaoShuFiveAdapter taoShuFiveAdapter;
    TaoshuThAdapter taoshuThAdapter;
    FragmentNetworkNovelBinding mBinding;
    LinearLayoutManager layoutManager;
    List<TaoShuHomePageNewBean.ResultBean.DataInfoBean> mdatas;
    /**
     * Full menu list kept by initFive, serialized with Gson into the bundles sent to
     * BookCategoryDataRankingActivity; it stays null until a response with menus arrives.
     */
    List<TaoShuHomePageNewBean.ResultBean.MenusBean> mdatas2;

    private FragmentActivity activity;

    /**
     * getView() must already return a view with an activity here, because the header is inflated
     * from it before init is called.
     */
    public NetworkNovelPersenter(MvpView mvpView) {
        super(mvpView);
        handler = new Handler() {
            public void handleMessage(Message msg) {
                // Every message first cancels any queued BANNER_NEXT, so at most one advance is
                // pending after handling; a code with no case, such as BANNER_PAUSE, therefore
                // just stops the loop.
                if (handler.hasMessages(BANNER_NEXT)) {
                    handler.removeMessages(BANNER_NEXT);
                }
                switch (msg.what) {
                    case BANNER_NEXT:
                        // 自动滚动
                        if (viewPager.getCurrentItem() == listView.size() - 1) {
                            viewPager.setCurrentItem(0);
                        } else {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        }
                        // Re-posting itself every 4000 ms keeps the loop running until pause, stop
                        // or a drag removes the pending message.
                        handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                        break;
                    case BANNER_RESUME:
                        handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                        break;
                }
            }
        };
        HeanView = View.inflate(getView().getActivity(), R.layout.head_network_novel, null);
        ButterKnife.bind(this, HeanView);

    }

    @Override
    public void resume() {
        // Removing first means calling resume twice still leaves one pending advance rather than
        // two timers.
        if (!listView.isEmpty()) {
            handler.removeMessages(BANNER_NEXT);
            handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
        }
    }

    @Override
    public void pause() {
        // Only queued advances are cancelled; the pager stays on its current page.
        handler.removeMessages(BANNER_NEXT);
    }

    @Override
    public void stop() {
        handler.removeMessages(BANNER_NEXT);
    }

    /**
     * Stores the activity and binding that the request callbacks use later, so init must run
     * before any response can arrive. initFragment has to run before getTaoshuHomepage because
     * onNext calls initAdapter on both fragments.
     */
    public void init(FragmentActivity activity, FragmentNetworkNovelBinding mBinding) {
        this.activity = activity;
        this.mBinding = mBinding;
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);//设置刷新样式
        // Only pull-to-refresh is active; with loading-more disabled the empty onLoadMore is never
        // needed.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);//设置加载更多样式
        mBinding.recyclerList.setPullRefreshEnabled(true);
        // mdatas is not assigned anywhere in this class, so the adapter is built with no rows and
        // receives them later through setDatas in onNext.
        adapter = new NetworkNovelAdapter(activity, mdatas);
        mBinding.recyclerList.addHeaderView(HeanView);
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh re-runs the whole homepage request, which rebuilds every header
                // section from the new response.
                getTaoshuHomepage();
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                TaoShuHomePageNewBean.ResultBean.DataInfoBean articlesBean = (TaoShuHomePageNewBean.ResultBean.DataInfoBean) bean;
                Bundle bundle = new Bundle();
                // The id is turned into a String by concatenation and stored under "feedId"
                // through putSerializable.
                bundle.putSerializable("feedId", "" + articlesBean.getId());
                IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
            }
        });
        initFragment(activity);
        getTaoshuHomepage();
        tvShuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls the list so that position 2 of the layout manager lines up with the top
                // edge instead of stopping as soon as it becomes visible.
                LinearSmoothScroller s1 = new TopSmoothScroller(activity);
                s1.setTargetPosition(2);
                layoutManager.startSmoothScroll(s1);
            }
        });
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.gotoActivity(activity, SearchSubsumeActivity.class);
            }
        });
    }

    /**
     * Only the second fragment gets arguments ("type" = 1), while the first gets none. The pager's
     * two bottom bars in llBottomTh mark which one is showing.
     */
    private void initFragment(FragmentActivity activity) {
        Bundle bundle = new Bundle();
        novelSiteFragment1 = new NovelSiteFragment();
        novelSiteFragment2 = new NovelSiteFragment();
        bundle.putInt("type", 1);
        novelSiteFragment2.setArguments(bundle);
        fragments.add(novelSiteFragment1);
        fragments.add(novelSiteFragment2);
        pageAdapter = new MainPagerAdapter(activity.getSupportFragmentManager(), fragments);
        viewPagerTh.setAdapter(pageAdapter);
        // A limit of 2 keeps both pages retained as the user swipes between them.
        viewPagerTh.setOffscreenPageLimit(2);
        viewPagerTh.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Assumes llBottomTh has at least two children. The bar for the selected page gets
                // #ff8833 and the other gets #e4e4e4.
                View view = llBottomTh.getChildAt(0);
                View view2 = llBottomTh.getChildAt(1);
                if (position == 0) {
                    view.setBackgroundColor(Color.parseColor("#ff8833"));
                    view2.setBackgroundColor(Color.parseColor("#e4e4e4"));
                } else {
                    view.setBackgroundColor(Color.parseColor("#e4e4e4"));
                    view2.setBackgroundColor(Color.parseColor("#ff8833"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getTaoshuHomepage() {
        // The saved login response is read by its class name, and its token is sent as the only
        // request parameter; concatenating with "" turns a null token into the text "null".
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("token", "" + loginResponse.getToken());
        // The call runs on the io scheduler and delivers on the main thread, so onNext and the
        // error callbacks can touch views directly.
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getTaoshuHomepageNew(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<TaoShuHomePageNewBean>() {
                    @Override
                    public void onNext(TaoShuHomePageNewBean response) {
                        // Reset before initViewPagerData refills it, so dots from an earlier
                        // response do not pile up with the new ones.
                        listView = new ArrayList<>();
                        // Sections are rebuilt only for status 200; any other status skips
                        // straight to refreshComplete.
                        if (response.getStatus() == 200) {
                            initViewPagerData(response);
                            // A null or empty data_info leaves the rows from the previous load in
                            // place.
                            if (response.getResult().getData_info() != null && response.getResult().getData_info().size() != 0) {
                                adapter.setDatas(response.getResult().getData_info());
                            }
                            // The qidian list is split across the two pages. The first page gets
                            // at most five entries; with 12 entries the pages get 5 and 7.
                            if (response.getResult().getQidian() != null) {
                                // With 3 entries the split is 3, so the first page gets all three
                                // and the second page gets an empty sublist; both sublists are
                                // views over the response's list.
                                int split = Math.min(5, response.getResult().getQidian().size());
                                novelSiteFragment1.initAdapter(response.getResult().getQidian().subList(0, split));
                                novelSiteFragment2.initAdapter(response.getResult().getQidian().subList(split, response.getResult().getQidian().size()));
                            }
                            // The qidian list is stored as JSON under "qidianshuju" whether or not
                            // it is null; Gson writes a null list as "null".
                            SpUtil.putString(activity, "qidianshuju", new Gson().toJson(response.getResult().getQidian()));
                            initTh(response);
                            initSix(response, response.getResult().getMenus());
                            initSeven(response);
                            if (response.getResult().getMenus() != null && response.getResult().getMenus().size() != 0) {
                                // The grid shows at most nine menus, while the full list still
                                // goes in as the second argument. With 14 menus, items 0 to 8 are
                                // shown and all 14 are kept for the "all" button and item clicks.
                                if (response.getResult().getMenus().size() > 9) {
                                    initFive(activity, response.getResult().getMenus().subList(0, 9), response.getResult().getMenus());
                                } else {
                                    initFive(activity, response.getResult().getMenus(), response.getResult().getMenus());
                                }
                            }
                        }
                        // Called on success, error and result error alike, so the pull-to-refresh
                        // indicator always stops.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    /**
     * The horizontal rank list is rebuilt only when qidian_rank has entries; otherwise the
     * listener below goes onto any adapter left from an earlier response.
     */
    private void initTh(TaoShuHomePageNewBean response) {
        if (response.getResult().getQidian_rank() != null && response.getResult().getQidian_rank().size() != 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerFewFour.setLayoutManager(layoutManager);
            taoshuThAdapter = new TaoshuThAdapter(activity, response.getResult().getQidian_rank());
            recyclerFewFour.setAdapter(taoshuThAdapter);
        }
        if (taoshuThAdapter != null) taoshuThAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                TaoShuThBean taoShuThBean = (TaoShuThBean) bean;
                if (position == 0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setAction("android.intent.action.VIEW");
                    String url = taoShuThBean.getUrl();
                    if (!taoShuThBean.getUrl().startsWith("http://") && !taoShuThBean.getUrl().startsWith("https://")) {
                        url = "http://" + taoShuThBean.getUrl();
                    }
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    getView().getActivity().startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("first_type", taoShuThBean.getFirst_type());
                    bundle.putString("second_type", taoShuThBean.getSecond_type());
                    bundle.putString("type", "" + taoShuThBean.getTitle());
                    bundle.putString("title", "排行榜");
                    IntentUtil.gotoActivity(activity, RankingDataMoreActivity.class, bundle);
                }

            }
        });
    }

    /**
     * Builds the horizontal star list only when stars has entries; the click listener follows the
     * same pattern as initTh.
     */
    private void initSeven(TaoShuHomePageNewBean response) {
        if (response.getResult().getStars() != null && response.getResult().getStars().size() != 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerNewSeven.setLayoutManager(layoutManager);
            taoshuSevenAdapter = new TaoshuSevenAdapter(activity, response.getResult().getStars());
            recyclerNewSeven.setAdapter(taoshuSevenAdapter);
        }
        if (taoshuSevenAdapter != null) taoshuSevenAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                Bundle bundle = new Bundle();
                // The clicked position is sent as text, so the third item passes "2" under "type".
                bundle.putString("type", "" + position);
                IntentUtil.gotoActivity(activity, BookCategoryActivity.class, bundle);
            }
        });
    }

    /**
     * 初始化轮播数据
     */
    private void initViewPagerData(TaoShuHomePageNewBean response) {
        // Each cover item gets the llBottom child at the same index as its dot, so llBottom must
        // hold at least as many children as there are covers. Dots beyond the cover count keep
        // their current visibility.
        if (response.getResult().getCover() != null && response.getResult().getCover().size() != 0) {
            for (int i = 0; i < response.getResult().getCover().size(); i++) {
                View view = llBottom.getChildAt(i);
                view.setVisibility(View.VISIBLE);
                listView.add(view);
            }
            // Starts the auto-advance; any duplicate pending message is dropped the next time
            // handleMessage runs.
            handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
            taoshuViewPagerAdapter = new TaoshuViewPagerNewAdapter(activity, response.getResult().getCover());
            viewPager.setAdapter(taoshuViewPagerAdapter);
            // Setting the limit to the cover count keeps every banner page built, so the wrap from
            // the last page back to page 0 finds it ready.
            viewPager.setOffscreenPageLimit(listView.size());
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
                    // The states are ViewPager's scroll states: 0 is idle, 1 is dragging and 2 is
                    // settling. Going idle schedules the next advance. Dragging sends
                    // BANNER_PAUSE, whose handling cancels the pending advance so the banner does
                    // not jump while the user holds it.
                    switch (state) {
                        case 0:
                            // handler自动轮播
                            handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                            break;
                        case 1://拖动
                            handler.sendEmptyMessage(BANNER_PAUSE);
                            break;
                        case 2://释放
                            break;
                    }
                }
            });
        }
    }


    /**
     * 选择的点
     */
    private void SelecteDian(int position) {
        // Exactly one dot, the one at the selected index, gets the selected shape, and the others
        // get the unselected shape. A position past the dot count leaves every dot unselected.
        for (int i = 0; i < listView.size(); i++) {
            if (i == position) {
                listView.get(i).setBackgroundResource(R.drawable.colum_article_shape);
            } else {
                listView.get(i).setBackgroundResource(R.drawable.colum_articleno_shape);
            }
        }
    }

    /**
     * mdatas is the list shown, capped at nine by the caller, and mdatas2 is the full list kept in
     * the field. Three columns lay nine items out as three rows.
     */
    void initFive(Context context, List<TaoShuHomePageNewBean.ResultBean.MenusBean> mdatas, List<TaoShuHomePageNewBean.ResultBean.MenusBean> mdatas2) {
        this.mdatas2 = mdatas2;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerNewFive.setLayoutManager(gridLayoutManager);
        taoShuFiveAdapter = new TaoShuFiveAdapter(context, mdatas);
        recyclerNewFive.setAdapter(taoShuFiveAdapter);
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The "all" entry passes only the full menu list, while an item click below also
                // passes the clicked menu's name.
                bundle.putString("mdatas", new Gson().toJson(mdatas2));
                IntentUtil.gotoActivity(activity, BookCategoryDataRankingActivity.class, bundle);
            }
        });
        taoShuFiveAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                TaoShuHomePageNewBean.ResultBean.MenusBean menusBean = (TaoShuHomePageNewBean.ResultBean.MenusBean) bean;
                Bundle bundle = new Bundle();
                bundle.putString("mdatas", new Gson().toJson(mdatas2));
                bundle.putString("name", menusBean.getName());
                IntentUtil.gotoActivity(activity, BookCategoryDataRankingActivity.class, bundle);
            }
        });
    }

    /**
     * Each of the nine header entries passes a fixed site name under "name" along with the full
     * menu list; the default branch sends only the menu list.
     */
    @OnClick({R.id.ll_data1, R.id.ll_data2, R.id.ll_data3, R.id.ll_data4, R.id.ll_data5, R.id.ll_data6, R.id.ll_data7, R.id.ll_data8, R.id.ll_data9})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_data1:
                bundle = new Bundle();
                bundle.putString("name", "起点数据网");
                break;
            case R.id.ll_data2:
                bundle = new Bundle();
                bundle.putString("name", "橙瓜网");
                break;
            case R.id.ll_data3:
                bundle = new Bundle();
                bundle.putString("name", "起点中文网");
                break;
            case R.id.ll_data4:
                bundle = new Bundle();
                bundle.putString("name", "起点女生网");
                break;
            case R.id.ll_data5:
                bundle = new Bundle();
                bundle.putString("name", "创世中文网");
                break;
            case R.id.ll_data6:
                bundle = new Bundle();
                bundle.putString("name", "纵横中文网");
                break;
            case R.id.ll_data7:
                bundle = new Bundle();
                bundle.putString("name", "花语女生网");
                break;
            case R.id.ll_data8:
                bundle = new Bundle();
                bundle.putString("name", "17k小说网");
                break;
            case R.id.ll_data9:
                bundle = new Bundle();
                bundle.putString("name", "晋江文学城");
                break;
            default:
                bundle = new Bundle();
                break;
        }
        bundle.putString("mdatas", new Gson().toJson(mdatas2));
        IntentUtil.gotoActivity(activity, BookCategoryDataRankingActivity.class, bundle);
    }

    // 将目标项滚动到起始位置对齐
    class TopSmoothScroller extends LinearSmoothScroller {
        /**
         * Overrides both snap preferences to SNAP_TO_START, so the target's leading edge aligns
         * with the list's leading edge whatever direction the scroll takes.
         */
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START; // 行头
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START; // 行头
        }
    }

    /**
     * The mdatas2 parameter hides the field and receives the response's menus directly, so item
     * clicks here use this response's list even before initFive runs.
     */
    void initSix(TaoShuHomePageNewBean response, List<TaoShuHomePageNewBean.ResultBean.MenusBean> mdatas2) {
        // The guard looks at left_books, the list actually shown.
        if (response.getResult().getLeft_books() != null && response.getResult().getLeft_books().size() != 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerNewSix.setLayoutManager(layoutManager);
            taoshuSixAdapter = new TaoshuSixAdapter(activity, response.getResult().getLeft_books());
            recyclerNewSix.setAdapter(taoshuSixAdapter);
        }
        if (taoshuSixAdapter != null) taoshuSixAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                TaoShuHomePageNewBean.ResultBean.LeftBooksBean booksBean = (TaoShuHomePageNewBean.ResultBean.LeftBooksBean) bean;
                Bundle bundle = new Bundle();
                bundle.putString("mdatas", new Gson().toJson(mdatas2));
                // The book's third_type value is what is sent under "id".
                bundle.putString("id", booksBean.getThird_type());
                IntentUtil.gotoActivity(activity, BookCategoryDataRankingActivity.class, bundle);
            }
        });
        // The listener is replaced on every successful response, so it always switches between the
        // latest response's left_books (rb1) and right_books (rb2) in the same adapter.
        rgGroupf.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Until a response with left books has created the adapter, changing the radio
                // selection does nothing.
                if (taoshuSixAdapter == null) return;
                switch (i) {
                    case R.id.rb1:
                        taoshuSixAdapter.setDatas(response.getResult().getLeft_books());
                        break;
                    case R.id.rb2:
                        taoshuSixAdapter.setDatas(response.getResult().getRight_books());
                        break;
                }
            }
        });
    }
}
