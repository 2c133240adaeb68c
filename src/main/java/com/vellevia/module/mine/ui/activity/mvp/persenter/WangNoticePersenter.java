/*
 * Drives a pull-to-refresh, load-more message list in an XRecyclerView2 held by
 * FragmentWangNoticeBinding. init wires the layout manager, adapter and listeners and fires the
 * first getData request, and each response replaces or extends the adapter data and advances the
 * shared page counter. A first page with unread messages shows those, plus one flag-2 placeholder
 * row when fewer than 10 rows result. When the adapter invokes Chankan, the presenter jumps to
 * page 2 and drops that row. Tapping a row opens a screen chosen from the message type and its
 * guest flag.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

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
import com.vellevia.databinding.FragmentWangNoticeBinding;
import com.vellevia.module.find.ui.activity.MyAttentionActivity;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.adapter.WangHistoryNoticeAdapter;
import com.vellevia.module.mine.ui.model.MessagemoduleFeedBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WangNoticePersenter extends BasePresenter implements WangHistoryNoticeAdapter.ChaKanMore {
    /**
     * Assigned only in init; the network callbacks use it, so init must run before any getData
     * call.
     */
    FragmentWangNoticeBinding mBinding;
    private WangHistoryNoticeAdapter adapter;
    /**
     * One-based page sent with each request: reset to 1 on pull-to-refresh, incremented after each
     * response that delivered rows, and forced to 2 by Chankan.
     */
    private int page = 1;
    /**
     * Read once at construction; gotoActivity takes the uid from here, while getData reads its own
     * copy.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
    public WangNoticePersenter(MvpView view) {
        super(view);
    }

    public void init(FragmentWangNoticeBinding mBinding ) {
        this.mBinding = mBinding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new WangHistoryNoticeAdapter(getView().getActivity(),mdatas);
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
                // Restarting at page 1 sends the response through the replacing setDatas branches
                // instead of appending.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {//上拉加载
                // No change to page here, because each response that delivered rows already moved
                // it to the next unloaded page.
                getData();

            }
        });
        // Runs after the refresh listener is set, with page still 1.
        getData();
        adapter.setChaKanMore(this);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // The cast holds for the placeholder row too, since it is a MessagesBean with only
                // its flag set.
                MessagemoduleFeedBean.MessagesBean result = (MessagemoduleFeedBean.MessagesBean) bean;
                gotoActivity(result);
            }
        });
    }

    // Opens the screen for the notice type; guest notices open the anonymous detail view
    private void gotoActivity(MessagemoduleFeedBean.MessagesBean result) {
        // With is_guest 0, feed types open FeedDetailsNewActivity; otherwise the same types open
        // AnonymousDetalisActivity. A type listed in neither switch does nothing on tap.
        if(result.getIs_guest()==0){
            switch (result.getType()) {
                case 102:
                case 300:
                case 301:
                case 302:
                case 304:
                case 305:
                case 306:
                case 307:
                    Bundle bundle1 = new Bundle();
                    // The feedId extra is the type_id turned into a string by concatenation with
                    // an empty string.
                    bundle1.putString("feedId", "" + result.getType_id());
                    IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle1);
                    break;
                case 203:
                    Bundle bundle1_ = new Bundle();
                    bundle1_.putString("cid", "" + result.getAction_id());
                    // In this branch type 203 also carries the action_id as cid; in the guest
                    // branch 203 falls into the group that sends only feedId.
                    bundle1_.putSerializable("feedId", "" + result.getType_id());
                    IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle1_);
                    break;
                case 303:
                    Bundle bundle1_1 = new Bundle();
                    bundle1_1.putString("cid", "" + result.getAction_id());
                    bundle1_1.putString("feedId", "" + result.getType_id());
                    IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle1_1);
                    break;
                case 103:
                case 200:
                case 201:
                case 202:
                case 204:
                case 205:
                case 206:
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("feedId", "" + result.getType_id());
                    IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle2);
                    break;
                // Type 100 opens MyAttentionActivity in both branches, with a fixed type "3" and
                // the logged-in user's uid.
                case 100:
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("type", "3");
                    bundle7.putString("uid", loginResponse.getUserid());
                    IntentUtil.gotoActivity(getView().getActivity(), MyAttentionActivity.class, bundle7);
                    break;

            }
        }else{
            switch (result.getType()) {
                case 100:
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("type", "3");
                    bundle7.putString("uid", loginResponse.getUserid());
                    IntentUtil.gotoActivity(getView().getActivity(), MyAttentionActivity.class, bundle7);
                    break;
                case 102:
                case 300:
                case 301:
                case 302:
                case 304:
                case 305:
                case 306:
                case 307:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("feedId", "" + result.getType_id());
                    IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle1);
                    break;


                case 103:
                case 200:
                case 201:
                case 202:
                case 203:
                case 204:
                case 205:
                case 206:
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("feedId", "" + result.getType_id());
                    IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle2);
                    break;
                case 303:
                    Bundle bundle1_2 = new Bundle();
                    bundle1_2.putString("cid", "" + result.getAction_id());
                    bundle1_2.putString("feedId", "" + result.getType_id());
                    IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle1_2);
                    break;

            }
        }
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
    List<MessagemoduleFeedBean.MessagesBean> mdatas;
    /**
     * Holds the one-item placeholder list, so Chankan can remove that exact object from the
     * adapter later.
     */
    List<MessagemoduleFeedBean.MessagesBean> messages;
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // This local shadows the field, so every request re-reads the saved login instead of the
        // copy taken at construction.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("page", page+"");
        map.put("uid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // adapter and views are touched.
        HttpRequest.getHttpRequest().getApiService(MineApiService.class)
                .getMessagemoduleList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<MessagemoduleFeedBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        // Stops the list's loading indicator on failure as well as on success.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<MessagemoduleFeedBean> response) {
                        // Status is compared as a string. Any other status skips all branches and
                        // falls through to the empty check and refreshComplete.
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // Unread rows take priority and always replace the whole list,
                            // whatever the page. Example: page 1 returns 4 unread, so the list
                            // holds 4 rows plus the placeholder and page becomes 2.
                            if(response.getResult()!=null&&response.getResult().getUnread()!=null
                                    &&response.getResult().getUnread().size()!=0){
                                adapter.setDatas(response.getResult().getUnread());
                                // Counted after setDatas, so 12 unread rows get no placeholder.
                                if(adapter.getDatas().size()<10){
                                      messages = new ArrayList<>();
                                     MessagemoduleFeedBean.MessagesBean messagesBean = new MessagemoduleFeedBean.MessagesBean();
                                     messagesBean.setFlag(2);
                                    messages.add(messagesBean);
                                    adapter.addDatas( messages);
                                }
                                page++;
                            }else if(response.getResult()!=null&&response.getResult().getRead()!=null
                                    &&response.getResult().getRead().size()!=0
                                    ){
                                // Read rows replace the list on page 1 and are appended on later
                                // pages. Example: after Chankan sets page 2, 10 read rows go after
                                // the unread ones and page becomes 3.
                                if(page==1){
                                    adapter.setDatas(response.getResult().getRead());
                                }else {
                                    adapter.addDatas(response.getResult().getRead());
                                }

                                page++;
                            }else{
                                // An empty result keeps page unchanged. Past page 1 it only shows
                                // a toast and leaves the list; on page 1 it clears the list.
                                if(page!=1){
                                    ToastUtil.showShort(getView().getActivity(),"没有更多数据");
                                }else{
                                    adapter.setDatas(new ArrayList<>());
                                }

                            }
                        }
                        // Hands the adapter a fresh empty list whenever nothing is shown,
                        // including after a non-200 status.
                        if(adapter.getDatas().size()==0){
                            adapter.setDatas(new ArrayList<>());
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });

    }

    @Override
    public void Chankan() {
        // The request is asynchronous, so the placeholder below is removed before the page-2
        // response arrives.
        page=2;
        getData();
        if(messages!=null){
            // Removal matches the same object held in messages. Nulling it afterwards makes a
            // repeat call skip the removal.
            adapter.getDatas().remove(messages.get(0));
            adapter.notifyDataSetChanged();
            messages=null;
        }

    }
}
