/*
 * Runs a paged, pull-to-refresh list of liked entries requested with is_guest "1", and keeps it in
 * step with event-bus updates. init sets up the XRecyclerView2 and adapter, then loads page 1
 * through getIndex. Refresh resets page to 1 and load-more reuses the current page, which onNext
 * advances only after a non-empty page arrives. Responses replace the adapter data on page 1 and
 * append on later pages, and an empty outcome always leaves an empty list so the empty view can
 * show. Event flags 80018 and 80019 remove an entry or flip its like state, and share taps go to
 * ShareUtils.
 */
package com.vellevia.module.mine.ui.fragment.mvp.persenter;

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
import com.vellevia.databinding.FragmentLikeAnonymoussBinding;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.adapter.LikeAnonymousAdapter;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LikeAnonymousPersenter extends BasePresenter implements LikeAnonymousAdapter.OnClickBottom {

    private LikeAnonymousAdapter adapter;
    /**
     * Null until a response needs an empty list; the adapter is built with it while it is still
     * null, and later it is only reassigned to fresh empty lists.
     */
    private List<IndexBean.ResultBean.ListBean> mdatas;
    /**
     * Next page to request, starting at 1; only a non-empty response increments it, so a failed or
     * empty load-more asks for the same page again.
     */
    private int page = 1;
    private FragmentLikeAnonymoussBinding mBinding;

    public LikeAnonymousPersenter(MvpView view) {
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
     * Must run before any request, because the callbacks in getIndex use the mBinding and adapter
     * set here; it ends by loading page 1.
     */
    public void init(FragmentLikeAnonymoussBinding binding) {
        mBinding = binding;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getView().getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setRefreshProgressStyle(22);
        binding.recyclerList.setLoadingMoreEnabled(true);
        binding.recyclerList.setLoadingMoreProgressStyle(22);
        binding.recyclerList.setPullRefreshEnabled(true);
        adapter = new LikeAnonymousAdapter(getView().getActivity(), mdatas);
        adapter.setOnClickBottom(this);
        adapter.setShowEmptyView(true);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data, RecyclerView.ViewHolder holder) {
                IndexBean.ResultBean.ListBean listBean = (IndexBean.ResultBean.ListBean) data;
                Bundle bundle = new Bundle();
                bundle.putString("feedId", listBean.getId());
                // Opens the detail screen keyed by the tapped entry's id under "feedId".
                IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle);
            }
        });
        binding.recyclerList.setAdapter(adapter);
        // Inflated from divide_10px and added as a header above the first row.
        View view = View.inflate(getView().getActivity(), R.layout.divide_10px, null);
        binding.recyclerList.addHeaderView(view);
        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting page first makes the response replace the list instead of appending to
                // it.
                page = 1;
                getIndex();
            }

            @Override
            public void onLoadMore() {
                getIndex();
            }
        });
        getIndex();
    }

    /**
     * Builds the query from the stored LoginResponse (uid and token) plus the current page. The
     * request runs on the io scheduler and the callbacks run on the main thread, so the adapter
     * and view calls inside them touch the UI from the UI thread.
     */
    public void getIndex() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("uid", loginResponse.getUserid());
        map.put("type", "all");
        map.put("limit", "10");
        map.put("is_guest", "1");
        map.put("token", loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getPraiseGuest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<IndexBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        // Only the network-failure message swaps in the network empty layout and
                        // clears the rows; other errors keep the current rows.
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {
                            adapter.setEmptyView(R.layout.recycler_adapter_network);
                            adapter.setShowEmptyView(true);
                            mdatas = new ArrayList<>();
                            adapter.setDatas(mdatas);
                        }
                        // Called on the error path as well, so the refresh or load-more spinner
                        // stops either way.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(IndexBean indexBean) {
                        mdatas = null;
                        if (indexBean.getStatus() == 200) {
                            if (indexBean.getResult() != null && indexBean.getResult().getList() != null && indexBean.getResult().getList().size() != 0) {
                                // page is compared as text with "1". Example: page 1 loads and
                                // page becomes 2; load-more then requests 2, appends it, and page
                                // becomes 3.
                                if (TextUtils.equals(page + "", "1")) {
                                    //初始化
                                    adapter.setDatas(indexBean.getResult().getList());
                                } else {
                                    //加载更多
                                    adapter.addDatas(indexBean.getResult().getList());
                                }
                                page++;
                            }
                        } else if (indexBean.getStatus() == 204) {

                            // An empty later page leaves the rows already shown; only an empty
                            // first page clears the list.
                            if (page == 1) {
                                mdatas = new ArrayList<>();
                                adapter.setDatas(mdatas);
                            }

                        } else {
                            // Any status other than 200 or 204 just shows the server message and
                            // leaves the data as it is.
                            ToastUtil.showShort(getView().getActivity(), indexBean.getMessage());
                        }

                        // Runs after every branch, so the adapter ends up with an empty list
                        // rather than null, and the empty view can appear.
                        if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                            mdatas = new ArrayList<>();
                            adapter.setDatas(mdatas);
                        }

                        mBinding.recyclerList.refreshComplete();

                    }
                });
    }


    /**
     * The flag argument is not read; every tap shares the tapped entry.
     */
    @Override
    public void Bottom(int flag, IndexBean.ResultBean.ListBean itemListBean) {

        ShareUtils shareUtils = new ShareUtils(getView().getActivity());
        shareUtils.getShare(itemListBean);

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Removes the first entry whose id equals feeid as a string. The return after the removal
        // stops the index loop from running over the list it just shortened.
        if (event.getFlag() == 80018) {
            int fee_id = event.getFeeid();
            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            }
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                if (adapter.getDatas().get(i).getId().equals(fee_id + "")) {
                    adapter.getDatas().remove(adapter.getDatas().get(i));
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        } else if (event.getFlag() == 80019) {
            // Toggles the like state of the matching entry and moves praise_count one step the
            // same way. Example: is_praise 1 and count "5" become is_praise 0 and "4". The count
            // goes through Integer.valueOf, so a non-numeric count throws NumberFormatException.
            int fee_id = event.getFeeid();
            event.getPraise();
            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            }
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                IndexBean.ResultBean.ListBean item = adapter.getDatas().get(i);
                if (item.getId().equals(fee_id + "")) {
                    if (item.getIs_praise() == 1) {
                        String praise_countString = item.getPraise_count();
                        int praise_count = Integer.valueOf(praise_countString).intValue();
                        item.setPraise_count((praise_count - 1) + "");
                    } else {
                        String praise_countString = item.getPraise_count();
                        int praise_count = Integer.valueOf(praise_countString).intValue();
                        item.setPraise_count((praise_count + 1) + "");
                    }
                    item.setIs_praise(item.getIs_praise() == 0 ? 1 : 0);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
}
