/*
 * Presents a paged list of topics for one community: initRecyclerView picks one of two adapters,
 * and loadSearchMoreCommunityList fetches a page from the home-page API and fills that adapter.
 * The page counter, the set of seen topic ids, the failure count and the request-pending flag are
 * shared by the request callbacks, the refresh and load-more handlers, and a retry runnable posted
 * on a static Handler. init must run before initRecyclerView, because the latter reads the binding
 * and activity that init stores. The other methods open topic detail, profile, topic creation and
 * vote creation screens with Bundle extras. destroy drops a pending retry and cancels the list
 * request.
 */
package com.vellevia.module.home.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityDigestsBinding;
import com.vellevia.module.Grouptopic.ui.AddNewTopic;
import com.vellevia.module.Grouptopic.ui.AddNewTouPiao;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.home.adapter.DigestAdapter;
import com.vellevia.module.home.adapter.DigestAdater2;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.VelleviaHomeResponse;
import com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean;
import com.vellevia.module.home.mvp.view.DigestView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.activity.MyInfoActivity;
import com.vellevia.module.persondata.activity.UserInfoActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.socks.library.KLog;
import com.zalravan.Bean.ResponseCommunityJoin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the XRecyclerView loading listener, so pull-down and scroll-to-end gestures arrive at
 * onRefresh and onLoadMore.
 */
public class DigestPersenter extends BasePresenter<DigestView> implements XRecyclerView.LoadingListener {
    /**
     * Next page number to request; starts at 1, is reset to 1 on refresh, and is advanced only
     * after a response with status 200.
     */
    private int page = 1;
    protected ActivityDigestsBinding mBinding;
    protected Activity mActivity;
    protected ResponseCommunityJoin.JoinedCommunity ujComm;
    protected Subscription mSubscribe, mSubscribeMes,mSubscribeGG;
    protected DigestAdapter mAdapter;
    protected LayoutInflater mInflater;
    /**
     * Counts consecutive failed list requests; reset when any response is delivered and after the
     * fifth failure.
     */
    private int nullTimes;
    private static Handler handler = new Handler();
    VelleviaHomePageBean velleviaHomePageBean;
    List<CommunitysBean> listCommunity;
    List<CommunitysDynamic> listTopic;
    private DigestAdater2 mAdater2;
    /**
     * True until a list response arrives, and true again after each failure; the delayed check in
     * initRecyclerView shows the loading view only while it is true.
     */
    private boolean isRequestNull = true;
    /**
     * Topic ids already shown since the last page-1 load, used to drop topics repeated across
     * pages.
     */
    private Set<String> set = new HashSet<>();
    private String communityid;
    /**
     * Selects which de-duplication runs on a response; loadSearchMoreCommunityList sets it to 3
     * before each request.
     */
    private int m_search_by_scan = 0;
    private int m_search_lable_id = 0;
    /**
     * Chooses the adapter: true uses DigestAdater2, false uses DigestAdapter.
     */
    private boolean flagw = true;

    class Queue {

        ArrayList<String> list;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    public DigestPersenter(DigestView mvpView) {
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
     * The pending retry is removed before the request is cancelled, so a posted retry cannot start
     * a new request after destroy.
     */
    @Override
    public void destroy() {
        super.destroy();
        handler.removeCallbacks(runnable);
        stopSubscribeRequest();
    }

    /**
     * Stores the activity and binding that the other methods read, starts the community
     * information request, and makes a tap on the title scroll the list back to the top.
     */
    public void init(Activity activity, ActivityDigestsBinding binding) {
        mActivity = activity;
        mBinding = binding;
        mInflater = LayoutInflater.from(activity);
        getMessageInfomation();
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // page exceeds 2 only after two successful loads, so a list holding only the first
                // page is not scrolled.
                if (page > 2) {
                    binding.xRecyclerView.smoothScrollToPosition(0);
                }
            }
        });
    }

    /**
     * Configures the list and starts the first load through the chosen adapter setter; the
     * activity and binding arguments go to that setter, while the layout calls here use the
     * binding stored by init.
     */
    public void initRecyclerView(Activity activity, ActivityDigestsBinding binding, boolean flag, String communityid) {
        mBinding.xRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        this.communityid = communityid;
        mBinding.xRecyclerView.setLoadingListener(this);
        mBinding.setPresenter(this);
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(22);

        List<CommunitysDynamic> list = new ArrayList<>();
        List<CommunitysBean> mList = new ArrayList<>();

        this.flagw = flag;

        if (flagw) {
            setAdpter(activity, binding, list);
        } else {
            setAdapter(activity, binding, list, mList);
        }

        // Show the loading view if the first request has not delivered data yet
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRequestNull) {
                    try {
                        // Any exception from reaching the view or its activity is ignored.
                        getView().getBaseActivity().showLoadingView();
                    } catch (Exception e) {

                    }
                }
            }
        }, 1500);

        // Starts the failure count afresh for this list.
        nullTimes = 0;

    }

    /**
     * Reuses an existing DigestAdater2 across calls, so a second call reattaches the same adapter
     * and its items before requesting again.
     */
    public void setAdpter(Activity activity, ActivityDigestsBinding binding, List<CommunitysDynamic> data) {
        if (mAdater2 == null) {
            mAdater2 = new DigestAdater2(activity, R.layout.item_digest_listvieww, data, this);
        }
        mBinding.xRecyclerView.setAdapter(mAdater2);
        loadSearchMoreCommunityList(1);
    }

    public void setAdapter(Activity activity, ActivityDigestsBinding binding, List<CommunitysDynamic> data, List<CommunitysBean> data1) {
        if (mAdapter == null) {
            mAdapter = new DigestAdapter(activity, R.layout.item_digest_listview, data, this);
        }
        binding.xRecyclerView.setAdapter(mAdapter);

        // Only DigestAdapter shows the loading view at once on the first page; the DigestAdater2
        // path relies on the delayed check in initRecyclerView.
        if (page == 1) {
            try {
                getView().getBaseActivity().showLoadingView();
            } catch (Exception e) {

            }
        }
        loadSearchMoreCommunityList(1);
    }


    /**
     * type only matters for DigestAdapter: 1 appends pages after the first, any other value
     * replaces the whole list.
     */
    public void loadSearchMoreCommunityList(final int type) {

        m_search_by_scan = 3;
        // Reads the stored login; its user id and token go into the request parameters.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Cancels a request still in flight, so a late response cannot overwrite a newer one or
        // advance page twice.
        stopSubscribeRequest();
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        // Because page is only advanced in onNext, a retry after an error asks for the same page
        // again.
        map.put("pagenum", page + "");
        map.put("flag", "3");
        map.put("lableid", m_search_lable_id + "");
        map.put("communityid", communityid);

        mSubscribe = HttpUtil.getApiService(HomeApiService.class)
                .getVelleviaHomePage(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VelleviaHomeResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Retry after a second; give up and show the failure view after 5 attempts
                        try {
                            // Marks the data as missing again, so the delayed loading-view check
                            // still fires.
                            isRequestNull = true;
                            handler.removeCallbacks(runnable);
                            handler.postDelayed(runnable, 1000);
                            nullTimes++;
                            // Example: five failures in a row post a retry after each of the first
                            // four; the fifth removes that retry, resets the count to 0 and shows
                            // the failure view.
                            if (nullTimes == 5) {
                                handler.removeCallbacks(runnable);
                                nullTimes = 0;
                                getView().getBaseActivity().showLoadFail();
                            }
                        } catch (Exception e1) {
                        }

                    }

                    @Override
                    public void onNext(VelleviaHomeResponse velleviaHomeResponse) {
                        Log.i("wangyi", new Gson().toJson(velleviaHomeResponse));
                        isRequestNull = false;
                        nullTimes = 0;
                        // Any delivered response resets the failure count and hides the loading
                        // view, whatever its status.
                        getView().getBaseActivity().dismissLoadingView();
                        // An empty topic list after page 1 only shows a toast; on page 1 the
                        // no-data view is shown instead.
                        if (page != 1 && velleviaHomeResponse.getResult().getTopic().size() == 0) {
                            ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                        }
                        // Visibility is decided before the status check, so it follows the topic
                        // list even when the status is not 200.
                        if (page == 1 && velleviaHomeResponse.getResult().getTopic().size() == 0) {
                            mBinding.nodata.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.nodata.setVisibility(View.GONE);
                        }
                        if (velleviaHomeResponse.getStatus() == 200) {
                            velleviaHomePageBean = velleviaHomeResponse.getResult();
                            mBinding.setResponse(velleviaHomePageBean);
                            listTopic = velleviaHomePageBean.getTopic();
                            listCommunity = velleviaHomePageBean.getCommunity();
                            ArrayList<CommunitysDynamic> newList;
                            // m_search_by_scan is set to 3 at the start of this method and nowhere
                            // else, so distinctListj is the branch taken.
                            if (m_search_by_scan == 3) {
                                newList = distinctListj(listTopic);
                            } else {
                                newList = distinctList(listTopic);
                            }
                            // Page-1 results replace the adapter's items and later pages are
                            // appended; for DigestAdapter a type other than 1 always replaces.
                            if (flagw) {
                                if (page == 1) {
                                    mAdater2.setDataList(newList);
                                } else {
                                    mAdater2.addDataList(newList);
                                }
                            } else {
                                if (type == 1) {
                                    if (page == 1) {
                                        mAdapter.setDataList(newList);
                                    } else {
                                        mAdapter.addDataList(newList);
                                    }
                                } else {
                                    mAdapter.setDataList(newList);
                                }
                            }


                        }

                        // Incremented only after a status of 200, so the next load asks for the
                        // page after the last one shown.
                        if (velleviaHomeResponse.getStatus() == 200)
                            page++;

                    }
                });

    }

    /**
     * Returns the topics whose titleid has not been seen since the last page-1 load, recording
     * each new id; example: page 1 brings ids A and B, page 2 brings B and C, so only C is
     * returned for page 2.
     */
    private ArrayList<CommunitysDynamic> distinctList(List<CommunitysDynamic> list) {
        if (page == 1) {
            set.clear();
        }
        ArrayList<CommunitysDynamic> newList = new ArrayList<>();
        for (CommunitysDynamic item : list) {
            if (set.add(item.titleid)) {
                newList.add(item);
            }
        }
        return newList;
    }

    /**
     * Filters exactly like distinctList, and also clears the pinned flag on each kept topic.
     */
    private ArrayList<CommunitysDynamic> distinctListj(List<CommunitysDynamic> list) {
        if (page == 1) {
            set.clear();
        }
        ArrayList<CommunitysDynamic> newList = new ArrayList<>();
        for (CommunitysDynamic item : list) {
            if (set.add(item.titleid)) {
                // Items in this list are never shown as pinned
                item.setTitleIstop("0");
                newList.add(item);
            }
        }
        return newList;
    }

    /**
     * Retry action posted by onError; it requests the current page in append mode.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadSearchMoreCommunityList(1);
        }
    };

    @Override
    public void onRefresh() {

        // Restarting at page 1 also makes the next de-duplication clear the seen ids.
        page = 1;
        loadSearchMoreCommunityList(0);
        // The refresh indicator is closed after a fixed 3 seconds, not when the response arrives.
        handler.postDelayed(new Runnable() {
            public void run() {
                mBinding.xRecyclerView.refreshComplete();
            }
        }, 3000);
    }

    @Override
    public void onLoadMore() {
        // page already points past the last loaded page, so this fetches the next one and appends
        // it.
        loadSearchMoreCommunityList(1);
        handler.postDelayed(new Runnable() {
            public void run() {
                mBinding.xRecyclerView.loadMoreComplete();
            }
        }, 3000);

    }

    /**
     * Packs the topic's fields into a Bundle and opens the topic detail screen; nothing happens
     * for a null topic.
     */
    public void gotoTopicDetail(final int position, CommunitysDynamic communitysDynamic) {
        if (communitysDynamic != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ownerid", communitysDynamic.userid);

            // Sends the first topic image, or an empty string when the topic has none.
            if (communitysDynamic.topicImg.size() == 0) {
                bundle.putString("image", "");
            } else {
                bundle.putString("image", communitysDynamic.topicImg.get(0));
            }

            bundle.putString("name", communitysDynamic.title);
            bundle.putString("content", communitysDynamic.topiccontent);
            bundle.putString("type", "0");
            bundle.putString("topicid", communitysDynamic.getTitleid());
            bundle.putString("communityid", communityid);
            bundle.putString("communityname", "橙瓜");
            bundle.putString("mType", "1");
            bundle.putString("userid", communitysDynamic.getUserid());
            // The list position travels with the topic to the detail screen.
            bundle.putInt("position", position);
            bundle.putString("digest", communitysDynamic.getDigest());
            bundle.putString("isTitleTop", communitysDynamic.getTitleIstop());
            IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, bundle);


        }
    }

    /**
     * Opens the own profile screen when the topic's author is the logged-in user, otherwise the
     * other user's profile with their id and name.
     */
    public void statrtUserInfoActivity(CommunitysDynamic communitysDynamic) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (communitysDynamic.getUserid().equals(loginResponse.getUserid())) {
            getView().getActivity().startActivity(new Intent(getView().getActivity(), MyInfoActivity.class));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("friend", communitysDynamic.getUserid());
            bundle.putString("nikename", communitysDynamic.getUserName());
            bundle.putInt("communityid", 0);
            bundle.putString("iszhiwei", " ");
            IntentUtil.gotoActivity(getView().getActivity(), UserInfoActivity.class, bundle);
        }
    }

    /**
     * Opens topic creation for a fixed community id and name, with an empty vote id.
     */
    public void startCreateTopic() {
        Bundle bundle = new Bundle();
        bundle.putString("communityid", "10007");
        bundle.putString("voteid", "");
        bundle.putString("communityname", "橙瓜");
        IntentUtil.gotoActivity(getView().getActivity(), AddNewTopic.class, bundle);
    }

    /**
     * Opens vote creation for the same fixed community id and name.
     */
    public void startCreateVote() {
        Bundle bundle = new Bundle();
        bundle.putString("communityid", "10007");
        bundle.putString("communityname", "橙瓜");
        IntentUtil.gotoActivity(getView().getActivity(), AddNewTouPiao.class, bundle);
    }

    /**
     * Changes the alpha of the whole activity window, not of a single view.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getView().getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getView().getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Fetches the community join information and keeps the result in ujComm; errors are ignored,
     * leaving ujComm with its earlier value, null before any success.
     */
    public void getMessageInfomation() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Cancels an earlier information request, so only the latest result is stored.
        stopSubscribeMessageRequest();
        Map<String, String> params = new HashMap<>();
        params.put("userid", loginResponse.getUserid());
        params.put("token", loginResponse.getToken());
        params.put("communityid", "10007");
        mSubscribeMes = HttpUtil.getApiService(FindApiService.class)
                .getCommunityInfomation(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseCommunityJoin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ResponseCommunityJoin responseCommunityJoin) {
                        KLog.json(new Gson().toJson(responseCommunityJoin));
                        ujComm = responseCommunityJoin.result;
                    }
                });


    }


    /**
     * Nulling the field makes later calls skip a request that is already cancelled.
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    private void stopSubscribeMessageRequest() {
        if (mSubscribeMes != null) {
            mSubscribeMes.unsubscribe();
            mSubscribeMes = null;
        }
    }

}
