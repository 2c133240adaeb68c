/*
 * Drives the history-ranking screen. It inflates a header layout, binds its head image, book
 * avatar and top bar through ButterKnife, and places the header above a paged XRecyclerView2 list.
 * init must be called after construction: it loads the cover with Glide, wires load-more to
 * getData, starts the first request and tints the status bar, title bar and header with one color.
 * getData fetches the ranking 30 rows at a time and sorts each page by history rank before the
 * adapter shows or appends it. The page counter is shared between requests and advances only when
 * a page comes back non-empty.
 */
package com.vellevia.module.bigdata.persenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityHistoryRankingBinding;
import com.vellevia.module.bigdata.activity.HistoryRankingActivity;
import com.vellevia.module.bigdata.adapter.HistoryRankingAdapter;
import com.vellevia.module.bigdata.model.RankHistoryBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.HistoryRankingView;
import com.vellevia.util.ColorUtlis;
import com.vellevia.util.GlideRoundTransform;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.weiboutlis.DensityUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryRankingPersenter extends BasePresenter<HistoryRankingView> {

    private HistoryRankingAdapter adapter;
    /**
     * Next page to request. It starts at 1 and is advanced only in onNext after a non-empty page,
     * so a failed or empty request asks for the same page on the next load-more.
     */
    private int page = 1;
    List<RankHistoryBean.ResultBean.RankBean> mdatas;
    List<RankHistoryBean.ResultBean.RankBean> mdatas2;
    ActivityHistoryRankingBinding mBinding;
    HistoryRankingActivity activity;
    String bookid;

    @BindView(R.id.im_head)
    ImageView im_head;

    @BindView(R.id.im_book_avatar)
    ImageView imBookAvatar;
    /**
     * Measured height of the header image, filled in by the post in init once layout has run.
     */
    private int mHeight;
    /**
     * Scroll threshold in pixels, computed in init from 274dp minus the status bar height and 104.
     */
    private int height;

    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * Inflated during field initialization, which runs right after super(mvpView), so getView()
     * must already return the view and its activity at that point; the constructor binds into this
     * view and init adds it to the list.
     */
    private View HeanView=View.inflate(getView().getActivity(), R.layout.head_history_ranking,null);

    public HistoryRankingPersenter(HistoryRankingView mvpView) {
        super(mvpView);

        // Fills im_head, imBookAvatar and llTop from the header through the generated
        // HistoryRankingPersenter_ViewBinding; init and setBgColor use these fields, so this must
        // run first.
        ButterKnife.bind(this,HeanView);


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
     * Stores the binding, book id and activity for getData, then configures the list, fires the
     * first page request and applies the color; bookid is sent as book_unique and book_avatar is
     * the image source for Glide.
     */
    public void init(ActivityHistoryRankingBinding mbBinding, HistoryRankingActivity activity, String bookid, String book_avatar, String color) {
        this.mBinding = mbBinding;
        this.bookid = bookid;
        this.activity = activity;

        mdatas2=new ArrayList<>();

        Glide.get(this.activity);
        // Shows image_defults while loading and book_no on failure; the image is center-cropped,
        // then rounded with radius 10 by GlideRoundTransform.
        Glide.with(activity).load(book_avatar).apply(new RequestOptions()
                .placeholder(R.drawable.image_defults)
                .error(R.drawable.book_no)
                .centerCrop()
                .transform(new GlideRoundTransform(activity, 10))).into(imBookAvatar);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Only load-more is enabled; with pull refresh off, page 1 is fetched just once, from
        // init.
        mbBinding.recyclerList.setLoadingMoreEnabled(true);
        mbBinding.recyclerList.setPullRefreshEnabled(false);
        mbBinding.recyclerList.setLayoutManager(manager);

        // The header sits above the adapter rows and scrolls with them.
        mbBinding.recyclerList.addHeaderView(HeanView);


        adapter = new HistoryRankingAdapter(activity, mdatas);

        mbBinding.recyclerList.setAdapter(adapter);
        mbBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // First request, made while page is still 1, so its result replaces the adapter data.
        getData();

        // Posting defers the size read until after the view is laid out; read directly here, width
        // and height would still be 0.
        im_head.post(new Runnable() {
            @Override
            public void run() {

                int width = im_head.getWidth(); // 获取宽度
                mHeight = im_head.getHeight(); // 获取高度
                Log.d("wangyi", "run: width = " + width + "   height = " + mHeight);
            }
        });

        //状态栏高度
        int statusHeight = 0;
        int resourceId = getView().getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");



        statusHeight = activity.getResources().getDimensionPixelSize(resourceId);
        // Example: if 274dp converts to 822px and the status bar is 72px, height is 822 - 72 - 104
        // = 646px.
        height = DensityUtils.dp2px(activity, 274) - statusHeight - 104;
        mbBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // Summing the deltas gives the list's vertical scroll distance since the listener
                // was added.
                totalDy += dy;

                if (totalDy <= height) {

                }


            }
        });

        setBgColor(color);

    }


    /**
     * Requests one page of rank history for bookid with page_size 30. The call runs on the io
     * scheduler and its callbacks on the main thread, so they can touch views.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();


        map.put("book_unique", bookid);
        map.put("page", page + "");
        map.put("page_size", "30");

        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getRankHistory(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<RankHistoryBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the error's display message and stops the loading indicator so the
                        // list can request again.
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // Result-level errors only stop the loading indicator and show no message.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(RankHistoryBean response) {

                        // A page counts as data only when the result, its rank list and at least
                        // one entry are present.
                        if (response.getResult() != null && response.getResult().getRank()!=null&& response.getResult().getRank().size() != 0) {
                            // Page 1 replaces the adapter contents and later pages are appended.
                            // Each page is sorted on its own, so ranks are ordered within a page
                            // but pages are not re-sorted against each other.
                            if (page == 1) {

                                adapter.setDatas(SetSort(response.getResult().getRank()));


                            } else {

                                adapter.addDatas(SetSort(response.getResult().getRank()));
                            }
                            page++;
                            mBinding.recyclerList.refreshComplete();

                        } else {
                            // An empty later page means the end was reached, so load-more is
                            // switched off; an empty first page just ends the spinner.
                            if (page != 1) {
                                mBinding.recyclerList.setNoMore(true);
                            } else {
                                mBinding.recyclerList.refreshComplete();
                            }

                        }

                    }
                });


    }

    /**
     * Applies one color string to the fake status bar, the title bar and the header's top layout;
     * llTop comes from the header, so the constructor's bind must already have run.
     */
    void setBgColor(String color) {
        ColorUtlis.FillingBg(color, mBinding.fakeStatusBar);
        ColorUtlis.FillingBg(color, mBinding.rlTitle);

        ColorUtlis.FillingBg(color, llTop);

    }

    //排序
    private List<RankHistoryBean.ResultBean.RankBean> SetSort(List<RankHistoryBean.ResultBean.RankBean> rank){


        // Sorts the given list in place, ascending by history_rank read as a double, so 2 comes
        // before 10 and 10.5 before 11; the same list object is returned.
        Collections.sort(rank, new Comparator<RankHistoryBean.ResultBean.RankBean>() {
            @Override
            public int compare(RankHistoryBean.ResultBean.RankBean o1, RankHistoryBean.ResultBean.RankBean o2) {
                return Double.valueOf(o1.getHistory_rank()).compareTo(Double.valueOf(o2.getHistory_rank()));
            }
        });

        return  rank;
    }



}
