/*
 * Drives a screen that shows a paged book ranking for one day and one leaf category. The day is
 * chosen with a date picker or previous/next-day arrows, and the category with two tab rows, a
 * category picker, or a three-level category drawer. init wires everything in a fixed order: it
 * copies the tab menu tree into titleList, builds both tab rows, binds the date controls and
 * ranking list, builds the drawer columns and starts loading the drawer tree. Each selection path
 * updates the shared fields menu_id, time and page, then calls getDataRank, which cancels any
 * ranking request still in flight. Tab listeners fire synchronously from select(), so several
 * paths issue more than one fetch in a row and only the last one fills the list.
 */
package com.vellevia.module.bigdata.persenter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.databinding.ActivityBookCategoryDataRankingBinding;
import com.vellevia.module.bigdata.activity.BookCategoryDataRankingActivity;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.adapter.BookCategoryDataRankingAdapter;
import com.vellevia.module.bigdata.adapter.ChildrenAdapter;
import com.vellevia.module.bigdata.adapter.ChildrenChildrenAdapter;
import com.vellevia.module.bigdata.adapter.GroupDataAdapter;
import com.vellevia.module.bigdata.model.DrBean;
import com.vellevia.module.bigdata.model.LanguageBean;
import com.vellevia.module.bigdata.model.RanKingsBean;
import com.vellevia.module.bigdata.model.TaoShuHomePageNewBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.BookCategoryDataRankingView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All screen state lives in fields shared by the anonymous listeners below, which run from view
 * callbacks and from responses observed on the main thread.
 */
public class BookCategoryDataRankingPersenter extends BasePresenter<BookCategoryDataRankingView> {
    /**
     * Handle of the ranking request in flight. getDataRank replaces it and stopSubscription
     * cancels and clears it; the drawer request in getData is not stored here.
     */
    private Subscription mSubscription;
    /**
     * Leaf category id sent as menu_id with every ranking request. The second tab row, the
     * category picker, id lookups and drawer picks all write it, and the last write before
     * getDataRank decides what is fetched.
     */
    private String menu_id;
    /**
     * Kept so initTab2 can detach the previous second-row listener before rebuilding that row.
     */
    private TabLayout.OnTabSelectedListener tab2Listener;
    private BookCategoryDataRankingActivity activity;
    /**
     * Indices of the selected top tab and second-row tab into titleList; initRelationshipOptions
     * reads both to find the leaf list.
     */
    private int tab1 = 0;
    private int tab2 = 0;
    /**
     * Next page to request, starting at 1. Every refresh path resets it to 1 before fetching, and
     * a non-empty response advances it, so load-more asks for the following page.
     */
    private int page = 1;
    List<RanKingsBean.ResultBean.RankBean> mdatas;
    private BookCategoryDataRankingAdapter adapter;
    LinearLayoutManager layoutManager;
    private ActivityBookCategoryDataRankingBinding mBinding;
    /**
     * Rebuilt on every click of the category row.
     */
    private OptionsPickerView Options;
    private GroupDataAdapter groupDataAdapter;
    /**
     * Initial empty backing lists for the three drawer adapters; later content replaces them
     * through setDatas.
     */
    private List<DrBean.ResultBean.MenuBean> mdatasGroup;
    private ChildrenAdapter childrenAdapter;
    private List<DrBean.ResultBean.MenuBean.ListBeanX> mdatasChildren;
    private List<DrBean.ResultBean.MenuBean.ListBeanX.ListBean> mdatasChildrenChildren;
    private ChildrenChildrenAdapter childrenChildrenAdapter;
    /**
     * Used to cache the drawer tree as JSON and to read it back.
     */
    private Gson gson;
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    public BookCategoryDataRankingPersenter(BookCategoryDataRankingView view) {
        super(view);
    }
    /**
     * Formats the day shown in tvTime.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Day-level text used both as request parameters and to compare time with date, so two
     * instants on the same calendar day compare equal.
     */
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Milliseconds of the currently chosen day. It starts at init time, moves in whole days
     * through the arrows, or jumps to the picker's choice; only its date part reaches the label
     * and the server.
     */
    Long time;
    /**
     * Moment captured in init; the next-day arrow stops at its day.
     */
    Date date;
    TimePickerView pvTime1;
    /**
     * Top-level menu name to preselect; when non-empty, initTab1 searches by it and does not try
     * id.
     */
    String name;
    /**
     * Leaf category id to preselect. initTab1 and initTab2 search titleList for it, and a drawer
     * pick overwrites it.
     */
    private String id;
    /**
     * Order matters here: titleList must be filled before initTab1 and initTab2 read it, and time
     * must be set before initTab2 ends in getDataRank. That first fetch starts before intRanKing
     * creates adapter; its callbacks use adapter but come back through the main-thread scheduler,
     * not inside this call.
     */
    public void init(ActivityBookCategoryDataRankingBinding binding, BookCategoryDataRankingActivity activity, List<TaoShuHomePageNewBean.ResultBean.MenusBean> list, String name, String id) {
        mBinding = binding;
        this.name=name;
        this.id=id;
        gson = new Gson();
        this.activity = activity;
        date = new Date();
        time = date.getTime();
        titleList = new ArrayList<>();
        // A null or empty menu list leaves titleList empty, so no top tabs are added.
        if (list!=null && list.size() != 0) {
            titleList.addAll(list);
        }else {
            titleList = new ArrayList<>();
        }
        initTab1();
        initTab2();
        // The label starts at today; every later change is driven from time.
        mBinding.tvTime.setText(format.format(date));
        mBinding.imLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One day is 24*60*60*1000 = 86,400,000 ms, which fits in an int before it is
                // subtracted from the Long. Example: from 2 a.m. on a day, one tap lands at 2 a.m.
                // the previous day, and only the date part is shown and sent.
                time -= 24 * 60 * 60 * 1000;
                mBinding.tvTime.setText(format.format(time));
                // Resetting page makes the new day load its first page and replace the list.
                page = 1;
                getDataRank();
            }
        });
        mBinding.imRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forward stepping is refused while time falls on the day captured in init. The
                // arrow buttons move time in whole-day steps.
                if (format2.format(time).equals(format2.format(date))) {
                    ToastUtil.showMessage(BookCategoryDataRankingPersenter.this.activity, "暂无明日数据！");
                } else {
                    time += 24 * 60 * 60 * 1000;
                    mBinding.tvTime.setText(format.format(time));
                    page = 1;
                    getDataRank();
                }
            }
        });

        mBinding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pvTime1 is built by initTimePicker1 later in init; this listener only runs on a
                // tap, after init has finished.
                pvTime1.show();
            }
        });
        initTimePicker1();
        intRanKing();
        mBinding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initRelationshipOptions();
            }
        });
        // The three drawer columns are built before getData fills them. Each column's click
        // listener uses the adapters of the later columns, so all three must exist before a drawer
        // click.
        initGroup();
        initChildren();
        initChildrenChildren();
        // Loads the drawer tree. This request is not tracked in mSubscription, so stopSubscription
        // never cancels it.
        getData();
    }


    /**
     * Sets up the pull-to-refresh ranking list. Pull refresh and the no-network retry restart at
     * page 1, while load-more fetches the current value of page, which the last successful
     * response has already advanced.
     */
    void intRanKing() {
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//布局排列方式
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new BookCategoryDataRankingAdapter(activity, mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        adapter.setDatas(mdatas);
        // The retry offered by the no-network view reloads the first page.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                page = 1;
                getDataRank();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // The bean is the row's RankBean; its book_unique goes to the details screen as a
                // string under the key book_unique.
                RanKingsBean.ResultBean.RankBean rankBean = (RanKingsBean.ResultBean.RankBean) bean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", rankBean.getBook_unique() + "");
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

    /**
     * Top-level tab menu tree. Each entry has a second level shown as the second tab row, and a
     * third level of leaves whose ids are the menu_id values.
     */
    List<TaoShuHomePageNewBean.ResultBean.MenusBean> titleList;

    /**
     * Adds one top tab per titleList entry, then preselects a tab by name, or else by leaf id.
     */
    private void initTab1() {
        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < titleList.size(); i++) {
            mBinding.tab.addTab(mBinding.tab.newTab().setText(titleList.get(i).getName()));

        }
        // Registered after the tabs are added, so the automatic selection of the first added tab
        // does not reach it. On a later selection it records tab1, shows the first leaf of the
        // first second-level entry and rebuilds the second row, which fetches again.
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab1 = tab.getPosition();
                mBinding.tvCategory.setText(titleList.get(tab1).getList().get(0)
                        .getList().get(0).getName());
                initTab2();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // name takes priority over id: when name is non-empty the id branch is skipped, even if no
        // tab matches the name.
        if (!TextUtils.isEmpty(name)) {
            for (int i = 0; i < titleList.size(); i++) {
                if (titleList.get(i).getName().equals(name)) {
                    // select() calls the listener above synchronously when the tab is not already
                    // selected, so tab1 and the second row are updated before the scroll is
                    // scheduled.
                    mBinding.tab.getTabAt(i).select();
                    // getOffsetWidth returns an estimate in dp, converted to pixels by the
                    // density. Posting the scroll lets it run after the tab layout pass.
                    final int width = (int) (getOffsetWidth(i) * activity.getResources().getDisplayMetrics().density);
                    mBinding.tab.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tab.scrollTo(width, 0);
                        }
                    });
                    return;
                }
            }
        } else if (!TextUtils.isEmpty(id)) {
            boolean isjixu = false;
            // Walks top, second and leaf levels, comparing each leaf id as a string. isjixu stops
            // all three loops at the first match, so a duplicate id resolves to its earliest
            // occurrence.
            for (int i = 0; i < titleList.size() && !isjixu; i++) {
                for (int j = 0; j < titleList.get(i).getList().size() && !isjixu; j++) {
                    for (int k = 0; k < titleList.get(i).getList().get(j).getList().size() && !isjixu; k++) {
                        if (id.equals(titleList.get(i).getList().get(j).getList().get(k).getId() + "")) {
                            mBinding.tvCategory.setText(titleList.get(i).getList().get(j).getList().get(k).getName());
                            // Selecting the tab runs initTab2 through the listener with tab1 set
                            // to i. initTab2 repeats the id search within that tab, selects the
                            // matching second-row tab and fetches.
                            mBinding.tab.getTabAt(i).select();
                            final int width = (int) (getOffsetWidth(i) * activity.getResources().getDisplayMetrics().density);
                            mBinding.tab.post(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.tab.scrollTo(width, 0);
                                }
                            });
                            this.menu_id = id;
                            isjixu = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the second tab row for the current tab1 and ends by fetching page 1. It indexes
     * titleList at tab1, so an entry must exist at that index.
     */
    private void initTab2() {
        // The old listener is detached before the tabs are removed and re-added, and the new one
        // is attached only afterwards. As a result, the automatic selection of the first new tab
        // does not start a fetch of its own.
        if (tab2Listener != null) {
            mBinding.tab2.removeOnTabSelectedListener(tab2Listener);
        }
        mBinding.tab2.removeAllTabs();
        mBinding.tab2.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Each iteration writes the same default: the first leaf of the first second-level entry.
        // With an empty second level the loop does nothing, and menu_id and the label keep their
        // previous values.
        for (int i = 0; i < titleList.get(tab1).getList().size(); i++) {
            mBinding.tab2.addTab(mBinding.tab2.newTab().setCustomView(initTabView(i, titleList.get(tab1).getList().get(i))));
            menu_id = titleList.get(tab1).getList().get(0)
                    .getList().get(0)
                    .getId() + "";
            mBinding.tvCategory.setText(titleList.get(tab1).getList().get(0)
                    .getList().get(0)
                    .getName());
        }
        tab2Listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Picking a second-row tab chooses its first leaf and reloads from page 1.
                tab2 = tab.getPosition();
                mBinding.tvCategory.setText(titleList.get(tab1).getList().get(tab2)
                        .getList().get(0).getName());
                menu_id = titleList.get(tab1).getList().get(tab2)
                        .getList().get(0)
                        .getId() + "";
                page = 1;
                getDataRank();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        mBinding.tab2.addOnTabSelectedListener(tab2Listener);
        // Any exception during the id lookup is caught and ignored; the fetch below runs either
        // way.
        try {
            if (!TextUtils.isEmpty(id)) {
                boolean isjixu = false;
                // Only the current top tab is searched, because this row holds only that tab's
                // children.
                for (int i = tab1; i < tab1 + 1 && i < titleList.size() && !isjixu; i++) {
                    for (int j = 0; j < titleList.get(i).getList().size() && !isjixu; j++) {
                        for (int k = 0; k < titleList.get(i).getList().get(j).getList().size() && !isjixu; k++) {
                            if (id.equals(titleList.get(i).getList().get(j).getList().get(k).getId() + "")) {
                                mBinding.tvCategory.setText(titleList.get(i).getList().get(j).getList().get(k).getName());
                                // When j is not already selected, this fires tab2Listener
                                // synchronously and starts a fetch for that tab's first leaf. The
                                // fetch at the end of this method cancels it through
                                // stopSubscription and uses menu_id reset to id below.
                                mBinding.tab2.getTabAt(j).select();
                                final int finalI = j;
                                // Posted so that the tab views have been measured. The offset is
                                // the sum of the custom view widths of the tabs before j; for
                                // example, two earlier tabs 90 px and 120 px wide give 210.
                                mBinding.tab2.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        int width = 0;
                                        for (int w = 0; w < finalI; w++) {
                                            width += mBinding.tab2.getTabAt(w).getCustomView().getWidth();
                                        }
                                        mBinding.tab2.scrollTo(width, 0);
                                    }
                                });
                                this.menu_id = id;
                                isjixu = true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        page = 1;
        getDataRank();
    }

    /**
     * Inflates one second-row tab view showing the entry's name. Inflating with a null parent
     * drops the layout params from the XML, so wrap-content params are set explicitly.
     */
    public View initTabView(int position, TaoShuHomePageNewBean.ResultBean.MenusBean.ListBeanX words) {
        View view = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_tablayout_taoshu, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(words.getName());
        return view;

    }

    /*
     * 时间选择器
     */
    private void initTimePicker1() {
        //当前系统时间
        Date curDate = new Date(System.currentTimeMillis());
        // Builds the date picker once. Each pattern ends in a space, and Double.parseDouble trims
        // surrounding whitespace, so the month text "07 " parses to 7.0 and then to 7.
        SimpleDateFormat formatter_year = new SimpleDateFormat(
                "yyyy ");
        String year_str = formatter_year.format(curDate);
        int year_int = (int) Double.parseDouble(year_str);

        SimpleDateFormat formatter_mouth = new SimpleDateFormat(
                "MM ");
        String mouth_str = formatter_mouth.format(curDate);
        int mouth_int = (int) Double.parseDouble(mouth_str);

        SimpleDateFormat formatter_day = new SimpleDateFormat(
                "dd ");
        String day_str = formatter_day.format(curDate);
        int day_int = (int) Double.parseDouble(day_str);
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        // The allowed range runs from 1 January 1900 up to the day the picker is built;
        // selectedDate starts the wheels at now.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are 0-based, so month 7 becomes 6. Because the end comes from the
        // current date, later days cannot be picked.
        endDate.set(year_int, mouth_int - 1, day_int);
        //时间选择器
        pvTime1 = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the picked instant as returned by the picker; only its date part is used
                // afterwards.
                time = date.getTime();
                page = 1;
                getDataRank();
                mBinding.tvTime.setText(format.format(time));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#999999"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setContentSize(21)
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#333333"))
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();

    }


    /**
     * Requests one 30-row page of the ranking for menu_id, with start and end both set to the day
     * of time. The previous subscription is cancelled first, so when several callers fetch in a
     * row, only the last request updates the list and the last values of menu_id, time and page
     * win.
     */
    private void getDataRank() {
        Map<String, String> map = new HashMap<>();
        map.put("start_time", format2.format(time));
        map.put("end_time", format2.format(time));
        map.put("menu_id", menu_id);
        map.put("page_size", 30 + "");
        map.put("page", page + "");
        map.put("ver", "v2");
        stopSubscription();
        mSubscription = HttpRequest
                .getHttpRequest()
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
                        com.vellevia.util.ToastUtil.showShort(activity, e.getDisplayMessage());
                        // Only a first-page failure whose display text matches the network-error
                        // text switches the list to its no-network view with no rows. Other
                        // failures show the toast and end the loading indicator, keeping loaded
                        // rows and page unchanged.
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常") && page == 1) {
                            adapter.setShowNoNetwork(true);
                            adapter.setDatas(new ArrayList<RanKingsBean.ResultBean.RankBean>());
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result-level error stops the refresh indicator and hides the
                        // no-network view without touching the rows or page.
                        mBinding.recyclerList.refreshComplete();
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(RanKingsBean response) {
                        adapter.setShowNoNetwork(false);
                        // The column header is set only from first-page responses. rank_type "2"
                        // shows fixed text, "3" shows the language parsed from the JSON in
                        // rank_field, "4" leaves the header as it is, and any other value hides
                        // it.
                        if (page == 1) {
                            if (response.getResult() != null) {
                                if (response.getResult().getMenu() != null) {
                                    if (response.getResult().getMenu().getMenu() != null) {
                                        if (!TextUtils.isEmpty(response.getResult().getMenu().getMenu().getRank_type()) && TextUtils.equals(response.getResult().getMenu().getMenu().getRank_type(), "2")) {
                                            mBinding.tvCreditCount.setVisibility(View.VISIBLE);
                                            mBinding.tvCreditCount.setText("评分");
                                        } else if (!TextUtils.isEmpty(response.getResult().getMenu().getMenu().getRank_type()) && TextUtils.equals(response.getResult().getMenu().getMenu().getRank_type(), "3")) {
                                            mBinding.tvCreditCount.setVisibility(View.VISIBLE);
                                            if (!TextUtils.isEmpty(response.getResult().getMenu().getMenu().getRank_field())) {
                                                String lang = "";
                                                if (!TextUtils.isEmpty(response.getResult().getMenu().getMenu().getRank_field())) {
                                                    // rank_field is read as a JSON object into
                                                    // LanguageBean; text that is not valid JSON makes
                                                    // Gson throw here.
                                                    LanguageBean languageBean = new Gson().fromJson(response.getResult().getMenu().getMenu().getRank_field(), LanguageBean.class);
                                                    lang = languageBean.getLanguage();
                                                }
                                                mBinding.tvCreditCount.setText(lang + "");
                                            }
                                        } else if (!TextUtils.isEmpty(response.getResult().getMenu().getMenu().getRank_type()) && TextUtils.equals(response.getResult().getMenu().getMenu().getRank_type(), "4")) {

                                        } else {
                                            mBinding.tvCreditCount.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                        // Each row gets type 0, plus the rank_type and rank_field of the
                        // response's menu, before it reaches the adapter.
                        if (response.getResult() != null && response.getResult().getRank() != null && response.getResult().getRank().size() != 0) {
                            for (int i = 0; i < response.getResult().getRank().size(); i++) {
                                response.getResult().getRank().get(i).setType(0);
                                response.getResult().getRank().get(i).setRank_type(response.getResult().getMenu().getMenu().getRank_type());
                                response.getResult().getRank().get(i).setLanguage(response.getResult().getMenu().getMenu().getRank_field());
                            }
                            // Page 1 replaces the list and later pages append; page then advances
                            // by one. Example: after page 1 loads, page is 2, so the next
                            // load-more asks for page 2.
                            if (page == 1) {
                                adapter.setDatas(response.getResult().getRank());
                            } else {
                                adapter.addDatas(response.getResult().getRank());
                            }
                            page++;
                            mBinding.recyclerList.refreshComplete();
                        } else {
                            // An empty first page clears the list; an empty later page marks the
                            // end, so load-more stops.
                            if (page == 1) {
                                adapter.setDatas(new ArrayList<RanKingsBean.ResultBean.RankBean>());
                                mBinding.recyclerList.refreshComplete();
                            } else {
                                mBinding.recyclerList.setNoMore(true);
                            }
                        }
                    }
                });
    }

    /**
     * Opens a single-column picker of the leaves under the selected top tab and second-row tab.
     * Picking one sets the label and menu_id and reloads page 1, and the first option is always
     * preselected.
     */
    private void initRelationshipOptions() {

        List<String> options1Items = new ArrayList<>();
        for (int i = 0; i < titleList.get(tab1).getList().get(tab2).getList().size(); i++) {
            options1Items.add(titleList.get(tab1).getList().get(tab2).getList().get(i).getName());
        }
        Options = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mBinding.tvCategory.setText(options1Items.get(options1));
                menu_id = titleList.get(tab1).getList().get(tab2).getList().get(options1)
                        .getId() + "";
                page = 1;
                getDataRank();
            }
        }).build();
        Options.setPicker(options1Items);
        Options.setSelectOptions(0);
        Options.show();
    }


    /**
     * Estimates the scroll offset of top tab index as 14 per character of all earlier tab names
     * plus 12 per earlier tab, in dp before callers multiply by density. Example: index 2 with
     * earlier names of 2 and 3 characters gives 5*14 + 2*12 = 94, which is 188 px at density 2.
     */
    private int getOffsetWidth(int index) {
        String str = "";
        for (int i = 0; i < index; i++) {
            str += titleList.get(i).getName();
        }
        return str.length() * 14 + index * 12;
    }

    /**
     * Unsubscribing keeps the pending response from reaching the callback, and clearing the field
     * makes a repeated call do nothing.
     */
    private void stopSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    /**
     * First drawer column: the top-level groups loaded by getData.
     */
    void initGroup() {
        mdatasGroup = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//布局排列方式
        mBinding.dr.recyclerListg.setLayoutManager(layoutManager);
        mBinding.dr.recyclerListg.setRefreshProgressStyle(22);
        mBinding.dr.recyclerListg.setLoadingMoreEnabled(false);
        mBinding.dr.recyclerListg.setLoadingMoreProgressStyle(22);
        mBinding.dr.recyclerListg.setPullRefreshEnabled(false);
        groupDataAdapter = new GroupDataAdapter(activity, mdatasGroup);

        mBinding.dr.recyclerListg.setAdapter(groupDataAdapter);
        groupDataAdapter.setDatas(mdatasGroup);
        groupDataAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                DrBean.ResultBean.MenuBean menuBean = (DrBean.ResultBean.MenuBean) bean;
                // Groups without children are ignored. Otherwise exactly this group is checked,
                // its first child is checked and the rest cleared, the second column shows its
                // children, and the third column shows the first child's leaves unchecked, or
                // nothing if there are none.
                if (menuBean.getList() != null && menuBean.getList().size() != 0) {
                    for (int i = 0; i < groupDataAdapter.getItemCount(); i++) {
                        DrBean.ResultBean.MenuBean menuBean1 = groupDataAdapter.getDatas().get(i);
                        menuBean1.setCheck(false);
                    }
                    menuBean.setCheck(true);
                    groupDataAdapter.notifyDataSetChanged();


                    for (int i = 0; i < menuBean.getList().size(); i++) {
                        if (i == 0) {
                            menuBean.getList().get(i).setCheack(true);
                        } else {
                            menuBean.getList().get(i).setCheack(false);
                        }
                    }
                    childrenAdapter.setDatas(menuBean.getList());
                    if (menuBean.getList() != null) {
                        if (menuBean.getList().get(0) != null && menuBean.getList().get(0).getList().size() != 0) {
                            for (int i = 0; i < menuBean.getList().get(0).getList().size(); i++) {
                                menuBean.getList().get(0).getList().get(i).setCheck(false);
                            }
                            childrenChildrenAdapter.setDatas(menuBean.getList().get(0).getList());
                        } else {
                            childrenChildrenAdapter.setDatas(new ArrayList<>());
                        }
                    }

                }
            }
        });
    }

    /**
     * Second drawer column: children of the chosen group.
     */
    void initChildren() {
        mdatasChildren = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//布局排列方式
        mBinding.dr.recyclerListc.setLayoutManager(layoutManager);
        mBinding.dr.recyclerListc.setRefreshProgressStyle(22);
        mBinding.dr.recyclerListc.setLoadingMoreEnabled(false);
        mBinding.dr.recyclerListc.setLoadingMoreProgressStyle(22);
        mBinding.dr.recyclerListc.setPullRefreshEnabled(false);
        childrenAdapter = new ChildrenAdapter(activity, mdatasChildren);

        mBinding.dr.recyclerListc.setAdapter(childrenAdapter);
        childrenAdapter.setDatas(mdatasChildren);
        childrenAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                DrBean.ResultBean.MenuBean.ListBeanX menuBean = (DrBean.ResultBean.MenuBean.ListBeanX) bean;
                // A child without leaves is ignored. Otherwise it becomes the only checked child,
                // and the third column shows its leaves with every check cleared.
                if (menuBean.getList() != null && menuBean.getList().size() != 0) {
                    for (int i = 0; i < childrenAdapter.getItemCount(); i++) {
                        DrBean.ResultBean.MenuBean.ListBeanX menuBean1 = childrenAdapter.getDatas().get(i);
                        menuBean1.setCheack(false);
                    }
                    menuBean.setCheack(true);
                    childrenAdapter.notifyDataSetChanged();

                    if (menuBean.getList() != null && menuBean.getList().size() != 0) {
                        childrenChildrenAdapter.setDatas(menuBean.getList());
                        for (int i = 0; i < childrenChildrenAdapter.getItemCount(); i++) {
                            DrBean.ResultBean.MenuBean.ListBeanX.ListBean menuBean1 = childrenChildrenAdapter.getDatas().get(i);
                            menuBean1.setCheck(false);
                        }
                        childrenChildrenAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }

    /**
     * Third drawer column: leaves. A pick here decides the ranking category and syncs both tab
     * rows to it.
     */
    private void initChildrenChildren() {
        mdatasChildrenChildren = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//布局排列方式
        mBinding.dr.recyclerListcc.setLayoutManager(layoutManager);
        mBinding.dr.recyclerListcc.setRefreshProgressStyle(22);
        mBinding.dr.recyclerListcc.setLoadingMoreEnabled(false);
        mBinding.dr.recyclerListcc.setLoadingMoreProgressStyle(22);
        mBinding.dr.recyclerListcc.setPullRefreshEnabled(false);
        childrenChildrenAdapter = new ChildrenChildrenAdapter(activity, mdatasChildrenChildren);

        mBinding.dr.recyclerListcc.setAdapter(childrenChildrenAdapter);
        childrenChildrenAdapter.setDatas(mdatasChildrenChildren);
        childrenChildrenAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                DrBean.ResultBean.MenuBean.ListBeanX.ListBean menuBean = (DrBean.ResultBean.MenuBean.ListBeanX.ListBean) bean;
                if (menuBean != null) {
                    for (int i = 0; i < childrenChildrenAdapter.getItemCount(); i++) {
                        childrenChildrenAdapter.getDatas().get(i).setCheck(false);
                    }
                    menuBean.setCheck(true);
                    childrenChildrenAdapter.notifyDataSetChanged();
                    // Closes the drawer, then overwrites both menu_id and id. The tab lookups
                    // below, and any initTab2 they trigger, then search for this leaf.
                    mBinding.drawerLayout.closeDrawers();
                    menu_id = menuBean.getId() + "";
                    id = menu_id;
                    if (!TextUtils.isEmpty(id)) {
                        boolean isjixu = false;
                        // First pass: finds the leaf in the tab tree, shows its name and selects
                        // its top tab. That select runs the top-tab listener synchronously, which
                        // rebuilds the second row for that tab before the second pass.
                        for (int k = 0; k < titleList.size() && !isjixu; k++) {
                            for (int j = 0; j < titleList.get(k).getList().size() && !isjixu; j++) {
                                for (int f = 0; f < titleList.get(k).getList().get(j).getList().size() && !isjixu; f++) {
                                    if (id.equals(titleList.get(k).getList().get(j).getList().get(f).getId() + "")) {
                                        mBinding.tvCategory.setText(titleList.get(k).getList().get(j).getList().get(f).getName());
                                        mBinding.tab.getTabAt(k).select();
                                        final int width = (int) (getOffsetWidth(k) * activity.getResources().getDisplayMetrics().density);
                                        mBinding.tab.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mBinding.tab.scrollTo(width, 0);
                                            }
                                        });
                                        menu_id = id;
                                        isjixu = true;
                                    }
                                }
                            }
                        }
                    }
                    // Second pass repeats the search to select second-row tab j in the rebuilt row
                    // and scroll it into view, measured after layout as in initTab2.
                    if (!TextUtils.isEmpty(id)) {
                        boolean isjixu = false;
                        for (int k = 0; k < titleList.size() && !isjixu; k++) {
                            for (int j = 0; j < titleList.get(k).getList().size() && !isjixu; j++) {
                                for (int f = 0; f < titleList.get(k).getList().get(j).getList().size() && !isjixu; f++) {
                                    if (id.equals(titleList.get(k).getList().get(j).getList().get(f).getId() + "")) {
                                        mBinding.tab2.getTabAt(j).select();
                                        mBinding.tvCategory.setText(titleList.get(k).getList().get(j).getList().get(f).getName());
                                        final int finalI = j;
                                        mBinding.tab2.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                int width = 0;
                                                for (int w = 0; w < finalI; w++) {
                                                    width += mBinding.tab2.getTabAt(w).getCustomView().getWidth();
                                                }
                                                mBinding.tab2.scrollTo(width, 0);
                                            }
                                        });
                                        menu_id = id;
                                        isjixu = true;
                                    }
                                }
                            }
                        }
                    }
                    // Final fetch for the picked leaf; it cancels, through stopSubscription, any
                    // fetches started by the tab listeners above.
                    page = 1;
                    getDataRank();
                }
            }
        });
    }

    /**
     * Loads the whole drawer tree in one request (type 1, parent 1, up to 1000 entries). It fills
     * the three columns with all groups, the first group's children and that first child's leaves.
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
                        com.vellevia.util.ToastUtil.showShort(activity, e.getDisplayMessage());
                        // On the network-error text, reads back the JSON that onNext saved under
                        // book_label and parses it with gson.
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {
                            String bookLabel = SpUtil.getString(activity, "book_label", "");
                            DrBean response = gson.fromJson(bookLabel, DrBean.class);
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(DrBean response) {
                        if (response.getResult() != null && response.getResult().getMenu() != null && response.getResult().getMenu().size() != 0) {
                            // The full response is cached as JSON under book_label before any
                            // check flags are changed.
                            SpUtil.putString(activity, "book_label", gson.toJson(response));
                            // The first entry of each column starts unchecked.
                            response.getResult().getMenu().get(0).setCheck(false);
                            groupDataAdapter.setDatas(response.getResult().getMenu());
                            // Children and leaves are shown only when the first group, and then
                            // its first child, have non-empty lists; otherwise those columns keep
                            // their previous content.
                            if (response.getResult().getMenu().get(0) != null && response.getResult().getMenu().get(0).getList().size() != 0) {
                                response.getResult().getMenu().get(0).getList().get(0).setCheack(false);
                                childrenAdapter.setDatas(response.getResult().getMenu().get(0).getList());
                                if (response.getResult().getMenu().get(0).getList().get(0) != null && response.getResult().getMenu().get(0).getList().get(0).getList().size() != 0) {
                                    response.getResult().getMenu().get(0).getList().get(0).getList().get(0).setCheck(false);
                                    childrenChildrenAdapter.setDatas(response.getResult().getMenu().get(0).getList().get(0).getList());
                                }

                            }
                        }
                    }
                });
    }


}
