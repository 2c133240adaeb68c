/*
 * Runs the "more rankings" screen: a first request fills a row of top tabs, each top tab rebuilds
 * a second row of sub tabs, and each sub-tab or picker choice triggers a ranking request whose
 * rows fill two parallel lists. The fields type and sub_type are the shared request state. Tab
 * listeners, the picker callback and the deep-link handling in initTab1 and initTab2 all write
 * those fields before calling getDataRank. getDataRank cancels the previous request and any
 * pending list fill first, so only the latest response reaches the lists. init must run first,
 * because every other method reads the activity and binding it stores.
 */
package com.vellevia.module.bigdata.persenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRankingDataMoreBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.RankingDataMoreActivity;
import com.vellevia.module.bigdata.adapter.RankingDataMoreLeftDapter;
import com.vellevia.module.bigdata.adapter.RankingDataMoreRightDapter;
import com.vellevia.module.bigdata.model.QidianRankRceBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.RankingDataMoreView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Function: 更多榜单
 */
public class RankingDataMorePersenter extends BasePresenter<RankingDataMoreView> {
    /**
     * Initial data handed to the two adapters when they are built; later rows reach the adapters
     * through setDatas instead.
     */
    List<QidianRankRceBean.ResultBean.RightBean.FormValuesBean> mdatasLeft;
    List<QidianRankRceBean.ResultBean.RightBean.FormValuesBean> mdatasRight;
    private RankingDataMoreActivity activity;
    ActivityRankingDataMoreBinding mBinding;
    private RankingDataMoreRightDapter adapterRight;
    private RankingDataMoreLeftDapter adapterLeft;
    /**
     * Holds only the request started by getDataRank, so stopSubscription can cancel it before the
     * next one starts.
     */
    private Subscription mSubscription;
    /**
     * Bound to the main looper and used for the delayed list fill; stopSubscription clears all of
     * its pending callbacks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Request parameters read by getDataRank; "101" and "0" are the defaults until tab or picker
     * handling overwrites them.
     */
    String type = "101";
    private OptionsPickerView Options;
    private String sub_type = "0";
    List<QidianRankRceBean.ResultBean.LeftBean> left;
    /**
     * Sub tabs of the currently selected top tab, replaced by initTab2; the sub-tab listener reads
     * this field, so it follows every rebuild.
     */
    List<QidianRankRceBean.ResultBean.LeftBean.SubTabsBean> list;
    /**
     * Preselection passed to init; when present and not "0", initTab1 and initTab2 select the
     * matching sub tab and use second_type as sub_type.
     */
    private String first_type;
    private String second_type;
    /**
     * True until the first initTab2 call, so the sub-tab listener and that call's initial requests
     * happen exactly once.
     */
    private boolean flag = true;

    public RankingDataMorePersenter(RankingDataMoreView view) {
        super(view);
    }

    @Override
    public void resume() {

    }


    @Override
    public void pause() {

    }

    /**
     * Cancels the ranking request and the delayed fill so neither touches the views after the
     * screen stops.
     */
    @Override
    public void stop() {
        stopSubscription();
    }

    /**
     * The lists are set up before getDataRankFrist starts, because its response path reaches
     * adapterLeft and adapterRight. The types argument is not stored.
     */
    public void init(RankingDataMoreActivity activity, ActivityRankingDataMoreBinding binding, String types, String first_type, String second_type) {
        this.activity = activity;
        this.mBinding = binding;
        this.first_type = first_type;
        this.second_type = second_type;
        initLeft();
        initRight();
        getDataRankFrist();

        // The picker exists only after a ranking response has reached initRelationshipOptions, so
        // taps before that do nothing.
        mBinding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Options != null) {
                    Options.show();
                }
            }
        });
    }

    /**
     * The nested-scrolling setting and the height set through ViewUtils let the list size itself
     * to its rows rather than scroll on its own.
     */
    private void initRight() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerListRight.setLayoutManager(mLayoutManager);
        mBinding.recyclerListRight.setNestedScrollingEnabled(false);
        adapterRight = new RankingDataMoreRightDapter(activity, mdatasRight);
        mBinding.recyclerListRight.setAdapter(adapterRight);
        adapterRight.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                QidianRankRceBean.ResultBean.RightBean.FormValuesBean datasBean = (QidianRankRceBean.ResultBean.RightBean.FormValuesBean) bean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", "" + datasBean.getBook_unique());
                IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);
            }
        });
        // Starts with a height for 100 rows; getDataRank later resizes it to the number of rows
        // actually shown.
        ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListRight, 100);
    }

    /**
     * Mirrors initRight for the left list; a click on either list opens BookDetailsActivity with
     * the row's book_unique as a string.
     */
    private void initLeft() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerListLeft.setLayoutManager(mLayoutManager);
        mBinding.recyclerListLeft.setNestedScrollingEnabled(false);
        adapterLeft = new RankingDataMoreLeftDapter(activity, mdatasLeft);
        mBinding.recyclerListLeft.setAdapter(adapterLeft);

        adapterLeft.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                QidianRankRceBean.ResultBean.RightBean.FormValuesBean datasBean = (QidianRankRceBean.ResultBean.RightBean.FormValuesBean) bean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", "" + datasBean.getBook_unique());
                IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);
            }
        });
        ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListLeft, 100);
    }

    //获取大标签列表
    private void getDataRankFrist() {
        // Always asks for type "101" with the current sub_type, which is still "0" at this point,
        // to get the top-tab structure.
        Map<String, String> map = new HashMap<>();
        map.put("type", "101");
        map.put("sub_type", sub_type);
        // This subscription is not kept in mSubscription, so stopSubscription does not cancel it.
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getRankingrecList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<QidianRankRceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {

                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(final QidianRankRceBean response) {
                        // Tabs are built only for status 200 with a non-empty left list; otherwise
                        // the screen keeps its empty tabs.
                        if (response.getStatus() == 200) {
                            if (response.getResult().getLeft() != null && response.getResult().getLeft().size() != 0) {
                                left = response.getResult().getLeft();
                                initTab1(response.getResult().getLeft());
                            }
                        }

                    }
                });
    }

    /**
     * Used both on stop and at the start of every getDataRank call, so a fill posted for an older
     * response cannot overwrite newer rows.
     */
    private void stopSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        // A null token removes every callback and message queued on mHandler, including a pending
        // list fill.
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Fetches one ranking for the current type and sub_type and shows it after a 200 ms delay. The
     * loading indicator is hidden on every path: errors, non-200 status, an empty left list, or
     * after the fill.
     */
    private void getDataRank() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("sub_type", sub_type);
        // Cancelling before the new request is made keeps a slower earlier response from landing
        // after this one.
        stopSubscription();
        getView().showLoading();
        mSubscription = HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getRankingrecList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<QidianRankRceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {

                        }
                        getView().hideLoading();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(final QidianRankRceBean response) {
                        if (response.getStatus() == 200) {
                            if (response.getResult().getLeft() != null && response.getResult().getLeft().size() != 0) {

                                // Hides every header cell first, so cells left over from a ranking
                                // with more titles don't stay visible.
                                for (int i = 0; i < mBinding.llLayout.getChildCount(); i++) {
                                    ((TextView) mBinding.llLayout.getChildAt(i)).setVisibility(View.GONE);
                                }
                                // Header cells start at form_title index 4: with 7 titles, entries
                                // 4, 5 and 6 go into cells 0, 1 and 2, and any further cells stay
                                // hidden.
                                for (int i = 4; i < response.getResult().getRight().getForm_title().size(); i++) {
                                    TextView textView = (TextView) mBinding.llLayout.getChildAt(i - 4);
                                    textView.setVisibility(View.VISIBLE);
                                    textView.setText(response.getResult().getRight().getForm_title().get(i));
                                }
                                // The Handler runs on the main looper, so the fill runs
                                // there 200 ms later. stopSubscription cancels it.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // With 60 values both lists get the first 45 and are sized
                                        // for 45 rows; with 30 values both get all 30 and are
                                        // sized for 30.
                                        if (response.getResult().getRight().getForm_values().size() >= 50) {
                                            adapterLeft.setDatas(response.getResult().getRight().getForm_values().subList(0, 45));
                                            adapterRight.setDatas(response.getResult().getRight().getForm_values().subList(0, 45));
                                            ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListLeft, 45);
                                            ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListRight, 45);
                                            // The picker is rebuilt from each response, so its
                                            // choices always match the ranking on screen.
                                            initRelationshipOptions(response.getResult().getRight().getSub_tab());
                                        } else {
                                            adapterLeft.setDatas(response.getResult().getRight().getForm_values());
                                            adapterRight.setDatas(response.getResult().getRight().getForm_values());
                                            ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListLeft, response.getResult().getRight().getForm_values().size());
                                            ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListRight, response.getResult().getRight().getForm_values().size());
                                            initRelationshipOptions(response.getResult().getRight().getSub_tab());
                                        }
                                        getView().hideLoading();
                                    }
                                }, 200);
                            } else {
                                getView().hideLoading();
                            }
                        } else {
                            getView().hideLoading();
                        }

                    }
                });
    }

    /**
     * Adds one top tab per left entry, fills the sub-tab row from the first entry, then applies
     * any preselection from first_type.
     */
    private void initTab1(final List<QidianRankRceBean.ResultBean.LeftBean> type_tabs) {
        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < type_tabs.size(); i++) {
            mBinding.tab.addTab(mBinding.tab.newTab().setText(type_tabs.get(i).getTitle()));
        }
        // Runs before the top-tab listener is attached, so this initial fill happens only through
        // this call.
        initTab2(type_tabs.get(0).getSub_tabs());
        // Selecting a top tab rebuilds the sub-tab row for that group; the sub-tab listener then
        // requests data for the new first sub tab.
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                initTab2(type_tabs.get(position).getSub_tabs());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A preselection replaces the defaults that initTab2 just set, so the request uses
        // first_type and second_type.
        if (!TextUtils.isEmpty(first_type) && !TextUtils.equals(first_type, "0")) {
            type = first_type;
            sub_type = second_type;
           // This local shadows the field of the same name and only breaks the outer loop once a
           // match is found.
           boolean flag = false;
            for (int j = 0; j < type_tabs.size(); j++) {
                if (flag) {
                    break;
                }
                for (int j2 = 0; j2 < type_tabs.get(j).getSub_tabs().size(); j2++) {
                    if (first_type.equals("" + type_tabs.get(j).getSub_tabs().get(j2).getGroup_id())) {
                        // Selecting top tab j rebuilds the sub-tab row for group j, and selecting
                        // sub tab j2 fires the sub-tab listener, which resets sub_type to "0". The
                        // two lines that follow restore second_type and request again.
                        mBinding.tab.getTabAt(j).select();
                        mBinding.tab2.getTabAt(j2).select();
                        sub_type = second_type;
                        getDataRank();
                        // getOffsetWidth gives a width in dp, and multiplying by the display
                        // density turns it into pixels. For example, 94 dp at density 3 gives 282
                        // px. The scroll is posted so it runs after the strip has been laid out.
                        final int width = (int) (getOffsetWidth(j, type_tabs) * activity.getResources().getDisplayMetrics().density);
                        mBinding.tab.post(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.tab.scrollTo(width, 0);
                            }
                        });
                        flag = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Estimates the width of the tabs before index as 14 per title character plus 12 per tab. With
     * titles "AB" and "CDE" before index 2, that is 5 × 14 + 2 × 12 = 94.
     */
    private int getOffsetWidth(int index, List<QidianRankRceBean.ResultBean.LeftBean> type_tabs) {
        String str = "";
        for (int i = 0; i < index; i++) {
            str += type_tabs.get(i).getTitle();
        }
        return str.length() * 14 + index * 12;
    }

    private int getOffsetWidth2(int index, List<QidianRankRceBean.ResultBean.LeftBean.SubTabsBean> type_tabs) {
        String str = "";
        for (int i = 0; i < index; i++) {
            str += type_tabs.get(i).getTitle();
        }
        return str.length() * 14 + index * 12;
    }

    /**
     * Replaces the sub-tab row with the given list and resets type to its first group with
     * sub_type "0". On calls after the first, adding a tab to the emptied row selects it, which
     * fires the listener registered on the first call.
     */
    private void initTab2(List<QidianRankRceBean.ResultBean.LeftBean.SubTabsBean> mlist) {
        list = mlist;
        mBinding.tab2.removeAllTabs();
        mBinding.tab2.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < list.size(); i++) {
            mBinding.tab2.addTab(mBinding.tab2.newTab().setCustomView(initTabView(i, list.get(i).getTitle())));
        }
        type = list.get(0).getGroup_id() + "";
        sub_type = "0";
        // Only the first call registers the listener, applies the preselection and sends the
        // initial requests; later calls only rebuild the tabs.
        if (flag) {
            flag = false;
            mBinding.tab2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    // Any sub-tab choice resets sub_type to "0", so the picker's previous choice
                    // does not carry over to a new group.
                    type = list.get(position).getGroup_id() + "";
                    sub_type = "0";
                    getDataRank();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Searches only the first group's sub tabs; initTab1 handles the case where the match
            // lies in another group.
            if (!TextUtils.isEmpty(first_type) && !TextUtils.equals(first_type, "0")) {
                type = first_type;
                sub_type = second_type;
                for (int j = 0; j < list.size(); j++) {
                    if (first_type.equals("" + list.get(j).getGroup_id())) {
                        // This selection fires the listener, which requests with sub_type "0";
                        // sub_type is then set back to second_type for the requests below.
                        mBinding.tab2.getTabAt(j).select();
                        sub_type = second_type;
                        final int finalI = j;
                        // Custom view widths are measured only after layout, so the sum of the
                        // preceding tabs' widths is taken in a posted runnable.
                        mBinding.tab2.post(new Runnable() {
                            @Override
                            public void run() {
                                int width=0;
                                for (int w = 0; w < finalI; w++) {
                                    width += mBinding.tab2.getTabAt(w).getCustomView().getWidth();
                                }
                                mBinding.tab2.scrollTo(width, 0);
                            }
                        });
                        break;
                    }
                }
            }
            // This Handler is a separate instance from mHandler, so stopSubscription does not
            // remove this delayed request.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getDataRank();
                }
            }, 200);
            // Each getDataRank call cancels the one before, so only the last request made with the
            // current type and sub_type fills the lists.
            getDataRank();
        }
    }

    /**
     * Inflating with a null parent ignores the layout's own root parameters, so wrap-content
     * parameters are set on the view directly.
     */
    public View initTabView(int position, String name) {
        View v = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_tablayout_taoshu, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText(name);
        return v;
    }

    /**
     * 自定义关系
     */
    private void initRelationshipOptions(final List<QidianRankRceBean.ResultBean.RightBean.SubTabBean> list) {
        // Builds the sub_type picker from the response's sub tabs and sets the label to the title
        // whose group id equals the current sub_type.
        final List<String> options1Items = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            options1Items.add(list.get(i).getTitle());
            // If no entry matches, the label keeps whatever text it already had.
            if (sub_type.equals(list.get(i).getGroup_id() + "")) {
                mBinding.tvName.setText(list.get(i).getTitle());
            }
        }
        // A choice keeps the current type, sets sub_type to the chosen group id and reloads the
        // ranking, which rebuilds this picker.
        Options = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mBinding.tvName.setText(list.get(options1).getTitle());
                sub_type = list.get(options1).getGroup_id() + "";
                getDataRank();
            }
        }).build();

        Options.setPicker(options1Items);
        // The wheel always opens on the first entry, even when the label shows a different current
        // choice.
        Options.setSelectOptions(0);
    }


}
