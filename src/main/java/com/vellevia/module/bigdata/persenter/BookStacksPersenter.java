/*
 * Loads a paged list of books into a pull-to-refresh list and switches between three list kinds
 * chosen by a radio group. init wires the list, its refresh and load-more callbacks, item clicks
 * and the radio group, then fetches the first page; every fetch goes through getTaoshuBookStacks.
 * The fields page and type are shared state: refresh and each radio change reset page to 1, and a
 * successful non-empty reply advances page by one, so load-more asks for the next page. Each reply
 * is checked against the page and type it was sent with, and the list's spinner is stopped on
 * every current reply and on errors.
 */
package com.vellevia.module.bigdata.persenter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBookStacksBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.BookStacksActivity;
import com.vellevia.module.bigdata.adapter.BookStacksAadpter;
import com.vellevia.module.bigdata.model.BookLibSearchBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.BookStacksView;
import com.vellevia.util.IntentUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookStacksPersenter extends BasePresenter<BookStacksView> {

    private ActivityBookStacksBinding mBinding;
    private BookStacksActivity activity;
    private BookStacksAadpter adapter;
    /**
     * Handed to the adapter in init as its starting data.
     */
    List<BookLibSearchBean.ResultBean.BooksBean> mdatas;
    /**
     * Next page to request, counted from 1; reset to 1 on refresh and on each radio change, and
     * advanced only after a successful reply with books.
     */
    private int page = 1;
    /**
     * List kind sent as the type parameter: 0, 1 or 2 for rb1, rb2 and rb3, starting at 0.
     */
    private int type = 0;


    public BookStacksPersenter(BookStacksView mView) {
        super(mView);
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
     * Must run before any fetch, since the callbacks and getTaoshuBookStacks use the mBinding and
     * adapter set here.
     */
    public void init(BookStacksActivity activity, ActivityBookStacksBinding mBinding) {
        this.mBinding= mBinding;
        this.activity = activity;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new BookStacksAadpter(getView().getActivity(),mdatas);
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the reply replaces the adapter data instead of
                // appending to it.
                page = 1;
                getTaoshuBookStacks();
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps page as the last success left it, e.g. after pages 1 and 2 have
                // loaded, page is 3 and the third page is requested.
                getTaoshuBookStacks();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // The adapter hands back its item as Object and the cast takes it as a BooksBean;
                // the book id goes to the detail screen as a String under book_unique, together
                // with the item's color.
                BookLibSearchBean.ResultBean.BooksBean mBean = (BookLibSearchBean.ResultBean.BooksBean) bean;
                Bundle bundle= new Bundle();
                bundle.putSerializable("book_unique",""+mBean.getBook_id());
                bundle.putString("color",mBean.getColor());
                IntentUtil.gotoActivity(getView().getActivity(), BookDetailsActivity.class,bundle);
            }
        });
        // Loads the first page of type 0 as soon as the screen is set up.
        getTaoshuBookStacks();
        mBinding.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // Each case sets type, resets page, gives its own tab the opaque color and the
                // other two a fully transparent one, scrolls to the top and refetches; an id
                // outside rb1 to rb3 changes nothing.
                switch (checkId){
                    case R.id.rb1:
                        type = 0;
                        page = 1;
                        mBinding.tv1.setBackgroundColor(Color.parseColor("#FFFC6E20"));
                        mBinding.tv2.setBackgroundColor(Color.parseColor("#00ffe98f"));
                        mBinding.tv3.setBackgroundColor(Color.parseColor("#00ffe98f"));
                        mBinding.recyclerList.scrollToPosition(0);
                        getTaoshuBookStacks();
                        break;
                    case R.id.rb2:
                        type = 1;
                        page = 1;
                        mBinding.tv1.setBackgroundColor(Color.parseColor("#00ffe98f"));
                        mBinding.tv2.setBackgroundColor(Color.parseColor("#FFFC6E20"));
                        mBinding.tv3.setBackgroundColor(Color.parseColor("#00ffe98f"));
                        mBinding.recyclerList.scrollToPosition(0);
                        getTaoshuBookStacks();
                        break;
                    case R.id.rb3:
                        type = 2;
                        page = 1;
                        mBinding.tv1.setBackgroundColor(Color.parseColor("#00ffe98f"));
                        mBinding.tv2.setBackgroundColor(Color.parseColor("#00ffe98f"));
                        mBinding.tv3.setBackgroundColor(Color.parseColor("#FFFC6E20"));
                        mBinding.recyclerList.scrollToPosition(0);
                        getTaoshuBookStacks();
                        break;
                }
            }
        });
    }

    private void getTaoshuBookStacks() {
        // Values at send time; onNext compares them with the fields to drop replies that a refresh
        // or radio change has overtaken, e.g. a page-2 reply arriving after a switch to type 1 has
        // already reset page to 1.
        final int requestPage = page;
        final int requestType = type;
        Map<String, String> map = new HashMap();
        map.put("page", "" + page);
        // Ten books are asked for per page.
        map.put("limit", "10");
        map.put("type", "" + type);
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getTaoshuBookStacks(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookLibSearchBean.ResultBean>>() {
                    @Override
                    public void onNext(ApiResponse<BookLibSearchBean.ResultBean> teacherListResponse) {
                        // A reply for a page or type that is no longer current is ignored.
                        if (requestPage != page || requestType != type) {
                            return;
                        }
                        // A "200" status with a non-empty book list updates the list and page. Any
                        // other reply leaves page as it was and clears the list for page 1.
                        if (teacherListResponse.getStatus().equals("200") && teacherListResponse.getResult() != null && teacherListResponse.getResult().getBooks() != null && teacherListResponse.getResult().getBooks().size() != 0) {
                            // page still equals requestPage here, so page 1 replaces the list and
                            // any later page appends to it.
                            if (TextUtils.equals(page + "", "1")) {
                                adapter.setDatas(teacherListResponse.getResult().getBooks());
                            } else {
                                adapter.addDatas(teacherListResponse.getResult().getBooks());
                            }
                            page++;
                        } else if (requestPage == 1) {
                            adapter.setDatas(new ArrayList<BookLibSearchBean.ResultBean.BooksBean>());
                        }
                        // Ensures the adapter ends up holding an empty list rather than none, e.g.
                        // when a later page comes back empty before any data was set.
                        if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                            adapter.setDatas(new ArrayList<BookLibSearchBean.ResultBean.BooksBean>());
                        }
                        // Ends the pull-to-refresh or load-more spinner.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // Errors only stop the spinner and leave page and data as they were, so
                        // the next load-more asks for the same page again.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }
}
