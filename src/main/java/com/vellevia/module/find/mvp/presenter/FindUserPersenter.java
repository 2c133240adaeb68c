/*
 * Runs a paged user search and shows the results in a RecyclerView through the shared
 * ColligateAdapter. init must run first: it sets mBinding and adapter, which every later call
 * uses. getData starts a new search, and getIndexNew sends one page request, handling the reply on
 * the main thread. Each request records the requestGen value at send time, so replies from an
 * older search are dropped before they touch the list. Event bus messages then update the follow
 * state of users already in the list.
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
import com.vellevia.databinding.FragmentFindUserBinding;
import com.vellevia.module.find.adapter.ColligateAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.ColligateBean;
import com.vellevia.module.find.model.UsersBeanS;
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

public class FindUserPersenter extends BasePresenter {
    /**
     * Next page to request. While it is 1, a reply replaces the list instead of appending to it;
     * it is advanced only after a successful, non-empty page.
     */
    private int page = 1;
    private ColligateAdapter adapter;
    /**
     * Handed to the adapter in init before anything assigns it; it is replaced with a fresh empty
     * list when a first page comes back empty.
     */
    List<ColligateBean.ResultBean> mdatas;
    /**
     * Keyword from the last getData call; the loading listener reuses it so load-more continues
     * the same search.
     */
    private String keyword;
    /**
     * Bumped by every getData call. A callback compares its captured copy against this field, so
     * only the newest search may change the list.
     */
    private int requestGen;
    /**
     * Kept from init because the response callbacks need it to stop the list's loading indicator.
     */
    FragmentFindUserBinding mBinding;


    public FindUserPersenter(MvpView baseView) {
        super(baseView);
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

    public void init(FragmentFindUserBinding mBinding, Activity activity) {
        this.mBinding = mBinding;
        LinearLayoutManager mRecyclerViewManage = new LinearLayoutManager(activity);
        mRecyclerViewManage.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(mRecyclerViewManage);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        // Pull-to-refresh is off, so paging from the list itself comes only from load-more.
        mBinding.recyclerList.setPullRefreshEnabled(false);
        // The list content arrives later through setDatas or addDatas in the response callbacks.
        adapter = new ColligateAdapter(activity, mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);

        // The divider layout is added as a header so it sits above the first result row.
        View view = View.inflate(activity, R.layout.divide_10px, null);
        mBinding.recyclerList.addHeaderView(view);

        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {


            }
        });


        // Both callbacks resend the stored keyword at the current page without bumping requestGen,
        // so their replies count as part of the current search.
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                getIndexNew(keyword);
            }

            @Override
            public void onLoadMore() {
                getIndexNew(keyword);
            }
        });

        // A tapped row is routed by the first non-null bean, checked in the order articles, users,
        // feeds, guests, so a row holding several beans opens only the first. The guest id is
        // passed under the "feedId" key.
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
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("feedId", "" + data.getFeedsBean().getId());
                        IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle1);

                    } else if (data.getGuestsBean() != null && !TextUtils.isEmpty("" + data.getGuestsBean().getId())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("feedId", "" + data.getGuestsBean().getId());
                        IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle);

                    }
                }
            }
        });
    }

    /**
     * Resets paging and bumps the generation before the request, so the reply is applied as page 1
     * and any reply still pending from the previous keyword is ignored.
     */
    public void getData(String keyword) {
        this.keyword = keyword;
        page = 1;
        requestGen++;
        getIndexNew(keyword);
    }


    /**
     * The generation is captured here, at send time, so a later getData makes this request's
     * callbacks stale.
     */
    private void getIndexNew(String keyword) {

        final int gen = requestGen;
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", "" + page);
        map.put("keyword", keyword);
        // Asks for 15 users per page.
        map.put("size", "15");
        // Reads the saved login through SPUtil. The token is added only when it is non-empty, so
        // requests without a login carry no token field.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        if (!TextUtils.isEmpty(loginResponse.getToken())) {
            map.put("token", loginResponse.getToken());
        }
        HttpRequest.getHttpRequest()
                .getApiService(FindApiService.class)
                .getUsersModel(map)
                //线程调度
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<UsersBeanS>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException ex) {
                        if (gen != requestGen) {
                            return;
                        }
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                        // The list is cleared and the no-network view shown only when the message
                        // equals this fixed network-error text and page 1 was being loaded. A
                        // failed later page keeps the rows already loaded.
                        if (TextUtils.equals(ex.getDisplayMessage(), "网络异常")) {
                            if (page == 1) {

                                adapter.setDatas(new ArrayList<ColligateBean.ResultBean>());
                                adapter.setShowNoNetwork(true);
                            }
                        }
                        // Every error in the current generation ends the loading indicator, so the
                        // list can request again.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(UsersBeanS indexBean) {
                        if (gen != requestGen) {
                            return;
                        }
                        adapter.setShowNoNetwork(false);
                        // On a non-200 status the list and page stay as they are, so the next
                        // load-more asks for the same page again.
                        if (indexBean.getStatus() != 200) {
                            ToastUtil.showShort(getView().getActivity(), indexBean.getMessage());
                        } else {
                            // Each user is wrapped in a ResultBean with type 4 and its UsersBean
                            // set. For example, a first page of 15 users replaces the list and
                            // moves page to 2; the next load-more sends page=2 and appends.
                            if (indexBean.getResult() != null && indexBean.getResult().getUsers() != null && indexBean.getResult().getUsers().size() != 0) {
                                List<ColligateBean.ResultBean> mdata = new ArrayList<>();
                                for (int i = 0; i < indexBean.getResult().getUsers().size(); i++) {
                                    ColligateBean.ResultBean bean = new ColligateBean.ResultBean();
                                    bean.setType(4);
                                    bean.setUsersBean(indexBean.getResult().getUsers().get(i));
                                    mdata.add(bean);
                                }
                                if (page == 1) {
                                    adapter.setDatas(mdata);
                                } else {
                                    adapter.addDatas(mdata);
                                }
                                page++;
                            } else {
                                // An empty first page shows an empty list, with the empty view
                                // enabled in init. An empty later page only shows a toast and
                                // leaves page unchanged.
                                if (page == 1) {
                                    mdatas =new ArrayList<>();
                                    adapter.setDatas(mdatas);
                                } else {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                }

                            }

                        }
                        // Reached after both status branches, so the indicator always stops once a
                        // current reply is handled.
                        mBinding.recyclerList.refreshComplete();
                    }
                });

    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Flag 80020 sets focus to 1 and flag 80021 sets it to 0 on each row whose user uid
        // matches. The loop does not stop at the first match, so duplicate rows for one user all
        // update, each with its own notify call.
        if (eventBusBean.getFlag() == 80020) {
            int receive_uid = eventBusBean.getUid();  //关注的用户id

            // With no rows loaded there is nothing to update, and the loop would not run anyway.
            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            }

            for (int i = 0; i < adapter.getDatas().size(); i++) {
                if (adapter.getDatas().get(i).getUsersBean() != null && adapter.getDatas().get(i).getUsersBean().getUid() == receive_uid) {
                    adapter.getDatas().get(i).getUsersBean().setFocus(1);
                    adapter.notifyDataSetChanged();
                }

            }

        } else if (eventBusBean.getFlag() == 80021) {
            int receive_uid = eventBusBean.getUid();  //取消关注ID

            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            }

            for (int i = 0; i < adapter.getDatas().size(); i++) {
                if (adapter.getDatas().get(i).getUsersBean() != null && adapter.getDatas().get(i).getUsersBean().getUid() == receive_uid) {
                    adapter.getDatas().get(i).getUsersBean().setFocus(0);
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }


}
