/*
 * Drives a pull-to-refresh list of messages. init wires the list, the adapter, the click handlers
 * and the refresh listener, then makes the first getData call. getData sends the saved login token
 * to MaZiApiService, fills the adapter with the reply and shows or hides the tvDian badge. Tapping
 * a row routes by the message type to a detail screen, the in-app web view or an outside app. init
 * must run before getData and gotoActivity, because both use the mBinding, adapter and activity
 * fields that init sets.
 */
package com.vellevia.module.mine.ui.activity.mvp.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentMaziActivityBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.model.MessageActivityBean;
import com.vellevia.mazi.model.MessageLaoXuBean;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.MaziMessageActivity;
import com.vellevia.module.mine.ui.adapter.SyStemMessageAdapter;
import com.vellevia.module.webview.activity.MaziWebViewActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MaziActivityPersenter extends BasePresenter implements SyStemMessageAdapter.ChaKanMore {

    /**
     * Set by init; getData's callbacks use it to stop the refresh spinner and to toggle tvDian.
     */
    FragmentMaziActivityBinding mBinding;

    /**
     * Host passed to init; it is used for the login check on rlMsg and for starting the outside
     * VIEW intent.
     */
    private FragmentActivity activity;
    /**
     * Handed to the adapter constructor in init; later results reach the adapter through setDatas
     * instead.
     */
    List<MessageActivityBean.MessagesBean> mdatas;
    private SyStemMessageAdapter adapter;
    private int page=1;

    /**
     * getView() later supplies the Activity used for the layout manager, the adapter and most
     * navigation.
     */
    public MaziActivityPersenter(MvpView mvpView) {
        super(mvpView);
    }

    /**
     * The lifecycle hooks do no work; loading happens only in init and on pull-to-refresh.
     */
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
     * Call once per binding, before any refresh. It sets a vertical layout, turns pull-to-refresh
     * on and load-more off, and attaches the adapter, so getData's onNext has an adapter to fill.
     */
    public void init(FragmentActivity activity, FragmentMaziActivityBinding mBinding) {
        this.activity = activity;
        this.mBinding=mBinding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter=new SyStemMessageAdapter(getView().getActivity(),mdatas);
        // The adapter's ChaKanMore callback is forwarded to this presenter's own Chankan.
        adapter.setChaKanMore(new SyStemMessageAdapter.ChaKanMore() {
            @Override
            public void Chankan() {
                MaziActivityPersenter.this.Chankan();
            }
        });
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
            }
        });

        // Refresh sets page back to 1 and reloads, while load-more reloads without touching page.
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                getData();
            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // The first load runs here, after setAdapter, so results can go straight into the adapter.
        getData();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o, RecyclerView.ViewHolder holder) {
                // Rows arrive as Object, and the cast expects each adapter item to be a
                // MessageActivityBean.MessagesBean.
                gotoActivity((MessageActivityBean.MessagesBean) o);
            }
        });

        mBinding.rlMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in user gets MaziMessageActivity, with an empty bundle; otherwise
                // the tap does nothing.
                if (LoginContext.isLogin(activity)) {
                    Bundle bundle = new Bundle();
                    IntentUtil.gotoActivity(activity, MaziMessageActivity.class, bundle);

                }
            }
        });
    }

    @Override
    public void Chankan() {

    }

    /**
     * Routes a tapped message by its numeric type. Types 723, 724 and 725 send type_id as the
     * string extra feedId to ArticleActivity, FeedDetailsNewActivity and AnonymousDetalisActivity,
     * type 726 opens the url in an outside app, and type 727 opens MaziWebViewActivity. Any other
     * type is ignored. Example: type 724 with type_id 58 sends feedId "58".
     */
    private void gotoActivity(MessageActivityBean.MessagesBean item ) {
        switch (item.getType()) {

            case 723:
                Bundle bundle = new Bundle();
                // The String goes in through putSerializable here but through putString in case
                // 724; both store it under the key feedId.
                bundle.putSerializable("feedId",item.getType_id()+"");
                IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                break;
            case 724:
                Bundle bundle1 = new Bundle();
                bundle1.putString("feedId",item.getType_id()+"");
                IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle1);
                break;
            case 725:
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("feedId",item.getType_id()+"");
                IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle2);
                break;
            case 726:
                // Open the link externally, assuming http when no scheme is given
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setAction("android.intent.action.VIEW");
                String url10 = item.getUrl();
                if (!item.getUrl().startsWith("http://") && !item.getUrl().startsWith("https://")) {
                    url10 = "http://" + item.getUrl();
                }
                Uri content_url10 = Uri.parse(url10);
                intent2.setData(content_url10);
                // This uses the activity stored by init, not getView(). Android throws
                // ActivityNotFoundException if no installed app handles the VIEW intent.
                activity.startActivity(intent2);

                break;

            case 727:

                // The title and url are passed unchanged, without the scheme prefixing done for
                // type 726.
                Bundle bundle7 = new Bundle();
                bundle7.putString("title", item.getTitle());
                bundle7.putString("url", item.getUrl());
                IntentUtil.gotoActivity(getView().getActivity(), MaziWebViewActivity.class, bundle7);

                break;

        }
    }

    public  void getData() {
        // The token comes from the LoginResponse that SPUtil stored under that class's name. The
        // request asks for message_type 2 with size 100 and sends no page number.
        final LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("token", loginResponse.getToken());
        dataMap.put("message_type", "2");
        dataMap.put("size","100");

        // The request runs on Schedulers.io() and its results arrive on the Android main thread,
        // so the callbacks can touch views directly.
        HttpRequest.getHttpRequest().getApiService(MaZiApiService.class).getMessageList(dataMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<MessageActivityBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Both error paths only stop the spinner, so the rows and the badge keep
                        // their earlier state.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<MessageActivityBean> stringApiResponse) {
                        // refreshComplete runs first so that the spinner stops whatever the reply
                        // contains.
                        mBinding.recyclerList.refreshComplete();
                        // The adapter data is replaced only when the status is exactly "200" and
                        // the messages list is non-empty; an empty or failed reply leaves the old
                        // rows showing.
                        if (stringApiResponse.getStatus().equals("200")&&stringApiResponse.getResult()!=null&&stringApiResponse.getResult().getMessages()!=null&&stringApiResponse.getResult().getMessages().size()!=0) {
                            adapter.setDatas(stringApiResponse.getResult().getMessages());
                        }
                        if (stringApiResponse.getStatus().equals("200")&&stringApiResponse.getResult()!=null&&stringApiResponse.getResult().getUnread_messages()!=null&&stringApiResponse.getResult().getUnread_messages().size()!=0) {
                            for (int i=0;i<stringApiResponse.getResult().getUnread_messages().size();i++){
                                MessageLaoXuBean messageLaoXuBean=new MessageLaoXuBean();
                                messageLaoXuBean.setTitle(stringApiResponse.getResult().getUnread_messages().get(i).getTitle());
                                messageLaoXuBean.setType(stringApiResponse.getResult().getUnread_messages().get(i).getType());
                                messageLaoXuBean.setType_id(stringApiResponse.getResult().getUnread_messages().get(i).getType_id());
                            }
                        }
                        // Badge rule: tvDian shows when unread_total is nonzero and is hidden for
                        // a zero total, a status other than "200" or a missing result. Example: 3
                        // shows it and 0 hides it.
                        if (stringApiResponse.getStatus().equals("200")&&stringApiResponse.getResult()!=null) {
                            if (stringApiResponse.getResult().getUnread_total()!=0){
                                mBinding.tvDian.setVisibility(View.VISIBLE);
                            }else {
                                mBinding.tvDian.setVisibility(View.GONE);
                            }
                        }else {
                            mBinding.tvDian.setVisibility(View.GONE);
                        }

                    }
                });
    }
}
