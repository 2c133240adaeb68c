/*
 * Drives the book category screen: it loads a label set once, builds three scrollable tab rows and
 * a two-column menu grid from it, and pages a book list that the tabs filter. Every list request
 * sends the one shared LibSearchBean, so each tab row changes only its own field (primary type,
 * words or status) and resets the offset to 0, while load-more moves the offset to the current
 * item count. A generation counter, raised on every offset-0 request, lets a late response from an
 * older query be discarded. EventBus events flip the collected flag of a listed book in place.
 */
package com.vellevia.module.bigdata.persenter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityBookCategoryBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.BookListActivity;
import com.vellevia.module.bigdata.adapter.BookCategoryAdapter;
import com.vellevia.module.bigdata.adapter.MenuAdapter;
import com.vellevia.module.bigdata.model.BookLeableBean;
import com.vellevia.module.bigdata.model.BookLibSearchBean;
import com.vellevia.module.bigdata.model.LibSearchBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.BookCategoryView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookCategoryPersenter extends BasePresenter<BookCategoryView> {


    /**
     * name, no and type come from init and are only read while building the tab rows: a non-empty
     * name preselects the type tab whose no equals no, and type picks the preselected status tab.
     */
    private String name;
    private int no;
    private String type;

    public BookCategoryPersenter(BookCategoryView bookCategoryView) {
        super(bookCategoryView);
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


    ActivityBookCategoryBinding mBinding;
    private MenuAdapter menuAdapter;
    private Gson gson;
    List<BookLibSearchBean.ResultBean.BooksBean> mdatasCategory;

    /**
     * Order matters: initList runs first because it creates the adapter that the result callbacks
     * write into, and body must be built (20 per page, offset 0) before getDataAdapter reads and
     * updates it. The tab rows built from getData's response also use body in their listeners and
     * preselection.
     */
    public void init(ActivityBookCategoryBinding mBinding, String name, int no, String type) {
        this.name = name;
        this.type = type;
        this.no = no;
        this.mBinding = mBinding;
        gson = new Gson();
        initList();
        getData();
        body = new LibSearchBean();
        body.setLimit(20);
        body.setOffset(0);
        getDataAdapter();
    }

    /**
     * Fetches the label set with the stored login token and caches the response as JSON under
     * "book_label". When the result has a top bar, it fills the count text, the three tab rows and
     * the menu grid. A tab row is built only when its list is non-empty, so an empty list gets no
     * tabs and no listener.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Requires a saved LoginResponse, since its token is read directly.
        LoginResponse login = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("token", login.getToken());
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getTaoshuLib(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<BookLeableBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                    }


                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result error only ends the list's loading state; unlike onError, it
                        // shows no message.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(BookLeableBean response) {
                        SpUtil.putString(getView().getActivity(), "book_label", gson.toJson(response));
                        if (response.getResult() != null && response.getResult().getTop_bar() != null) {

                            // The count text shows book_sum inside a fixed sentence.
                            mBinding.tvNumber.setText("目前收录图书" + response.getResult().getBook_sum() + "万部");

                            if (response.getResult().getTop_bar().getTypes() != null
                                    && response.getResult().getTop_bar().getTypes().size() != 0) {
                                initRecyclerList(response.getResult().getTop_bar().getTypes());
                            }
                            if (response.getResult().getTop_bar().getWords() != null
                                    && response.getResult().getTop_bar().getWords().size() != 0) {
                                initRecyclerList2(response.getResult().getTop_bar().getWords());
                            }
                            if (response.getResult().getTop_bar().getStatus() != null
                                    && response.getResult().getTop_bar().getStatus().size() != 0) {
                                initRecyclerList3(response.getResult().getTop_bar().getStatus());
                            }
                            // The menu grid has two columns; clicking an entry passes that
                            // MenuBean to BookListActivity as a Serializable under "menuBean".
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getView().getActivity(), 2);
                            mBinding.recyclerList2.setLayoutManager(gridLayoutManager);
                            menuAdapter = new MenuAdapter(getView().getActivity(), response.getResult().getTop_bar().getMenu_v2());
                            mBinding.recyclerList2.setAdapter(menuAdapter);
                            menuAdapter.setDatas(response.getResult().getTop_bar().getMenu_v2());
                            menuAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                                    BookLeableBean.ResultBean.TopBarBean.MenuBean bean1 = (BookLeableBean.ResultBean.TopBarBean.MenuBean) bean;
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("menuBean", bean1);
                                    IntentUtil.gotoActivity(getView().getActivity(), BookListActivity.class, bundle);
                                }
                            });


                        }
                    }
                });

    }

    private BookCategoryAdapter adapter;
    /**
     * Shared request state for every list query: tab listeners change the filter fields, load-more
     * changes only the offset, and all of them send this same object, so filters chosen in
     * different rows combine.
     */
    LibSearchBean body;
    /**
     * Raised for each request that starts at offset 0, that is, each new query; a response tagged
     * with an older value is ignored.
     */
    private int queryGeneration;

    /**
     * Sends body and applies the returned page to the adapter: offset 0 replaces the list, any
     * other offset appends to it.
     */
    private void getDataAdapter() {

        LoginResponse login = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        body.setToken(login.getToken());
        // The offset is captured now because body is shared, and a tab or load-more may change it
        // before the response arrives.
        final int offset = body.getOffset();
        if (offset == 0) {
            queryGeneration++;
        }
        final int generation = queryGeneration;

        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getLibSearch(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<BookLibSearchBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }


                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(BookLibSearchBean response) {
                        // Example: picking tab A sends generation 1, and picking tab B before A
                        // answers sends generation 2. A's page then arrives tagged 1 and is
                        // dropped, so the list shows only B's books. A load-more keeps the current
                        // generation, so its page is also dropped if a tab changes meanwhile.
                        if (generation != queryGeneration) {
                            return;
                        }

                        if (response.getResult() != null && response.getResult().getBooks() != null
                                && response.getResult().getBooks().size() != 0) {
                            if (offset == 0) {
                                adapter.setDatas(response.getResult().getBooks());
                            } else {
                                adapter.addDatas(response.getResult().getBooks());
                            }
                            mBinding.recyclerList.refreshComplete();
                        } else {
                            // An empty page after offset 0 ends paging with setNoMore. On the
                            // first page, it clears the list and ends the loading state.
                            int blank = offset;
                            if (blank != 0) {
                                mBinding.recyclerList.setNoMore(true);
                            } else {
                                adapter.setDatas(new ArrayList<BookLibSearchBean.ResultBean.BooksBean>());
                                mBinding.recyclerList.refreshComplete();
                            }
                        }
                    }

                });

    }


    /**
     * Sets up the book list: vertical, load-more on, pull-to-refresh off. Clicking a book opens
     * BookDetailsActivity with its id as a string under "book_unique" and its color under "color".
     */
    void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getView().getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        adapter = new BookCategoryAdapter(getView().getActivity(), mdatasCategory);
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The next page starts at the number of items the adapter holds. After a first
                // page of 20 books, the request asks from offset 20, and an empty page there turns
                // on setNoMore.
                body.setOffset(adapter.getItemCount());
                getDataAdapter();
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                BookLibSearchBean.ResultBean.BooksBean booksBean = (BookLibSearchBean.ResultBean.BooksBean) bean;
                Bundle bundle=new Bundle();
                bundle.putSerializable("book_unique",""+booksBean.getId());
                bundle.putString("color",booksBean.getColor());
                IntentUtil.gotoActivity(getView().getActivity(),BookDetailsActivity.class,bundle);
            }
        });
    }

    /**
     * Rebuilds the primary-type tab row with one custom view per type. Selecting a tab sets body's
     * primary type to that type's no, restarts at offset 0, scrolls the list to the top and
     * reloads.
     */
    void initRecyclerList(List<BookLeableBean.ResultBean.TopBarBean.TypesBean> types) {
        mBinding.tab.removeAllTabs();
        for (int i = 0; i < types.size(); i++) {
            mBinding.tab.addTab(mBinding.tab.newTab().setCustomView(getTabView(i, types)));
        }

        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                body.setPrimaryType(types.get(tab.getPosition()).getNo());
                body.setOffset(0);
                mBinding.recyclerList.smoothScrollToPosition(0);
                getDataAdapter();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // With a non-empty name, the first type whose no equals no is selected. Selecting a tab
        // other than the current one fires onTabSelected, which reloads the list for that type.
        if (!TextUtils .isEmpty(name)) {
            for (int i = 0; i < types.size(); i++) {
                if (types.get(i).getNo() == no) {
                    mBinding.tab.getTabAt(i).select();
                    final int finalI = i;
                    // Tab widths are known only after layout, so the scroll is posted. It sums the
                    // custom-view widths of the tabs before the chosen one and scrolls the strip
                    // by that amount; for example, widths 100 and 120 before tab 2 give
                    // scrollTo(220, 0).
                    mBinding.tab.post(new Runnable() {
                        @Override
                        public void run() {
                            int i = 0;
                            for (int j = 0; j < finalI ; j++) {
                                i += mBinding.tab.getTabAt(j).getCustomView().getWidth();
                            }
                            mBinding.tab.scrollTo(i,0);
                        }
                    });
                    break;
                }
            }
        }


    }

    /**
     * Whether this presenter registers for EventBus events.
     *
     * @return true if wanting to be bound for events
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Flags 80030 and 80031 flip the collected state of the listed book whose id matches the
     * event's book id: is_coll 1 becomes 0, and any other value becomes 1. Only the first match
     * changes, then the whole list is redrawn. An empty or missing list, or no match, leaves
     * everything unchanged.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);

        if (event.getFlag() == 80030 || event.getFlag() == 80031) {
            String bookid = event.getBookid();
            event.getPraise();
            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            } else {
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).getId().equals(bookid)) {
                        if (adapter.getDatas().get(i).getIs_coll()==1) {
                            adapter.getDatas().get(i).setIs_coll(0);
                        }else {
                            adapter.getDatas().get(i).setIs_coll(1);
                        }
                        adapter.notifyDataSetChanged();
                        return;
                    }

                }
            }
        }


    }


    /**
     * Built like the type row, but a selection sets body's words field and reloads from offset 0,
     * keeping any type and status already chosen.
     */
    void initRecyclerList2(List<BookLeableBean.ResultBean.TopBarBean.WordsBean> words) {
        mBinding.tab2.removeAllTabs();
        for (int i = 0; i < words.size(); i++) {
            mBinding.tab2.addTab(mBinding.tab2.newTab().setCustomView(getTabView2(i, words)));
        }

        mBinding.tab2.setTabMode(TabLayout.MODE_SCROLLABLE);
        mBinding.tab2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                body.setWords(words.get(tab.getPosition()).getNo());
                body.setOffset(0);
                mBinding.recyclerList.smoothScrollToPosition(0);
                getDataAdapter();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }


    /**
     * Status row, built like the others; a selection sets body's status and reloads from offset 0.
     */
    void initRecyclerList3(List<BookLeableBean.ResultBean.TopBarBean.StatusBean> status) {
        mBinding.tab3.removeAllTabs();
        for (int i = 0; i < status.size(); i++) {
            mBinding.tab3.addTab(mBinding.tab3.newTab().setCustomView(getTabView3(i, status)));
        }

        mBinding.tab3.setTabMode(TabLayout.MODE_SCROLLABLE);
        mBinding.tab3.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                body.setStatus(status.get(tab.getPosition()).getNo());
                body.setOffset(0);
                mBinding.recyclerList.smoothScrollToPosition(0);
                getDataAdapter();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // type preselects a status tab. TabLayout selects the first tab added, so select() on tab
        // 0 only reselects it and never reaches onTabSelected; that case therefore sets status and
        // fetches on its own. Selecting tab 1 fires onTabSelected, which sets the same status and
        // fetches, so that branch sends no request itself. Case "1" needs at least two status
        // entries. Any fetch here starts at offset 0 and raises the generation, so a still-pending
        // unfiltered first page from init is ignored.
        if (!TextUtils .isEmpty(type)) {
            if (TextUtils.equals(type, "0")) {
                mBinding.tab3.getTabAt(0).select();
                body.setStatus(status.get(0).getNo());
                body.setOffset(0);
                getDataAdapter();
            } else if (TextUtils.equals(type, "1")) {
                mBinding.tab3.getTabAt(1).select();
                body.setStatus(status.get(1).getNo());
                body.setOffset(0);
            }
        }
    }

    /**
     * The three tab-view builders share one layout, inflated without a parent. Each differs only
     * in which list supplies the name at index i for tv_title.
     */
    public View getTabView(int i, List<BookLeableBean.ResultBean.TopBarBean.TypesBean> types) {
        View v = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_tablayout_book, null);
        v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText(types.get(i).getName());
        return v;
    }

    public View getTabView2(int i, List<BookLeableBean.ResultBean.TopBarBean.WordsBean> words) {
        View v = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_tablayout_book, null);
        v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText(words.get(i).getName());
        return v;
    }

    public View getTabView3(int i, List<BookLeableBean.ResultBean.TopBarBean.StatusBean> status) {
        View v = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_tablayout_book, null);
        v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText(status.get(i).getName());
        return v;
    }

}
