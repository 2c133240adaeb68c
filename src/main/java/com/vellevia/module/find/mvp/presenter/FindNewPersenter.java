/*
 * Drives the discovery screen: init builds a header with shortcut entries and a cover carousel,
 * puts it above a hot-keyword list, then starts two separate requests. The hot-search request
 * fills the list adapter. The cover request, when it returns items, fills the carousel, reveals
 * one indicator dot per item and starts a runnable that reposts itself to advance the page every
 * four seconds. The dot views collected in list are shared by that runnable, the page-change
 * listener and resume. resume, pause and stop start or cancel the carousel timer around the
 * fragment's visibility.
 */
package com.vellevia.module.find.mvp.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.databinding.FragmentFindNewBinding;
import com.vellevia.module.article.activity.ColumnArticleActivity;
import com.vellevia.module.find.adapter.FindAdapter;
import com.vellevia.module.find.adapter.FindViewPagerAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.CoverListBean;
import com.vellevia.module.find.model.KeywordsBean;
import com.vellevia.module.find.ui.activity.BigCoffeeLiveActivity;
import com.vellevia.module.find.ui.activity.PeriodicalsActivity;
import com.vellevia.module.find.ui.activity.SearchSubsumeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发现里面查询的控制器
 */


public class FindNewPersenter extends BasePresenter {

    private FragmentFindNewBinding mBinding;
    /**
     * Header inflated in init and added above the recycler rows; it holds the shortcut entries,
     * the carousel and its dot row.
     */
    private View HeanView;
    private FindAdapter adapter;
    /**
     * Handed to the FindAdapter constructor in init; the keyword rows themselves arrive later
     * through adapter.setDatas when the hot-search request returns.
     */
    private List<KeywordsBean.DataBean> mdatas;
    /**
     * Shortcut entries; each opens its own screen on click.
     */
    private LinearLayout llLive, llArticle, llPeriodicals;
    /**
     * Carousel container, shown only when the cover request succeeds with at least one item and
     * hidden otherwise.
     */
    private RelativeLayout rlz;
    private ViewPager viewPager;
    private FindViewPagerAdapter findViewPagerAdapter;
    /**
     * Row of indicator dot views; for N cover items its first N children are made visible.
     */
    private LinearLayout llBottom;
    private LinearLayout llLout;

    public FindNewPersenter(MvpView view) {
        super(view);
    }

    @Override
    public void resume() {
        // Removing first keeps a single timer chain alive; without it, two resumes in a row would
        // post two chains and the carousel would advance twice per interval.
        handler.removeCallbacks(myrubable);
        // Dots exist only after covers have loaded, so an empty list means there is no carousel to
        // run yet.
        if (!list.isEmpty()) {
            handler.postDelayed(myrubable, 4000);
        }
    }

    @Override
    public void pause() {
        // The runnable reposts itself only from run, so removing the pending post halts the cycle.
        handler.removeCallbacks(myrubable);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(myrubable);
    }


    /**
     * Call once with the fragment's binding; both request callbacks write into the adapter and
     * header views created here.
     */
    public void init(FragmentFindNewBinding mBinding) {
        this.mBinding = mBinding;
        // Inflated without a parent and attached later through addHeaderView.
        HeanView = View.inflate(getView().getActivity(), R.layout.find_new_head, null);
        llArticle = HeanView.findViewById(R.id.ll_article);//专栏文章
        llBottom = HeanView.findViewById(R.id.ll_bottom);
        llLive = HeanView.findViewById(R.id.ll_live);//直播
        rlz = HeanView.findViewById(R.id.rl_z);
        viewPager = HeanView.findViewById(R.id.view_pager);//轮播管
        llPeriodicals = HeanView.findViewById(R.id.ll_periodicals);//期刊
        llArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getView().getActivity(), ColumnArticleActivity.class);
            }
        });
        llLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getView().getActivity(), BigCoffeeLiveActivity.class);

            }
        });
        llPeriodicals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getView().getActivity(), PeriodicalsActivity.class);
            }
        });
        mBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getView().getActivity(), SearchSubsumeActivity.class);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // Paging and pull-to-refresh are both switched off; the hot list is a single page.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);//没有下拉刷新触发
        adapter = new FindAdapter(getView().getActivity(), mdatas);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {

                // Rows are hot-search keyword beans; the tapped keyword is passed under "keywords"
                // so the search screen opens with it.
                KeywordsBean.DataBean dataBean = (KeywordsBean.DataBean) bean;
                Bundle bundle = new Bundle();
                bundle.putString("keywords", dataBean.getKeywords());
                IntentUtil.gotoActivity(getView().getActivity(), SearchSubsumeActivity.class, bundle);

            }
        });

        // Empty layout shown while the adapter has no rows, for example before the hot-search
        // response lands.
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.addHeaderView(HeanView);
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                getIndexNew();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Both requests start together and neither waits for the other, so either may finish
        // first.
        getIndexNew();
        getCoverList();
    }

    /**
     * 获取推荐位信息
     */
    private void getCoverList() {
        Map<String, String> map = new HashMap<>();
        map.put("position_type", "3");
        // Network work runs on the IO scheduler and callbacks come back on the main thread, so
        // onNext may touch views directly.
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
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result-level error only turns off the list's no-network placeholder;
                        // the carousel area is left as it was.
                        adapter.setShowNoNetwork(false);

                    }

                    @Override
                    public void onNext(ApiResponse<CoverListBean> response) {
                        // Status is compared as text; anything other than "200", or an empty data
                        // list, hides the carousel area.
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            if (response.getResult().getData().size() != 0) {
                                rlz.setVisibility(View.VISIBLE);
                                for (int i = 0; i < response.getResult().getData().size(); i++) {
                                    // Dot i pairs with cover i, so llBottom must hold at least as
                                    // many children as there are cover items, since getChildAt
                                    // returns null past the end.
                                    View view = llBottom.getChildAt(i);
                                    view.setVisibility(View.VISIBLE);
                                    // Dots are appended, not replaced, so the list grows with each
                                    // successful load.
                                    list.add(view);
                                }
                                // First advance fires four seconds after data arrives; each run
                                // then schedules the next.
                                handler.postDelayed(myrubable, 4000);
                                findViewPagerAdapter = new FindViewPagerAdapter(getView().getActivity(), response.getResult().getData());
                                viewPager.setAdapter(findViewPagerAdapter);
                                // Offscreen limit equals the cover count, so every page stays
                                // built; with 3 covers, all 3 pages are kept.
                                viewPager.setOffscreenPageLimit(list.size());
                                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // Keeps the highlighted dot in step with both swipes and
                                        // timer moves.
                                        SelecteDian(position);
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {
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
     * 选中那个小圆点
     *
     * @param position
     */
    private void SelecteDian(int position) {
        // Exactly the dot at position gets the selected shape and every other dot the unselected
        // one; at position 1 of 3, dot 1 is selected and dots 0 and 2 are not.
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setBackgroundResource(R.drawable.colum_article_shape);
            } else {
                list.get(i).setBackgroundResource(R.drawable.colum_articleno_shape);
            }
        }

    }

    /**
     * 自动滚动的handle
     */
    private Handler handler = new Handler() {
        // Steps one page per message; the carousel timer uses the runnable below instead of
        // messages.
        public void handleMessage(Message msg) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    };
    /**
     * 轮播管的runable
     */
    Runnable myrubable = new Runnable() {
        @Override
        public void run() {
            // Wraps at the end: with 3 covers, item 2 goes back to 0, while items 0 and 1 step
            // forward by one.
            if (viewPager.getCurrentItem() == list.size() - 1) {//判断当前是不是最后一个，如果是就滚动到第一个
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
            // Reposting from inside run keeps the cycle going every four seconds until
            // removeCallbacks cancels the pending post.
            handler.postDelayed(myrubable, 4000);
        }
    };

    /**
     * Indicator dots, one per cover item in page order; read by SelecteDian, by the runnable's
     * wrap check and by resume.
     */
    private List<View> list = new ArrayList<>();


    /**
     * 获取热门搜索关键词
     */

    private void getIndexNew() {
        // The hot-search call is sent with an empty parameter map.
        Map<String, String> map = new HashMap<>();
        HttpRequest.getHttpRequest().getApiService(FindApiService.class)
                .getHotsearchList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<KeywordsBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        adapter.setShowNoNetwork(false);

                    }

                    @Override
                    public void onNext(ApiResponse<KeywordsBean> response) {
                        // Status is not checked here: whatever data the response carries replaces
                        // the adapter's rows, and the no-network placeholder is cleared.
                        adapter.setShowNoNetwork(false);
                        adapter.setDatas(response.getResult().getData());


                    }
                });


    }


}
