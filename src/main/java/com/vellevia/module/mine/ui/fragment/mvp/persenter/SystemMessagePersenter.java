/*
 * Drives the system-message list: init wires an XRecyclerView2 with pull-to-refresh and load-more,
 * a notice adapter and item-click routing, then asks for the first page. getData sends page, uid
 * and token from the stored login to the system-list endpoint. On status "200", unread messages
 * replace the list, with a flag-2 entry added when fewer than ten. Otherwise read messages replace
 * page 1 or are appended to later pages. The page counter and the placeholder list in messages are
 * shared state: Chankan, registered as the adapter's ChaKanMore handler, jumps to page 2 and
 * removes that placeholder, while gotoActivity maps each message type code to a screen and its
 * Bundle extras.
 */
package com.vellevia.module.mine.ui.fragment.mvp.persenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentSystemMessageBinding;
import com.vellevia.module.find.ui.activity.MyAttentionActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.StystemMessageActivity;
import com.vellevia.module.mine.ui.adapter.WangHistoryNoticeAdapter;
import com.vellevia.module.mine.ui.model.MessagemoduleFeedBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.module.webview.activity.MaziWebViewActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SystemMessagePersenter extends BasePresenter implements WangHistoryNoticeAdapter.ChaKanMore{
    /**
     * Next page to request: set to 1 on refresh, raised by one after each non-empty batch, and
     * forced to 2 by Chankan.
     */
    private int page = 1;
    /**
     * Read once when the presenter is built and used only by the type-100 route; getData reads its
     * own copy on every call.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    List<MessagemoduleFeedBean.MessagesBean> mdatas ;
    private WangHistoryNoticeAdapter adapter;
    /**
     * Kept so the network callbacks can call refreshComplete on the list.
     */
    FragmentSystemMessageBinding mBinding;
    public SystemMessagePersenter(MvpView view) {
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
     * Must run before any response arrives, because the callbacks in getData use the adapter and
     * mBinding set here.
     */
    public void init(FragmentSystemMessageBinding mBinding){
        this.mBinding=mBinding;
        LinearLayoutManager layoutManager=new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter=new WangHistoryNoticeAdapter(getView().getActivity(),mdatas);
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
                // Resetting to page 1 makes onNext replace the read list instead of appending to
                // it.
                page=1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Keeps the current page, which onNext already advanced after the last non-empty
                // batch.
                getData();
            }
        });
        // Sends the first request with page still 1; the response comes back asynchronously, so
        // the listeners registered below are in place by then.
        getData();
        adapter.setChaKanMore(this);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // The cast assumes every adapter item is a MessagesBean.
                MessagemoduleFeedBean.MessagesBean messagesBean = (MessagemoduleFeedBean.MessagesBean) bean;
                gotoActivity(messagesBean);
            }
        });
    }

    /**
     * Picks the screen from the message type; codes not listed fall through and do nothing. Ids
     * are turned into strings with ""+, so type 203 with action_id 5 and type_id 9 opens
     * ArticleActivity with cid "5" and feedId "9".
     */
    private void gotoActivity(MessagemoduleFeedBean.MessagesBean bean) {
         switch (bean.getType()){
             case 700:
             case 701:{
                 Bundle bundle=new Bundle();
                 bundle.putString("feedId",""+bean.getType_id());
                 bundle.putString("type",bean.getType()+"");
                 IntentUtil.gotoActivity(getView().getActivity(), StystemMessageActivity.class,bundle);
                 break;
             }

             // Uses the login captured at construction, not a fresh read.
             case 100://关注
                 Bundle bundle=new Bundle();
                 bundle.putString("type","3");
                 bundle.putString("uid",loginResponse.getUserid());
                 IntentUtil.gotoActivity(getView().getActivity(), MyAttentionActivity.class,bundle);
                 break;
             case 203:{  //点评内容
                 Bundle bundle1=new Bundle();
                 bundle1.putString("cid",""+bean.getAction_id());
                 bundle1.putSerializable("feedId",""+ bean.getType_id());
                 IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class,bundle1);
                 break;
             }

             case 102:{
                 Bundle bundle2=new Bundle();
                 bundle2.putString("feedId",""+bean.getType_id());
                 IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class,bundle2);
                 break;
             }
             case 103://我的发布
             case 202://物质被删除
             case 205://吐槽内容被删除
             case 201://点评被删除
             case 204://搜索的物质内容被删除
             case 200://点评内容被删除
             case 206:{//这个人不存在了
                 Bundle bundle1=new Bundle();
                 bundle1.putSerializable("feedId",""+ bean.getType_id());
                 IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class,bundle1);
                 break;
             }
             case 300: //点赞
             case 301: //评论
             case 302:{ //回复
                 Bundle bundle2=new Bundle();
                 bundle2.putString("feedId",""+bean.getType_id());
                 IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class,bundle2);
                 break;
             }
             case 303:{ //公告
                 Bundle bundle2=new Bundle();
                 bundle2.putString("cid",""+bean.getAction_id());
                 bundle2.putString("feedId",""+bean.getType_id());
                 IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class,bundle2);
                 break;
             }
             case 304://物质被点赞
             case 305://点评被点赞
             case 306://吐槽被点赞
             case 307:
                 Bundle bundle3=new Bundle();
                 bundle3.putString("feedId",""+bean.getType_id());
                 IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class,bundle3);
                 break;
             // Opens the web view on a fixed exchange page, passing the message title and
             // reply_content along.
             case 710://兑换码
                 Bundle bundle4=new Bundle();
                 bundle4.putString("title",bean.getTitle());
                 bundle4.putString("url","http://www.app-host.example/mazi_activity/exchange.html");
                 bundle4.putString("reply_content",bean.getReply_content());
                 IntentUtil.gotoActivity(getView().getActivity(), MaziWebViewActivity.class,bundle4);
                 break;
             // Opens whatever url the message itself carries.
             case 711://跳转网址
                 Bundle bundles = new Bundle();
                 bundles.putString("title",bean.getTitle());
                 bundles.putString("url",bean.getUrl());
                 IntentUtil.gotoActivity(getView().getActivity(), MaziWebViewActivity.class,bundles);
                 break;
         }

    }


    /**
     * Reads the stored login on each call, so the latest uid and token are sent; the request runs
     * on the io scheduler and the callbacks run on the main thread.
     */
    private void getData() {
        Map<String,String> map=new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        map.put("page",""+page);
        map.put("uid",loginResponse.getUserid());
        map.put("token",loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).getSystemList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<MessagemoduleFeedBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(),e.getDisplayMessage());
                        // Both error paths end the refresh or load-more indicator; without this
                        // the list would stay in its loading state.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result error ends the indicator without showing a toast.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<MessagemoduleFeedBean> messagemoduleBeanApiResponse) {
                        // The status is compared as the string "200". Any other status skips the
                        // branches below but still reaches the empty check and refreshComplete.
                        if (TextUtils.equals(messagemoduleBeanApiResponse.getStatus(),"200")){
                            // Unread messages take priority over read ones, and they replace the
                            // whole list whatever the page is.
                            if (messagemoduleBeanApiResponse.getResult()!=null&&messagemoduleBeanApiResponse.getResult().getUnread()!=null&&messagemoduleBeanApiResponse.getResult().getUnread().size()!=0){
                                adapter.setDatas(messagemoduleBeanApiResponse.getResult().getUnread());
                                // For example, 3 unread give a list of 3 messages plus the
                                // placeholder, messages holds that placeholder, and page moves to
                                // 2.
                                if (adapter.getDatas().size()<10){
                                    //未读不足 10 条时追加一个 flag 为 2 的占位条目
                                    messages=new ArrayList<>();
                                    MessagemoduleFeedBean.MessagesBean messagesBean=new MessagemoduleFeedBean.MessagesBean();
                                    messagesBean.setFlag(2);
                                    messages.add(messagesBean);
                                    adapter.addDatas(messages);
                                }
                                page++;
                            }else if(messagemoduleBeanApiResponse.getResult()!=null&&messagemoduleBeanApiResponse.getResult().getRead()!=null&&messagemoduleBeanApiResponse.getResult().getRead().size()!=0){
                                // Page 1 replaces the list; later pages append to it.
                                if (page==1){
                                    adapter.setDatas(messagemoduleBeanApiResponse.getResult().getRead());
                                }else
                                    adapter.addDatas(messagemoduleBeanApiResponse.getResult().getRead());
                                page++;
                            }else {
                                // An empty batch on a later page only shows the "no more data"
                                // toast and keeps page unchanged. On page 1 it clears the list.
                                if (page!=1)
                                    ToastUtil.showShort(getView().getActivity(),"没有更多数据");
                                else
                                    adapter.setDatas(new ArrayList());
                            }
                        }
                        // Resets to a fresh empty list whenever nothing is shown, including after
                        // a non-200 status.
                        if (adapter.getDatas().size()==0){
                            adapter.setDatas(new ArrayList());
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    /**
     * Non-null exactly while the flag-2 placeholder added in onNext is in the adapter.
     */
    List<MessagemoduleFeedBean.MessagesBean> messages;
    @Override
    public void Chankan() {
        page=2;
        getData();
        if (messages!=null){
            adapter.getDatas().remove(messages.get(0));
            adapter.notifyDataSetChanged();
            messages=null;
        }
    }
}
