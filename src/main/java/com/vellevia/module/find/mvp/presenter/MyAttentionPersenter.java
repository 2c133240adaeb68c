/*
 * Drives a screen that lists follow relationships, either the accounts a user follows or the
 * accounts following that user, with pull-to-refresh, load-more paging and a search box. init
 * wires the list, item clicks and search inputs to getData. getData picks one of four request
 * methods from type and from whether uid matches the stored login user id. Each request method
 * sends the shared page counter with a fixed limit of 20, then replaces or appends rows in its
 * reply and advances page. Follow and unfollow events arriving at onEventBus flip the follow flag
 * on matching rows in place.
 */
package com.vellevia.module.find.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMyAttentionBinding;
import com.vellevia.module.find.adapter.MyAttentionAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.FriendFansBean;
import com.vellevia.module.find.mvp.view.MyAttentionView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.PersonalHomepageActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import textutillib.model.UserModel;

/**
 * Keeps page, type, uid, the binding and the adapter between calls. init must run before getData
 * or any request method, because those read mBinding, adapter and type, which init sets.
 */
public class MyAttentionPersenter extends BasePresenter<MyAttentionView> {

    public MyAttentionPersenter(MyAttentionView view) {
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
     * Next page number to request, starting at 1. Refresh and every search reset it to 1. Each
     * request method moves it to one past the page it asked for, and only when that page came back
     * non-empty.
     */
    private int page = 1;
    private ActivityMyAttentionBinding mBinding ;
    /**
     * List mode passed to init. Values "1" to "5" choose the request and title in getData, and "1"
     * also makes item clicks return a result instead of opening a profile. Any other value falls
     * through to the fans list.
     */
    private  String type ;
    private MyAttentionAdapter adapter;
    private List<FriendFansBean.ListBean> mdatas;
    /**
     * User whose list is shown. It is sent as the uid parameter of every request and is compared
     * with the stored login user id in modes "4" and "5".
     */
    private String uid;
    /**
     * Sets up the list view and adapter, wires refresh, load-more, item clicks and the search
     * inputs, and issues the first request. The fields are assigned first because getData and the
     * listeners read them.
     */
    public void init(final ActivityMyAttentionBinding mBinding, String type, String uid) {
        this.type= type ;
        this.mBinding=mBinding;
        this.uid=uid;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);

        // mdatas is never assigned in this class, so rows reach the adapter only through setDatas
        // and addDatas in the reply handlers.
        adapter = new MyAttentionAdapter(getView().getActivity(), mdatas, type);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // In mode "1" the screen acts as a picker. The tapped user's nickname and uid,
                // with the uid turned into a string by concatenation, go back to the caller as a
                // UserModel under the "data" extra with RESULT_OK, and the activity finishes.
                // Other modes open that user's profile page with the uid in the bundle.
                FriendFansBean.ListBean listBean = (FriendFansBean.ListBean) bean;
                if (TextUtils.equals(type, "1")) {
                    Intent intent = new Intent();
                    UserModel userModel = new UserModel();
                    userModel.setUser_name(listBean.getNickname());
                    userModel.setUser_id("" + listBean.getUid());
                    intent.putExtra("data", userModel);
                    getView().getActivity().setResult(Activity.RESULT_OK, intent);
                    getView().getActivity().finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", "" + listBean.getUid());
                    IntentUtil.gotoActivity(getView().getActivity(), PersonalHomepageActivity.class, bundle);
                }
            }
        });
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the reply replaces the rows. Load-more keeps page,
                // which already points one past the last non-empty page received.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // page is still 1 here, so this first reply fills the list through setDatas.
        getData();

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int keyCode, KeyEvent event) {
                // Only the search key on the soft keyboard is handled, and returning false leaves
                // the event to default handling. A blank box only shows a toast, and any other
                // text reloads from page 1.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybordByEditText(mBinding.etSearch, getView().getActivity());
                    if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                        ToastUtil.showShort(getView().getActivity(), "请输入关键字");
                    } else {
                        page = 1;
                        getData();
                    }
                }
                return false;
            }
        });
        // Same check as the keyboard search action: blank text shows a toast, and anything else
        // reloads page 1.
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybordByEditText(mBinding.etSearch, getView().getActivity());
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                    ToastUtil.showShort(getView().getActivity(), "请输入关键字");
                } else {
                    page = 1;
                    getData();
                }
            }
        });
        // Each change to the box, including clearing it, reloads page 1, so typing sends one
        // request per edit. The clear icon stays visible only while the box holds text.
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.ivSeach.setVisibility(View.VISIBLE);
                    page = 1;
                    getData();
                } else {
                    mBinding.ivSeach.setVisibility(View.GONE);
                    page = 1;
                    getData();
                }
            }
        });
        mBinding.ivSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etSearch.setText(""); // the box's watcher reloads page 1
            }
        });
    }

    String key = "";

    /**
     * Chooses the request and toolbar title from type. Modes "1" and "2" load whom uid follows,
     * and "3" or any unknown value loads uid's fans. Modes "4" and "5" load the own follow or fans
     * list when uid equals the stored login user id, and the other-user variants otherwise. For
     * example, type "5" with a uid different from the logged-in one calls getOtherFans.
     */
    void getData() {
        // Read here only for the id comparison in modes "4" and "5".
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        if(TextUtils.equals(type,"1")){
            mBinding.toolbar.setToolbar_title("关注的人");
            getFriend();
        }else if(TextUtils.equals(type,"2")){
            mBinding.toolbar.setToolbar_title("关注的人");
            getFriend();
        }else if(TextUtils.equals(type,"3")){
            getFans();
            mBinding.toolbar.setToolbar_title("关注我的");
        }else if(TextUtils.equals(type,"4")){
            if(TextUtils.equals(loginResponse.getUserid(),uid)){
                getFriend();
                mBinding.toolbar.setToolbar_title("关注的人");
            }else{
                getOtherFriend();
                mBinding.toolbar.setToolbar_title("他关注的");
            }

        }else if(TextUtils.equals(type,"5")){
            if(TextUtils.equals(loginResponse.getUserid(),uid)){
             getFans();
                mBinding.toolbar.setToolbar_title("关注我的");
            }else{
                getOtherFans();
                mBinding.toolbar.setToolbar_title("关注他的");
            }

        }else {
            getFans();
            mBinding.toolbar.setToolbar_title("关注我的");
        }
    }

    /**
     * 粉丝列表
     */
    private void getFans() {
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // asked captures page at send time, so the reply applies to the page that was actually
        // requested even if page changed while the request was in flight.
        final int asked = page;
        map.put("page", "" + asked);
        map.put("limit", "20");
        map.put("uid", uid);
        map.put("token", loginResponse.getToken());

        HttpRequest.getHttpRequest().getApiService(FindApiService.class)
                .getFriendFans(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<FriendFansBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A transport failure shows the error message and stops the spinner. Rows and
                    // page are left as they were, so a retry asks for the same page.
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result-level error clears the no-network view and stops the spinner.
                        // The list and page are left unchanged.
                        adapter.setShowNoNetwork(false);
                        mBinding.recyclerList.refreshComplete();
                    }

                    // Only status "200" changes anything. An empty or null list clears the rows
                    // when it answers page 1 and is otherwise ignored, leaving page unchanged. A
                    // non-empty list replaces the rows for page 1 or is appended for later pages,
                    // and page then becomes asked + 1. Example: page 1 returns 20 rows and page
                    // becomes 2; page 2 returns 20 more and page becomes 3; page 3 returns none,
                    // so the 40 rows stay and page stays 3.
                    @Override
                    public void onNext(ApiResponse<FriendFansBean> response) {
                        adapter.setShowNoNetwork(false);
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            if (response.getResult().getList()==null||response.getResult().getList().size() == 0) {
                                if (asked == 1) {
                                    adapter.setDatas(new ArrayList<FriendFansBean.ListBean>());
                                }
                            } else {
                                if (asked == 1) {
                                    adapter.setDatas(response.getResult().getList());
                                } else {
                                    adapter.addDatas(response.getResult().getList());
                                }
                                page = asked + 1;
                            }
                        }
                        // Reached for every reply, including non-200 statuses, so the refresh or
                        // load-more spinner always stops.
                        mBinding.recyclerList.refreshComplete();
                    }

                });


    }


    /**
     * 他的粉丝列表
     */
    private void getOtherFans() {
        // Same parameters, paging and reply handling as getFans, sent to the other-user fans
        // endpoint, so the endpoint alone decides which list comes back.
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        final int asked = page;
        map.put("page", "" + asked);
        map.put("limit", "20");
        map.put("uid", uid);
        map.put("token", loginResponse.getToken());

        HttpRequest.getHttpRequest().getApiService(FindApiService.class)
                .getFriendOtherFans(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<FriendFansBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        adapter.setShowNoNetwork(false);
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<FriendFansBean> response) {
                        adapter.setShowNoNetwork(false);
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            if (response.getResult().getList()==null||response.getResult().getList().size() == 0) {
                                if (asked == 1) {
                                    adapter.setDatas(new ArrayList<FriendFansBean.ListBean>());
                                }
                            } else {
                                if (asked == 1) {
                                    adapter.setDatas(response.getResult().getList());
                                } else {
                                    adapter.addDatas(response.getResult().getList());
                                }
                                page = asked + 1;
                            }
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                });


    }
    /**
     * 他关注的人
     */
    private void getOtherFriend() {
        // Same as getOtherFans, but for the accounts uid follows, through the other-user follow
        // endpoint.
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        final int asked = page;
        map.put("page", "" + asked);
        map.put("limit", "20");
        map.put("uid", uid);
        map.put("token", loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(FindApiService.class)
                .getFriendOtherFollow(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<FriendFansBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        adapter.setShowNoNetwork(false);
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<FriendFansBean> response) {
                        adapter.setShowNoNetwork(false);
                        if (TextUtils.equals(response.getStatus(),"200")) {
                            if (response.getResult().getList()==null||response.getResult().getList().size() == 0) {
                                if (asked == 1) {
                                    adapter.setDatas(new ArrayList<FriendFansBean.ListBean>());
                                }
                            } else {
                                if (asked == 1) {
                                    adapter.setDatas(response.getResult().getList());
                                } else {
                                    adapter.addDatas(response.getResult().getList());
                                }
                                page = asked + 1;
                            }
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                });



    }

    /**
     * 关注列表
     */
    private void getFriend() {
        // Same paging and reply handling as getFans, for the accounts uid follows.
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        final int asked = page;
        map.put("page", "" + asked);
        map.put("limit", "20");
        map.put("uid", uid);
        map.put("token", loginResponse.getToken());
        // The only request that carries the search box text, sent as nickname; an empty box sends
        // an empty string.
        map.put("nickname",mBinding.etSearch.getText().toString());
        HttpRequest.getHttpRequest().getApiService(FindApiService.class)
                .getFriendFollow(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<FriendFansBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        adapter.setShowNoNetwork(false);
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<FriendFansBean> response) {
                        adapter.setShowNoNetwork(false);
                        if (TextUtils.equals(response.getStatus(),"200")) {
                            if (response.getResult().getList()==null||response.getResult().getList().size() == 0) {
                                if (asked == 1) {
                                    adapter.setDatas(new ArrayList<FriendFansBean.ListBean>());
                                }
                            } else {
                                if (asked == 1) {
                                    adapter.setDatas(response.getResult().getList());
                                } else {
                                    adapter.addDatas(response.getResult().getList());
                                }
                                page = asked + 1;
                            }
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                });



    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Updates the follow flag in the rows already shown, without a new request. Flag 80020 sets
     * is_attention to 1 and flag 80021 sets it to 0 for every row whose uid equals the event's
     * uid.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // 80020: followed, 80021: unfollowed
        if (event.getFlag() == 80020) {
            int uid=event.getUid();
            if(adapter.getDatas()==null||adapter.getDatas().size()==0){

            }else {
                // The loop does not stop at the first match, so duplicate rows for the same uid
                // all change, and notifyDataSetChanged runs once per match.
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).getUid() == uid) {
                        adapter.getDatas().get(i).setIs_attention(1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

        } else if (event.getFlag() == 80021) {
            int uid=event.getUid();
            if(adapter.getDatas()==null||adapter.getDatas().size()==0){

            }else {
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).getUid() == uid) {
                        adapter.getDatas().get(i).setIs_attention(0);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


}
