/*
 * Shows type "3" messages in a pull-to-refresh list and routes a tapped message by its numeric
 * type. init configures the list and adapter, wires the listeners and issues the first getData.
 * getData requests up to 100 messages with the saved token and, on a "200" status with a non-empty
 * read list, replaces the adapter's rows. Every outcome stops the refresh spinner, and stop
 * unsubscribes the latest request.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMaziMessageBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.adapter.MaziMessageAdapter;
import com.vellevia.mazi.model.MessageActivityBean;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.view.MaziMessageView;
import com.vellevia.module.mine.ui.activity.ui.MaziMessageActivity;
import com.vellevia.module.webview.activity.MaziWebViewActivity;
import com.vellevia.util.IntentUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MaziMessagePersenter extends BasePresenter<MaziMessageView> implements MaziMessageAdapter.ChaKanMore {
    List<MessageActivityBean.MessagesBean> mdatas;
    private ActivityMaziMessageBinding mBinding;
    private MaziMessageAdapter adapter;
    /**
     * Kept only so the 726 branch can start an external VIEW intent.
     */
    private MaziMessageActivity activity;
    private Subscription subscription;

    public MaziMessagePersenter(MaziMessageView view) {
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
        // The isUnsubscribed check skips a request that has already finished or been cancelled.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Must run before any getData call, since the callbacks use mBinding and adapter. The layout
     * manager and adapter take the view's activity, while the stored activity is used for the
     * external intent.
     */
    public void init(MaziMessageActivity activity, ActivityMaziMessageBinding mBinding) {
        this.activity = activity;
        this.mBinding = mBinding;
        LinearLayoutManager manager = new LinearLayoutManager(getView().getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(manager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // Load-more is disabled, and both listener callbacks reload the same single batch of up to
        // 100.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new MaziMessageAdapter(getView().getActivity(), mdatas);
        // Forwards the adapter's callback to this presenter's own Chankan below.
        adapter.setChaKanMore(new MaziMessageAdapter.ChaKanMore() {
            @Override
            public void Chankan() {
                MaziMessagePersenter.this.Chankan();
            }
        });
        // Lets the adapter show its empty view while it has no rows.
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {

            }
        });

        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
                getData();

            }
        });
        getData();
        // Registering the click listener after getData is harmless, because the response is
        // delivered later on the main thread.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object data, RecyclerView.ViewHolder viewHolder) {
                MessageActivityBean.MessagesBean message = (MessageActivityBean.MessagesBean) data;
                gotoActivity(message);
            }
        });
    }

    /**
     * Types not listed here do nothing when tapped. 711 opens the message's URL in the web view.
     * 710 opens a fixed page with the reply content. 724 opens feed details. 723 and 725 open
     * ArticleActivity, with feedId put as a serializable String. 726 opens the URL outside the
     * app.
     */
    private void gotoActivity(MessageActivityBean.MessagesBean messagesBean) {
        switch (messagesBean.getType()) {
            case 711:
                Bundle bundle = new Bundle();
                bundle.putString("title", messagesBean.getTitle());
                bundle.putString("url", messagesBean.getUrl());
                IntentUtil.gotoActivity(getView().getActivity(), MaziWebViewActivity.class, bundle);
                break;
            case 710:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", messagesBean.getTitle());
                bundle1.putString("url", "http://www.app.example/mazi_activity/exchange.html");
                bundle1.putString("reply_content", messagesBean.getReply_content());
                IntentUtil.gotoActivity(getView().getActivity(), MaziWebViewActivity.class, bundle1);

                break;

            case 724:
                Bundle bundle2 = new Bundle();
                bundle2.putString("feedId", "" + messagesBean.getType_id());
                IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle2);
                break;
            case 723:
            case 725:
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("feedId", "" + messagesBean.getType_id());
                IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle3);
                break;

            case 726:
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setAction("android.intent.action.VIEW");
                String url = messagesBean.getUrl();
                if (!messagesBean.getUrl().startsWith("http://") && !messagesBean.getUrl().startsWith("https://")) {
                    url = "http://" + messagesBean.getUrl();
                }
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                break;
        }
    }


    /**
     * Needs a saved LoginResponse. No page number is sent, so each call fetches the same batch and
     * replaces the rows rather than appending.
     */
    public void getData() {
        LoginResponse userData = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("token", userData.getToken());
        map.put("message_type", "3");
        map.put("size", "100");
        subscription = HttpRequest.getHttpRequest().getApiService(MaZiApiService.class).getMessageList(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<MessageActivityBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Each callback calls refreshComplete so the spinner stops on errors as
                        // well as on success.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<MessageActivityBean> activitys) {
                        mBinding.recyclerList.refreshComplete();
                        // The status is compared as the string "200".
                        if (activitys.getStatus().equals("200")) {
                            if (activitys.getResult() != null && activitys.getResult().getRead() != null) {

                                // An empty read list leaves the previous rows in place instead of
                                // clearing them.
                                if (activitys.getResult().getRead().size() != 0) {
                                    adapter.setDatas(activitys.getResult().getRead());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void Chankan() {

    }

}
