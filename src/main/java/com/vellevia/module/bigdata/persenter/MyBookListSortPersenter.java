/*
 * Lets the user reorder the books in one book list, identified by group_id, by moving a chosen
 * book to the top. init builds a refreshable, pageable list and loads page 1. getBookGroupDetail
 * fetches 20 books per page, replacing the list on page 1 and appending later pages. The adapter
 * calls Move, which asks the server to put the book first. On success Move moves the book to the
 * front of the adapter's list and posts an EventBus event.
 */
package com.vellevia.module.bigdata.persenter;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMybookListsortBinding;
import com.vellevia.module.bigdata.activity.MyBookListSortActvity;
import com.vellevia.module.bigdata.adapter.MyBookListSortAdapter;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.net.BigDataNetLisenter;
import com.vellevia.module.bigdata.net.BigDataNetUtlis;
import com.vellevia.module.bigdata.view.MyBookListSortView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyBookListSortPersenter extends BasePresenter<MyBookListSortView> implements MyBookListSortAdapter.MoveClickListener {


    private MyBookListSortActvity activity;
    private ActivityMybookListsortBinding mBinding;
    private MyBookListSortAdapter adapter;
    List<BookGroupDetailBean.BooksBean> mdatas;
    /**
     * Next page to fetch. A refresh resets it to 1 and a non-empty reply advances it.
     */
    private int page=1;
private  String group_id;

    public MyBookListSortPersenter(MyBookListSortView mvpView) {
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

    public void init(MyBookListSortActvity activity, ActivityMybookListsortBinding mBinding, String group_id) {
        this.activity=activity;
        this.mBinding=mBinding;
        this.group_id=group_id;

        adapter=new MyBookListSortAdapter(activity,mdatas);
        // The presenter itself is the adapter's move listener, so a move request from a row
        // arrives in Move.
        adapter.setMoveClickListener((MyBookListSortAdapter.MoveClickListener) this::Move);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.rvList.setLoadingMoreEnabled(true);
        mBinding.rvList.setPullRefreshEnabled(true);
        mBinding.rvList.setAdapter(adapter);
        getBookGroupDetail();

        mBinding.rvList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request makes the reply replace the list instead of
                // appending to it.
                page = 1;
                getBookGroupDetail();
            }

            @Override
            public void onLoadMore() {
                getBookGroupDetail();
            }
        });
    }

    private void getBookGroupDetail() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        Map<String, String> map=new HashMap<>();
        map.put("group_id",group_id);

        // The token is added only when it is non-empty, but getToken is still called on the stored
        // LoginResponse, so a saved login object is expected.
        if(!TextUtils.isEmpty(loginResponse.getToken())){
            map.put("token",loginResponse.getToken());
        }

        map.put("page",page + "");
        map.put("size","20");

        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getBookGroupDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookGroupDetailBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                        mBinding.rvList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                        mBinding.rvList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<BookGroupDetailBean> response) {


                        if(response.getStatus().equals("200")&&response.getResult()!=null&&response.getResult().getBooks()!=null&&response.getResult().getBooks().size()!=0){
                            // Equivalent to page == 1: page 1 replaces the data and later pages
                            // append.
                            if (TextUtils.equals(page+"","1")) {
                                adapter.setDatas(response.getResult().getBooks());
                            } else {

                                adapter.addDatas(response.getResult().getBooks());

                            }
                            // page advances only after a non-empty page, so an empty or failed
                            // load-more asks for the same page next time.
                            page++;

                        }
                          // Keeps a non-null list in the adapter after any successful reply, so
                          // Move can work on getDatas().
                          if(adapter.getDatas()==null||adapter.getDatas().size()==0 ){
                              adapter.setDatas(new ArrayList<>());
                          }

                        mBinding.rvList.refreshComplete();

                    }


                });


    }

    /**
     * Called by the adapter with the row's book. Nothing changes locally until the server confirms
     * the move.
     */
    @Override
    public void Move(BookGroupDetailBean.BooksBean bean) {

    //将要移动的书籍放到第一个

        BigDataNetUtlis.postBookGroupSort(activity,group_id,bean.getBook_id(), new BigDataNetLisenter.TaskList() {
            @Override
            public void Success(String success) {

                // The book's current index is read before the insert below shifts it by one.
                int startPosition = adapter.getDatas().indexOf(bean);

                // Example: moving C in [A, B, C] gives startPosition 2; the insert yields [C, A,
                // B, C] and removing index 3 leaves [C, A, B]. Moving the first item A yields [A,
                // A, B, C], then removes index 1, leaving the order unchanged.
                adapter.getDatas().add(0,bean);

                adapter.getDatas().remove(startPosition+1);
                adapter.notifyDataSetChanged();


                // Posts an event with code 80082 on the default EventBus so subscribers elsewhere
                // can react to the new order.
                EventBusBean eventBusBean=new EventBusBean<>(80082);
                EventBus.getDefault().post(eventBusBean);
            }

            // Failures are ignored and the list keeps its old order.
            @Override
            public void Failure(String message) {

            }
        });

    }
}
