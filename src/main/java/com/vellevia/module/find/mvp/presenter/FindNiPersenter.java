/*
 * Runs the combined search results list for a keyword. getData starts a fresh search, while
 * pull-to-refresh and scroll-to-end reuse the stored keyword to reload page one or fetch the next
 * page. Each request captures the current requestGen, so replies to a request sent before the
 * latest getData are dropped. Returned feeds are wrapped as guest rows, typed as repost or plain,
 * and either replace the list on page one or are appended to it. Event bus messages remove a
 * deleted guest row or flip its like state in place. init must run before getData, because the
 * callbacks use the adapter and binding it sets up.
 */
package com.vellevia.module.find.mvp.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentFindNiBinding;
import com.vellevia.module.find.adapter.ColligateAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.ColligateBean;
import com.vellevia.module.find.model.GuestFeedBeans;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.PersonalHomepageActivity;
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
 * 综合的实现
 */
public class FindNiPersenter extends BasePresenter {

    private FragmentFindNiBinding mBinding;
    private ColligateAdapter adapter;
    /**
     * Next page to request; 1 means the next result replaces the list and anything higher appends
     * to it. Raised by one after each non-null result.
     */
    private int page = 1;
    /**
     * Search generation counter; bumped only by getData, captured by each request and compared in
     * its callbacks.
     */
    private int requestGen;
    /**
     * Backing list given to the adapter in init; an empty page-one result assigns a fresh empty
     * list to it.
     */
    List<ColligateBean.ResultBean> mdatas;
    /**
     * Last keyword passed to getData, reused by refresh and load-more.
     */
    String keyword;

    public FindNiPersenter(MvpView view) {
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

    }

    /**
     * Only wires the list and adapter; nothing is fetched until getData supplies a keyword.
     */
    public void init(FragmentFindNiBinding mBinding, final Activity activity) {
        this.mBinding = mBinding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        mdatas = new ArrayList<>();
        adapter = new ColligateAdapter(activity, mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        View view = View.inflate(activity, R.layout.divide_10px, null);
        // Thin divider inflated as a header above the result rows.
        mBinding.recyclerList.addHeaderView(view);
        // Tapping retry on the no-network placeholder does nothing; pulling to refresh reloads
        // instead.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {

            }
        });

        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page one for the same keyword without bumping requestGen, so its
                // replies still count as the current search.
                page = 1;
                getIndexNew(keyword);
            }

            @Override
            public void onLoadMore() {
                // Load-more sends the current page, which already points one past the last loaded
                // page.
                getIndexNew(keyword);
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                ColligateBean.ResultBean resultBean = (ColligateBean.ResultBean) bean;

                if (null != resultBean) {


                    // Checks run in a fixed order (article, user, feed, guest), and the first
                    // non-null bean decides the screen; a row with none of them does nothing. The
                    // article id goes in as a Serializable under "feedId", the others through
                    // putString.
                    if (null != resultBean.getArticlesBean() && !TextUtils.isEmpty("" + resultBean.getArticlesBean().getId())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feedId", "" + resultBean.getArticlesBean().getId());
                        IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);

                    } else if (null != resultBean.getUsersBean() && !TextUtils.isEmpty("" + resultBean.getUsersBean().getUid())) {

                        Bundle bundle = new Bundle();
                        bundle.putString("uid", "" + resultBean.getUsersBean().getUid());
                        IntentUtil.gotoActivity(getView().getActivity(), PersonalHomepageActivity.class, bundle);


                    } else if (null != resultBean.getFeedsBean() && !TextUtils.isEmpty("" + resultBean.getFeedsBean().getId())) {

                        Bundle bundle = new Bundle();
                        bundle.putString("feedId", "" + resultBean.getFeedsBean().getId());
                        IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle);
                    } else if (null != resultBean.getGuestsBean() && !TextUtils.isEmpty("" + resultBean.getGuestsBean().getId())) {

                        Bundle bundle = new Bundle();
                        bundle.putString("feedId", "" + resultBean.getGuestsBean().getId());
                        IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle);
                    }
                }
            }
        });

    }

    /**
     * Page goes back to 1 and a new generation starts, so replies to any earlier request are
     * ignored. Example: a search for "a" takes gen 1, then "b" takes gen 2; a late reply for "a"
     * carries 1 and is discarded.
     */
    public void getData(String keyword) {
        this.keyword = keyword;
        page = 1;
        requestGen++;
        getIndexNew(keyword);
    }

    /**
     * 获取综合数据
     */
    private void getIndexNew(String keyword) {
        // Captured at send time so each callback can tell whether a newer getData has started
        // since.
        final int gen = requestGen;
        Map<String, String> map = new HashMap<>();
        // Example: the third load-more after a search sends page "3" with size "10".
        map.put("page", page + "");
        map.put("keyword", keyword);
        map.put("size", "10");
        // A token is added only when the stored login holds a non-empty one; otherwise the request
        // goes without it.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (!TextUtils.isEmpty(loginResponse.getToken())) {
            map.put("token", loginResponse.getToken());
        }
        HttpRequest.getHttpRequest().getApiService(FindApiService.class)
                .getGuestFeedModel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<GuestFeedBeans>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Stale errors are dropped entirely: no toast and no end to the refresh
                        // indicator.
                        if (gen != requestGen) {
                            return;
                        }
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        // Only the network-failure message on page one clears the rows and shows
                        // the no-network placeholder; other errors, and any failure during
                        // load-more, keep the current rows.
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {
                            if (page == 1) {
                                adapter.setDatas(new ArrayList<ColligateBean.ResultBean>());
                                adapter.setShowNoNetwork(true);
                            }
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // Not gated by generation, unlike onError and onNext.
                        adapter.setShowNoNetwork(false);

                    }

                    @Override
                    public void onNext(GuestFeedBeans bean) {
                        if (gen != requestGen) {
                            return;
                        }
                        adapter.setShowNoNetwork(false);
                        if (bean.getStatus() == 200) {
                            if (bean.getResult() != null) {
                                // Each feed becomes one row: type 8 for "repost" and 7 for any
                                // other type, with the feed stored as its guest bean, which the
                                // click handler and event handlers read.
                                List<ColligateBean.ResultBean> list = new ArrayList<>();
                                if (bean.getResult().getFeeds() != null && bean.getResult().getFeeds().size() != 0) {
                                    for (int i = 0; i < bean.getResult().getFeeds().size(); i++) {
                                        ColligateBean.ResultBean resultBean = new ColligateBean.ResultBean();
                                        if (TextUtils.equals(bean.getResult().getFeeds().get(i).getType(), "repost")) {
                                            resultBean.setType(8);
                                        } else {
                                            resultBean.setType(7);
                                        }
                                        resultBean.setGuestsBean(bean.getResult().getFeeds().get(i));
                                        list.add(resultBean);
                                    }
                                }
                                if (page == 1) {
                                    adapter.setDatas(list);
                                } else {
                                    adapter.addDatas(list);
                                }
                                // Page advances after any non-null result, even one with no feeds;
                                // after page 1 loads, the next load-more asks for page 2.
                                page++;
                            } else {
                                // A null result on page one empties the list; on later pages it
                                // shows a no-more-data toast and the page stays where it is.
                                if (page == 1) {
                                    mdatas = new ArrayList<>();
                                    adapter.setDatas(mdatas);
                                } else {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                }

                            }
                        } else {
                            // Non-200 status: the server message is toasted and the rows are
                            // unchanged.
                            ToastUtil.showShort(getView().getActivity(), bean.getMessage());
                        }
                        // Ends the spinner on every current-generation response, whichever branch
                        // ran.
                        mBinding.recyclerList.refreshComplete();
                    }
                });


    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Removal matches on the guest bean id compared as strings. It stops after the first
        // match, so only one row goes.
        if (event.getFlag() == 80018) {//删除条目
            int feeid = event.getFeeid();
            if (null != adapter.getDatas() && adapter.getDatas().size() != 0) {

                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (null != adapter.getDatas().get(i).getGuestsBean() &&
                            TextUtils.equals(adapter.getDatas().get(i).getGuestsBean().getId() + "", feeid + "")) {
                        // Removes from the adapter's own list and notifies it, so the row
                        // disappears without a refetch; returning at once avoids stepping over the
                        // shifted indices.
                        adapter.getDatas().remove(adapter.getDatas().get(i));
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }

        } else if (event.getFlag() == 80019) {//切换点赞状态
            int feeid = event.getFeeid();
            event.getPraise();
            if (null != adapter.getDatas() && adapter.getDatas().size() != 0) {

                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    // Ids are compared as ints here, unlike the string match used for removal.
                    if (null != adapter.getDatas().get(i).getGuestsBean() && adapter.getDatas().get(i).getGuestsBean().getId() == feeid) {
                        // Praise count is stored as a decimal string and must parse as an integer.
                        // Example: is_praise 1 with count "5" becomes count "4" and is_praise 0;
                        // is_praise 0 with "5" becomes "6" and is_praise 1.
                        if (adapter.getDatas().get(i).getGuestsBean().getIs_praise() == 1) {
                            //原来是1，切现在是 0
                            adapter.getDatas().get(i).getGuestsBean().setPraise_count(
                                    (Integer.valueOf(adapter.getDatas().get(i).getGuestsBean().getPraise_count()) - 1) + ""
                            );
                        } else {
                            adapter.getDatas().get(i).getGuestsBean().setPraise_count(
                                    (Integer.valueOf(adapter.getDatas().get(i).getGuestsBean().getPraise_count()) + 1) + ""
                            );
                        }
                        // The flip runs after the count change, so the count step reads the old
                        // state; any value other than 0 becomes 0.
                        adapter.getDatas().get(i).getGuestsBean().setIs_praise(adapter.getDatas().get(i).getGuestsBean().getIs_praise() == 0 ? 1 : 0);
                        adapter.notifyDataSetChanged();
                        // Only the first matching row is changed.
                        return;
                    }
                }
            }


        }
    }
}
