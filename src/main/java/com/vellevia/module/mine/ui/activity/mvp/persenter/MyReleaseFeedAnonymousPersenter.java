/*
 * Runs the list screen of the user's own anonymous feed posts. init wires an XRecyclerView2 and
 * its adapter to this presenter, and getIndex fetches pages of ten posts from getFeedGuest with
 * the stored login's uid and token. The page counter is shared by refresh, load-more, the getIndex
 * response and delete, so page 1 always replaces the list and later pages append to it. Adapter
 * callbacks open the image viewer, share, the repost, the detail screen or a delete dialog, and
 * EventBus flags 80018 and 80019 remove a post or toggle its praise in place. init must run before
 * any other call, since the callbacks use mBinding and adapter.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMyreleaseFeedAnonymousBinding;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.bean.net.response.TopicSuccessBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.feedDeleteBean;
import com.vellevia.module.mine.ui.activity.mvp.view.MyReleaseFeedAnonymousView;
import com.vellevia.module.mine.ui.adapter.MyReleaseFeedAnonymousAdapter;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyReleaseFeedAnonymousPersenter extends BasePresenter<MyReleaseFeedAnonymousView> implements
        MyReleaseFeedAnonymousAdapter.OnClickBrowse,
        MyReleaseFeedAnonymousAdapter.OnClickBottom, MyReleaseFeedAnonymousAdapter.OnForwarding,
        MyReleaseFeedAnonymousAdapter.OnFeedClick, MyReleaseFeedAnonymousAdapter.OnDelsteClick {
    /**
     * Assigned only in the getIndex response, where it is a fresh empty list used to clear the
     * adapter.
     */
    private List<IndexBean.ResultBean.ListBean> mdatas;
    private MyReleaseFeedAnonymousAdapter adapter;
    /**
     * Next page to request, starting at 1. It rises by one after each non-empty page, and refresh
     * and a successful delete set it back to 1.
     */
    private int page = 1;
    private ActivityMyreleaseFeedAnonymousBinding mBinding;

    public MyReleaseFeedAnonymousPersenter(MyReleaseFeedAnonymousView myReleaseFeedAnonymousView) {
        super(myReleaseFeedAnonymousView);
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
     * Keeps the binding for later refreshComplete calls, sets up a vertical list with
     * pull-to-refresh and load-more, registers this presenter as every adapter callback, then
     * loads the first page.
     */
    public void init(final ActivityMyreleaseFeedAnonymousBinding mBinding) {
        this.mBinding = mBinding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new MyReleaseFeedAnonymousAdapter(getView().getActivity(), mdatas);
        adapter.setOnClickBrowse(this);
        adapter.setOnClickBottom(this);
        adapter.setOnForwarding(this);
        adapter.setOnFeedClick(this);
        adapter.setOnDelsteClick(this);
        // With the empty view on, the empty list set in getIndex for an empty first page shows the
        // adapter's empty state.
        adapter.setShowEmptyView(true);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                IndexBean.ResultBean.ListBean listBean = (IndexBean.ResultBean.ListBean) bean;
                // The row's id is turned into a string for the detail screen, with 0 as the extra
                // argument.
                GotoActivityUtlis.GotoAnonymousDetalisActivity(getView().getActivity(), listBean.getId() + "", 0);
            }
        });
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting before the call makes the response take the replace branch instead of
                // appending.
                page = 1;
                getIndex();
            }

            @Override
            public void onLoadMore() {
                // page is left as is, so the next unread page is requested and appended.
                getIndex();
            }
        });
        getIndex();
    }


    public void getIndex() {
        // Reads the saved login; a missing entry makes getUserid throw NullPointerException before
        // any request is sent.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("uid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("type", "all");
        map.put("limit", 10 + "");
        map.put("is_guest", 1 + "");
        map.put("is_guest", 1 + "");
        // The request runs on the IO scheduler and the callbacks run on the Android main thread,
        // where the adapter and views can be changed.
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getFeedGuest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<IndexBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        // Stops the refresh or load-more indicator on failure as well, so it does
                        // not keep spinning.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(IndexBean indexBean) {
                        // Only status 200 is handled as data; any other status shows the server's
                        // message and leaves the list unchanged.
                        if (indexBean.getStatus() == 200) {
                            mdatas = new ArrayList<>();
                            if (indexBean.getResult() == null || indexBean.getResult().getList() == null || indexBean.getResult().getList().size() == 0) {
                                // An empty later page means the end was reached: "no more data" is
                                // shown and page is not increased, so another load-more asks for
                                // the same page.
                                if (page != 1) {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                }
                            } else {
                                // Compares page as text with "1". Example: the first load sets the
                                // rows and moves page to 2, then load-more fetches page 2, appends
                                // it and moves page to 3.
                                if (TextUtils.equals(page + "", "1")) {
                                    adapter.setDatas(indexBean.getResult().getList());
                                } else {
                                    adapter.addDatas(indexBean.getResult().getList());
                                }
                                page++;
                            }
                            // Only reached with page still 1 when the first page came back as a
                            // non-null empty list; the adapter then gets the empty mdatas, so rows
                            // left from before a refresh or delete are cleared. A null result or
                            // list skips this, and the old rows stay.
                            if (page == 1 && indexBean.getResult() != null && indexBean.getResult().getList() != null && indexBean.getResult().getList().size() == 0) {
                                adapter.setDatas(mdatas);
                            }
                        } else {
                            ToastUtil.showShort(getView().getActivity(), indexBean.getMessage());
                        }
                        // Ends the indicator after every response, whatever its status.
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }


    @Override
    public void Browse(List<ImagesBean> images) {
        List<String> stringList = new ArrayList<>();
        stringList.add(images.get(0).getImgUrl());
        Bundle bundle = new Bundle();
        bundle.putSerializable("imagelist", (Serializable) stringList);
        bundle.putInt("initpage",0);
        IntentUtil.gotoActivity(getView().getActivity(), BrowseImageActivity.class, bundle);
    }

    @Override
    public void Bottom(int type, IndexBean.ResultBean.ListBean itemListBean) {
        ShareUtils shareUtils = new ShareUtils(getView().getActivity());
        shareUtils.getShare(itemListBean);
    }

    @Override
    public void forwarding(IndexBean.ResultBean.ListBean itemListBean) {
        Bundle bundle = new Bundle();
        // Opens the reposted content's id, not the row's own id, so getRepost_content must be
        // non-null here.
        bundle.putString("feedId", itemListBean.getRepost_content().getId() + "");
        IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
    }


    @Override
    public void onFeed(IndexBean.ResultBean.ListBean itemListBean) {
        Bundle bundle = new Bundle();
        // Same detail target as a row tap, but passed to the activity as a "feedId" extra in a
        // bundle.
        bundle.putString("feedId", itemListBean.getId() + "");
        IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle);
    }

    @Override
    public void onDelste(IndexBean.ResultBean.ListBean itemListBean) {
        showSaveDialog(itemListBean);
    }


    /**
     * Confirms a delete with a custom dialog that closes on an outside tap. The layout is set on
     * the window after show, and both buttons share one listener that switches on the clicked
     * view's id.
     */
    private void showSaveDialog(final IndexBean.ResultBean.ListBean itemListBean) {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);// 可以dialog以外的地方点击dismiss 使dialog 消失
        dialog.show();
        Window wm = dialog.getWindow();// 给window设置内容区域视图
        wm.setContentView(R.layout.alert_delete_feed);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // iv_confirm only closes the dialog.
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    // iv_cancel sends the delete and closes the dialog without waiting for the
                    // result.
                    case R.id.iv_cancel:
                        delete(itemListBean);
                        dialog.dismiss();
                        break;
                }
            }
        };
        wm.findViewById(R.id.iv_confirm).setOnClickListener(onClickListener);
        wm.findViewById(R.id.iv_cancel).setOnClickListener(onClickListener);
    }

    /**
     * Sends the delete for the row's id with the saved uid and token. Both ids are parsed with
     * Integer.valueOf, so non-numeric text throws NumberFormatException before the request is
     * made.
     */
    public void delete(final IndexBean.ResultBean.ListBean itemListBean) {
        final LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        feedDeleteBean deleteBean = new feedDeleteBean();
        deleteBean.setFid(Integer.valueOf(itemListBean.getId()));
        deleteBean.setUid(Integer.valueOf(loginResponse.getUserid()));
        deleteBean.setToken(loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).postFeedDelete(deleteBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<TopicSuccessBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        // Stops any running list indicator if the delete request itself fails.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(TopicSuccessBean indexBean) {
                        // On success the first page is loaded again so the list matches the
                        // server, then a "delete succeeded" message is shown. Any other status is
                        // ignored without a message.
                        if (indexBean.getStatus() == 200) {
                            page = 1;
                            getIndex();
                            adapter.notifyDataSetChanged();
                            ToastUtil.showShort(getView().getActivity(), "删除成功");
                        }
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
        // 80018 removes the post with the event's id from the current rows. Ids are stored as
        // strings, so the int id is turned into text to compare, and only the first match is
        // removed before returning.
        if(event.getFlag() == 80018){
            int feeid = event.getFeeid();
            if(adapter.getDatas() == null || adapter.getDatas().size() == 0){
                return;
            }
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                if (adapter.getDatas().get(i).getId().equals(feeid+"")) {
                    adapter.getDatas().remove(adapter.getDatas().get(i));
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }else if(event.getFlag() == 80019){
            int feeid = event.getFeeid();
            event.getPraise();
            if(adapter.getDatas() == null || adapter.getDatas().size() == 0){
                return;
            }
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                if (adapter.getDatas().get(i).getId().equals(feeid+"")) {
                    // 是否点赞过 0没点过，1：点过
                    if (adapter.getDatas().get(i).getIs_praise() == 1) {
                        adapter.getDatas().get(i).setPraise_count((Integer.valueOf(adapter.getDatas().get(i).getPraise_count())-1)+"");
                    } else {
                        adapter.getDatas().get(i).setPraise_count((Integer.valueOf(adapter.getDatas().get(i).getPraise_count())+1)+"");
                    }
                    adapter.getDatas().get(i).setIs_praise(adapter.getDatas().get(i).getIs_praise() == 0 ? 1 : 0);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }

    }

}
