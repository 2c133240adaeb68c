/*
 * Drives a keyword search of topics within one community. The keyboard's search key,
 * pull-to-refresh and load-more each set the page counter and call loadCommunityTopicList, which
 * posts the saved user id and token with the community id, page and keyword, then fills or extends
 * one shared adapter on the main thread. initRecyclerView must run first, because it stores the
 * binding and community id that the request, the adapter and the detail screen rely on. At most
 * one request is live at a time, since each new request and stop() unsubscribe the previous one.
 * Tapping an item goes through startCommunityTopicDetail, which packs the topic into a Bundle for
 * the detail screen.
 */
package com.vellevia.module.Grouptopic.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.ClearEditText;
import com.vellevia.databinding.ActivityCommunityTopicSearchBinding;
import com.vellevia.module.Grouptopic.adapter.CommunityTopicSearchAdapter;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse;
import com.vellevia.module.Grouptopic.mvp.view.CommunityTopicSearchView;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.SpaceItemDecoration;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityTopicSearchPresenter extends BasePresenter<CommunityTopicSearchView> {
    protected ActivityCommunityTopicSearchBinding mBinding;
    protected CommunityTopicSearchAdapter mAdapter;
    /**
     * One-based page number sent as pagenum. A new search or a refresh resets it to 1, load-more
     * raises it, and a failed append lowers it again.
     */
    private int page = 1;
    private String communityid;
    private String communityname;
    /**
     * Last submitted keyword, trimmed. Refresh and load-more reuse it, so it stays null until the
     * first search.
     */
    public String content;
    /**
     * Handle of the search request in flight, kept so it can be cancelled; null when none is
     * pending.
     */
    protected Subscription mSubscribe;

    public CommunityTopicSearchPresenter(CommunityTopicSearchView view) {
        super(view);
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    public void getOnEditorAction(final ClearEditText editText,final ActivityCommunityTopicSearchBinding mBinding){
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key triggers a query; other editor actions are
                // ignored here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    KeyBoardUtils.closeKeybord(getView().getActivity());
                    // Whitespace-only input counts as empty, so "  " shows a prompt instead of
                    // sending a query.
                    if(TextUtils.isEmpty(editText.getText().toString().trim())){
                        ToastUtil.ShowToast(getView().getActivity(),"请输入关键字");
                    }else {
                        content = editText.getText().toString().trim();
                        // A new keyword starts from an emptied list. Page 1 is then loaded in
                        // append mode onto that empty adapter, which gives the same rows as
                        // replacing would.
                        if (mAdapter != null){
                            mAdapter.clear();
                        }
                        page = 1;
                        loadCommunityTopicList(1);
                    }
                }
                // Returning false leaves the action unconsumed, so the widget's default handling
                // still runs.
                return false;
            }
        });
    }



    @Override
    public void stop() {
        stopSubscribeRequest();
    }

    public void initRecyclerView(Activity activity, final ActivityCommunityTopicSearchBinding mBinding, String communityid, String communityname) {
        this.mBinding=mBinding;
        this.communityid=communityid;
        this.communityname=communityname;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mBinding.communityRecyclerSearch.setLayoutManager(linearLayoutManager);

        mBinding.communityRecyclerSearch.setRefreshProgressStyle(22);
        mBinding.communityRecyclerSearch.setLoadingMoreProgressStyle(22);

        mBinding.communityRecyclerSearch.setLoadingListener(getLoadingListener(activity, mBinding.communityRecyclerSearch));
        int space = getView().getActivity().getResources().getDimensionPixelSize(R.dimen.abc_control_corner_material);
        mBinding.communityRecyclerSearch.addItemDecoration(new SpaceItemDecoration(space));

        // The adapter starts with an empty list; rows appear only once a search returns.
        ArrayList<CommunitysDynamic> datas = new ArrayList();
        setAdapter(getView().getActivity(), mBinding, datas);
    }

    public void setAdapter(Activity activity, ActivityCommunityTopicSearchBinding mBinding, List<CommunitysDynamic> list) {
        // The adapter is created only once, so later calls rebind the same instance with its
        // current rows. It captures communityid at creation.
        if (mAdapter == null) {
            mAdapter = new CommunityTopicSearchAdapter(activity, R.layout.item_community_topic_search, list, this,getView().getActivity(),communityid);
        }
        mBinding.communityRecyclerSearch.setAdapter(mAdapter);
    }

    public XRecyclerView.LoadingListener getLoadingListener(Context context, final XRecyclerView recyclerView) {
        XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Refresh reloads page 1 in replace mode with the current keyword.
                loadCommunityTopicList(0);
                // The refresh spinner is dismissed after a fixed 3000 ms, regardless of when the
                // response arrives.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.refreshComplete();
                    }

                }, 3000);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request is sent, and onError steps it back if
                // this append fails.
                page += 1;
                loadCommunityTopicList(1);
                ToastUtil.ShowToast(getView().getActivity(), "加载完成");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.loadMoreComplete();
                    }

                }, 3000);
            }
        };
        return loadingListener;
    }


    /**
     * 话题搜索
     *
     * @param type 0：替换列表   1：追加到列表
     */
    public void loadCommunityTopicList(final int type) {

        // The userid and token for the request come from the login record saved in shared
        // preferences.
        LoginResponse model = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        //取消订阅
        stopSubscribeRequest();
        // 构造传递参数
        Map<String, String> paramsMap = new HashMap();
        paramsMap.put("userid", model.getUserid());// 获取userid
        paramsMap.put("communityid", communityid);
        paramsMap.put("token", model.getToken());// 获取token
        paramsMap.put("pagenum", page + "");
        paramsMap.put("searchcontent", content);
        paramsMap.put("flag", "0");
        paramsMap.put("lableid", "0");

        mSubscribe = HttpUtil.getApiService(GroupTopicApiService.class)
                .getCommunityTopic(paramsMap) //
                .subscribeOn(Schedulers.io()) //
                .observeOn(AndroidSchedulers.mainThread()) //
                .subscribe(new Subscriber<CommunityTopicResponse>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoing the increment lets the next load-more ask for the same page
                        // again. For example, a failed page 3 leaves page at 2, so the retry
                        // requests 3 again. Page 1 is never lowered.
                        if (type == 1 && page > 1) {
                            page -= 1;
                        }
                        ToastUtil.ShowToast(getView().getActivity(), "加载失败");
                    }

                    @Override
                    public void onNext(CommunityTopicResponse response) {
                        KLog.json(new Gson().toJson(response));
                        List<CommunitysDynamic> datas = response.getResult();
                        // The empty-state view appears only when the first page comes back empty.
                        // An empty later page hides it and leaves the earlier rows in place.
                        if(page==1&&datas.size()==0){
                            mBinding.morecommunityNodata.setVisibility(View.VISIBLE);
                        }else {
                            mBinding.morecommunityNodata.setVisibility(View.GONE);
                        }

                        // Type 1 appends after the existing rows; any other value replaces them.
                        if (type==1) {
                            mAdapter.addDataList(datas);
                        } else {
                            mAdapter.setDataList(datas);
                        }

                    }

                });
    }

    public void goBack() {
        getView().getActivity().finish();
    }

    public void startCommunityTopicDetail(int position,CommunitysDynamic item) {
        Bundle mBundle = new Bundle();
        mBundle.putString("ownerid", item.userid);//topic主楼的userid
        // An empty image list is sent as an empty string, which also avoids calling get(0) on an
        // empty list.
        if(item.topicImg.size()==0){
            mBundle.putString("image", "");
        }else {
            mBundle.putString("image", item.topicImg.get(0));//topic主楼的第一张图片
        }
        mBundle.putString("name", item.title);//话题名
        mBundle.putString("content", item.topiccontent);//话题内容
        mBundle.putString("type", "0");
        mBundle.putString("topicid", item.getTitleid());//topicid
        mBundle.putString("communityid", communityid);//小组id
        mBundle.putString("communityname", communityname);//小组名
        mBundle.putString("mType", "1");
        mBundle.putString("userid", item.getUserid());
        mBundle.putInt("position", position);
        mBundle.putString("isTitleTop", item.getTitleIstop());
        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, mBundle);
    }

    /**
     * Clearing the handle after unsubscribing means a second call does nothing.
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }
}
