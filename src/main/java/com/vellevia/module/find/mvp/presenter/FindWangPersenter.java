/*
 * Runs a paged feed search for a keyword and shows the results in a RecyclerView through
 * ColligateAdapter. init wires the list and must run before getData, which resets paging and bumps
 * requestGen before getIndexNew sends a request. Replies are checked against the requestGen value
 * captured when each request was sent, so only the newest search changes the list. Feeds are
 * mapped into typed rows; event bus messages then remove a feed, toggle its praise count, or
 * toggle the collected flag on book reposts in the loaded rows.
 */
package com.vellevia.module.find.mvp.presenter;

import android.app.Activity;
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
import com.vellevia.databinding.FragmentFindWangBinding;
import com.vellevia.module.find.adapter.ColligateAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.ColligateBean;
import com.vellevia.module.find.model.WangWenModel;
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

public class FindWangPersenter extends BasePresenter {
    /**
     * Next page to request. While it is 1, a reply replaces the list; it is advanced after every
     * successful reply that carries a result.
     */
    private int page = 1;
    /**
     * Bumped by each getData call; callbacks whose captured copy differs drop their reply.
     */
    private int requestGen;
    private ColligateAdapter adapter;
    /**
     * Handed to the adapter in init before anything assigns it; replaced with a fresh empty list
     * when page 1 returns no result.
     */
    List<ColligateBean.ResultBean> mdatas;
    /**
     * Keyword from the last getData call; refresh and load-more reuse it.
     */
    String keyword;

    /**
     * Kept from init so the callbacks can stop the list's loading indicator.
     */
    private FragmentFindWangBinding mBinding;

    public FindWangPersenter(MvpView baseView) {
        super(baseView);
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void stop() {

    }

    public void init(FragmentFindWangBinding mBinding, Activity activity) {
        this.mBinding = mBinding;
        LinearLayoutManager mRecyclerViewManage = new LinearLayoutManager(activity);
        mRecyclerViewManage.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(mRecyclerViewManage);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        adapter = new ColligateAdapter(activity, mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);


        View view = View.inflate(activity, R.layout.divide_10px, null);
        mBinding.recyclerList.addHeaderView(view);
        // The refresh indicator is turned on before the loading listener is attached;
        // refreshComplete in the callbacks turns it off.
        mBinding.recyclerList.setRefreshing(true);
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {


            }
        });

        // A tapped row is routed by the first non-null bean, in the order articles, users, feeds,
        // guests. Feed and guest ids both travel under the "feedId" key.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object object, RecyclerView.ViewHolder viewHolder) {
                ColligateBean.ResultBean data = (ColligateBean.ResultBean) object;
                if (data != null) {
                    if (data.getArticlesBean() != null && !TextUtils.isEmpty("" + data.getArticlesBean().getId())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feedId", "" + data.getArticlesBean().getId());
                        IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                    } else if (data.getUsersBean() != null && !TextUtils.isEmpty("" + data.getUsersBean().getUid())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", "" + data.getUsersBean().getUid());
                        IntentUtil.gotoActivity(getView().getActivity(), PersonalHomepageActivity.class, bundle);
                    } else if (data.getFeedsBean() != null && !TextUtils.isEmpty("" + data.getFeedsBean().getId())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("feedId", "" + data.getFeedsBean().getId());
                        IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle);

                    } else if (data.getGuestsBean() != null && !TextUtils.isEmpty("" + data.getGuestsBean().getId())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("feedId", "" + data.getGuestsBean().getId());
                        IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle);

                    }
                }
            }
        });
        // Refresh resets page to 1, so its reply replaces the list. Load-more sends the current
        // page, so its reply is appended. Neither bumps requestGen.
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;

                getIndexNew(keyword);
            }

            @Override
            public void onLoadMore() {
                getIndexNew(keyword);
            }
        });
    }

    /**
     * Resets paging and bumps the generation, so the reply is treated as page 1 and replies for an
     * earlier keyword are ignored.
     */
    public void getData(String keyword) {
        this.keyword = keyword;
        page = 1;
        requestGen++;
        getIndexNew(keyword);
    }

    private void getIndexNew(String keyword) {
        // Captured at send time; a later getData call makes this request's callbacks stale.
        final int gen = requestGen;

        Map<String, String> map = new HashMap<String, String>();

        map.put("page", "" + page);
        map.put("keyword", keyword);
        // Asks for 10 feeds per page.
        map.put("size", "10");
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        // The token is added only when the saved login has a non-empty one.
        if (!TextUtils.isEmpty(loginResponse.getToken())) {
            map.put("token", loginResponse.getToken());
        }
        HttpRequest.getHttpRequest()
                .getApiService(FindApiService.class)
                .getWangWenModel(map)
                //线程调度
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<WangWenModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException ex) {
                        if (gen != requestGen) {
                            return;
                        }
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                        // Only this fixed network-error text, on page 1, clears the list and shows
                        // the no-network view; a later page keeps its loaded rows.
                        if (TextUtils.equals(ex.getDisplayMessage(), "网络异常")) {
                            if (page == 1) {

                                adapter.setDatas(new ArrayList<ColligateBean.ResultBean>());
                                adapter.setShowNoNetwork(true);
                            }
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(WangWenModel indexBean) {
                        if (gen != requestGen) {
                            return;
                        }
                        adapter.setShowNoNetwork(false);
                        // On a non-200 status the list and page stay unchanged, so the next
                        // load-more retries the same page.
                        if (indexBean.getStatus() != 200) {
                            ToastUtil.showShort(getView().getActivity(), indexBean.getMessage());
                        } else {
                            // A non-null result always goes through replace or append and advances
                            // page, even when it holds no feeds, since mdata is then empty. The
                            // no-more toast branch is reached only when the result itself is null.
                            if (indexBean.getResult() != null) {
                                List<ColligateBean.ResultBean> mdata = new ArrayList<>();
                                if (indexBean != null && indexBean.getResult() != null && indexBean.getResult().getFeeds() != null && indexBean.getResult().getFeeds().size() != 0) {
                                    for (int i = 0; i < indexBean.getResult().getFeeds().size(); i++) {
                                        ColligateBean.ResultBean bean = new ColligateBean.ResultBean();
                                        // repost_type is checked before type: "book" gives 11,
                                        // "book_comment" gives 12, otherwise a type of "repost"
                                        // gives 6 and anything else gives 5. For example, a repost
                                        // whose repost_type is "book" becomes 11, not 6.
                                        if (TextUtils.equals(indexBean.getResult().getFeeds().get(i).getRepost_type(), "book")) {
                                            bean.setType(11);
                                        } else if (TextUtils.equals(indexBean.getResult().getFeeds().get(i).getRepost_type(), "book_comment")) {
                                            bean.setType(12);
                                        } else if (TextUtils.equals(indexBean.getResult().getFeeds().get(i).getType(), "repost")) {
                                            bean.setType(6);
                                        } else {
                                            bean.setType(5);
                                        }
                                        bean.setFeedsBean(indexBean.getResult().getFeeds().get(i));
                                        mdata.add(bean);

                                    }
                                }
                                // For example, a first page of 10 feeds replaces the list and
                                // moves page to 2; load-more then sends page=2 and appends.
                                if (page == 1) {
                                    adapter.setDatas(mdata);
                                } else {
                                    adapter.addDatas(mdata);
                                }
                                page++;
                            } else {
                                if (page == 1) {
                                    mdatas = new ArrayList<>();
                                    adapter.setDatas(mdatas);
                                } else {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                }

                            }

                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });

    }


    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Flag 80018 removes the first row whose feed id, compared as text, equals feeid. The
        // method returns right after, so only one row is removed even if duplicates exist.
        if (eventBusBean.getFlag() == 80018) {

            int feeid = eventBusBean.getFeeid();

            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            }
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                if (adapter.getDatas().get(i).getFeedsBean() != null) {
                    if (TextUtils.equals("" + adapter.getDatas().get(i).getFeedsBean().getId(), "" + feeid)) {
                        // Removing inside the loop relies on the return that follows, since the
                        // indexes shift after a remove.
                        adapter.getDatas().remove(adapter.getDatas().get(i));
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }

            }
        } else if (eventBusBean.getFlag() == 80019) {
            // Flag 80019 toggles praise on the first matching feed. The count must be a decimal
            // integer string, because Integer.valueOf throws on anything else. For example, count
            // "7" with is_praise 0 becomes "8" with is_praise 1.
            int feeid = eventBusBean.getFeeid();
            eventBusBean.getPraise();
            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            }

            for (int i = 0; i < adapter.getDatas().size(); i++) {
                if (adapter.getDatas().get(i).getFeedsBean() != null && adapter.getDatas().get(i).getFeedsBean().getId() == feeid) {
                    if (adapter.getDatas().get(i).getFeedsBean().getIs_praise() == 1) {
                        adapter.getDatas().get(i).getFeedsBean().setPraise_count("" + (Integer.valueOf(adapter.getDatas().get(i).getFeedsBean().getPraise_count()) - 1));
                    } else {
                        adapter.getDatas().get(i).getFeedsBean().setPraise_count("" + (Integer.valueOf(adapter.getDatas().get(i).getFeedsBean().getPraise_count()) + 1));

                    }

                    // The flag is flipped after the count is adjusted, because the count branch
                    // reads the old value.
                    adapter.getDatas().get(i).getFeedsBean().setIs_praise(adapter.getDatas().get(i).getFeedsBean().getIs_praise() == 0 ? 1 : 0);
                    adapter.notifyDataSetChanged();
                    return;
                }

            }
        } else if (eventBusBean.getFlag() == 80030 || eventBusBean.getFlag() == 80031) {
            String bookid = eventBusBean.getBookid();
            eventBusBean.getPraise();
            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            }

            for (int i = 0; i < adapter.getDatas().size(); i++) {

                // The repost_type test comes first, so getRepost_content is read only on book
                // reposts, and it must be non-null there.
                if (adapter.getDatas().get(i).getFeedsBean() != null && !TextUtils.isEmpty(adapter.getDatas().get(i).getFeedsBean().getRepost_type()) && adapter.getDatas().get(i).getFeedsBean().getRepost_type().equals("book") && adapter.getDatas().get(i).getFeedsBean().getRepost_content().getBook_id().equals("" + bookid)) {


                    adapter.getDatas().get(i).getFeedsBean().getRepost_content().setIs_coll(adapter.getDatas().get(i).getFeedsBean().getRepost_content().getIs_coll() == 0 ? 1 : 0);
                    adapter.notifyDataSetChanged();

                }
            }

        }

    }


}
