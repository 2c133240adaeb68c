/*
 * Drives a ranking screen: it loads a multi-level menu tree, shows three of its levels in drawer
 * lists, and fetches paged ranking rows for the chosen menu node into a pull-to-refresh list that
 * has a header view. init must run first, because it binds the header views, builds all four lists
 * and then requests the menu. The menu reply, or a copy cached in SharedPreferences when the error
 * is the network-error message, selects the first node at each level. That selection fills the
 * shared menu_id, rank_type and language fields and starts getDataRank. Drawer picks and header
 * tab clicks rewrite the same fields, reset page to 1 and refetch, while a request counter drops
 * replies from superseded ranking requests.
 */
package com.vellevia.module.bigdata.persenter;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.databinding.FragmentDataListBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.adapter.BookRankingAdapter;
import com.vellevia.module.bigdata.adapter.ChildrenAdapter;
import com.vellevia.module.bigdata.adapter.ChildrenChildrenAdapter;
import com.vellevia.module.bigdata.adapter.GroupDataAdapter;
import com.vellevia.module.bigdata.model.DrBean;
import com.vellevia.module.bigdata.model.LanguageBean;
import com.vellevia.module.bigdata.model.RanKingsBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.login.ui.activity.ShootsActivity;
import com.vellevia.util.DateUtils;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ShootUtils;
import com.vellevia.util.SpUtil;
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

/**
 * Keeps all screen state in fields that network callbacks and click listeners share. The callbacks
 * are moved to the main thread through observeOn, so these fields are read and written on the main
 * thread.
 */
public class DataListPersenter extends BasePresenter {
    private Activity activity;
    private FragmentDataListBinding mBinding;
    /**
     * Adapters for the three drawer levels and for the ranking rows. Each is created once by the
     * init methods below and reused afterwards; new content goes in through setDatas.
     */
    private GroupDataAdapter groupDataAdapter;
    private ChildrenAdapter childrenAdapter;
    private ChildrenChildrenAdapter childrenChildrenAdapter;
    private BookRankingAdapter bookRankingAdapter;
    /**
     * Next ranking page to request. It is set to 1 before a fresh load and incremented only after
     * a non-empty page arrives, so a failed or empty load-more asks for the same page again next
     * time.
     */
    private int page = 1;
    /**
     * Sequence number of the newest ranking request. getDataRank increments it and each callback
     * keeps its own copy; for example, if request 3 replies after request 4 has started, onNext
     * ignores the reply.
     */
    private int rankRequest;
    /**
     * Empty starting lists handed to the drawer adapters; replies later replace the adapter
     * contents through setDatas.
     */
    private List<DrBean.ResultBean.MenuBean> mdatasGroup;
    private List<DrBean.ResultBean.MenuBean.ListBeanX> mdatasChildren;//二级
    private List<DrBean.ResultBean.MenuBean.ListBeanX.ListBean> mdatasChildrenChildren;//三级
    private List<RanKingsBean.ResultBean.RankBean> mdatas;//日榜列表数据
    /**
     * Entries behind the header tabs. When filled, index 0 is a copy of the selected third-level
     * node made by initBeanFour, and index 1 onward are that node's own children.
     * initListBeanFours reads at most indexes 0 to 3.
     */
    private List<DrBean.ResultBean.MenuBean.ListBeanX.ListBean.ListBeanFour> listBeanFours;//副标题的四级数据
    /**
     * Shared by the menu cache: it writes the tree to SharedPreferences in getData and reads it
     * back in the error path.
     */
    private Gson gson;
    private String menu_id;//4级的id
    private String rank_type;//4级数据的type
    private String time;//时间
    /**
     * Holds the raw rank_field text, which getDataRank parses as JSON into LanguageBean before
     * stamping rows.
     */
    private String language;//语言
    private String name;//二级标题

    private ImageView imOr;//开关
    private Glide mGlide;
    RequestOptions options;
    /**
     * Header image that shows the selected node's icon; Share also passes it to the long
     * screenshot together with the list.
     */
    private ImageView imData;
    RxPermissions rxPermissions;
    /**
     * Header layout, inflated once in init and added above the ranking rows. The toggle, image,
     * tabs and update message all live inside it.
     */
    private View HeanView;
    /**
     * The four tabs map to listBeanFours entries 0 to 3, in the order tvDay, tvWeek, tvMonth,
     * tvZong. tvUpdata shows the update message from a first page.
     */
    private TextView tvMonth, tvZong, tvWeek, tvDay, tvUpdata;
    /**
     * Row holding the header tabs; it is hidden when the selected node has no children.
     */
    private LinearLayout llLayout;
    /**
     * Kept as a field because Share reads the first and last visible positions from it.
     */
    LinearLayoutManager layoutManager;
    /**
     * Scroll distance in pixels over which the subtitle fades in, computed once in initSubtitle.
     */
    private int height;

    /**
     * Passes the view to BasePresenter; none of the other methods can work until init has supplied
     * the activity and binding.
     */
    public DataListPersenter(MvpView view) {
        super(view);
    }

    /**
     * Date-only pattern used by init to format today's date before it is shifted.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Must be called once before anything else, because every other method reads the activity,
     * binding and header views stored here.
     */
    public void init(FragmentDataListBinding mBinding, FragmentActivity activity) {
        this.activity = activity;
        this.mBinding = mBinding;
        listBeanFours = new ArrayList<>();
        // Today is formatted and then replaced by the day before via DateUtils. The same value is
        // later sent as both start_time and end_time, so each ranking request covers a single day.
        time = format.format(new Date());//时间
        time = DateUtils.getSpecifiedDayBefore(time);
        gson = new Gson();
        mGlide = Glide.get(activity);
        // Placeholder, error image and center-crop settings handed to BookRankingAdapter for its
        // rows.
        options = new RequestOptions().placeholder(R.drawable.image_defults)
                .error(R.drawable.book_no)
                .centerCrop();
        // Bound to this activity; Share uses it to ask for storage permission.
        rxPermissions = new RxPermissions(activity);
        HeanView = View.inflate(activity, R.layout.head_data_list, null);
        imOr = HeanView.findViewById(R.id.im_or);
        imData = HeanView.findViewById(R.id.im_data);
        tvMonth = HeanView.findViewById(R.id.tv_month);
        tvZong = HeanView.findViewById(R.id.tv_zong);
        tvWeek = HeanView.findViewById(R.id.tv_week);
        tvDay = HeanView.findViewById(R.id.tv_day);
        tvUpdata = HeanView.findViewById(R.id.tv_updata);
        llLayout = HeanView.findViewById(R.id.ll_layout);
        // Flips flag and swaps the toggle icon. It then flips the type of every loaded row between
        // 0 and 1 and redraws, so rows already on screen switch display mode without a refetch.
        // Pages loaded later get their type from flag in getDataRank.
        imOr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag) {
                    flag = !flag;
                    imOr.setImageResource(R.drawable.textorim);
                } else {
                    imOr.setImageResource(R.drawable.imortext);
                    flag = !flag;
                }
                // Skips the loop when the adapter is missing or holds no rows.
                if (bookRankingAdapter != null && bookRankingAdapter.getItemCount() != 0) {
                    for (int i = 0; i < bookRankingAdapter.getItemCount(); i++) {
                        RanKingsBean.ResultBean.RankBean rankBean = bookRankingAdapter.getDatas().get(i);
                        if (rankBean.getType() == 0) {
                            rankBean.setType(1);
                        } else {
                            rankBean.setType(0);
                        }
                    }
                    bookRankingAdapter.notifyDataSetChanged();
                }

            }
        });
        // These four builders must run before getData, because its reply writes into their
        // adapters and into the ranking list.
        initGroup();
        initChildren();
        initChildrenChildren();
        intRanKing();

        // Only the menu is requested here; the first ranking request comes from the menu reply.
        getData();
        initSubtitle();
    }

    /**
     * Requests the menu tree with type 1, parent_id 1 and one page of up to 1000 entries. On
     * success it caches the reply and selects the first node at every level.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("parent_id", "1");
        map.put("page", "1");
        map.put("page_size", "1000");
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getMenuList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<DrBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        String message = e.getDisplayMessage();
                        // Only the network-error message falls back to the tree cached by an
                        // earlier successful onNext; any other error leaves the drawer lists
                        // unchanged. The null check covers a cache that yields no object.
                        if (TextUtils.equals(message, "网络异常")) {
                            String book_label = SpUtil.getString(activity, "book_label", "");
                            DrBean drBean = gson.fromJson(book_label, DrBean.class);
                            if (drBean != null) {
                                initLabel(drBean);
                            }
                        }

                    }

                    // Only ends the pull-to-refresh animation; no menu data changes.
                    @Override
                    protected void onResultError(ApiException e) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(DrBean DrBeans) {
                        // A missing or empty menu returns before the cache write, so a previously
                        // cached good tree is kept.
                        if (DrBeans.getResult() == null || DrBeans.getResult().getMenu() == null || DrBeans.getResult().getMenu().size() == 0) {
                            return;
                        }
                        //缓存数据标签
                        SpUtil.putString(activity, "book_label", gson.toJson(DrBeans));
                        // The first group is marked checked before the list reaches the adapter,
                        // so it renders as selected.
                        DrBeans.getResult().getMenu().get(0).setCheck(true);
                        groupDataAdapter.setDatas(DrBeans.getResult().getMenu());
                        if (DrBeans.getResult().getMenu().get(0) == null) {
                            return;
                        }
                        // Each level returns early when it has no first child; deeper lists and
                        // the ranking list then keep their previous contents.
                        if (DrBeans.getResult().getMenu().get(0).getList() == null || DrBeans.getResult().getMenu().get(0).getList().size() == 0) {
                            return;
                        }//二级
                        DrBeans.getResult().getMenu().get(0).getList().get(0).setCheack(true);
                        childrenAdapter.setDatas(DrBeans.getResult().getMenu().get(0).getList());
                        if (DrBeans.getResult().getMenu().get(0).getList().get(0) == null) {
                            return;
                        }//三级
                        if (DrBeans.getResult().getMenu().get(0).getList().get(0).getList() == null || DrBeans.getResult().getMenu().get(0).getList().get(0).getList().size() == 0) {
                            return;
                        }//四级
                        DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).setCheck(true);
                        childrenChildrenAdapter.setDatas(DrBeans.getResult().getMenu().get(0).getList().get(0).getList());
                        // menu_id and rank_type come from the first third-level node; appending an
                        // empty string turns each value into the String the request map needs.
                        menu_id = DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getId() + "";
                        rank_type = DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getRank_type() + "";
                        // Cleared and refilled only when the node has children: for example, a
                        // node with children A, B and C gives [copy of node, A, B, C]. A node
                        // without children leaves the list empty, which hides the tabs.
                        listBeanFours.clear();
                        if (DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getList() != null
                                && DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getList().size() != 0) {
                            DrBean.ResultBean.MenuBean.ListBeanX.ListBean.ListBeanFour listBeanFour = new DrBean.ResultBean.MenuBean.ListBeanX.ListBean.ListBeanFour();
                            initBeanFour(DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0), listBeanFour);
                            listBeanFours.add(listBeanFour);
                            listBeanFours.addAll(DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getList());
                        }
                        // language keeps its previous value when this node's rank_field is empty.
                        if (!TextUtils.isEmpty(DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getRank_field())) {
                            language = DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getRank_field();
                        }
                        // Resets paging so the request that follows replaces the list instead of
                        // appending to it.
                        page = 1;
                        getDataRank();
                        mGlide.with(activity)
                                .load(DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getIcon())
                                .apply(new RequestOptions().
                                        placeholder(R.drawable.image_defults).
                                        error(R.drawable.default_banner).
                                        centerCrop())
                                .into(imData);
                        // Title and subtitle are set before initListBeanFours, which reads the
                        // subtitle text as its base name.
                        mBinding.tvTitle.setText(DrBeans.getResult().getMenu().get(0).getName());//一级标题
                        mBinding.tvSubtitle.setText(DrBeans.getResult().getMenu().get(0).getList().get(0).getName() + "-" + DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getName());
                        initListBeanFours();
                    }
                });
    }

    //刷新数据
    private void getDataRank() {
        // Captures this call's sequence number; the callbacks compare it with the field to discard
        // replies from older requests.
        final int request = ++rankRequest;
        Map<String, String> map = new HashMap<>();
        // Start and end are the same single day computed in init.
        map.put("start_time", time);//开始时间 Y-m-d
        map.put("end_time", time);//结束时间 Y-m-d
        map.put("menu_id", menu_id);
        // Thirty rows per page; page comes from the shared field, so load-more continues from
        // wherever the last good reply left it.
        map.put("page_size", "30");
        map.put("page", page + "");
        map.put("ver", "v1");
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getRankingList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<RanKingsBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        String message = e.getDisplayMessage();
                        // A reply from a superseded request stops here, after the toast, so it
                        // cannot touch the list or the refresh state.
                        if (request != rankRequest) {
                            return;
                        }
                        // On the network-error message for a first page, the rows are cleared and
                        // the adapter's no-network view is shown. Its retry hook, set in
                        // intRanKing, reloads page 1. On later pages the loaded rows stay.
                        if (TextUtils.equals(message, "网络异常")) {
                            if (page == 1) {
                                bookRankingAdapter.setShowNoNetwork(true);
                                bookRankingAdapter.setDatas(new ArrayList<>());
                            }
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                        bookRankingAdapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(RanKingsBean ranKingsBean) {
                        if (request != rankRequest) {
                            return;
                        }
                        // A reply arrived, so the no-network view is turned off before the rows
                        // are handled.
                        bookRankingAdapter.setShowNoNetwork(false);
                        // The update message is taken only from a first page, and only when every
                        // nested level of the reply is present.
                        if (page == 1 && ranKingsBean.getResult() != null &&
                                ranKingsBean.getResult().getMenu() != null
                                && ranKingsBean.getResult().getMenu().getMenu() != null) {
                            tvUpdata.setVisibility(View.VISIBLE);
                            tvUpdata.setText(ranKingsBean.getResult().getMenu().getMenu().getMessage());
                        }
                        // An empty first page clears the list. An empty later page marks the end
                        // so load-more stops. page is not advanced in either case.
                        if (ranKingsBean.getResult() == null ||
                                ranKingsBean.getResult().getRank() == null
                                || ranKingsBean.getResult().getRank().size() == 0) {
                            if (page == 1) {
                                bookRankingAdapter.setDatas(new ArrayList<>());
                                mBinding.recyclerList.refreshComplete();
                                return;
                            } else {
                                mBinding.recyclerList.setNoMore(true);
                                return;
                            }
                        }
                        // flag true means rows are typed 0 and stamped with the current rank_type
                        // and the language value; otherwise rows are typed 1. This matches the
                        // header toggle, which turns type 0 into 1 when flag goes false.
                        if (flag) {
                            String str = "";
                            if (!TextUtils.isEmpty(language)) {
                                // language holds JSON text; the parsed value is copied into every
                                // row of this page, and rows get an empty string when language is
                                // empty.
                                LanguageBean languageBean = new Gson().fromJson(language, LanguageBean.class);
                                str = languageBean.getLanguage();
                            }
                            for (int i = 0; i < ranKingsBean.getResult().getRank().size(); i++) {
                                ranKingsBean.getResult().getRank().get(i).setType(0);
                                ranKingsBean.getResult().getRank().get(i).setRank_type(rank_type);
                                ranKingsBean.getResult().getRank().get(i).setLanguage(str);
                            }
                        } else {
                            for (int i = 0; i < ranKingsBean.getResult().getRank().size(); i++) {
                                ranKingsBean.getResult().getRank().get(i).setType(1);
                            }
                        }

                        // Page 1 replaces all rows and resets totalDy, the scroll total behind the
                        // subtitle fade; later pages are appended.
                        if (page == 1) {
                            bookRankingAdapter.setDatas(ranKingsBean.getResult().getRank());
                            totalDy = 0;
                        } else {
                            bookRankingAdapter.addDatas(ranKingsBean.getResult().getRank());
                        }
                        // Advanced only here, after a non-empty page has been handled.
                        page++;
                        mBinding.recyclerList.refreshComplete();

                    }
                });
    }

    /***
     * 刷新类标签数据
     */
    void initListBeanFours() {
        // The current subtitle, for example "B-C" for second-level B and third-level C, becomes
        // the base name. Tab clicks then show it as "B-C-tab name", so this must run after the
        // caller has set tvSubtitle.
        name = mBinding.tvSubtitle.getText().toString();
        // listBeanFours holds either nothing or the node copy plus at least one child, so fewer
        // than two entries means there is nothing to tab between.
        if (listBeanFours == null || listBeanFours.size() == 0 || listBeanFours.size() <= 1) {//四级不能为空
            llLayout.setVisibility(View.GONE);
            return;
        }
        // Shows entry 1, the first child, in the subtitle and header image. menu_id and rank_type
        // are not changed here, so the ranking request already started by the caller stays in
        // effect.
        initTitle(name, listBeanFours.get(1).getName());
        mGlide.with(activity)
                .load(listBeanFours.get(1).getIcon())
                .apply(new RequestOptions().
                        placeholder(R.drawable.image_defults).
                        error(R.drawable.default_banner).
                        centerCrop())
                .into(imData);
        initTitle(name, listBeanFours.get(1).getName());
        llLayout.setVisibility(View.VISIBLE);
        // Tab highlight is done through text color: #ff7f00 marks the selected look and #ffffff
        // the others.
        tvDay.setTextColor(Color.parseColor("#ff7f00"));
        tvWeek.setTextColor(Color.parseColor("#ff7f00"));
        tvMonth.setTextColor(Color.parseColor("#ffffff"));
        tvZong.setTextColor(Color.parseColor("#ffffff"));
        if (listBeanFours.size() > 1) {
            tvWeek.setVisibility(View.VISIBLE);
            tvWeek.setText(listBeanFours.get(1).getName());
            // Each tab click highlights its own text and copies its entry's id, rank_type and
            // non-empty rank_field into the shared fields. It then resets totalDy and page, swaps
            // the header image and subtitle, and reloads page 1.
            tvWeek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvDay.setTextColor(Color.parseColor("#ffffff"));
                    tvWeek.setTextColor(Color.parseColor("#ff7f00"));
                    tvMonth.setTextColor(Color.parseColor("#ffffff"));
                    tvZong.setTextColor(Color.parseColor("#ffffff"));
                    menu_id = listBeanFours.get(1).getId() + "";
                    rank_type = listBeanFours.get(1).getRank_type();

                    if (!TextUtils.isEmpty(listBeanFours.get(1).getRank_field())) {
                        language = listBeanFours.get(1).getRank_field();
                    }
                    totalDy = 0;
                    page = 1;
                    mGlide.with(activity)
                            .load(listBeanFours.get(1).getIcon())
                            .apply(new RequestOptions().
                                    placeholder(R.drawable.image_defults).
                                    error(R.drawable.default_banner).
                                    centerCrop())
                            .into(imData);
                    initTitle(name, listBeanFours.get(1).getName());
                    getDataRank();
                }
            });
        } else {
            tvWeek.setVisibility(View.GONE);
        }

        // The day tab is hidden but keeps a listener. Its entry 0 is the copy of the selected node
        // itself, and its subtitle uses name with a fixed label instead of an entry name.
        tvDay.setVisibility(View.GONE);
        tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDay.setTextColor(Color.parseColor("#ff7f00"));
                tvWeek.setTextColor(Color.parseColor("#ffffff"));
                tvMonth.setTextColor(Color.parseColor("#ffffff"));
                tvZong.setTextColor(Color.parseColor("#ffffff"));
                menu_id = listBeanFours.get(0).getId() + "";
                rank_type = listBeanFours.get(0).getRank_type();

                if (!TextUtils.isEmpty(listBeanFours.get(0).getRank_field())) {
                    language = listBeanFours.get(0).getRank_field();
                }
                totalDy = 0;
                page = 1;
                mGlide.with(activity).
                        load(listBeanFours.get(0).getIcon())
                        .apply(new RequestOptions().
                                placeholder(R.drawable.image_defults).
                                error(R.drawable.default_banner).
                                centerCrop())
                        .into(imData);
                initTitle(mBinding.tvSubtitle.getText().toString(), "日榜");
                getDataRank();
            }
        });
        // The month tab exists only when there is a third entry, that is, when the node has at
        // least two children.
        if (listBeanFours.size() > 2) {
            tvMonth.setVisibility(View.VISIBLE);
            tvMonth.setText(listBeanFours.get(2).getName());
            tvMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvDay.setTextColor(Color.parseColor("#ffffff"));
                    tvWeek.setTextColor(Color.parseColor("#ffffff"));
                    tvMonth.setTextColor(Color.parseColor("#ff7f00"));
                    tvZong.setTextColor(Color.parseColor("#ffffff"));
                    menu_id = listBeanFours.get(2).getId() + "";
                    rank_type = listBeanFours.get(2).getRank_type();
                    if (!TextUtils.isEmpty(listBeanFours.get(2).getRank_field())) {
                        language = listBeanFours.get(2).getRank_field();
                    }
                    totalDy = 0;
                    page = 1;
                    mGlide.with(activity).
                            load(listBeanFours.get(2).getIcon())
                            .apply(new RequestOptions().
                                    placeholder(R.drawable.image_defults).
                                    error(R.drawable.default_banner).
                                    centerCrop())
                            .into(imData);

                    initTitle(name, listBeanFours.get(2).getName());

                    getDataRank();
                }
            });
        } else {
            tvMonth.setVisibility(View.GONE);
        }


        // The total tab needs a fourth entry; children beyond index 3 get no tab at all.
        if (listBeanFours.size() > 3) {
            tvZong.setVisibility(View.VISIBLE);
            tvZong.setText(listBeanFours.get(3).getName());
            tvZong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvDay.setTextColor(Color.parseColor("#ffffff"));
                    tvWeek.setTextColor(Color.parseColor("#ffffff"));
                    tvMonth.setTextColor(Color.parseColor("#ffffff"));
                    tvZong.setTextColor(Color.parseColor("#ff7f00"));
                    menu_id = listBeanFours.get(3).getId() + "";
                    rank_type = listBeanFours.get(3).getRank_type();
                    if (!TextUtils.isEmpty(listBeanFours.get(3).getRank_field())) {
                        language = listBeanFours.get(3).getRank_field();
                    }
                    totalDy = 0;
                    page = 1;
                    mGlide.with(activity).
                            load(listBeanFours.get(3).getIcon())
                            .apply(new RequestOptions().
                                    placeholder(R.drawable.image_defults).
                                    error(R.drawable.default_banner).
                                    centerCrop())
                            .into(imData);

                    initTitle(name, listBeanFours.get(3).getName());

                    getDataRank();
                }
            });
        } else {
            tvZong.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the subtitle to the name field, a dash and the second argument; for example, name "B-C"
     * and "Week" give "B-C-Week".
     */
    void initTitle(String s1, String s2) {
        mBinding.tvSubtitle.setText(name + "-" + s2);
    }

    /**
     * Configures the main ranking list: vertical layout, pull refresh and load-more both on,
     * HeanView as its header, and hooks for the empty view, retry, item clicks and paging.
     */
    void intRanKing() {
        //listview
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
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
        // Retry from the no-network view starts over at page 1.
        bookRankingAdapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                page = 1;
                getDataRank();
            }
        });
        // Opens the book details screen, passing the row's book_unique and book_color as strings.
        bookRankingAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                RanKingsBean.ResultBean.RankBean bookSingle = (RanKingsBean.ResultBean.RankBean) bean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", bookSingle.getBook_unique() + "");
                bundle.putString("color", bookSingle.getBook_color() + "");
                IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);
            }

        });
        // Pull refresh restarts at page 1. Load-more requests the current page value, which
        // getDataRank advanced after the last non-empty reply.
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            //刷新
            @Override
            public void onRefresh() {
                page = 1;
                getDataRank();
            }

            //加载更多
            @Override
            public void onLoadMore() {
                getDataRank();
            }
        });
    }

    /**
     * Proceeds only when FastCilckUtil.isFastClick returns true. It captures imData together with
     * the list's visible rows as one bitmap, then asks for storage permission. If the permission
     * is granted, it saves the bitmap, passing the current time in milliseconds to ShootUtils, and
     * opens ShootsActivity with the saved path.
     */
    public void Share() {
        if (FastCilckUtil.isFastClick()) {
            Bitmap bitmap = ShootUtils.shotRecyclerView(imData, mBinding.recyclerList, layoutManager.findLastVisibleItemPosition(), layoutManager.findFirstVisibleItemPosition() - 1);
            if (bitmap != null) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // A denied permission only shows a toast; the captured bitmap is
                                // not saved.
                                if (aBoolean) {
                                    Bundle bundle = new Bundle();
                                    String path = ShootUtils.saveBitmapToFile(bitmap, System.currentTimeMillis());//保存截图
                                    bundle.putString("path", path);
                                    IntentUtil.gotoActivity(activity, ShootsActivity.class, bundle);
                                } else {
                                    ToastUtil.showToast(activity, "分享长截图需要获取存储权限");
                                }
                            }
                        });
            }
        }
    }


    /**
     * Builds the first-level drawer list with refresh and load-more switched off.
     */
    void initGroup() {
        mdatasGroup = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.dr.recyclerListg.setLayoutManager(layoutManager);
        mBinding.dr.recyclerListg.setRefreshProgressStyle(22);
        mBinding.dr.recyclerListg.setLoadingMoreEnabled(false);
        mBinding.dr.recyclerListg.setLoadingMoreProgressStyle(22);
        mBinding.dr.recyclerListg.setPullRefreshEnabled(false);
        groupDataAdapter = new GroupDataAdapter(activity, mdatasGroup);
        mBinding.dr.recyclerListg.setAdapter(groupDataAdapter);
        groupDataAdapter.setDatas(mdatasGroup);
        // A group with no children is ignored. Otherwise it becomes the only checked group, its
        // first child is checked and the rest unchecked, and the third-level list shows the first
        // child's children with none checked. The rankings do not change until a third-level item
        // is picked.
        groupDataAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                DrBean.ResultBean.MenuBean menuBean = (DrBean.ResultBean.MenuBean) bean;
                if (menuBean.getList() == null) {
                    return;
                }
                if (menuBean.getList().size() == 0) {
                    return;
                }
                for (int i = 0; i < groupDataAdapter.getItemCount(); i++) {
                    DrBean.ResultBean.MenuBean menuBean1 = groupDataAdapter.getDatas().get(i);
                    menuBean1.setCheck(false);
                }
                menuBean.setCheck(true);
                groupDataAdapter.notifyDataSetChanged();
                for (int i = 0; i < menuBean.getList().size(); i++) {//默认选中二级标题的第一项
                    if (i == 0) {
                        menuBean.getList().get(i).setCheack(true);
                    } else {
                        menuBean.getList().get(i).setCheack(false);
                    }
                }
                childrenAdapter.setDatas(menuBean.getList());
                if (menuBean.getList() == null) {
                    return;
                }
                if (menuBean.getList().get(0) == null) {
                    return;
                }
                // When the first child has no children, the third-level list is cleared so it does
                // not keep entries from the previous group.
                if (menuBean.getList().get(0).getList() == null || menuBean.getList().get(0).getList().size() == 0) {
                    childrenChildrenAdapter.setDatas(new ArrayList<>());
                    return;
                }
                for (int i = 0; i < menuBean.getList().get(0).getList().size(); i++)
                    menuBean.getList().get(0).getList().get(i).setCheck(false);
                childrenChildrenAdapter.setDatas(menuBean.getList().get(0).getList());
            }
        });
    }

    /**
     * Builds the second-level drawer list with refresh and load-more switched off.
     */
    void initChildren() {
        mdatasChildren = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.dr.recyclerListc.setLayoutManager(layoutManager);
        mBinding.dr.recyclerListc.setRefreshProgressStyle(22);
        mBinding.dr.recyclerListc.setLoadingMoreEnabled(false);
        mBinding.dr.recyclerListc.setLoadingMoreProgressStyle(22);
        mBinding.dr.recyclerListc.setPullRefreshEnabled(false);
        childrenAdapter = new ChildrenAdapter(activity, mdatasChildren);
        mBinding.dr.recyclerListc.setAdapter(childrenAdapter);
        childrenAdapter.setDatas(mdatasChildren);
        // A second-level item without children is ignored. Otherwise it becomes the only checked
        // item and the third-level list shows its children, all unchecked; the rankings are not
        // reloaded here.
        childrenAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                DrBean.ResultBean.MenuBean.ListBeanX menuBean = (DrBean.ResultBean.MenuBean.ListBeanX) bean;
                if (menuBean.getList() == null) {//二级ListBeanX
                    return;
                }
                if (menuBean.getList().size() == 0) {
                    return;
                }
                for (int i = 0; i < childrenAdapter.getItemCount(); i++) {
                    DrBean.ResultBean.MenuBean.ListBeanX menuBean1 = childrenAdapter.getDatas().get(i);
                    menuBean1.setCheack(false);
                }
                menuBean.setCheack(true);
                childrenAdapter.notifyDataSetChanged();

                if (menuBean.getList() == null//三级
                        || menuBean.getList().size() == 0) {
                    return;
                }
                childrenChildrenAdapter.setDatas(menuBean.getList());
                for (int i = 0; i < childrenChildrenAdapter.getItemCount(); i++) {
                    DrBean.ResultBean.MenuBean.ListBeanX.ListBean menuBean1 = childrenChildrenAdapter.getDatas().get(i);
                    menuBean1.setCheck(false);
                }
                childrenChildrenAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the third-level drawer list, the only drawer level whose picks change the ranking
     * request.
     */
    private void initChildrenChildren() {
        mdatasChildrenChildren = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.dr.recyclerListcc.setLayoutManager(layoutManager);
        mBinding.dr.recyclerListcc.setRefreshProgressStyle(22);
        mBinding.dr.recyclerListcc.setLoadingMoreEnabled(false);
        mBinding.dr.recyclerListcc.setLoadingMoreProgressStyle(22);
        mBinding.dr.recyclerListcc.setPullRefreshEnabled(false);
        childrenChildrenAdapter = new ChildrenChildrenAdapter(activity, mdatasChildrenChildren);
        mBinding.dr.recyclerListcc.setAdapter(childrenChildrenAdapter);
        childrenChildrenAdapter.setDatas(mdatasChildrenChildren);
        // Picking an item makes it the only checked one and closes the drawer. Its id, rank_type
        // and non-empty rank_field go into the shared fields and listBeanFours is rebuilt from it.
        // The list then scrolls to the top and page 1 is reloaded.
        childrenChildrenAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                DrBean.ResultBean.MenuBean.ListBeanX.ListBean menuBean = (DrBean.ResultBean.MenuBean.ListBeanX.ListBean) bean;
                if (menuBean == null) {
                    return;
                }
                for (int i = 0; i < childrenChildrenAdapter.getItemCount(); i++) {
                    DrBean.ResultBean.MenuBean.ListBeanX.ListBean menuBean1 = childrenChildrenAdapter.getDatas().get(i);
                    menuBean1.setCheck(false);
                }
                menuBean.setCheck(true);
                mBinding.drawerLayout.closeDrawers();
                //四级的id
                menu_id = menuBean.getId() + "";
                rank_type = menuBean.getRank_type() + "";
                if (!TextUtils.isEmpty(menuBean.getRank_field())) {
                    language = menuBean.getRank_field();
                }
                // Tabs are hidden first; initListBeanFours at the end shows them again only when
                // the new node has children.
                llLayout.setVisibility(View.GONE);
                listBeanFours.clear();
                if (menuBean.getList() != null && menuBean.getList().size() != 0) {
                    DrBean.ResultBean.MenuBean.ListBeanX.ListBean.ListBeanFour listBeanFour = new DrBean.ResultBean.MenuBean.ListBeanX.ListBean.ListBeanFour();
                    initBeanFour(menuBean, listBeanFour);
                    listBeanFours.add(listBeanFour);
                    listBeanFours.addAll(menuBean.getList());
                }
                // The subtitle is hidden here; the scroll listener makes it visible again on the
                // next scroll event that leaves totalDy at zero or above.
                mBinding.tvSubtitle.setVisibility(View.GONE);
                mBinding.recyclerList.smoothScrollToPosition(0);
                totalDy = 0;
                page = 1;
                getDataRank();//刷新数据
                childrenChildrenAdapter.notifyDataSetChanged();
                // Title and subtitle are rebuilt from whichever group and second-level items are
                // currently checked, because the upper drawer levels can be changed without a
                // third-level pick.
                for (int i = 0; i < groupDataAdapter.getItemCount(); i++) {
                    if (groupDataAdapter.getDatas().get(i).isCheck()) {
                        mBinding.tvTitle.setText(groupDataAdapter.getDatas().get(i).getName());//一级标题
                        break;
                    }
                }
                for (int i = 0; i < childrenAdapter.getItemCount(); i++) {
                    if (childrenAdapter.getDatas().get(i).isCheack()) {
                        mBinding.tvSubtitle.setText(childrenAdapter.getDatas().get(i).getName() + "-" + menuBean.getName());//二级标题
                        break;
                    }
                }
                mGlide.with(activity).load(menuBean.getIcon())
                        .apply(new RequestOptions().
                                placeholder(R.drawable.image_defults).
                                error(R.drawable.default_banner).
                                centerCrop())
                        .into(imData);
                // Runs after the subtitle was set, since it takes that text as the base name for
                // the tabs.
                initListBeanFours();
            }
        });
    }

    /**
     * 四级标题转换成四级数据
     *
     * @param menuBean
     * @param listBeanFour
     */
    private void initBeanFour(DrBean.ResultBean.MenuBean.ListBeanX.ListBean menuBean,
                              DrBean.ResultBean.MenuBean.ListBeanX.ListBean.ListBeanFour listBeanFour) {
        // Copies ten fields of the third-level node into the new entry, so the node itself can sit
        // at index 0 of listBeanFours beside its children.
        listBeanFour.setDisplay(menuBean.getDisplay());
        listBeanFour.setIcon(menuBean.getIcon());
        listBeanFour.setId(menuBean.getId());
        listBeanFour.setName(menuBean.getName());
        listBeanFour.setParent_id(menuBean.getParent_id());
        listBeanFour.setRank_field(menuBean.getRank_field());
        listBeanFour.setSort(menuBean.getSort());
        listBeanFour.setRank_type(menuBean.getRank_type());
        listBeanFour.setTarget(menuBean.getTarget());
        listBeanFour.setType(menuBean.getType());

    }


    /***
     * 在网络不好的情况下 拿缓存
     * @param DrBeans
     */
    private void initLabel(DrBean DrBeans) {
        // Repeats the first-node selection from getData's onNext on a cached tree: it fills the
        // drawer lists and shared fields, starts the ranking request and sets the titles, without
        // writing the cache again.
        if (DrBeans.getResult() == null || DrBeans.getResult().getMenu() == null || DrBeans.getResult().getMenu().size() == 0) {
            return;
        }
        DrBeans.getResult().getMenu().get(0).setCheck(true);
        groupDataAdapter.setDatas(DrBeans.getResult().getMenu());
        if (DrBeans.getResult().getMenu().get(0) == null) {
            return;
        }
        if (DrBeans.getResult().getMenu().get(0).getList().size() == 0) {
            return;
        }//二级
        DrBeans.getResult().getMenu().get(0).getList().get(0).setCheack(true);
        childrenAdapter.setDatas(DrBeans.getResult().getMenu().get(0).getList());
        if (DrBeans.getResult().getMenu().get(0).getList().get(0) == null) {
            return;
        }//三级
        if (DrBeans.getResult().getMenu().get(0).getList().get(0).getList().size() == 0) {
            return;
        }//四级
        DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).setCheck(true);
        childrenChildrenAdapter.setDatas(DrBeans.getResult().getMenu().get(0).getList().get(0).getList());
        menu_id = DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getId() + "";
        rank_type = DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getRank_type() + "";
        listBeanFours.clear();
        if (DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getList() != null
                && DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getList().size() != 0) {
            DrBean.ResultBean.MenuBean.ListBeanX.ListBean.ListBeanFour listBeanFour = new DrBean.ResultBean.MenuBean.ListBeanX.ListBean.ListBeanFour();
            initBeanFour(DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0), listBeanFour);
            listBeanFours.add(listBeanFour);
            listBeanFours.addAll(DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getList());
        }
        if (!TextUtils.isEmpty(DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getRank_field())) {
            language = DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getRank_field();
        }
        page = 1;
        getDataRank();
        mGlide.with(activity)
                .load(DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getIcon())
                .apply(new RequestOptions().
                        placeholder(R.drawable.image_defults).
                        error(R.drawable.default_banner).
                        centerCrop())
                .into(imData);
        mBinding.tvTitle.setText(DrBeans.getResult().getMenu().get(0).getName());//一级标题
        mBinding.tvSubtitle.setText(DrBeans.getResult().getMenu().get(0).getList().get(0).getName() + "-" + DrBeans.getResult().getMenu().get(0).getList().get(0).getList().get(0).getName());
        initListBeanFours();
    }

    /**
     * true in the toggle's starting state, in which rows are typed 0; the header toggle flips it
     * and getDataRank reads it for each new page.
     */
    private boolean flag = true;
    /**
     * Running sum of vertical scroll in pixels. It is reset when a new menu node or tab is chosen
     * and when a first page arrives, and the scroll listener keeps it from going below 0.
     */
    private int totalDy = 0;

    /***
     * 副标题栏随列表滚动渐显
     * */
    private void initSubtitle() {
        // Looks up the platform's status bar height resource by name and reads it in pixels.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        // The fade distance is 224dp converted by DensityUtils, minus the status bar and 104
        // pixels. For example, a conversion of 672 and a 72-pixel status bar give a height of 496.
        height = DensityUtils.dp2px(activity, 224.0f) - statusBarHeight - 104;
        //监听滚动距离，副标题背景和文字颜色随滚动逐渐变为不透明
        mBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Sums each scroll step; scrolling back past the top drives the total negative,
                // which the next branch resets and uses to hide the subtitle.
                totalDy += dy;
                if (totalDy < 0) {
                    totalDy = 0;
                    mBinding.tvSubtitle.setVisibility(View.GONE);
                } else if (totalDy <= height) {
                    mBinding.tvSubtitle.setVisibility(View.VISIBLE);
                    // Fraction of the fade distance covered: for example, totalDy 248 with height
                    // 496 gives 0.5. Background and text are then blended halfway from fully
                    // transparent 0 to their target colors.
                    float alpha = (float) totalDy / (float) height;
                    mBinding.tvSubtitle.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(activity, R.color.cl_e6ffde55), alpha));
                    mBinding.tvSubtitle.setTextColor(ColorUtils.blendARGB(0, ContextCompat.getColor(activity, R.color.cl_272727), alpha));
                } else {
                    // Past the fade distance both colors are held at full strength.
                    mBinding.tvSubtitle.setVisibility(View.VISIBLE);
                    mBinding.tvSubtitle.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(activity, R.color.cl_e6ffde55), 1.0f));
                    mBinding.tvSubtitle.setTextColor(ColorUtils.blendARGB(0, ContextCompat.getColor(activity, R.color.cl_272727), 1.0f));
                }
            }
        });
    }

    /**
     * Overrides of BasePresenter lifecycle hooks; all three are empty.
     */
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
     * Reloads the menu tree from scratch. The reply selects the first node at each level again and
     * requests page 1, replacing any selection made in the drawer.
     */
    public void getIndex() {
        page = 1;
        getData();

    }
}
