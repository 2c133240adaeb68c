/*
 * Loads a book's statistics over time for one buid and draws them as a two-series line chart, one
 * metric at a time, chosen from a scrollable row of tabs. init stores the binding, activity and
 * buid, starts the request and builds the tabs. The response fills the shared list field and, one
 * second later, draws the first metric if tab 0 is still selected. Each later tab selection
 * rebuilds the x labels and both series from that same list, and shows a series in units of ten
 * thousand when its maximum exceeds 10000. stop cancels the request and any pending delayed draw.
 */
package com.vellevia.module.bigdata.persenter;

import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.databinding.FragmentBookDetailsDatacurvesBinding;
import com.vellevia.module.bigdata.model.ChatBookBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the data-curves screen. init must be called once before anything else, because
 * every other method reads the fields it sets.
 */
public class BookDetailsDataCurvesPersenter extends BasePresenter {

    private FragmentActivity activity;

    /**
     * Binding whose tab, lineChart and tvNo views are shown, hidden and filled by the callbacks
     * below.
     */
    private FragmentBookDetailsDatacurvesBinding mBinding;
    /**
     * Book identifier, sent as the request's only parameter under the key "buid".
     */
    private String buid;
    /**
     * Tab labels in display order. The tab listener maps a selected position back to its label
     * through this list, so each entry must match a case in that listener's switch.
     */
    List<String> tabList;

    /**
     * Up to 14 entries from the response, reversed. It is set in onNext and read on every tab
     * selection, and stays null until a non-empty response arrives.
     */
    private List<ChatBookBean.ListBean> list;
    /**
     * Body of the last non-empty response. It holds every entry, while list keeps at most 14.
     */
    ChatBookBean chatBookBean;
    private SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat format2 = new SimpleDateFormat("mm.dd");

    /**
     * Maxima of the total (max1) and increment (max2) series for the metric currently plotted.
     * They are read by the tab listener and when the first chart is built.
     */
    double max1 = 0, max2 = 0;

    /**
     * Kept so stop can unsubscribe and drop a response that arrives after the screen stops.
     */
    private Subscription subscription;
    /**
     * Created only when a non-empty response arrives. stop clears its pending draw so the draw
     * never runs against a stopped screen.
     */
    private Handler handler;

    public BookDetailsDataCurvesPersenter(MvpView mView) {
        super(mView);
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // subscription is null until getData has run, so both handles are null-checked.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (handler != null) {
            // Passing null removes every callback and message posted to this handler, which here
            // is the delayed first chart draw.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Stores the dependencies, fills the seven tab labels, fires the request and builds the tabs.
     * Results are observed on the main thread, so onNext runs after init returns, and the tabs
     * already exist when the response makes them visible.
     */
    public void init(FragmentBookDetailsDatacurvesBinding mBinding, FragmentActivity activity, String buid) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.buid = buid;
        tabList = new ArrayList<>();
        tabList.add("推荐量");
        tabList.add("字数");
        tabList.add("书评数");
        tabList.add("月票数");
        tabList.add("起点收藏数");
        tabList.add("创世收藏数");
        tabList.add("粉丝数");

        getData();
        mBinding.lineChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                refreshLineChart();
            }
        });
        initRecyclerList2(tabList);

    }

    private void refreshLineChart() {
    }

    /**
     * Rebuilds the tab row from words: it clears the existing tabs, adds one custom view per label
     * and attaches the listener that redraws the chart.
     */
    void initRecyclerList2(List<String> words) {

        // Clearing first keeps a repeated call from appending a second set of tabs.
        mBinding.tab.removeAllTabs();
        // Tabs are added in words order, so tab position i shows words.get(i). The listener relies
        // on this when it looks labels up in tabList.
        for (int i = 0; i < words.size(); i++) {
            mBinding.tab.addTab(mBinding.tab.newTab().setCustomView(getTabView2(i, words)));
        }

        // Scrollable mode lets the seven tabs scroll sideways instead of being squeezed to fit.
        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The listener is added after the tabs, so the first tab's initial selection does not
        // reach it. The first chart comes from the delayed post in getData instead.
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Builds the x labels, the two series and their legend names for the selected metric,
            // then draws them. In every case series one is the metric's value and series two is
            // its matching _diff field, and each series is scaled by its own maximum.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                List<String> dataX = new ArrayList<>();
                List<Double> dataY1 = new ArrayList<>();
                List<Double> dataY2 = new ArrayList<>();
                List<String> name = new ArrayList<>();
                // The maxima are reset so they reflect only the newly chosen metric. After this
                // handler they keep that metric's values.
                max1 = 0;
                max2 = 0;
                // The switch dispatches on the label, not the position, so each case string must
                // equal a tabList entry exactly. A label with no case leaves all lists empty and
                // both maxima at 0.
                switch (tabList.get(tab.getPosition())) {
                    case "推荐量":
                        name.add("推荐量");
                        name.add("推荐增量");
                        // The first pass finds both maxima, because the second pass needs them
                        // before it can scale any point. If no value is above 0, the maxima stay
                        // at 0.
                        for (int i = 0; i < list.size(); i++) {
                            if (max1 < list.get(i).getRec_all()) {
                                max1 = list.get(i).getRec_all();
                            }
                            if (max2 < list.get(i).getRec_all_diff()) {
                                max2 = list.get(i).getRec_all_diff();
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            dataX.add(list.get(i).getRecord_time());
                            // Example: with max1 = 25000, a point of 12500 is stored as 1.25. With
                            // max1 = 8000, a point of 8000 is stored as 8000.0, since adding 0.00
                            // only widens the value to a double.
                            if (max1 > 10000)
                                dataY1.add(list.get(i).getRec_all() / 10000.00);
                            else
                                dataY1.add(list.get(i).getRec_all() + 0.00);
                            if (max2 > 10000)
                                dataY2.add(list.get(i).getRec_all_diff() / 10000.00);
                            else
                                dataY2.add(list.get(i).getRec_all_diff() + 0.00);
                        }
                        break;

                    case "字数":
                        name.add("字数");
                        name.add("字数增量");
                        // This guard handles a null or empty list, in which case the chart gets
                        // empty series.
                        if (list != null && list.size() != 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (max1 < list.get(i).getWords()) {
                                    max1 = list.get(i).getWords();
                                }
                                if (max2 < list.get(i).getWords_diff()) {
                                    max2 = list.get(i).getWords_diff();
                                }
                            }
                            for (int i = 0; i < list.size(); i++) {
                                dataX.add(list.get(i).getRecord_time());
                                if (max1 > 10000)
                                    dataY1.add(list.get(i).getWords() / 10000.00);
                                else
                                    dataY1.add(list.get(i).getWords() + 0.00);
                                if (max2 > 10000)
                                    dataY2.add(list.get(i).getWords_diff() / 10000.00);
                                else
                                    dataY2.add(list.get(i).getWords_diff() + 0.00);
                            }
                        }
                        break;
                    case "书评数":
                        name.add("书评数");
                        name.add("书评增量");
                        for (int i = 0; i < list.size(); i++) {
                            if (max1 < list.get(i).getComments()) {
                                max1 = list.get(i).getComments();
                            }
                            if (max2 < list.get(i).getComments_diff()) {
                                max2 = list.get(i).getComments_diff();
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            dataX.add(list.get(i).getRecord_time());
                            if (max1 > 10000)
                                dataY1.add(list.get(i).getComments() / 10000.00);
                            else
                                dataY1.add(list.get(i).getComments() + 0.00);
                            if (max2 > 10000)
                                dataY2.add(list.get(i).getComments_diff() / 10000.00);
                            else
                                dataY2.add(list.get(i).getComments_diff() + 0.00);
                        }
                        break;
                    case "月票数":
                        name.add("月票数");
                        name.add("月票增量");
                        for (int i = 0; i < list.size(); i++) {
                            if (max1 < list.get(i).getMonth_tickets()) {
                                max1 = list.get(i).getMonth_tickets();
                            }
                            if (max2 < list.get(i).getMonth_tickets_diff()) {
                                max2 = list.get(i).getMonth_tickets_diff();
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            dataX.add(list.get(i).getRecord_time());
                            if (max1 > 10000)
                                dataY1.add(list.get(i).getMonth_tickets() / 10000.00);
                            else
                                dataY1.add(list.get(i).getMonth_tickets() + 0.00);
                            if (max2 > 10000)
                                dataY2.add(list.get(i).getMonth_tickets_diff() / 10000.00);
                            else
                                dataY2.add(list.get(i).getMonth_tickets_diff() + 0.00);
                        }
                        break;
                    case "起点收藏数":
                        name.add("起点收藏数");
                        name.add("起点收藏增量");
                        for (int i = 0; i < list.size(); i++) {
                            if (max1 < list.get(i).getStorage()) {
                                max1 = list.get(i).getStorage();
                            }
                            if (max2 < list.get(i).getStorage_diff()) {
                                max2 = list.get(i).getStorage_diff();
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            dataX.add(list.get(i).getRecord_time());
                            if (max1 > 10000)
                                dataY1.add(list.get(i).getStorage() / 10000.00);
                            else
                                dataY1.add(list.get(i).getStorage() + 0.00);
                            if (max2 > 10000)
                                dataY2.add(list.get(i).getStorage_diff() / 10000.00);
                            else
                                dataY2.add(list.get(i).getStorage_diff() + 0.00);
                        }
                        break;
                    case "创世收藏数":
                        name.add("创世收藏数");
                        name.add("创世收藏增量");
                        for (int i = 0; i < list.size(); i++) {
                            if (max1 < list.get(i).getQqcity_storage()) {
                                max1 = list.get(i).getQqcity_storage();
                            }
                            if (max2 < list.get(i).getQqcity_storage_diff()) {
                                max2 = list.get(i).getQqcity_storage_diff();
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            dataX.add(list.get(i).getRecord_time());
                            if (max1 > 10000)
                                dataY1.add(list.get(i).getQqcity_storage() / 10000.00);
                            else
                                dataY1.add(list.get(i).getQqcity_storage() + 0.00);
                            if (max2 > 10000)
                                dataY2.add(list.get(i).getQqcity_storage_diff() / 10000.00);
                            else
                                dataY2.add(list.get(i).getQqcity_storage_diff() + 0.00);
                        }
                        break;
                    case "粉丝数":
                        name.add("粉丝数");
                        name.add("粉丝增量");
                        for (int i = 0; i < list.size(); i++) {
                            if (max1 < list.get(i).getWap_fans()) {
                                max1 = list.get(i).getWap_fans();
                            }
                            if (max2 < list.get(i).getWap_fans_diff()) {
                                max2 = list.get(i).getWap_fans_diff();
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            dataX.add(list.get(i).getRecord_time());
                            if (max1 > 10000)
                                dataY1.add(list.get(i).getWap_fans() / 10000.00);
                            else
                                dataY1.add(list.get(i).getWap_fans() + 0.00);
                            if (max2 > 10000)
                                dataY2.add(list.get(i).getWap_fans_diff() / 10000.00);
                            else
                                dataY2.add(list.get(i).getWap_fans_diff() + 0.00);
                        }
                        break;
                }

                // Passes whether each series was divided by 10000. The four branches differ only
                // in these two flags, one branch for each combination. Example: max1 = 30000 and
                // max2 = 900 take the second branch, with flags true and false.
                if (max1 > 10000 && max2 > 10000) {
                    mBinding.lineChart.refreshEchartsWithOption(dataX, dataY1, dataY2, name, true, true);
                } else if (max1 > 10000 && max2 <= 10000) {
                    mBinding.lineChart.refreshEchartsWithOption(dataX, dataY1, dataY2, name, true, false);
                } else if (max1 <= 10000 && max2 > 10000) {
                    mBinding.lineChart.refreshEchartsWithOption(dataX, dataY1, dataY2, name, false, true);
                } else {
                    mBinding.lineChart.refreshEchartsWithOption(dataX, dataY1, dataY2, name, false, false);
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inflates one tab's custom view and sets its title to words.get(position). The layout must
     * contain a TextView with id tv_title.
     */
    public View getTabView2(int position, List<String> words) {
        // The view is inflated with a null parent, so the XML root's layout params are not
        // applied. The next line sets wrap-content params explicitly.
        View view = LayoutInflater.from(getView().getActivity()).inflate(
                R.layout.item_tablayout_chat, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(words.get(position));
        return view;
    }


    /**
     * Requests the chart data for buid on an IO thread and handles the result on the main thread,
     * where it may touch views. The returned subscription is kept for stop.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("buid", buid);

        subscription = HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getChatDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ChatBookBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures that arrive here show the error's display message as a short toast,
                    // and the views keep whatever visibility they had.
                    @Override
                    public void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    // Handles a successful response: it picks up to 14 entries, builds the default
                    // recommendation chart data and schedules its draw.
                    @Override
                    public void onNext(ApiResponse<ChatBookBean> response) {
                        // A missing result, a missing list and an empty list are treated alike:
                        // each one shows tvNo and hides the chart and tabs.
                        if (!(response.getResult() == null || response.getResult().getList() == null || response.getResult().getList().size() == 0)) {
                            mBinding.tab.setVisibility(View.VISIBLE);
                            mBinding.lineChart.setVisibility(View.VISIBLE);
                            mBinding.tvNo.setVisibility(View.GONE);
                            chatBookBean = response.getResult();
                            // These lists are final because the delayed Runnable captures them.
                            final List<String> dataX = new ArrayList<>();
                            final List<Double> dataY1 = new ArrayList<>();
                            final List<Double> dataY2 = new ArrayList<>();
                            final List<String> name = new ArrayList<>();
                            name.add("推荐量");
                            name.add("推荐增量");
                            // A fresh list replaces any earlier one, so the tab listener always
                            // reads the latest response.
                            list = new ArrayList<>();
                            // Only the first 14 entries of the response are kept. For example, 30
                            // entries become entries 0 to 13, and 9 entries are all kept.
                            if (response.getResult().getList().size() > 14) {
                                list.addAll(response.getResult().getList().subList(0, 14));
                            } else {
                                list.addAll(response.getResult().getList());
                            }

                            // The maxima for the default metric are taken over the kept entries.
                            // Reversing the list afterwards does not change them.
                            for (int i = 0; i < list.size(); i++) {
                                if (max1 < list.get(i).getRec_all()) {
                                    max1 = list.get(i).getRec_all();
                                }
                                if (max2 < list.get(i).getRec_all_diff()) {
                                    max2 = list.get(i).getRec_all_diff();
                                }
                            }
                            // Reverses the kept entries so the chart runs in the opposite order
                            // from the response. list stays reversed, so every tab selection plots
                            // it in the same order.
                            Collections.reverse(list);
                            // values are shown in units of ten thousand once the series maximum exceeds 10000
                            for (int i = 0; i < list.size(); i++) {
                                dataX.add(list.get(i).getRecord_time());
                                if (max1 > 10000) {
                                    dataY1.add(list.get(i).getRec_all() / 10000.00);
                                } else {
                                    dataY1.add(list.get(i).getRec_all() + 0.00);
                                }
                                if (max2 > 10000)
                                    dataY2.add(list.get(i).getRec_all_diff() / 10000.00);
                                else
                                    dataY2.add(list.get(i).getRec_all_diff() + 0.00);
                            }

                            // The flags are captured now because the delayed draw runs later, when
                            // a tab selection may already have changed max1 and max2.
                            final boolean scale1 = max1 > 10000, scale2 = max2 > 10000;
                            // The handler is created on the main thread here, so its post also
                            // runs on the main thread.
                            handler = new Handler();
                            // Draws the first chart one second later. stop removes this post if
                            // the screen stops first.
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    // Skips the draw if another tab was picked in the meantime, so
                                    // this default chart never overwrites that tab's chart.
                                    if (mBinding.tab.getSelectedTabPosition() != 0) {
                                        return;
                                    }
                                    if (scale1 && scale2) {
                                        mBinding.lineChart.refreshEchartsWithOption(dataX, dataY1, dataY2, name, true, true);
                                    } else if (scale1 && !scale2) {
                                        mBinding.lineChart.refreshEchartsWithOption(dataX, dataY1, dataY2, name, true, false);
                                    } else if (!scale1 && scale2) {
                                        mBinding.lineChart.refreshEchartsWithOption(dataX, dataY1, dataY2, name, false, true);
                                    } else {
                                        mBinding.lineChart.refreshEchartsWithOption(dataX, dataY1, dataY2, name, false, false);
                                    }

                                }
                            }, 1000);

                        } else {
                            // With no data, the tvNo view is shown and both the chart and the tabs
                            // are hidden.
                            mBinding.tvNo.setVisibility(View.VISIBLE);
                            mBinding.lineChart.setVisibility(View.GONE);
                            mBinding.tab.setVisibility(View.GONE);
                        }


                    }
                });

    }
}
