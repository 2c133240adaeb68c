/*
 * Shows one page-by-page ranking list of books for a menu id, with a header of banner image,
 * update message and a button that switches how rows are displayed. init wires the inflated header
 * and the list, then starts the first getDataRank call; pull-to-refresh, load-more and the
 * no-network retry all call getDataRank again. getDataRank sends the current page and the shared
 * date to the server, and its callback fills titles on the first page, stamps display fields on
 * each row and advances the page. Scrolling fades a subtitle bar in, and Share turns the visible
 * rows into a long screenshot for ShootsActivity.
 */
package com.vellevia.module.bigdata.persenter;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityDataListaBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.DataListActivity;
import com.vellevia.module.bigdata.adapter.BookRankingAdapter;
import com.vellevia.module.bigdata.model.LanguageBean;
import com.vellevia.module.bigdata.model.RanKingsBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.DataListAView;
import com.vellevia.module.login.ui.activity.ShootsActivity;
import com.vellevia.util.DateUtils;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ShootUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.weiboutlis.DensityUtils;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DataListAPersenter extends BasePresenter<DataListAView> {

    private ActivityDataListaBinding mBinding;
    private List<RanKingsBean.ResultBean.RankBean> mdatas;
    RequestOptions options;
    private DataListActivity activity;
    private BookRankingAdapter bookRankingAdapter;
    private int page = 1;
    /**
     * Counts getDataRank calls; each call keeps its own number, so replies from an older call can
     * be told apart and dropped.
     */
    private int rankRequest;
    LinearLayoutManager layoutManager;
    private Glide mGlide;
    private TextView tvMonth, tvZong, tvWeek, tvDay, tvUpdata;
    private ImageView imOr, imData;
    RxPermissions rxPermissions;
    /**
     * Its output, such as 2024-05-01, is the input form that DateUtils.getSpecifiedDayBefore is
     * given.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Header view inflated in init and added above the rows; the image, tab texts and update
     * message all live inside it.
     */
    private View HeanView;
    private Gson gson;

    public DataListAPersenter(DataListAView mView) {
        super(mView);
    }

    /**
     * Scroll distance in pixels over which the subtitle bar goes from clear to fully coloured, set
     * in initSubtitle.
     */
    private int height;
    private String menu_id;
    private String name;
    private LinearLayout llLayout;
    /**
     * Taken from the first page's menu data and copied into each row while flag is true.
     */
    private String rank_type;
    /**
     * JSON text from the menu's rank_field; getDataRank parses it with Gson to get the language
     * copied into rows.
     */
    private String language;

    /**
     * Must run before anything else here, since the header views, Glide and RxPermissions created
     * below are used by every later call; the header must be inflated before intRanKing adds it to
     * the list.
     */
    public void init(ActivityDataListaBinding mBinding, DataListActivity activity, String menu_id) {
        this.mBinding = mBinding;
        this.activity = activity;
        this.menu_id = menu_id;
        mGlide = Glide.get(activity);
        options = new RequestOptions()
                .placeholder(R.drawable.book_no)
                .error(R.drawable.book_no)
                .centerCrop();
        rxPermissions = new RxPermissions(activity);
        HeanView = View.inflate(activity, R.layout.head_data_lists, null);
        imOr = HeanView.findViewById(R.id.im_or);
        imData = HeanView.findViewById(R.id.im_data);
        tvMonth = HeanView.findViewById(R.id.tv_month);
        tvZong = HeanView.findViewById(R.id.tv_zong);
        tvWeek = HeanView.findViewById(R.id.tv_week);
        tvDay = HeanView.findViewById(R.id.tv_day);
        tvUpdata = HeanView.findViewById(R.id.tv_updata);
        llLayout = HeanView.findViewById(R.id.ll_layout);
        // initSubtitle also needs the binding, and time must be set before getDataRank, which
        // sends it as both start and end date.
        intRanKing();
        initSubtitle();
        time = format.format(new Date());
        time = DateUtils.getSpecifiedDayBefore(time);
        getDataRank();
        // Switches the row display: flag and the button image are flipped first, then each loaded
        // row's type is swapped between 0 and 1 so the current rows redraw without a new request.
        imOr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flag) {
                    flag = !flag;
                    imOr.setImageResource(R.drawable.textorim);
                } else {
                    imOr.setImageResource(R.drawable.imortext);
                    flag = !flag;
                }
                if (bookRankingAdapter == null || bookRankingAdapter.getItemCount() == 0)
                    return;
                // Only rows already held by the adapter change; later pages get their type from
                // flag inside getDataRank.
                for (int i = 0; i < bookRankingAdapter.getItemCount(); i++) {
                    RanKingsBean.ResultBean.RankBean bean = bookRankingAdapter.getDatas().get(i);
                    if (bean.getType() == 0) {
                        bean.setType(1);
                    } else {
                        bean.setType(0);
                    }}
                    bookRankingAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Sets up the list so that refresh and the no-network retry both reset page to 1 before
     * loading, while load-more keeps the page that the last good reply advanced to.
     */
    void intRanKing() {
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        bookRankingAdapter = new BookRankingAdapter(activity, mdatas, options);
        bookRankingAdapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(bookRankingAdapter);
        mBinding.recyclerList.addHeaderView(HeanView);
        bookRankingAdapter.setDatas(mdatas);
        bookRankingAdapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                page = 1;
                getDataRank();
            }
        });
        bookRankingAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                RanKingsBean.ResultBean.RankBean rank = (RanKingsBean.ResultBean.RankBean) bean;
                Bundle bundle = new Bundle();
                // Prefixed with an empty string so the id is stored as a String even when
                // getBook_unique is not one.
                bundle.putSerializable("book_unique", "" + rank.getBook_unique());
                IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);
            }
        });
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getDataRank();
            }

            @Override
            public void onLoadMore() {
                getDataRank();
            }
        });
    }

    private String time;

    /**
     * Builds a request for up to 30 rows of the current page for menu_id, with start_time and
     * end_time both set to time, so one day is asked for.
     */
    private void getDataRank() {
        // If refresh is pulled twice, calls get 1 and then 2; when reply 1 arrives, rankRequest is
        // already 2, so reply 1 is ignored.
        final int request = ++rankRequest;
        Map<String, String> map = new HashMap<>();
        map.put("start_time", time);
        map.put("end_time", time);
        map.put("menu_id", menu_id);
        map.put("page_size", "30");
        map.put("page", page + "");
        map.put("ver","v1");
        HttpRequest.getHttpRequest()
                .getApiService(BigDataApiService.class)
                .getRankingList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<RanKingsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        if (request != rankRequest) {
                            return;
                        }
                        // Only a first-page failure whose message equals this fixed text swaps the
                        // list for the no-network view with no rows; later pages keep what is
                        // already shown.
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常") && page == 1) {
                            bookRankingAdapter.setShowNoNetwork(true);
                            bookRankingAdapter.setDatas(new ArrayList<RanKingsBean.ResultBean.RankBean>());
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                        bookRankingAdapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(RanKingsBean response) {
                        if (request != rankRequest) {
                            return;
                        }
                        bookRankingAdapter.setShowNoNetwork(false);
                        // Titles, update message, banner icon and subtitle come only from a
                        // first-page reply that carries menu data, so loading more pages never
                        // resets the header.
                        if (page == 1 && response.getResult() != null && response.getResult().getMenu() != null && response.getResult().getMenu().getMenu() != null) {
                            mBinding.tvTitle.setText(response.getResult().getMenu_parent().getMenu_one());
                            tvUpdata.setVisibility(View.VISIBLE);
                            tvUpdata.setText(response.getResult().getMenu().getMenu().getMessage());
                            rank_type = response.getResult().getMenu().getMenu().getRank_type();
                            language = response.getResult().getMenu().getMenu().getRank_field();
                            mGlide.with(activity)
                                    .load(response.getResult().getMenu().getMenu().getIcon())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.image_defults)
                                            .error(R.drawable.default_banner)
                                            .centerCrop())
                                    .into(imData);
                            mBinding.tvSubtitle.setText(response.getResult().getMenu_parent().getMenu_two()
                                    + "-" + response.getResult().getMenu_parent().getMenu_name());

                        }
                        // A non-empty page has its rows stamped by flag: type 0 together with
                        // rank_type and the parsed language, or type 1 when flag is false.
                        if (response.getResult() != null && response.getResult().getRank() != null && response.getResult().getRank().size() != 0) {
                            if (flag) {
                                String lang = "";
                                if (!TextUtils.isEmpty(language)) {
                                    // Parsed once per page; lang stays empty when rank_field is
                                    // empty, so rows then carry an empty language.
                                    LanguageBean bean = new Gson().fromJson(language, LanguageBean.class);
                                    lang = bean.getLanguage();
                                }
                                for (int i = 0; i < response.getResult().getRank().size(); i++) {
                                    response.getResult().getRank().get(i).setType(0);
                                    response.getResult().getRank().get(i).setRank_type(rank_type);
                                    response.getResult().getRank().get(i).setLanguage(lang);
                                }
                            } else {
                                for (int i = 0; i < response.getResult().getRank().size(); i++) {
                                    response.getResult().getRank().get(i).setType(1);
                                }
                            }
                            // Page 1 replaces all rows and resets totalDy so the subtitle fade
                            // starts again from the top; other pages are appended.
                            if (page == 1) {
                                bookRankingAdapter.setDatas(response.getResult().getRank());
                                totalDy = 0;
                            } else {
                                bookRankingAdapter.addDatas(response.getResult().getRank());
                            }
                            // Advanced only after a non-empty page, so a failed or empty load is
                            // asked for again with the same page number.
                            page++;
                            mBinding.recyclerList.refreshComplete();
                        } else {
                            // An empty first page clears the list so the adapter's empty view can
                            // show; an empty later page marks the list as having no more rows.
                            if (page == 1) {
                                bookRankingAdapter.setDatas(new ArrayList<RanKingsBean.ResultBean.RankBean>());
                                mBinding.recyclerList.refreshComplete();
                            } else {
                                mBinding.recyclerList.setNoMore(true);
                            }
                        }
                    }
                });
    }


    /**
     * True means rows are shown as type 0 with rank_type and language; the header button flips it.
     */
    private boolean flag = true;

    /**
     * Runs only when FastCilckUtil.isFastClick returns true and the screenshot bitmap is not null;
     * the bitmap is saved only after write-storage permission is granted.
     */
    public void Share() {
        if (FastCilckUtil.isFastClick()) {
            // Gets a long image from the banner image and the list between the last and the first
            // visible positions, the first reduced by one.
            Bitmap bitmap = ShootUtils.shotRecyclerView(imData, mBinding.recyclerList, layoutManager.findLastVisibleItemPosition(), layoutManager.findFirstVisibleItemPosition() - 1);
            if (bitmap != null) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Bundle bundle = new Bundle();
                                    // The file name is based on the current time in milliseconds,
                                    // and the returned path is passed to ShootsActivity under the
                                    // key path.
                                    bundle.putString("path", ShootUtils.saveBitmapToFile(bitmap, System.currentTimeMillis()));
                                    IntentUtil.gotoActivity(activity, ShootsActivity.class, bundle);
                                } else {
                                    ToastUtil.showToast(activity, "分享长截图需要获取存储权限");
                                }
                            }
                        });
            }
        }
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
     * Running sum of vertical scroll, kept at 0 or more and reset to 0 when page 1 reloads.
     */
    private int totalDy = 0;

    /**
     * Adds a scroll listener that hides the subtitle above the top, blends its colours in over the
     * first height pixels, then keeps them fully shown.
     */
    private void initSubtitle() {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        // For example, at a density of 3, 224dp is 672px; with a 72px status bar, height is 672 -
        // 72 - 104 = 496px.
        height = DensityUtils.dp2px(activity, 224) - statusBarHeight - 104;
        mBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滑动的总距离
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy = totalDy + dy;
                // A sum below zero can come from scroll events after a list reset; it is set back
                // to 0 and the bar is hidden.
                if (totalDy < 0) {
                    totalDy = 0;
                    mBinding.tvSubtitle.setVisibility(View.GONE);

                } else if (totalDy <= height) {
                    mBinding.tvSubtitle.setVisibility(View.VISIBLE);
                    // At totalDy 248 with height 496, alpha is 0.5, so both colours are halfway
                    // from transparent to their full value.
                    float alpha = (float) totalDy / height;
                    mBinding.tvSubtitle.setBackgroundColor(ColorUtils.blendARGB(0x00000000, ContextCompat.getColor(activity, R.color.cl_e6ffde55), alpha));
                    mBinding.tvSubtitle.setTextColor(ColorUtils.blendARGB(0x00000000, ContextCompat.getColor(activity, R.color.cl_272727), alpha));
                } else {
                    // Past height the colours are set at full strength, so fast scrolling that
                    // jumps over the range still ends fully shown.
                    mBinding.tvSubtitle.setVisibility(View.VISIBLE);
                    mBinding.tvSubtitle.setBackgroundColor(ColorUtils.blendARGB(0x00000000, ContextCompat.getColor(activity, R.color.cl_e6ffde55), 1));
                    mBinding.tvSubtitle.setTextColor(ColorUtils.blendARGB(0x00000000, ContextCompat.getColor(activity, R.color.cl_272727), 1));
                }
            }
        });
    }

}
