/*
 * Shows a paged list of the book groups fetched with the saved login token, in a pull-to-refresh
 * XRecyclerView2 from a data-binding layout. init stores the activity and binding, wires the
 * adapter and its listeners, then loads the first page. Refresh and event-bus flag 80082 both
 * reset page to 1 and reload, while load-more fetches whatever page the counter holds. Each
 * non-empty response either replaces the list (page 1) or appends to it, then moves the counter
 * on. Tapping a group opens its details screen, and a long press asks for confirmation before
 * deleting it on the server and removing it from the list.
 */
package com.vellevia.module.bigdata.persenter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentMycreateBookListBinding;
import com.vellevia.module.bigdata.activity.BookListDetailsActivity;
import com.vellevia.module.bigdata.adapter.MyCreateBookListAdapter;
import com.vellevia.module.bigdata.model.BookGroupMylistBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.net.BigDataNetLisenter;
import com.vellevia.module.bigdata.net.BigDataNetUtlis;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.ConfimDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCreateBookListPersenter extends BasePresenter {
    private FragmentActivity activity;
    private MyCreateBookListAdapter adapter;
    /**
     * Initial list handed to the adapter; later code reads and changes the adapter's own list
     * through getDatas, setDatas and addDatas.
     */
    List<BookGroupMylistBean.GroupsBean> mdatas;
    FragmentMycreateBookListBinding mBinding;


    public MyCreateBookListPersenter(MvpView mvpView) {
        super(mvpView);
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
     * Next page to request, 1-based. It only advances after a non-empty page arrives, so after an
     * empty or failed response the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Must run before any fetch, because the loader and every listener use mBinding and adapter.
     * The adapter is built before the first request so the response has something to fill.
     */
    public void init(FragmentActivity activity, FragmentMycreateBookListBinding mBinding) {
        this.mBinding = mBinding;
        this.activity = activity;
        initAdapter();
        getBookGroupMylist();
    }

    private void initAdapter() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        adapter = new MyCreateBookListAdapter(activity, mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting before the fetch makes onNext see page 1 and replace the list instead
                // of appending to it.
                page = 1;
                getBookGroupMylist();
            }

            @Override
            public void onLoadMore() {
                // No change is needed here, because page already points one past the last page
                // that loaded.
                getBookGroupMylist();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                BookGroupMylistBean.GroupsBean groupsBean = (BookGroupMylistBean.GroupsBean) bean;
                Bundle bundle = new Bundle();
                // The numeric id is turned into a string with "" + so it can go into the Bundle
                // under "group_id".
                bundle.putString("group_id", "" + groupsBean.getGroup_id());
                IntentUtil.gotoActivity(activity, BookListDetailsActivity.class, bundle);
            }
        });
        adapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                final BookGroupMylistBean.GroupsBean groupsBean = (BookGroupMylistBean.GroupsBean) bean;
                // The dialog warns that a deleted book list cannot be restored. Cancelling does
                // nothing.
                ConfimDialog.getInstance().setContent("书单删除后不能恢复，请谨慎操作！").setTitle("温馨提示").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        // The delete request is sent only while logged in, so confirming while
                        // logged out has no effect.
                        if(LoginContext.isLogin(activity)){
                            BigDataNetUtlis.postBookGroupDel(activity, "" + groupsBean.getGroup_id(), new BigDataNetLisenter.TaskList() {
                                @Override
                                public void Success(String data) {
                                    // The pressed bean is removed from the local list only after
                                    // the server reports success, and the whole list is then
                                    // redrawn.
                                    adapter.getDatas().remove(groupsBean);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void Failure(String error) {

                                }
                            });
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(activity);
            }
        });


    }

    private void getBookGroupMylist() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String,String> map = new HashMap<>();
        map.put("token",loginResponse.getToken());
        map.put("page", "" + page);
        map.put("size", "10");
        // The request runs on the io scheduler and its callbacks run on the Android main thread,
        // so the adapter and view updates below happen on the UI thread.
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getBookGroupMylist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookGroupMylistBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                        // Failures only stop the refresh or load-more spinner; the list and page
                        // stay as they were.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<BookGroupMylistBean> response) {
                        // Only status "200" with at least one group counts. For example, a first
                        // response of 10 groups calls setDatas and sets page to 2, and the next
                        // load-more requests page 2 and appends its groups.
                        if (response.getStatus().equals("200")
                                && response.getResult() != null
                                && response.getResult().getGroups() != null
                                && response.getResult().getGroups().size() != 0) {
                            if (TextUtils.equals("" + page, "1")) {
                                adapter.setDatas(response.getResult().getGroups());
                            } else {
                                adapter.addDatas(response.getResult().getGroups());
                            }
                            page++;

                        }
                        // When nothing has loaded, an empty list is set so the adapter's empty
                        // view, enabled in initAdapter, can show.
                        if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                            adapter.setDatas(new ArrayList<>());
                        }
                        mBinding.recyclerList.refreshComplete();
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
        // Event flag 80082 reloads the list from the first page.
        if(event.getFlag()==  80082){
            page = 1;
            getBookGroupMylist();
        }
    }


}
