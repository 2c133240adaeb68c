/*
 * Runs a book ranking screen with two tab rows and two book lists fed by one ranking endpoint.
 * init sets up both lists and sends a first request with sub_type "0", whose type tabs fill the
 * first tab row. Building the second row, either from the first type tab or from a selected
 * first-row tab, sets sub_type to a group id and, 100 ms later on mHandler, calls getDataRank.
 * getDataRank puts the first list entry into both adapters and builds a picker, opened from
 * tvName, for switching between entries. type, sub_type, mSubscription and Options are shared
 * across these callbacks, and stop removes pending mHandler posts and the tracked request.
 */
package com.vellevia.module.bigdata.persenter;

import android.os.Bundle;
import android.os.Handler;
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
import com.vellevia.databinding.ActivityBookDataMoreBinding;
import com.vellevia.module.bigdata.activity.BookDataMoreActivity;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.adapter.BookDataMoreLeftAdapter;
import com.vellevia.module.bigdata.adapter.BookDataMoreRightAdapter;
import com.vellevia.module.bigdata.model.BookDataMoreBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.BookDataMoreView;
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
 * Holds view references that init sets, so every method other than the constructor and lifecycle
 * hooks needs init to have run first.
 */
public class BookDataMorePersenter extends BasePresenter<BookDataMoreView> {
    private BookDataMoreActivity activity;
    /**
     * Ranking category sent as the "type" query value; init replaces the default.
     */
    private String type = "0";
    /**
     * Tracks only the request started by getDataRank, so a newer request can cancel an older one
     * before it delivers.
     */
    private Subscription mSubscription;
    /**
     * Delayed requests from the second tab row are posted here so stop can remove them in one
     * call.
     */
    private final Handler mHandler = new Handler();
    private BookDataMoreLeftAdapter adapterLeft;
    private BookDataMoreRightAdapter adapterRight;
    /**
     * Sent as "sub_type": "0" for the first request, then the group id of the second-row tab in
     * use.
     */
    private String sub_type = "0";
    List<BookDataMoreBean.ResultBean.ListBean.DatasBean> mdatasLeft;
    List<BookDataMoreBean.ResultBean.ListBean.DatasBean> mdatasRight;
    private ActivityBookDataMoreBinding mBinding;
    public BookDataMorePersenter(BookDataMoreView view) {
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
        // Passing null removes every pending callback, so a queued getDataRank cannot run after
        // the screen stops.
        mHandler.removeCallbacksAndMessages(null);
        stopSubscription();
    }

    /**
     * activity and mBinding are assigned before initLeft and initRight because both methods read
     * them.
     */
    public void init(BookDataMoreActivity bookDataMoreActivity, ActivityBookDataMoreBinding mBinding, String type) {
        this.activity = bookDataMoreActivity;
        this.mBinding = mBinding;
        this.type = type;
        initLeft();
        initRight();
        getDataRankFrist();
        mBinding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Options stays null until getDataRank has returned a non-empty list, so taps
                // before that do nothing.
                if (Options != null){
                    Options.show();
                }
            }
        });
    }
    private void stopSubscription() {
        if (mSubscription != null) {
            // Setting the field to null makes a second call a no-op and lets getDataRank tell that
            // nothing is pending.
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    /**
     * Reads only type_tabs from the response. A status other than 200, or an empty tab list,
     * leaves both tab rows empty.
     */
    private void getDataRankFrist() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("sub_type",sub_type);
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getRankingmenuList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<BookDataMoreBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(),"网络异常")) {

                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(BookDataMoreBean response) {
                        if (response.getStatus() == 200) {
                            // The size check matters because initTab1 reads element 0 without
                            // checking.
                            if (response.getResult().getType_tabs() != null&&response.getResult().getType_tabs().size()!=0){
                                initTab1(response.getResult().getType_tabs());
                            }
                        }
                    }
                });
    }

    private void getDataRank() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("sub_type",sub_type);
        // Cancels any request still in flight so a slower earlier response cannot replace the
        // lists for the newly chosen tab.
        stopSubscription();
        mSubscription = HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getRankingmenuList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<BookDataMoreBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(),"网络异常")) {

                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(BookDataMoreBean response) {
                        if (response.getStatus() == 200) {
                            // Only entry 0 is shown at first. Every entry is offered in the picker
                            // built below.
                            if (response.getResult().getList() != null&&response.getResult().getList().size()!=0){
                                // Title is "name(time)rest": show name+rest and the time part separately
                                showTitle(response.getResult().getList().get(0).getTitle());
                                adapterLeft.setDatas(response.getResult().getList().get(0).getDatas());
                                adapterRight.setDatas(response.getResult().getList().get(0).getDatas());
                                // Heights are recalculated after each data change because nested
                                // scrolling is off and the item count may have changed.
                                ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListLeft, 100);
                                ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListRight, 100);
                                initRelationshipOptions(response.getResult().getList());
                            }
                        }
                    }
                });
    }

    /**
     * Sets up recyclerListLeft with adapterLeft. initLeft does the same for recyclerListRight with
     * adapterRight. A click in either list opens BookDetailsActivity with the tapped book's
     * book_unique.
     */
    private void initRight() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerListLeft.setLayoutManager(linearLayoutManager);
        mBinding.recyclerListLeft.setNestedScrollingEnabled(false);
        adapterLeft = new BookDataMoreLeftAdapter(activity, mdatasLeft);
        mBinding.recyclerListLeft.setAdapter(adapterLeft);
        adapterLeft.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                BookDataMoreBean.ResultBean.ListBean.DatasBean book = (BookDataMoreBean.ResultBean.ListBean.DatasBean) bean;
                Bundle mbundle =new Bundle();
                // The id is concatenated with "" so it is stored as a String.
                mbundle.putSerializable("book_unique",book.getBook_unique()+"");
                IntentUtil.gotoActivity(activity,BookDetailsActivity.class , mbundle);
            }
        });
        ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListLeft, 100);
    }

    /**
     * Builds the right-hand list in the same way as initRight, with its own layout manager,
     * because a RecyclerView cannot share one.
     */
    private void initLeft() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerListRight.setLayoutManager(linearLayoutManager);
        mBinding.recyclerListRight.setNestedScrollingEnabled(false);
        adapterRight = new BookDataMoreRightAdapter(activity, mdatasRight);
        mBinding.recyclerListRight.setAdapter(adapterRight);
        adapterRight.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                BookDataMoreBean.ResultBean.ListBean.DatasBean book = (BookDataMoreBean.ResultBean.ListBean.DatasBean) bean;
                Bundle mbundle =new Bundle();
                mbundle.putSerializable("book_unique",book.getBook_unique()+"");
                IntentUtil.gotoActivity(activity,BookDetailsActivity.class , mbundle);
            }
        });
        ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListRight, 100);
    }

    /**
     * Adds one tab per type tab, then builds the second row from entry 0 right away. The listener
     * is attached only after the tabs exist, so the automatic selection of the first added tab
     * does not trigger it. type_tabs must be non-empty.
     */
    private void initTab1(List<BookDataMoreBean.ResultBean.TypeTabsBean> type_tabs) {
        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < type_tabs.size(); i++) {
            mBinding.tab.addTab(mBinding.tab.newTab().setText(type_tabs.get(i).getTitle()));
        }
        initTab2(type_tabs.get(0).getTabs());
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index =  tab.getPosition();
                // Posted on a new Handler rather than mHandler, so stop does not remove this 10 ms
                // rebuild.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initTab2(type_tabs.get(index).getTabs());
                    }
                }, 10);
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
     * Shows a title "name(time)rest" as name+rest and the time part separately: "Top(week)List"
     * gives tvName "TopList" and tvTime "week". A title without "(" before ")" is shown whole,
     * with no time.
     */
    private void showTitle(String title) {
        // Splits only when a "(" exists and the first ")" comes after it. For example, in "A)B("
        // the ")" is at index 1 and the "(" at 3, so the title is shown whole.
        boolean split = title.indexOf("(") >= 0 && title.indexOf(")") > title.indexOf("(");
        mBinding.tvName.setText(split ? title.substring(0, title.indexOf("(")) + title.substring(title.indexOf(")") + 1) : title);
        mBinding.tvTime.setText(split ? title.substring(title.indexOf("(") + 1, title.indexOf(")")) : "");
    }

    /**
     * Rebuilds the second tab row from list, which must be non-empty because entry 0 sets
     * sub_type. Each call ends by scheduling a request for that first group.
     */
    private void initTab2(List<BookDataMoreBean.ResultBean.TypeTabsBean.TabsBean> list) {
        mBinding.tab2.removeAllTabs();
        // Removes the previous listener, which holds the old list, so repeated rebuilds do not
        // stack listeners or map positions onto stale groups.
        mBinding.tab2.clearOnTabSelectedListeners();
        mBinding.tab2.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < list.size(); i++) {
            mBinding.tab2.addTab(mBinding.tab2.newTab().setCustomView(initTabView(i, list.get(i).getGroup_name())));
        }
        sub_type = list.get(0).getGroup_id()+"";
        // Attached after the tabs are added, so the first tab's automatic selection does not fire
        // it. The first group is loaded by the post at the end instead.
        mBinding.tab2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index =  tab.getPosition();
                sub_type = list.get(index).getGroup_id()+"";
                // Rapid selections can queue several posts. Each run of getDataRank cancels the
                // previous request, so the last selection's response is the one shown.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDataRank();
                    }
                }, 100);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Initial load for the first group, delayed 100 ms on mHandler like the selection path.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getDataRank();
            }
        }, 100);

    }
    /**
     * The view is inflated with a null parent, so WRAP_CONTENT layout params are set explicitly
     * before it is used as a tab's custom view.
     */
    public View initTabView(int index, String name) {
        View view = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_tablayout_taoshu, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(name);
        return view;
    }
    /**
     * Picker rebuilt on each successful getDataRank; null until the first one.
     */
    private OptionsPickerView Options;
    /**
     * Offers one option per list entry, labelled by its title. Choosing option n shows entry n's
     * title and puts its datas into both lists, as getDataRank does for entry 0.
     * setSelectOptions(0) preselects the first entry.
     */
    private void initRelationshipOptions(final List<BookDataMoreBean.ResultBean.ListBean> list) {
        List<String> options1Items = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            options1Items.add(list.get(i).getTitle());
        }
        Options = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                showTitle(list.get(options1).getTitle());

                adapterLeft.setDatas(list.get(options1).getDatas());
                adapterRight.setDatas(list.get(options1).getDatas());
                ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListLeft, 100);
                ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListRight, 100);
            }
        }).build();
        Options.setPicker(options1Items);
        Options.setSelectOptions(0);
    }
}
