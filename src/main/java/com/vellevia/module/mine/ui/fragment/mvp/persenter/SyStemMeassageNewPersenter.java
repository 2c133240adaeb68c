/*
 * Shows the system message list in an XRecyclerView2 and, when a message is tapped, opens the
 * screen chosen by its numeric type. init must run before getData, because the request callbacks
 * use the binding and adapter that init stores. getData asks for up to 100 messages of
 * message_type 1 using the stored token. Refresh, load-more and the initial load all call getData,
 * and each successful non-empty reply replaces the adapter's data.
 */
package com.vellevia.module.mine.ui.fragment.mvp.persenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentSystemNewMessageBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.model.MessageActivityBean;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.adapter.SyStemMessageAdapter;
import com.vellevia.module.webview.activity.MaziWebViewActivity;
import com.vellevia.util.IntentUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SyStemMeassageNewPersenter extends BasePresenter implements SyStemMessageAdapter.ChaKanMore{


    FragmentSystemNewMessageBinding mBinding;
    private SyStemMessageAdapter adapter;
    private FragmentActivity activity;
    public SyStemMeassageNewPersenter(MvpView mvpView) {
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
     * Passed to the adapter as its initial list.
     */
    List<MessageActivityBean.MessagesBean> mdatas;
    public void init(FragmentActivity activity, FragmentSystemNewMessageBinding mBinding){
        this.activity = activity;
        this.mBinding = mBinding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // Load-more is turned off, but if it fires the listener below still calls getData, which
        // reloads the same list.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new SyStemMessageAdapter(getView().getActivity(),mdatas);
        // The adapter's "see more" callback is forwarded to this presenter's own Chankan.
        adapter.setChaKanMore(new SyStemMessageAdapter.ChaKanMore() {
            @Override
            public void Chankan() {
                SyStemMeassageNewPersenter.this.Chankan();
            }
        });
        // Lets the adapter show its empty view while it has no messages.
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
                //刷新
                getData();
            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // The first load starts once the adapter and loading listener are attached.
        getData();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // The cast relies on every adapter item being a MessagesBean.
                MessageActivityBean.MessagesBean bansBean = (MessageActivityBean.MessagesBean) bean;
                gotoActivity(bansBean);
            }
        });
    }
    private void gotoActivity(MessageActivityBean.MessagesBean messagesBean){
        // Types other than the cases listed fall through and do nothing.
        switch(messagesBean.getType()){
            // 710 opens the web view on a fixed page, passing the message title and reply_content
            // as extras.
            case 710:
                Bundle bundlemess = new Bundle();
                bundlemess.putString("title",messagesBean.getTitle());
                bundlemess.putString("url", "http://www.app.example/mazi_activity/exchange.html");
                bundlemess.putString("reply_content",messagesBean.getReply_content());
                IntentUtil.gotoActivity(getView().getActivity(), MaziWebViewActivity.class, bundlemess);
                break;
            case 711:
                Bundle bundlemess11 = new Bundle();
                bundlemess11.putString("title",messagesBean.getTitle());
                bundlemess11.putString("url", messagesBean.getUrl());
                IntentUtil.gotoActivity(getView().getActivity(), MaziWebViewActivity.class, bundlemess11);
                break;
            case 723:
                Bundle bundleMessage = new Bundle();
                // type_id is turned into a String by concatenation. 723 and 725 both open
                // ArticleActivity with putSerializable, while 724 uses putString under the same
                // "feedId" key.
                bundleMessage.putSerializable("feedId", messagesBean.getType_id()+"");
                IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundleMessage);
                break;
            case 724:
                Bundle bundlewz = new Bundle();
                bundlewz.putString("feedId",messagesBean.getType_id()+"");
                IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundlewz);
                break;
            case 725:
                Bundle bundles = new Bundle();
                bundles.putSerializable("feedId", messagesBean.getType_id()+"");
                IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundles);
                break;
            case 726:
                // open the link in an external browser, adding a scheme if missing
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setAction(Intent.ACTION_VIEW);
                String url =  messagesBean.getUrl();
                if(!messagesBean.getUrl().startsWith("http://") && !messagesBean.getUrl().startsWith
                        ("https://")){
                    url = "http://"+messagesBean.getUrl();
                }
                intent.setData(Uri.parse(url));
                // Starts the browser from the activity stored by init rather than through
                // getView().
                activity.startActivity(intent);
                break;
        }
    }

    @Override
    public void Chankan() {
    }

    public void getData(){
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        map.put("message_type", "1");
        // No page number is sent, so every call returns the same first batch of up to 100.
        map.put("size", "100");
        HttpRequest.getHttpRequest().getApiService(MaZiApiService.class).getMessageList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<MessageActivityBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // The refresh indicator is closed on every outcome: network error, result
                        // error and success.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<MessageActivityBean> response) {
                        mBinding.recyclerList.refreshComplete();
                        // The status is compared as the string "200"; a missing or empty list
                        // leaves the adapter's current data unchanged.
                        if(response.getStatus().equals("200") && response.getResult() != null && response.getResult().getMessages() != null && response.getResult().getMessages().size() != 0){
                            adapter.setDatas(response.getResult().getMessages());
                        }
                    }
                });
    }
}
