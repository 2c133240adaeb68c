/*
 * Runs the combined ("colligate") search results list for one keyword. init wires the RecyclerView
 * and adapter, and must run before getData. getData then queries the service. The reply is
 * flattened into one list, where each category present gets a header row (type 3) and at most
 * three entries. A click on a row opens a detail screen chosen by which sub-bean the row holds.
 * Event-bus events later patch rows in place (remove a feed, flip praise, follow or collect state)
 * without refetching.
 */
package com.vellevia.module.find.mvp.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentColligateBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.find.adapter.ColligateAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.ArticlesBeanS;
import com.vellevia.module.find.model.ColligateBean;
import com.vellevia.module.find.model.TaoBookBean;
import com.vellevia.module.find.model.UsersBeanS;
import com.vellevia.module.find.ui.activity.SearchSubsumeActivity;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.PersonalHomepageActivity;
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
 * Implements ColligateAdapter.SelectPositon so the adapter can report a selected position, which
 * select() passes on to the host activity.
 */
public class ColligatePersenter extends BasePresenter implements ColligateAdapter.SelectPositon {
    private FragmentColligateBinding mBinding;
    /**
     * Still null when init hands it to the adapter; it is only assigned in onNext when the server
     * returns no result object.
     */
    List<ColligateBean.ResultBean> mdatas;
    private ColligateAdapter adapter;
    private Activity activity;
    /**
     * Last keyword given to getData, kept so a pull-to-refresh can repeat the same query.
     */
    String keyword;
    public ColligatePersenter(MvpView mView) {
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
     * Must be called before getData, since the network callbacks use both adapter and mBinding.
     * The activity given here must be a SearchSubsumeActivity, or select() fails its cast.
     */
    public void init(FragmentColligateBinding mBinding, Activity activity) {
        this.mBinding = mBinding;
        this.activity = activity;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // Loading more and pull-to-refresh are both turned off, so the loading listener below only
        // fires if these flags are changed later.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        adapter = new ColligateAdapter(activity, mdatas);
        // Registers this presenter to receive selection callbacks through select().
        adapter.setSelectPositon(this);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
            }
        });
        // Refresh repeats the stored keyword's query. There is no paging, so load-more only ends
        // the progress indicator.
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                getIndexNew(keyword);
            }
            @Override
            public void onLoadMore() {
                mBinding.recyclerList.refreshComplete();
            }
        });
        // Rows are checked in a fixed order (article, user, feed, guest, book, C2B book), and the
        // first non-null sub-bean decides the target screen. Header rows carry no sub-bean, so
        // clicking them falls through every branch and does nothing.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                ColligateBean.ResultBean resultBean = (ColligateBean.ResultBean) bean;
                if (resultBean != null) {
                    // Appending "" turns even a null id into a non-empty string, so each branch is
                    // in effect chosen by whether its sub-bean is non-null.
                    if (resultBean.getArticlesBean() != null && !TextUtils.isEmpty(resultBean.getArticlesBean().getId() + "")) {//文章详情
                        Bundle bundle = new Bundle();
                        // Articles, feeds and guests all pass their id under the key "feedId".
                        // Only the target activity differs between them.
                        bundle.putSerializable("feedId", resultBean.getArticlesBean().getId() + "");
                        IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                    } else if (resultBean.getUsersBean() != null && !TextUtils.isEmpty(resultBean.getUsersBean().getUid() + "")) {//个人详情
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", resultBean.getUsersBean().getUid() + "");
                        IntentUtil.gotoActivity(getView().getActivity(), PersonalHomepageActivity.class, bundle);
                    } else if (resultBean.getFeedsBean() != null && !TextUtils.isEmpty(resultBean.getFeedsBean().getId() + "")) {//网文详情
                        Bundle bundle = new Bundle();
                        bundle.putString("feedId", resultBean.getFeedsBean().getId() + "");
                        IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle);
                    } else if (resultBean.getGuestsBean() != null && !TextUtils.isEmpty(resultBean.getGuestsBean().getId() + "")) {//花名区详情
                        Bundle bundle = new Bundle();
                        bundle.putString("feedId", resultBean.getGuestsBean().getId() + "");
                        IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle);
                    } else if (resultBean.getBooksBean() != null && !TextUtils.isEmpty(resultBean.getBooksBean().getBook_unique() + "")) {//全网书籍详情
                        Bundle bundle = new Bundle();
                        // Whole-web books pass the full bean plus book_unique. The C2B branch
                        // below passes only book_unique to the same screen.
                        bundle.putSerializable("bean", resultBean.getBooksBean());
                        bundle.putSerializable("book_unique", resultBean.getBooksBean().getBook_unique() + "");
                        IntentUtil.gotoActivity(getView().getActivity(), BookDetailsActivity.class, bundle);
                    } else if (resultBean.getcTbBooksBean() != null && !TextUtils.isEmpty(resultBean.getcTbBooksBean().getBook_unique() + "")) {//C2B新书详情
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("book_unique", resultBean.getcTbBooksBean().getBook_unique() + "");
                        IntentUtil.gotoActivity(getView().getActivity(), BookDetailsActivity.class, bundle);
                    }
                }
            }
        });
    }
    /**
     * Casts the activity stored by init. If select is called before init or with another activity
     * type, it throws.
     */
    @Override
    public void select(int position) {
        ((SearchSubsumeActivity)activity).selectPosition(position);
    }
    /**
     * Saves the keyword first, so that onRefresh reuses it later.
     */
    public void getData(String keyword) {
        this.keyword = keyword;
        getIndexNew(keyword);
    }
    /**
     * The request sends the keyword and adds the saved login token only when it is non-empty.
     * Without a token the query is sent anonymously.
     */
    private void getIndexNew(String keyword) {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (!TextUtils.isEmpty(loginResponse.getToken())) {
            map.put("token", loginResponse.getToken());
        }
        // The call runs on an IO thread and delivers its callbacks on the main thread, so they can
        // update the adapter and the RecyclerView directly.
        HttpRequest.getHttpRequest().getApiService(FindApiService.class)
                .getColligateModel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ColligateBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(ApiException e) {
                        // Every error shows a toast. Only the network-error message clears the
                        // list and switches the adapter to its no-network view. Other errors leave
                        // the current rows in place.
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {
                            adapter.setDatas(new ArrayList<ColligateBean.ResultBean>());
                            adapter.setShowNoNetwork(true);
                        }
                        // Stops the refresh indicator on the error path too, or it would keep
                        // spinning.
                        mBinding.recyclerList.refreshComplete();
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Only hides the no-network view and does not touch the rows.
                        adapter.setShowNoNetwork(false);
                    }
                    @Override
                    public void onNext(ColligateBean bean) {
                        // Hides any no-network view left from an earlier failed request before the
                        // new data is applied.
                        adapter.setShowNoNetwork(false);
                        // Status 200 is the success case. Any other status toasts the server
                        // message and keeps the existing rows.
                        if (bean.getStatus() == 200) {
                            if (bean.getResult() != null) {
                                // Each non-empty group gets a header row followed by at most three items
                                List<ColligateBean.ResultBean> list = new ArrayList<>();
                                // Categories are added in this fixed order: C2B books, whole-web
                                // books, users, feeds, guests, articles. An empty or null category
                                // adds neither a header nor rows. For example, with five books and
                                // no other results the list is one header plus three book rows,
                                // four rows in all.
                                if (bean.getResult().getC2b_books() != null && bean.getResult().getC2b_books().size() != 0) {
                                    ColligateBean.ResultBean resultBeanGrop = new ColligateBean.ResultBean();
                                    resultBeanGrop.setType(3);
                                    resultBeanGrop.setGroupName("待签新书");
                                    list.add(resultBeanGrop);
                                    for (int i = 0; i < bean.getResult().getC2b_books().size(); i++) {
                                        // Stops after indices 0, 1 and 2, which caps each group at
                                        // three rows whatever the server sends.
                                        if (i == 3) break;
                                        ColligateBean.ResultBean resultBean = new ColligateBean.ResultBean();
                                        // Each row carries a numeric type for its category (20 C2B
                                        // book, 10 book, 4 user, 7 guest, 9 article) alongside its
                                        // sub-bean. Header rows use 3.
                                        resultBean.setType(20);
                                        resultBean.setcTbBooksBean(bean.getResult().getC2b_books().get(i));
                                        list.add(resultBean);
                                    }
                                }

                                if (bean.getResult().getBooks() != null && bean.getResult().getBooks().size() != 0) {
                                    ColligateBean.ResultBean resultBeanGrop = new ColligateBean.ResultBean();
                                    resultBeanGrop.setType(3);
                                    resultBeanGrop.setGroupName("全网书籍");
                                    list.add(resultBeanGrop);
                                    for (int i = 0; i < bean.getResult().getBooks().size(); i++) {
                                        if (i == 3) break;
                                        ColligateBean.ResultBean resultBean = new ColligateBean.ResultBean();
                                        resultBean.setType(10);
                                        resultBean.setBooksBean(bean.getResult().getBooks().get(i));
                                        list.add(resultBean);
                                    }
                                }

                                if (bean.getResult().getUsers() != null && bean.getResult().getUsers().size() != 0) {
                                    ColligateBean.ResultBean resultBeanGrop = new ColligateBean.ResultBean();
                                    resultBeanGrop.setType(3);
                                    resultBeanGrop.setGroupName("用户");
                                    list.add(resultBeanGrop);
                                    for (int i = 0; i < bean.getResult().getUsers().size(); i++) {
                                        if (i == 3) break;
                                        ColligateBean.ResultBean resultBean = new ColligateBean.ResultBean();
                                        resultBean.setType(4);
                                        resultBean.setUsersBean(bean.getResult().getUsers().get(i));
                                        list.add(resultBean);
                                    }
                                }

                                if (bean.getResult().getFeeds() != null && bean.getResult().getFeeds().size() != 0) {
                                    ColligateBean.ResultBean resultBeanGrop = new ColligateBean.ResultBean();
                                    resultBeanGrop.setType(3);
                                    resultBeanGrop.setGroupName("网文圈");
                                    list.add(resultBeanGrop);
                                    for (int i = 0; i < bean.getResult().getFeeds().size(); i++) {
                                        if (i == 3) break;
                                        ColligateBean.ResultBean resultBean = new ColligateBean.ResultBean();
                                        // Feed rows get their type from checks run in order:
                                        // repost_type "book" gives 11, "book_comment" gives 12,
                                        // otherwise type "repost" gives 6, and anything else 5. A
                                        // repost of a book therefore gets 11, not 6, because
                                        // repost_type is tested first.
                                        if (TextUtils.equals(bean.getResult().getFeeds().get(i).getRepost_type(), "book")) {
                                            resultBean.setType(11);
                                        } else if (TextUtils.equals(bean.getResult().getFeeds().get(i).getRepost_type(), "book_comment")) {
                                            resultBean.setType(12);
                                        } else if (TextUtils.equals(bean.getResult().getFeeds().get(i).getType(), "repost")) {
                                            resultBean.setType(6);
                                        } else {
                                            resultBean.setType(5);
                                        }
                                        resultBean.setFeedsBean(bean.getResult().getFeeds().get(i));
                                        list.add(resultBean);
                                    }
                                }
                                if (bean.getResult().getGuests() != null && bean.getResult().getGuests().size() != 0) {
                                    ColligateBean.ResultBean resultBeanGrop = new ColligateBean.ResultBean();
                                    resultBeanGrop.setType(3);
                                    resultBeanGrop.setGroupName("花名区");
                                    list.add(resultBeanGrop);
                                    for (int i = 0; i < bean.getResult().getGuests().size(); i++) {
                                        if (i == 3) break;
                                        ColligateBean.ResultBean resultBean = new ColligateBean.ResultBean();
                                        resultBean.setType(7);
                                        resultBean.setGuestsBean(bean.getResult().getGuests().get(i));
                                        list.add(resultBean);
                                    }
                                }

                                if (bean.getResult().getArticles() != null && bean.getResult().getArticles().size() != 0) {
                                    ColligateBean.ResultBean resultBeanGrop = new ColligateBean.ResultBean();
                                    resultBeanGrop.setType(3);
                                    resultBeanGrop.setGroupName("文章");
                                    list.add(resultBeanGrop);
                                    for (int i = 0; i < bean.getResult().getArticles().size(); i++) {
                                        if (i == 3) break;
                                        ColligateBean.ResultBean resultBean = new ColligateBean.ResultBean();
                                        resultBean.setType(9);
                                        resultBean.setArticlesBean(bean.getResult().getArticles().get(i));
                                        list.add(resultBean);
                                    }
                                }
                                // Replaces the adapter's rows with the freshly built list. The
                                // mdatas field is not updated on this path.
                                adapter.setDatas(list);
                            } else {
                                // A successful reply without a result object empties the list,
                                // which lets the adapter show its empty view.
                                mdatas = new ArrayList<>();
                                adapter.setDatas(mdatas);
                            }
                        } else {
                            ToastUtil.showShort(getView().getActivity(), bean.getMessage());
                        }
                        // Ends the refresh indicator after every onNext, whether or not the status
                        // was 200.
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }
    /**
     * Returning true subscribes this presenter to the event bus, so the events below reach
     * onEventBus.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    /**
     * Each flag is matched against the rows currently held by the adapter, and matching rows are
     * changed in place. Flag 80018 removes a feed, 80019 flips praise, 80020 and 80021 set follow
     * state, and 80030 and 80031 flip collected state.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        if (event.getFlag() == 80018) {
            int feeid = event.getFeeid();
            if (adapter.getDatas() != null && adapter.getDatas().size() != 0) {
                for (int j = 0; j < adapter.getDatas().size(); j++) {
                    // Ids are compared as strings here, which matches an int feed id against the
                    // event's int id.
                    if (adapter.getDatas().get(j).getFeedsBean() != null && TextUtils.equals(adapter.getDatas().get(j).getFeedsBean().getId() + "", feeid + "")) {
                        // Removes only the first matching row, then breaks. Breaking keeps the
                        // loop from using indices that shifted after the removal.
                        adapter.getDatas().remove(adapter.getDatas().get(j));
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else if (event.getFlag() == 80019) {
            // Looks for the first feed or guest row with this id and flips its praise state. Only
            // that one row is changed.
            int feeid = event.getFeeid();
            event.getPraise();
            if (adapter.getDatas() != null && adapter.getDatas().size() != 0) {
                for (int j = 0; j < adapter.getDatas().size(); j++) {
                    if (adapter.getDatas().get(j).getFeedsBean() != null && adapter.getDatas().get(j).getFeedsBean().getId() == feeid) {
                        if (adapter.getDatas().get(j).getFeedsBean().getIs_praise() == 1) {
                            // praise_count is a string parsed with Integer.valueOf, so a
                            // non-numeric count throws NumberFormatException. Example: is_praise 1
                            // and count "5" becomes count "4" with is_praise 0.
                            adapter.getDatas().get(j).getFeedsBean().setPraise_count(Integer.valueOf(adapter.getDatas().get(j).getFeedsBean().getPraise_count()) - 1 + "");
                        } else {
                            adapter.getDatas().get(j).getFeedsBean().setPraise_count(Integer.valueOf(adapter.getDatas().get(j).getFeedsBean().getPraise_count()) + 1 + "");
                        }
                        // Runs after the count is adjusted. It turns 0 into 1 and any other value
                        // into 0, keeping the flag in step with the count change above.
                        adapter.getDatas().get(j).getFeedsBean().setIs_praise(adapter.getDatas().get(j).getFeedsBean().getIs_praise() == 0 ? 1 : 0);
                        adapter.notifyDataSetChanged();
                        break;
                    } else if (adapter.getDatas().get(j).getGuestsBean() != null && adapter.getDatas().get(j).getGuestsBean().getId() == feeid) {
                        if (adapter.getDatas().get(j).getGuestsBean().getIs_praise() == 1) {
                            adapter.getDatas().get(j).getGuestsBean().setPraise_count(Integer.valueOf(adapter.getDatas().get(j).getGuestsBean().getPraise_count()) - 1 + "");
                        } else {
                            adapter.getDatas().get(j).getGuestsBean().setPraise_count(Integer.valueOf(adapter.getDatas().get(j).getGuestsBean().getPraise_count()) + 1 + "");
                        }
                        // Guest rows follow the same rule as feed rows. Example: is_praise 0 and
                        // count "2" becomes "3" with is_praise 1.
                        adapter.getDatas().get(j).getGuestsBean().setIs_praise(adapter.getDatas().get(j).getGuestsBean().getIs_praise() == 0 ? 1 : 0);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else if (event.getFlag() == 80020) {
            // Unlike the removal and praise cases, this loop has no break, so every user row with
            // this uid is marked as followed. It notifies the adapter once per match.
            int uid = event.getUid();
            if (adapter.getDatas() != null && adapter.getDatas().size() != 0) {
                for (int j = 0; j < adapter.getDatas().size(); j++) {
                    if (adapter.getDatas().get(j).getUsersBean() != null && adapter.getDatas().get(j).getUsersBean().getUid() == uid) {
                        adapter.getDatas().get(j).getUsersBean().setFocus(1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (event.getFlag() == 80021) {
            // Mirrors 80020, setting focus to 0 on every user row with this uid.
            int uid = event.getUid();
            if (adapter.getDatas() != null && adapter.getDatas().size() != 0) {
                for (int j = 0; j < adapter.getDatas().size(); j++) {
                    if (adapter.getDatas().get(j).getUsersBean() != null && adapter.getDatas().get(j).getUsersBean().getUid() == uid) {
                        adapter.getDatas().get(j).getUsersBean().setFocus(0);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (event.getFlag() == 80030 || event.getFlag() == 80031) {
            // Both flags run the same toggle, so each such event flips the collected state of
            // every feed row that reposts the book with this id. The event itself does not say
            // which state to set.
            String bookid = event.getBookid();
            event.getPraise();
            if (adapter.getDatas() != null && adapter.getDatas().size() != 0) {
                for (int j = 0; j < adapter.getDatas().size(); j++) {
                    // The repost_type test comes before getRepost_content(), so the repost content
                    // is only read for rows that repost a book.
                    if (adapter.getDatas().get(j).getFeedsBean() != null && !TextUtils.isEmpty(adapter.getDatas().get(j).getFeedsBean().getRepost_type()) && adapter.getDatas().get(j).getFeedsBean().getRepost_type().equals("book") && adapter.getDatas().get(j).getFeedsBean().getRepost_content().getBook_id().equals(bookid + "")) {
                        adapter.getDatas().get(j).getFeedsBean().getRepost_content().setIs_coll(adapter.getDatas().get(j).getFeedsBean().getRepost_content().getIs_coll() == 0 ? 1 : 0);//是否收藏（0：否    1:是）
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
