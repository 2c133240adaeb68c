/*
 * Shows the book lists the logged-in user follows, in one of two orders picked by radio buttons
 * rb1 and rb2. init wires the radio group, builds the pull-to-refresh list and makes the first
 * request. Startup, a sort change and a pull refresh all go through getBookGroupCollList, which
 * builds its query from the stored login token and the checked button. A successful non-empty
 * reply replaces the whole adapter list, since there is no paging. Tapping a row opens that list's
 * detail screen with its group_id.
 */
package com.vellevia.module.bigdata.persenter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentMyattentionBooklistBinding;
import com.vellevia.module.bigdata.activity.BookListDetailsOtherActivity;
import com.vellevia.module.bigdata.adapter.MyCreateBookListAdapter;
import com.vellevia.module.bigdata.model.BookGroupMylistBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAttentionBookListPersenter extends BasePresenter {
    private MyCreateBookListAdapter adapter;
    List<BookGroupMylistBean.GroupsBean> mdatas;
    FragmentMyattentionBooklistBinding mBinding;
    private FragmentActivity activity;

    public MyAttentionBookListPersenter(MvpView mvpView) {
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

    public void init(FragmentActivity activity, FragmentMyattentionBooklistBinding mBinding) {
        this.mBinding = mBinding;
        this.activity = activity;
        // Both buttons only re-request; the sort value is read from rb1's checked state inside
        // getBookGroupCollList, not from checkedId.
        mBinding.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){

                    case R.id.rb1:

                        getBookGroupCollList();
                        break;
                    case R.id.rb2:
                        getBookGroupCollList();
                        break;

                }
            }
        });

        // initAdapter runs before the first request so the callback finds the adapter already set.
        initAdapter();
        getBookGroupCollList();
    }

    private void getBookGroupCollList() {


        // Reads the saved LoginResponse and sends its token on every request, so this screen
        // expects a stored login.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        Map<String, String> map=new HashMap<>();
        map.put("token",loginResponse.getToken());
        // rb1 checked maps to sort "1"; any other state, including neither button checked, maps to
        // "2".
        if(mBinding.rb1.isChecked()){
          map.put("sort","1");
        }else{
            map.put("sort","2");
        }

        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getBookGroupCollList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookGroupMylistBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<BookGroupMylistBean> response) {


                        // Only a "200" status with at least one group replaces the list. On any
                        // other status or an empty list the adapter keeps what it showed before,
                        // such as the previous sort's results.
                        if (  response.getStatus().equals("200")&& response.getResult()!=null&& response.getResult().getGroups()!=null&&response.getResult().getGroups().size()!=0) {

                                adapter.setDatas(response.getResult().getGroups());

                        }



                        // Ends the refresh indicator whether or not the data changed.
                        mBinding.recyclerList.refreshComplete();

                    }
                });


    }

    private void initAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // One request returns the full list, so load-more is off and pull refresh reloads
        // everything.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setLayoutManager(manager);
        adapter = new MyCreateBookListAdapter(activity, mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                getBookGroupCollList();
            }

            @Override
            public void onLoadMore() {
            }
        });


        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {

                    // The adapter passes back its row object, cast here to the group type; its
                    // group_id goes to the detail screen as a string under the key "group_id".
                    BookGroupMylistBean.GroupsBean booksBean = (BookGroupMylistBean.GroupsBean) bean;

                    Bundle bundle = new Bundle();

                    bundle.putString("group_id", booksBean.getGroup_id() + "");

                    IntentUtil.gotoActivity(activity, BookListDetailsOtherActivity.class, bundle);
                }
        });

        // Long presses are accepted but do nothing.
        adapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {

            }
        });

    }

}
