/*
 * Builds a book feed screen: a list whose header holds an image banner with indicator dots,
 * followed by rows of several section types. init inflates the header, sets up the list and starts
 * two independent requests. getCoverList fills the banner and starts it auto-advancing. getTaoShus
 * flattens the feed response into typed TaoShuItemBean rows. A Handler drives the banner every
 * 4000 ms, the pager's scroll states pause and restart it, and stop() clears every pending
 * message. Item taps open BookDetailsActivity, and the adapter's callback asks the hosting
 * HomeActivity to select 1.
 */
package com.vellevia.module.home.mvp.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentTaoShuBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.adapter.TaoshuViewPagerAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.CoverListBean;
import com.vellevia.module.home.adapter.TaoShuAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.TaoShuBean;
import com.vellevia.module.home.model.TaoShuItemBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaoShuPersenter extends BasePresenter implements TaoShuAdapter.HomeSelectedCallBack {
    private FragmentTaoShuBinding mBinding;
    private LinearLayout llBottom;
    private RelativeLayout rlz;
    private ViewPager viewPager;
    private FragmentActivity activity;
    /**
     * Indicator dot views taken from llBottom, one per banner image. It is rebuilt on each cover
     * response, and both SelecteDian and the auto-advance wrap rely on its size.
     */
    private List<View> listView = new ArrayList<>();
    /**
     * The header view is created by initHead and added as the list header. It holds the banner
     * pager, its container and the dots.
     */
    private View HeanView;
    private TaoshuViewPagerAdapter taoshuViewPagerAdapter;
    /**
     * 数据
     */
    private List<TaoShuItemBean> mdatas;

    /**
     * 适配器
     */
    private TaoShuAdapter adapter;

    public TaoShuPersenter(MvpView view) {
        super(view);
    }

    @Override
    public void resume() {

    }

    public void init(FragmentTaoShuBinding binding, FragmentActivity activity) {
        this.activity = activity;
        mBinding = binding;
        // list must exist before the getTaoShus callback clears and refills it.
        list = new ArrayList<>();
        // The header has to be inflated here because HeanView is added to the list a few lines
        // below.
        initHead(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        //设置RececkView 显示的样式
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);

        //设置刷新样式
        mBinding.recyclerList.setRefreshProgressStyle(22);
        //设置加载更多
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);

        //设置数据适配器
        adapter = new TaoShuAdapter(activity, mdatas);
        binding.recyclerList.addHeaderView(HeanView);

        binding.recyclerList.setAdapter(adapter);

        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh fetches only the feed sections again. The banner is not
                // reloaded.
                getTaoShus();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The adapter reports back to this presenter through CallBack.
        adapter.setHomeSelectedCallBack(this);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder viewHolder) {
                // The row type decides which nested bean supplies the book id. Type 6 uses the
                // most-star entry, type 3 the hot comment and type 2 the recommendation. Other
                // types, such as 0 and 1, do nothing on tap. Each branch passes the id as a String
                // under "book_unique".
                TaoShuItemBean taoShuItemBean = (TaoShuItemBean) bean;
                if (taoShuItemBean.getType() == 6) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", "" + taoShuItemBean.getMostStarBeansd().getId());
                    IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);
                } else if (taoShuItemBean.getType() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", "" + taoShuItemBean.getHotCommentd().getId());
                    IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);

                } else if (taoShuItemBean.getType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", "" + taoShuItemBean.getRecommend().getId());
                    IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);

                }
            }
        });
        // The two requests do not depend on each other, so either one may complete first.
        getCoverList();
        getTaoShus();
    }

    private List<TaoShuItemBean> list;

    private void initHead(FragmentActivity activity) {
        HeanView = View.inflate(activity, R.layout.head_taoshu, null);
        llBottom = (LinearLayout) HeanView.findViewById(R.id.ll_bottom);
        rlz = (RelativeLayout) HeanView.findViewById(R.id.rl_z);
        viewPager = (ViewPager) HeanView.findViewById(R.id.view_pager);
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Removing all pending messages stops the banner from advancing after the presenter is
        // stopped.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 获取页面图片
     */
    private void getCoverList() {
        Map<String, String> params = new HashMap<>();
        params.put("position_type", "4");

        HttpRequest.getHttpRequest().getApiService(FindApiService.class)
                .getCoverList(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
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
                        adapter.setShowNoNetwork(false);

                    }

                    @Override
                    public void onNext(ApiResponse<CoverListBean> response) {
                        // A fresh dot list is built for each response, so SelecteDian only touches
                        // dots belonging to the current banner.
                        listView = new ArrayList<>();
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            if (response.getResult().getData().size() != 0) {
                                rlz.setVisibility(View.VISIBLE);
                                // For each banner image, the child of llBottom at the same index
                                // becomes a visible dot. llBottom therefore needs at least as many
                                // children as there are images.
                                for (int i = 0; i < response.getResult().getData().size(); i++) {

                                    View view = llBottom.getChildAt(i);
                                    view.setVisibility(View.VISIBLE);
                                    listView.add(view);
                                }
                                // Starts auto-play, with the first advance 4000 ms later.
                                handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                                taoshuViewPagerAdapter = new TaoshuViewPagerAdapter(activity, response.getResult().getData());
                                viewPager.setAdapter(taoshuViewPagerAdapter);
                                // The offscreen limit equals the number of images, so every banner
                                // page stays in memory.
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
                                        // State 1 is dragging and 0 is idle in ViewPager. Dragging
                                        // sends BANNER_PAUSE, whose handling only removes the
                                        // pending advance, so the banner stops while touched. Idle
                                        // schedules the next advance 4000 ms later.
                                        switch (state) {
                                            case 1:
                                                handler.sendEmptyMessage(BANNER_PAUSE);
                                                break;
                                            case 0:
                                                handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);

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
     * Gives the dot at position the selected shape and every other dot the unselected shape.
     */
    private void SelecteDian(int position) {
        for (int i = 0; i < listView.size(); i++) {
            if (i == position)
                listView.get(i).setBackgroundResource(R.drawable.colum_article_shape);
            else
                listView.get(i).setBackgroundResource(R.drawable.colum_articleno_shape);
        }
    }

    /**
     * Message codes understood by handler; their values only need to be distinct.
     */
    public final int BANNER_NEXT = 3;

    private final int BANNER_PAUSE = 4;

    private final int BANNER_RESUME = 5;

    /**
     * 获得最新书籍
     */
    private void getTaoShus() {
        com.vellevia.module.login.bean.net.response.
                LoginResponse account = SPUtil.get(com.vellevia.module.login.bean.net.response.
                LoginResponse.class, com.vellevia.module.login.bean.net.response.
                LoginResponse.class.getName());

        Map<String, String> params = new HashMap<>();

        HttpRequest.getHttpRequest().getApiService(HomeApiService.class)
                .getTaoShu(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<TaoShuBean>() {

            @Override
            public void onNext(TaoShuBean taoShuBean) {
                // The status is compared as an int here, whereas getCoverList compares the status
                // string with "200".
                if (taoShuBean.getStatus() == 200) {
                    // The same list instance is cleared and refilled, so a refresh replaces the
                    // rows instead of adding to them.
                    list.clear();
                    // The rows are built in a fixed order: one new-book row (type 0), one
                    // newest-comment row (type 1), then all recommendations (type 2) and all
                    // most-star books (type 6). With 3 recommendations and 2 most-star books this
                    // gives 7 rows: 0, 1, 2, 2, 2, 6, 6.
                    TaoShuItemBean taoShuItemBean = new TaoShuItemBean();
                    taoShuItemBean.setType(0);
                    taoShuItemBean.setNewBook(taoShuBean.getResult().getNew_book());
                    list.add(taoShuItemBean);
                    TaoShuItemBean taoShuItemBean1 = new TaoShuItemBean();
                    taoShuItemBean1.setType(1);
                    taoShuItemBean1.setNewestCommentBeanList(taoShuBean.getResult().getNewest_comment());
                    list.add(taoShuItemBean1);

                    for (int i = 0; i < taoShuBean.getResult().getRecommend().size(); i++) {
                        TaoShuItemBean taoShuItemBean3 = new TaoShuItemBean();
                        // Only the first row of each run is flagged as head, which separates the
                        // start of each section from the rows that follow.
                        if (i == 0) {
                            taoShuItemBean3.setHead(true);
                        } else {
                            taoShuItemBean3.setHead(false);
                        }
                        taoShuItemBean3.setRecommend(taoShuBean.getResult().getRecommend().get(i));
                        taoShuItemBean3.setType(2);
                        list.add(taoShuItemBean3);
                    }

                    for (int i = 0; i < taoShuBean.getResult().getMost_star().size(); i++) {
                        TaoShuItemBean taoShuItemBean3 = new TaoShuItemBean();
                        if (i == 0) {
                            taoShuItemBean3.setHead(true);
                        } else {
                            taoShuItemBean3.setHead(false);
                        }
                        // Each most-star book gets a rank counted from 1, so the first entry gets
                        // 1 and the second gets 2.
                        taoShuBean.getResult().getMost_star().get(i).setPosition(i + 1);
                        taoShuItemBean3.setMostStarBeansd(taoShuBean.getResult().getMost_star().get(i));
                        taoShuItemBean3.setType(6);
                        list.add(taoShuItemBean3);
                    }

                    // The adapter receives the same list object every time.
                    adapter.setDatas(list);

                }
                // refreshComplete is reached whatever the status is.
                mBinding.recyclerList.refreshComplete();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtil.showShort(activity, e.getDisplayMessage());
                // Both failure paths stop the refresh indicator, so a pull-to-refresh never stays
                // spinning after a failed request.
                mBinding.recyclerList.refreshComplete();
            }

            @Override
            protected void onResultError(ApiException ex) {
                mBinding.recyclerList.refreshComplete();
            }
        });
    }

    /**
     * A Handler built with no arguments uses the looper of the thread that constructs the
     * presenter. It schedules the banner's timed page changes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 主要消息处理
            if (handler.hasMessages(3)) {
                handler.removeMessages(3);
            }
            switch (msg.what) {
                case BANNER_NEXT:
                    // Wraps at the end. With 3 images, item 2 equals 3 - 1, so the banner returns
                    // to item 0; otherwise it moves to the next item. Each advance schedules the
                    // next one.
                    if (viewPager.getCurrentItem() == listView.size() - 1) {
                        viewPager.setCurrentItem(0);
                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                    handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                    break;
                case BANNER_RESUME:
                    handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);

                    break;
                case BANNER_PAUSE:
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Casts the stored activity, so init must have been given a HomeActivity. It then calls
     * Selected(1) on it.
     */
    @Override
    public void CallBack() {
        ((HomeActivity) activity).Selected(1);
    }
}
