/*
 * Loads one category's mixed book feed in a single request and shows it as one flat, non-paged
 * list. init stores the binding, activity and menu entry, records the menu's types value, and
 * configures the RecyclerView with refresh and load-more off. It then wires item clicks and the
 * no-network retry and calls getTaoShus. getTaoShus merges three result sections into
 * TaoShuItemBean rows tagged by item type, and the click handler uses that tag to pick the
 * destination screen. onEventBus later flips the collect flag of a matching book in place,
 * choosing which section to search by the stored types value.
 */
package com.vellevia.module.bigdata.persenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityBookListBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.BookListActivity;
import com.vellevia.module.bigdata.activity.ThemeRecommendActivity;
import com.vellevia.module.bigdata.adapter.BookListAdapter;
import com.vellevia.module.bigdata.model.BookLeableBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.BookListView;
import com.vellevia.module.home.bean.net.response.TaoShuBean;
import com.vellevia.module.home.model.TaoShuItemBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookListPersenter extends BasePresenter<BookListView> {
    List<TaoShuItemBean> mdatas;
    BookListAdapter adapter;
    ActivityBookListBinding mBinding;
    BookLeableBean.ResultBean.TopBarBean.MenuBean menuBean;
    private BookListActivity activity;

    public BookListPersenter(BookListView bookListView) {
        super(bookListView);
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
     * The menu's types value captured in init. onEventBus uses it, not each row's item type, to
     * pick which bean to match.
     */
    private int type;

    public void init(ActivityBookListBinding mBinding, BookListActivity activity, BookLeableBean.ResultBean.TopBarBean.MenuBean menuBean) {
        this.activity = activity;
        this.menuBean = menuBean;
        this.mBinding = mBinding;
        type = menuBean.getTypes();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Paging and pull refresh are off because getTaoShus fetches the whole feed as page 1 with
        // a size of 500.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        adapter = new BookListAdapter(activity, mdatas);
        adapter.setShowEmptyView(true);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // Routing follows the item type set in getTaoShus. Types 0 and 1 open book details
                // with the book id as a string under book_unique, type 2 opens the theme screen
                // with type_id, and any other value does nothing.
                TaoShuItemBean taoShuItemBean = (TaoShuItemBean) bean;
                if (taoShuItemBean.getType() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", taoShuItemBean.getNewBooks().getId() + "");
                    IntentUtil.gotoActivity(BookListPersenter.this.activity, BookDetailsActivity.class, bundle);
                } else if (taoShuItemBean.getType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", taoShuItemBean.getRecommend().getId() + "");
                    IntentUtil.gotoActivity(BookListPersenter.this.activity, BookDetailsActivity.class, bundle);
                } else if (taoShuItemBean.getType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type_id", taoShuItemBean.getThemeRecommendBean().getType_id() + "");
                    IntentUtil.gotoActivity(BookListPersenter.this.activity, ThemeRecommendActivity.class, bundle);
                }
            }
        });
        // Retry reruns the full fetch, which rebuilds the whole list.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                getTaoShus();
            }
        });
        mBinding.recyclerList.setAdapter(adapter);
        getTaoShus();
    }

    /**
     * Rows assembled by the latest getTaoShus call before they are handed to the adapter.
     */
    private List<TaoShuItemBean> list;

    private void getTaoShus() {
        // A new list on each call, so a retry does not add rows on top of those from an earlier
        // load.
        list = new ArrayList<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        // The category comes from the menu entry, and the token comes from the login stored in
        // shared preferences.
        map.put("types", menuBean.getTypes() + "");
        map.put("page", "1");
        map.put("size", "500");
        map.put("token", loginResponse.getToken());
        HttpRequest.getHttpRequest()
                .getApiService(BigDataApiService.class)
                .getTaoShu(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<TaoShuBean>() {
                    @Override
                    public void onNext(TaoShuBean taoShuBean) {
                        // Any delivered response clears the no-network view, even one with a
                        // non-200 status that leaves the rows unchanged.
                        adapter.setShowNoNetwork(false);
                        if (taoShuBean.getStatus() == 200) {
                            // Sections are appended in a fixed order: new books, then
                            // recommendations, then theme picks. Example: 2 new books, 3
                            // recommendations and 1 theme give 6 rows, with type 0 at positions 0
                            // and 1, type 1 at 2 to 4, and type 2 at 5.
                            if (taoShuBean.getResult().getNew_book() != null && taoShuBean.getResult().getNew_book().size() != 0) {
                                for (int i = 0; i < taoShuBean.getResult().getNew_book().size(); i++) {
                                    TaoShuItemBean taoShuItemBean = new TaoShuItemBean();
                                    taoShuItemBean.setType(0);
                                    taoShuItemBean.setNewBooks(taoShuBean.getResult().getNew_book().get(i));
                                    list.add(taoShuItemBean);
                                }
                            }
                            if (taoShuBean.getResult().getRecommend() != null && taoShuBean.getResult().getRecommend().size() != 0) {
                                for (int i = 0; i < taoShuBean.getResult().getRecommend().size(); i++) {
                                    TaoShuItemBean taoShuItemBean = new TaoShuItemBean();
                                    // Only the first recommendation row is flagged as head,
                                    // marking where that section starts.
                                    if (i == 0) {
                                        taoShuItemBean.setHead(true);
                                    } else {
                                        taoShuItemBean.setHead(false);
                                    }
                                    taoShuItemBean.setRecommend(taoShuBean.getResult().getRecommend().get(i));
                                    taoShuItemBean.setType(1);
                                    list.add(taoShuItemBean);
                                }
                            }
                            if (taoShuBean.getResult().getTheme_recommend() != null && taoShuBean.getResult().getTheme_recommend().size() != 0) {
                                for (int i = 0; i < taoShuBean.getResult().getTheme_recommend().size(); i++) {
                                    TaoShuItemBean taoShuItemBean = new TaoShuItemBean();
                                    taoShuItemBean.setThemeRecommendBean(taoShuBean.getResult().getTheme_recommend().get(i));
                                    taoShuItemBean.setType(2);
                                    list.add(taoShuItemBean);
                                }
                            }
                            // Replaces the rows even when all three sections are empty, leaving
                            // the adapter with an empty list.
                            adapter.setDatas(list);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Every failure shows its message. Only the network-failure text switches
                        // the adapter to its no-network view with no rows, which is where the
                        // netRefresh retry is offered.
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {
                            adapter.setShowNoNetwork(true);
                            adapter.setDatas(new ArrayList<TaoShuItemBean>());
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result error stops the spinner and keeps the normal view and the
                        // current rows.
                        mBinding.recyclerList.refreshComplete();
                        adapter.setShowNoNetwork(false);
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
        // 80030 / 80031: collect state of a book changed
        if (event.getFlag() == 80030 || event.getFlag() == 80031) {
            // Id of the book whose collect state changed, matched as a string against each row's
            // book id.
            String bookid = event.getBookid();
            event.getPraise();
            if (adapter.getDatas() != null && adapter.getDatas().size() != 0) {
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    // Types 1 and 2 compare the id of the new-book or recommendation bean, and
                    // type 3 compares the theme bean's book_id. Rows without that bean are skipped
                    // by the null check.
                    if (type == 1) {
                        TaoShuBean.ResultBean.NewBookBean bean = adapter.getDatas().get(i).getNewBooks();
                        if (bean != null && bean.getId().equals(bookid)) {
                            // The flag is toggled rather than taken from the event: 1 becomes 0,
                            // and any other value becomes 1.
                            if (bean.getIs_coll() == 1) {
                                bean.setIs_coll(0);
                            } else {
                                bean.setIs_coll(1);
                            }
                            adapter.notifyDataSetChanged();
                            // Returning after the first match updates only one row, even if the
                            // same book appears in a later row.
                            return;
                        }
                    } else if (type == 2) {
                        TaoShuBean.ResultBean.RecommendBean bean = adapter.getDatas().get(i).getRecommend();
                        if (bean != null && bean.getId().equals(bookid)) {
                            if (bean.getIs_coll() == 1) {
                                bean.setIs_coll(0);
                            } else {
                                bean.setIs_coll(1);
                            }
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    } else if (type == 3) {
                        TaoShuBean.ResultBean.ThemeRecommendBean bean = adapter.getDatas().get(i).getThemeRecommendBean();
                        if (bean != null && bean.getBook_id().equals(bookid)) {
                            if (bean.getIs_coll() == 1) {
                                bean.setIs_coll(0);
                            } else {
                                bean.setIs_coll(1);
                            }
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        }
    }
}
