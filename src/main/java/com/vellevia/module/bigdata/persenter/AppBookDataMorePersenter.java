/*
 * Loads a two-level ranking menu from BigDataApiService and shows the chosen ranking's books in
 * two lists. init builds the lists, then getDataRankFrist fetches the top-level type tabs.
 * Choosing a top tab rebuilds the second tab row through initTab2, which sets sub_type and, after
 * a 100 ms post, calls getDataRank. That response fills both adapters with its first entry's
 * books, sets the title and time labels, and rebuilds the picker over every entry's title; the
 * picker opens when tvName is tapped. The type, sub_type, mSubscription and Options fields are
 * shared across these steps, and stop drops pending posts and the tracked request.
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
import com.vellevia.databinding.ActivityAppBookDataMoreBinding;
import com.vellevia.module.bigdata.activity.AppBookDataMoreActivity;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.adapter.AppBookDataMoreAdapter;
import com.vellevia.module.bigdata.adapter.BookDataMoreLeftAdapter;
import com.vellevia.module.bigdata.model.BookDataMoreBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.AppBookDataMoreView;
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

public class AppBookDataMorePersenter extends BasePresenter<AppBookDataMoreView> {

    /**
     * Picker over the titles from the latest getDataRank response; it stays null until the first
     * such response, so a tap on tvName before then does nothing.
     */
    private OptionsPickerView Options;

    ActivityAppBookDataMoreBinding mBinding;
    private AppBookDataMoreActivity activity;
    private BookDataMoreLeftAdapter adapterLeft;
    private AppBookDataMoreAdapter adapterRight;
    /**
     * Handed to the adapters when they are built; what the lists show afterwards comes from
     * setDatas calls on the adapters.
     */
    List<BookDataMoreBean.ResultBean.ListBean.DatasBean> mdatasLeft;
    List<BookDataMoreBean.ResultBean.ListBean.DatasBean> mdatasRight;

    /**
     * type comes from init; sub_type starts as "0" for the first request and is then replaced by
     * the group id of the selected second-row tab.
     */
    private String type = "0";
    private String sub_type = "0";

    public AppBookDataMorePersenter(AppBookDataMoreView baseView) {
        super(baseView);
    }

    /**
     * The lists are set up before any request starts, because both responses lead to setDatas
     * calls on adapterLeft and adapterRight.
     */
    public void init(AppBookDataMoreActivity activity, ActivityAppBookDataMoreBinding mBinding,
                     String type) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.type = type;
        initLeft();
        initRight();
        getDataRankFrist();
        mBinding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Options != null) {
                    Options.show();
                }
            }
        });
    }

    /**
     * Sends sub_type "0" and reads only getType_tabs from the reply; the ranking list in this
     * reply is ignored, and this request is not kept in mSubscription.
     */
    private void getDataRankFrist() {
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        map.put("sub_type",sub_type);
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getRankingmenuList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<BookDataMoreBean>() {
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
                    public void onNext(BookDataMoreBean response) {
                        if (response.getStatus() == 200) {
                            // With no type tabs, no tab rows are built and getDataRank is never
                            // scheduled, so the lists keep their initial contents.
                            if(!(response.getResult().getType_tabs() == null || response.getResult().getType_tabs().size() == 0)){
                                initTab1(response.getResult().getType_tabs());
                            }
                        }
                    }
                });
    }

    /**
     * Vertical list with nested scrolling off; its height is set through ViewUtils here and again
     * after each data change, since the item count changes.
     */
    private void initRight() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerListRight.setLayoutManager(linearLayoutManager);
        mBinding.recyclerListRight.setNestedScrollingEnabled(false);
        adapterRight = new AppBookDataMoreAdapter(activity, mdatasRight);
        mBinding.recyclerListRight.setAdapter(adapterRight);
        adapterRight.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                BookDataMoreBean.ResultBean.ListBean.DatasBean datasBean = (BookDataMoreBean.ResultBean.ListBean.DatasBean) bean;
                Bundle bundle = new Bundle();
                // The id is turned into a String by concatenation before it goes into the Bundle,
                // whatever type getBook_unique returns.
                bundle.putSerializable("book_unique", ""+datasBean.getBook_unique());
                IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);
            }
        });
        ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListRight, 100);
    }

    /**
     * Built the same way as the right list and opens the same details screen; both lists are later
     * given the same data list.
     */
    private void initLeft() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerListLeft.setLayoutManager(linearLayoutManager);
        mBinding.recyclerListLeft.setNestedScrollingEnabled(false);
        adapterLeft = new BookDataMoreLeftAdapter(activity, mdatasLeft);
        mBinding.recyclerListLeft.setAdapter(adapterLeft);
        adapterLeft.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                BookDataMoreBean.ResultBean.ListBean.DatasBean datasBean = (BookDataMoreBean.ResultBean.ListBean.DatasBean) bean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", ""+datasBean.getBook_unique());
                IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);
            }
        });
        ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListLeft, 100);
    }

    /**
     * Holds only the latest getDataRank request, so a newer sub-tab request can cancel an older
     * one.
     */
    private Subscription mSubscription;
    /**
     * Bound to the main looper so the delayed getDataRank calls run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Safe to call repeatedly; nulling the field makes a second call a no-op.
     */
    private void stopSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    /**
     * TabLayout selects the first added tab itself, but the listener is attached afterwards and
     * does not fire for it, so the second row for entry 0 is built explicitly.
     */
    private void initTab1(final List<BookDataMoreBean.ResultBean.TypeTabsBean> type_tabs){
        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < type_tabs.size(); i++) {
                mBinding.tab.addTab(mBinding.tab.newTab().setText(type_tabs.get(i).getTitle()));
        }

        initTab2(type_tabs.get(0).getTabs());

        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Each top-tab change rebuilds the second row for that tab, which in turn
                // schedules a fresh ranking request.
                initTab2(type_tabs.get(position).getTabs());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initTab2(final List<BookDataMoreBean.ResultBean.TypeTabsBean.TabsBean> type_tabs){
        // Removes the sub-tabs of the previous top tab before adding the new ones.
        mBinding.tab2.removeAllTabs();
        // drop listeners bound to the previous sub-tab list
        mBinding.tab2.clearOnTabSelectedListeners();
        mBinding.tab2.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < type_tabs.size(); i++) {
            mBinding.tab2.addTab(mBinding.tab2.newTab().setCustomView(initTabView(i,type_tabs.get(i).getGroup_name())));
        }
        // Set before the listener is attached. For example, with group ids 5 and 7, sub_type
        // starts as "5"; selecting the second tab sets it to "7".
        sub_type = "" + type_tabs.get(0).getGroup_id();
        mBinding.tab2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                sub_type = ""+type_tabs.get(position).getGroup_id();
                // Each selection posts its own runnable; if two run, the second one's getDataRank
                // cancels the first one's request, so the last selection's data is what remains.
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
        // Tabs were added before the listener existed, so this post is what loads data for the
        // initially selected sub-tab.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getDataRank();
            }
        }, 100);
    }

    private void getDataRank() {
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        map.put("sub_type",sub_type);
        // Cancels the previous request so that a late reply for an older sub_type cannot overwrite
        // the lists.
        stopSubscription();
        mSubscription = HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getRankingmenuList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<BookDataMoreBean>() {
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
                    public void onNext(BookDataMoreBean response) {
                        if (response.getStatus() == 200) {
                            // Only the first list entry is shown at once; the others are reached
                            // through the picker built below.
                            if(!(response.getResult().getList() == null || response.getResult().getList().size() == 0)){
                                showTitle(response.getResult().getList().get(0).getTitle());

                                adapterLeft.setDatas(response.getResult().getList().get(0).getDatas());
                                adapterRight.setDatas(response.getResult().getList().get(0).getDatas());
                                ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListLeft, 100);
                                ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListRight, 100);
                                // The picker is rebuilt on each successful response, so its
                                // entries always match the current sub_type.
                                initRelationshipOptions(response.getResult().getList());
                            }
                        }
                    }
                });
    }

    /**
     * Inflates one custom second-row tab view whose tv_title shows the group name.
     */
    public View initTabView(int position, String name) {
        View view = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_tablayout_taoshu, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(name);
        return view;
    }

    /**
     * A title like "Name(period)rest" with "(" before ")" is split: for "Top(Week 3) List" the
     * name is "Top List" and the time is "Week 3". Any other title is shown whole, with no time.
     */
    private void showTitle(String title) {
        // Only the first "(" and the first ")" count. For "A(b)(c)" the opening bracket is at 1
        // and the closing one at 3, so the name is "A" plus "(c)", giving "A(c)", and the time is
        // "b".
        boolean split = title.indexOf("(") >= 0 && title.indexOf(")") > title.indexOf("(");
        mBinding.tvName.setText(split ? title.substring(0, title.indexOf("(")) + title.substring(title.indexOf(")") + 1) : title);
        mBinding.tvTime.setText(split ? title.substring(title.indexOf("(") + 1, title.indexOf(")")) : "");
    }

    /**
     * The picker's first-column index is used directly as an index into this captured list, so
     * both follow the same order.
     */
    private void initRelationshipOptions(final List<BookDataMoreBean.ResultBean.ListBean> list) {
        List<String> options1Items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            options1Items.add(list.get(i).getTitle());
        }

        Options = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Picking an entry swaps both lists to its books and updates the labels, without a
                // new request.
                showTitle(list.get(options1).getTitle());
                adapterLeft.setDatas(list.get(options1).getDatas());
                adapterRight.setDatas(list.get(options1).getDatas());
                ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListLeft, 100);
                ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerListRight, 100);
            }
        })
                .build();

        Options.setPicker(options1Items);//一级选择器
        // Preselects entry 0, which is the entry getDataRank already shows.
        Options.setSelectOptions(0);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Removes delayed getDataRank posts so none fires after stop, then cancels the tracked
     * request; the getDataRankFrist request is not tracked here.
     */
    @Override
    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
        stopSubscription();
    }
}
