/*
 * Runs a paged, pull-to-refresh list of liked entries requested with is_guest "0" through
 * getPraiseReal, and keeps it in step with event-bus updates. init sets up the XRecyclerView2 and
 * adapter and loads page 1 through MyWangwen. Pull-to-refresh and the adapter's no-network retry
 * both reset page to 1, while load-more reuses the current page, which advances only after a
 * non-empty page arrives. A network failure shows the fragment's load-fail view, and any response
 * dismisses the loading view. Event flags 80018 and 80019 remove an entry or flip its like state,
 * and 80020 and 80021 set is_attention on every entry by the same uid.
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
import com.vellevia.databinding.FragmentLikeWangwenBinding;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.adapter.LikeWangwenDadapter;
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
 * @explain 喜欢网闻
 */

public class LikeWangwenPersenter extends BasePresenter {


    /**
     * Built in init and read by the request callbacks and the event handler, so it must exist
     * before either runs.
     */
    private LikeWangwenDadapter adapter;
    /**
     * Null until a response needs an empty list; it is only reassigned to fresh empty lists, never
     * filled from responses.
     */
    private List<IndexBean.ResultBean.ListBean> mdatas;
    /**
     * Next page to request; it starts at 1 and is incremented only after a non-empty page is
     * shown.
     */
    private int page = 1;
    /**
     * Kept so the request callbacks can call refreshComplete on the list.
     */
    FragmentLikeWangwenBinding mBinding;

    public LikeWangwenPersenter(MvpView view) {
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

    public void init(FragmentLikeWangwenBinding binding) {
        mBinding = binding;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getView().getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setRefreshProgressStyle(22);
        binding.recyclerList.setLoadingMoreEnabled(true);
        binding.recyclerList.setLoadingMoreProgressStyle(22);
        binding.recyclerList.setPullRefreshEnabled(true);
        adapter = new LikeWangwenDadapter(getView().getActivity(), mdatas);
        // Retry from the adapter's no-network view; like pull-to-refresh, it reloads from page 1
        // so the response replaces the list.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                page = 1;
                MyWangwen();
            }
        });
        adapter.setShowEmptyView(true);
        binding.recyclerList.setAdapter(adapter);
        View view = View.inflate(getView().getActivity(), R.layout.divide_10px, null);
        binding.recyclerList.addHeaderView(view);
        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                MyWangwen();
            }

            @Override
            public void onLoadMore() {
                MyWangwen();
            }
        });
        // Opens FeedDetailsNewActivity with the tapped entry's id under "feedId".
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data, RecyclerView.ViewHolder holder) {
                Bundle bundle = new Bundle();
                bundle.putString("feedId", ((IndexBean.ResultBean.ListBean) data).getId());
                IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle);
            }
        });
        MyWangwen();


    }

    /**
     * Builds the query from the stored LoginResponse and the current page, then calls
     * getPraiseReal. The request runs on the io scheduler and the callbacks run on the main
     * thread.
     */
    private void MyWangwen() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("uid", loginResponse.getUserid());
        // The same token is sent under both the "toen" and "token" keys.
        map.put("toen", loginResponse.getToken());

        map.put("type", "all");
        map.put("limit", "10");
        map.put("is_guest", "0");
        map.put("token", loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getPraiseReal(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<IndexBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {
                            // On the network-failure message, the loading view is shown and then
                            // switched to the fragment's load-fail state; other errors only show
                            // the toast.
                            getView().getBaseFragment().showLoadingView();
                            getView().getBaseFragment().showLoadFail();
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(IndexBean indexBean) {
                        // Dismissed on every response, including non-200 statuses, so the loading
                        // view from an earlier failure goes away.
                        getView().getBaseFragment().dismissLoadingView();

                        if (indexBean.getStatus() == 200) {
                            if (indexBean.getResult() != null && indexBean.getResult().getList() != null && indexBean.getResult().getList().size() != 0) {
                                // Page 1 replaces the rows and later pages append them. Example:
                                // once page 2 is appended, page becomes 3 for the next load-more.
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

                            // Status 204 clears the rows only on the first page, so an empty
                            // load-more keeps what is already shown.
                            if (page == 1) {
                                mdatas = new ArrayList<>();
                                adapter.setDatas(mdatas);
                            }

                        } else {
                            ToastUtil.showShort(getView().getActivity(), indexBean.getMessage());
                        }

                        // Runs after every branch, so the adapter holds an empty list rather than
                        // null and its empty view can show.
                        if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                            mdatas = new ArrayList<>();
                            adapter.setDatas(mdatas);
                        }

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

        // Removes the first entry whose id equals feeid and returns at once, so the loop never
        // goes on over the shortened list.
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
            // Flips is_praise on the matching entry and moves praise_count one step the same way.
            // Example: is_praise 0 and "7" become 1 and "8". Integer.valueOf throws if the count
            // is not numeric.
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
        } else if (event.getFlag() == 80020) {  //关注
            int uid = event.getUid();
            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            }
            // There is no early return here, so every entry by that uid is marked, and the adapter
            // is notified once per match.
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                if (adapter.getDatas().get(i).getUid().equals(uid + "")) {
                    adapter.getDatas().get(i).setIs_attention(1);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (event.getFlag() == 80021) { //取关
            int uid = event.getUid();
            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            }
            // Same scan as above, but it sets is_attention to 0 on every entry whose uid matches.
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                if (adapter.getDatas().get(i).getUid().equals(uid + "")) {
                    adapter.getDatas().get(i).setIs_attention(0);
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }


}
