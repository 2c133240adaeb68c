/*
 * Drives a paged book search screen. init wires the list, search box, clear icon and item taps
 * onto the supplied binding, and every search, retry and load-more ends in getIndexNew. A new
 * search trims the text, stores it in keyword and resets page to 1, so later load-more and retry
 * calls reuse that keyword. getIndexNew sends page, keyword and a fixed size of 10. On a non-empty
 * result it replaces the list for page 1 or appends otherwise, then advances page. Tapping a
 * result opens BookListBookCommentActivity for that book within group_id.
 */
package com.vellevia.module.bigdata.persenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivitySearchBookListBinding;
import com.vellevia.module.bigdata.activity.BookListBookCommentActivity;
import com.vellevia.module.bigdata.adapter.SearchBookListAdapter;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.view.SearchBookListView;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.ColligateBean;
import com.vellevia.module.find.model.TaoBookBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 大数据 搜索书单
 */

public class SearchBookListPersenter extends BasePresenter<SearchBookListView> {

    Activity activity;
    ActivitySearchBookListBinding mBinding;
    SearchBookListAdapter adapter;
    /**
     * Never assigned before init hands it to the adapter; only the empty-first-page branch of
     * getIndexNew assigns it.
     */
    List<ColligateBean.ResultBean> mdatas;
    /**
     * Last submitted search text, trimmed; load-more, refresh and the no-network retry reuse it.
     */
    String keyword;
    /**
     * Next page to request, counting from 1; reset to 1 on each new search or retry and
     * incremented only after a page that returned books.
     */
    private int page = 1;
    /**
     * Group the screen belongs to, forwarded to the comment screen when a book is tapped.
     */
    String group_id;

    public SearchBookListPersenter(SearchBookListView view) {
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
     * Must run once before any search, since the listeners and getIndexNew use the adapter and
     * binding stored here; it only sets up views and sends no request.
     */
    public void init(Activity activity, ActivitySearchBookListBinding mBinding,String group_id) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.group_id = group_id;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        // With pull-to-refresh off, new lists start from the search box, the search button or the
        // no-network retry, while reaching the end of the list calls onLoadMore.
        mBinding.recyclerList.setPullRefreshEnabled(false);

        adapter = new SearchBookListAdapter(activity, mdatas);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // getIndexNew builds rows as ResultBean wrappers, so the cast matches what the
                // adapter holds.
                ColligateBean.ResultBean entity = (ColligateBean.ResultBean) bean;
                if (entity.getBooksBean() != null && !TextUtils.isEmpty("" + entity.getBooksBean().getBook_unique())) {
                    // The comment screen receives a new BooksBean carrying only the id taken from
                    // book_unique, plus group_id and type 2.
                    BookGroupDetailBean.BooksBean data = new BookGroupDetailBean.BooksBean();
                    data.setBook_id(entity.getBooksBean().getBook_unique());

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", data);
                    bundle.putString("group_id",group_id);
                    bundle.putInt("type", 2);
                    IntentUtil.gotoActivity(getView().getActivity(), BookListBookCommentActivity.class, bundle);
                }
            }
        });
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        // A thin divider layout added as a header above the result rows.
        View head = View.inflate(activity, R.layout.divide_10px, null);
        mBinding.recyclerList.addHeaderView(head);
        // When the no-network view is shown after a failed first page, its retry reloads page 1 of
        // the last keyword.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                page=1;
                getIndexNew(keyword);
            }
        });

        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getIndexNew(keyword);
            }

            @Override
            public void onLoadMore() {
                // Uses page as left by the last successful load, so after pages 1 and 2 have
                // arrived this asks for page 3.
                getIndexNew(keyword);
            }
        });


        //这里是监听到虚拟键盘点击搜索键后
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybordByEditText(mBinding.etSearch, getView().getActivity());
                    // Blank or whitespace-only input shows a prompt and sends nothing, keeping the
                    // previous keyword and page.
                    if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                        ToastUtil.showShort(getView().getActivity(), "请输入关键字");
                    } else {
                        page = 1;
                        keyword = mBinding.etSearch.getText().toString().trim();
                        getIndexNew(mBinding.etSearch.getText().toString().trim());
                    }
                }
                return false;
            }
        });


        // Follows the same path as the keyboard search action: hide the keyboard, reject blank
        // text, otherwise restart at page 1.
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                KeyBoardUtils.closeKeybordByEditText(mBinding.etSearch, getView().getActivity());
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                    ToastUtil.showShort(getView().getActivity(), "请输入关键字");
                } else {
                    page = 1;
                    keyword = mBinding.etSearch.getText().toString().trim();
                    getIndexNew(mBinding.etSearch.getText().toString().trim());
                }

            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Shows the clear icon while the box holds any text, spaces included.
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.ivSeach.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivSeach.setVisibility(View.GONE);

                }
            }
        });

        mBinding.ivSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text also fires afterTextChanged, which hides the clear icon again.
                mBinding.etSearch.setText("");
            }
        });

    }



    /**
     * Sends one request for the current page. The keyword argument is what is sent, while the page
     * field decides whether the reply replaces or extends the list.
     */
    private void getIndexNew(String keyword) {
        Map<String,String>map=new HashMap<>();
        map.put("page",""+page);
        map.put("keyword", keyword);
        map.put("size", "10");
        // The token comes from the stored login response and is added only when non-empty, so a
        // search can go without it.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (!TextUtils.isEmpty(loginResponse.getToken())){
            map.put("token",loginResponse.getToken());
        }
        // Network work runs on the IO scheduler and the callbacks run on the main thread, where
        // the adapter and list views are touched.
        HttpRequest.getHttpRequest()
                .getApiService(FindApiService.class)
                .getBooks(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<TaoBookBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        // Only the network-failure message on the first page swaps the list for
                        // the no-network view; other errors, or failures while loading more, keep
                        // the rows already shown.
                        if (TextUtils.equals(e.getDisplayMessage(),"网络异常")) {
                            if (page == 1) {
                                adapter.setDatas(new ArrayList<ColligateBean.ResultBean>());
                                adapter.setShowNoNetwork(true);
                            }
                        }
                        // Every callback path ends the list's loading state, so the load-more
                        // footer stops spinning.
                        mBinding.recyclerList.refreshComplete();

                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result error hides the no-network view but leaves the rows and page
                        // unchanged.
                        adapter.setShowNoNetwork(false);
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(TaoBookBean response) {
                        adapter.setShowNoNetwork(false);
                        // A non-200 status shows the server message and leaves the list and page
                        // as they were.
                        if (response.getStatus() == 200) {
                            if (response.getResult() != null && response.getResult().getBooks() != null && response.getResult().getBooks().size() != 0) {

                                // This local list shadows the field of the same name, so each
                                // reply builds a fresh batch.
                                List<ColligateBean.ResultBean>mdatas = new ArrayList<>();
                                for (int i = 0; i < response.getResult().getBooks().size(); i++) {
                                    ColligateBean.ResultBean resultBean=new ColligateBean.ResultBean();
                                    // Each book is wrapped in a ResultBean tagged with type 10
                                    // before it reaches the adapter.
                                    resultBean.setType(10);
                                    resultBean.setBooksBean(response.getResult().getBooks().get(i));
                                    mdatas.add(resultBean);
                                }

                                // Example: a new search sets page to 1, so ten books replace the
                                // list and page becomes 2. The next load-more sends page 2 and
                                // appends, and page becomes 3.
                                if (page == 1) {
                                    adapter.setDatas(mdatas);
                                } else {
                                    adapter.addDatas(mdatas);
                                }
                                page++;
                            } else {//如果第一页没数据
                                // An empty first page clears the list so the adapter can show its
                                // empty view. An empty later page only shows a no-more-data toast
                                // and leaves page as it was, so the next load-more asks for the
                                // same page again.
                                if (page == 1) {
                                    mdatas = new ArrayList<>();
                                    adapter.setDatas(mdatas);
                                } else {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                }
                            }
                        } else {
                            ToastUtil.showShort(getView().getActivity(), response.getMessage());
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

}
