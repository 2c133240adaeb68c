/*
 * Drives a search screen that sends one query to the server and splits the reply into four
 * vertical lists: communities, shows, topics and users. The initRecyclerView methods give each
 * list a layout manager, and getOnEditorAction installs a keyboard listener that stores the
 * trimmed query, rebuilds all four adapters empty and starts loadSearchList. The reply refills the
 * adapters and shows or hides each section's header and "more" link. The stored query in content
 * is shared by the adapters, the "more" handlers and loadSearchList, and mSubscribe holds at most
 * one live request.
 */
package com.vellevia.module.find.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.ClearEditText;
import com.vellevia.databinding.ActivitySearchBinding;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.ui.activity.GroupMainAcivity;
import com.vellevia.module.find.adapter.SearchCommunityAdapter;
import com.vellevia.module.find.adapter.SearchShowAdapter;
import com.vellevia.module.find.adapter.SearchTopicAdapter;
import com.vellevia.module.find.adapter.SearchUserAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.bean.net.request.SearchRequest;
import com.vellevia.module.find.bean.net.response.DiscoverySearchResponse;
import com.vellevia.module.find.bean.net.response.sub.ShowBean;
import com.vellevia.module.find.bean.net.response.sub.TopicBean;
import com.vellevia.module.find.bean.net.response.sub.UserBean;
import com.vellevia.module.find.mvp.view.SearchView;
import com.vellevia.module.find.ui.activity.SearchMoreActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.activity.MyInfoActivity;
import com.vellevia.module.persondata.activity.UserInfoActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter<SearchView> {
    /**
     * Last trimmed query accepted by the search action; it stays null until the first search, so
     * adapters built or "more" clicks handled before then receive null.
     */
    private String  content;

    public SearchPresenter(SearchView view) {
        super(view);

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Empty, like resume and pause; a running request is cancelled only at the start of the next
     * loadSearchList call.
     */
    @Override
    public void stop() {

    }

    /**
     * Must be called with the same binding whose lists were given layout managers, because the
     * listener writes adapters and visibility flags into that binding on every search.
     */
    public void getOnEditorAction(final ClearEditText editText, final ActivitySearchBinding mBinding) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled; any other action falls through to
                // return false untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybord(getView().getActivity());
                    // Whitespace-only input counts as empty: "  " trims to "" and only the toast
                    // is shown, so content and the current lists stay as they were.
                    if (TextUtils.isEmpty(editText.getText().toString().trim())){
                        ToastUtil.showShort(getView().getActivity(),"请输入关键字");
                    }else {
                        content=editText.getText().toString().trim();
                        mBinding.ll.setVisibility(View.GONE);
                        // New empty adapters are built before the request because each adapter is
                        // constructed with the current content; this also guarantees all four
                        // adapter fields are non-null when onNext refills them.
                        ArrayList<CommunitysBean> list = new ArrayList<>();
                        setAdapter(getView().getActivity(), mBinding, list);
                        ArrayList<ShowBean> list1 = new ArrayList<>();
                        setAdapter1(getView().getActivity(), mBinding, list1);
                        ArrayList<TopicBean> list2 = new ArrayList<>();
                        setAdapter2(getView().getActivity(), mBinding, list2);
                        ArrayList<UserBean> list3 = new ArrayList<>();
                        setAdapter3(getView().getActivity(), mBinding, list3);
                        loadSearchList(content, mBinding);

                    }
                }
                // Returning false leaves the event unconsumed, so the text field's own
                // editor-action handling still runs.
                return false;
            }
        });

    }

    /**
     * Each of the four initRecyclerView methods attaches a fresh vertical LinearLayoutManager to
     * one list; a RecyclerView lays out no items until it has one.
     */
    public void initRecyclerView(Activity activity, ActivitySearchBinding binding) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lvDiscoverySearchCommunity.setLayoutManager(layoutManager);
    }
    public void initRecyclerView1(Activity activity, ActivitySearchBinding binding) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lvDiscoverySearchShow.setLayoutManager(layoutManager);
    }
    public void initRecyclerView2(Activity activity, ActivitySearchBinding binding) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lvDiscoverySearchTopic.setLayoutManager(layoutManager);
    }
    public void initRecyclerView3(Activity activity, ActivitySearchBinding binding) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lvDiscoverySearchUser.setLayoutManager(layoutManager);
    }
    /**
     * Adapter numbers are offset from method numbers: setAdapter fills mAdapter1 (communities),
     * setAdapter1 fills mAdapter2 (shows), setAdapter2 fills mAdapter3 (topics), setAdapter3 fills
     * mAdapter4 (users).
     */
    private SearchUserAdapter mAdapter4;


    /**
     * Replaces the user adapter outright, handing it this presenter and the query as it stands at
     * this moment; a later change to content is not seen by an adapter already built.
     */
    public void setAdapter3(Activity activity, ActivitySearchBinding binding, ArrayList<UserBean> data) {
        mAdapter4 = new SearchUserAdapter(activity, R.layout.item_search_user, data, this,content);
        binding.lvDiscoverySearchUser.setAdapter(mAdapter4);
    }
    private SearchTopicAdapter mAdapter3;

    public void setAdapter2(Activity activity, ActivitySearchBinding binding, ArrayList<TopicBean> data) {
        mAdapter3 = new SearchTopicAdapter(activity, R.layout.item_search_topic, data, this,content);
        binding.lvDiscoverySearchTopic.setAdapter(mAdapter3);
    }
    private SearchShowAdapter mAdapter2;

    public void setAdapter1(Activity activity, ActivitySearchBinding binding, ArrayList<ShowBean> data) {
        mAdapter2 = new SearchShowAdapter(activity, R.layout.item_search_show, data, this,content);
        binding.lvDiscoverySearchShow.setAdapter(mAdapter2);
    }
    private SearchCommunityAdapter mAdapter1;

    public void setAdapter(Activity activity, ActivitySearchBinding binding, ArrayList<CommunitysBean> data) {
        mAdapter1 = new SearchCommunityAdapter(activity, R.layout.item_search_community, data, this,content);
        binding.lvDiscoverySearchCommunity.setAdapter(mAdapter1);
    }


    /**
     * Handle of the in-flight search request, or null when none is running or it was cancelled.
     */
    private Subscription mSubscribe;

    /**
     * Builds the request from the stored login's token and user id plus the query, flattens it to
     * a form map, runs the call on the io scheduler and delivers the reply on the main thread so
     * the callbacks may touch views.
     */
    public void loadSearchList(String content, final ActivitySearchBinding binding) {

        // Cancels any earlier request first, so a slow reply to an old query cannot arrive after,
        // and overwrite, the lists for the new one.
        stopSubscribeRequest();

        SearchRequest request = new SearchRequest();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        request.setToken(loginResponse.getToken());
        request.setUserid(loginResponse.getUserid());
        request.setSearchcontent(content);

        Map<String, String> map = GlobUtils.toMap(request);
        mSubscribe = HttpUtil.getApiService(FindApiService.class)
                .getSearchList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DiscoverySearchResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the lists keep whatever they showed, which after
                        // the search action is the empty adapters.
                        Log.i("devuser", new Gson().toJson(e));
                    }

                    @Override
                    public void onNext(DiscoverySearchResponse seachMoreResponse) {
                        KLog.json(new Gson().toJson(seachMoreResponse));
                        // Status 201 shows the no-data view; any other status hides it, and the
                        // four lists below are filled from the reply in both cases.
                        if (seachMoreResponse.getStatus()==201){
                            binding.searchNodata.setVisibility(View.VISIBLE);
                        }else {
                            binding.searchNodata.setVisibility(View.GONE);
                        }



                        List<CommunitysBean> list = seachMoreResponse.getCommunity();
                        // All four adapters are cleared before any is refilled, so items from an
                        // earlier reply never mix with the new ones.
                        if (mAdapter1 != null) mAdapter1.clear();
                        if (mAdapter2 != null) mAdapter2.clear();
                        if (mAdapter3 != null) mAdapter3.clear();
                        if (mAdapter4 != null) mAdapter4.clear();
                        // Section rule: a non-empty list shows its header, and the "more" link
                        // appears only above two items; for example 3 communities show both, 2
                        // show the header only, 0 hide both.
                        if (list.size() > 0) {
                            mAdapter1.addDataList(list);
                            binding.tvCommunity.setVisibility(View.VISIBLE);
                            if (list.size()>2){
                                binding.moreCommunity.setVisibility(View.VISIBLE);
                            }else {
                                binding.moreCommunity.setVisibility(View.GONE);
                            }
                        }else{
                            binding.tvCommunity.setVisibility(View.GONE);
                            binding.moreCommunity.setVisibility(View.GONE);
                        }

                        // Shows use the same header and "more" rule as communities, with
                        // mAdapter2.
                        List<ShowBean> list1 = seachMoreResponse.getShow();
                        if (list1.size() > 0) {
                            mAdapter2.addDataList(list1);
                            binding.tvShow.setVisibility(View.VISIBLE);
                            if (list1.size()>2){
                                binding.moreShow.setVisibility(View.VISIBLE);
                            }else {
                                binding.moreShow.setVisibility(View.GONE);
                            }
                        }else{
                            binding.tvShow.setVisibility(View.GONE);
                            binding.moreShow.setVisibility(View.GONE);
                        }
                        // Topics use the same rule with mAdapter3.
                        List<TopicBean> list2 = seachMoreResponse.getTopic();
                        if (list2.size() > 0) {
                            mAdapter3.addDataList(list2);
                            binding.tvTopic.setVisibility(View.VISIBLE);
                            if (list2.size()>2){
                                binding.moreTopic.setVisibility(View.VISIBLE);
                            }else {
                                binding.moreTopic.setVisibility(View.GONE);
                            }
                        }else{
                            binding.tvTopic.setVisibility(View.GONE);
                            binding.moreTopic.setVisibility(View.GONE);
                        }

                        // Users use the same rule with mAdapter4; this is the last section filled
                        // for a reply.
                        List<UserBean> list3 = seachMoreResponse.getUser();
                        if (list3.size() > 0) {
                            mAdapter4.addDataList(list3);
                            binding.tvUser.setVisibility(View.VISIBLE);
                            if (list3.size()>2){
                                binding.moreUser.setVisibility(View.VISIBLE);
                            }else {
                                binding.moreUser.setVisibility(View.GONE);
                            }
                        }else{
                            binding.tvUser.setVisibility(View.GONE);
                            binding.moreUser.setVisibility(View.GONE);
                        }

    }
                });
    }
    /**
     * Unsubscribing drops the pending reply so its onNext never runs; clearing the field keeps the
     * null check meaningful for the next call.
     */
    private void stopSubscribeRequest() {

        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }
    /**
     * Closes the search screen through the view's activity.
     */
    public  void Back(){
        getView().getActivity().finish();
    }
    /**
     * Category codes sent to SearchMoreActivity are "1" communities, "2" topics, "3" shows and "4"
     * users, so topic and show codes do not follow the adapter order.
     */
    public void OnClickCommunity(){
        SearchMoreActivity.start(getView().getActivity(),"1",content);
    }
    public void OnClickTopic(){
        SearchMoreActivity.start(getView().getActivity(),"2",content);
    }
    public void OnClickShow(){
        SearchMoreActivity.start(getView().getActivity(),"3",content);
    }
    public void OnClickUser(){
        SearchMoreActivity.start(getView().getActivity(),"4",content);
    }
    /**
     * Passes the whole community bean as a serializable extra under "extra_request" for the group
     * screen.
     */
    public void startCommunity(CommunitysBean communityBean){
        Bundle bundle=new Bundle();
        bundle.putSerializable("extra_request",communityBean);
        IntentUtil.gotoActivity(getView().getActivity(), GroupMainAcivity.class,bundle);

    }
    /**
     * Opens topic detail with mType "1", empty image and content and type "0"; ownerid is read
     * from the bean's userid field directly while userid comes from its getter.
     */
    public void startTopicDeltail(TopicBean topicBean){
        Bundle bundle=new Bundle();
        bundle.putString("ownerid",topicBean.userid);
        bundle.putString("image","");
        bundle.putString("name",topicBean.getTitle());
        bundle.putString("content","");
        bundle.putString("type","0");
        bundle.putString("topicid",topicBean.getTitleid());
        bundle.putString("communityid",topicBean.getCommunityid());
        bundle.putString("communityname",topicBean.getCommunityName());
        bundle.putString("mType","1");
        bundle.putString("userid",topicBean.getUserid());
        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class,bundle);
    }
    /**
     * Opens the same detail screen for a show with mType "0" and userid "0", sending only
     * community and topic ids and the community name.
     */
    public void startShow(ShowBean showBean){

        Bundle bundle = new Bundle();
        bundle.putString("communityname",showBean.getCommunityName());
        bundle.putString("communityid",showBean.getCommunityid());
        bundle.putString("topicid",showBean.getTitleid());
        bundle.putString("mType","0");
        bundle.putString("userid", "0");
        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class,bundle);
    }
    /**
     * Compares the tapped user's id with the stored login's id: a match opens the own-profile
     * screen with no extras, otherwise the other-user screen gets the friend id, nickname,
     * communityid as int 0 and iszhiwei as a single space; equals is called on the tapped id, so
     * it must be non-null.
     */
    public void startUser(UserBean data){

        LoginResponse loginResponse= SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        if (data.getUserid().equals(loginResponse.getUserid())){
            getView().getActivity().startActivity(new Intent(getView().getActivity(),MyInfoActivity.class));
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("friend",data.getUserid());
            bundle.putString("nikename",data.getNickname());
            bundle.putInt("communityid",0);
            bundle.putString("iszhiwei"," ");
            IntentUtil.gotoActivity(getView().getActivity(), UserInfoActivity.class,bundle);
        }
    }

}
