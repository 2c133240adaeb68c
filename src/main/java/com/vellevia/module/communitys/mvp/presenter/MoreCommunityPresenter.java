/*
 * Runs a screen with two lists of communities: a three-column grid of suggested communities paged
 * by a counter that the change-batch action advances, and a vertical pull-to-refresh search list
 * filled from a keyword query. The activity calls initRecyclerView first, since it stores the
 * binding that later callbacks and the search path read. It calls initRecyclerView1 to wire the
 * search list's refresh and load-more listener. Submitting a search from the keyboard stores the
 * keyword, resets the search page, swaps which list is visible and rebuilds the search adapter;
 * clearing the text swaps back. Each request reads the saved login for user id and token, runs on
 * the io scheduler and delivers on the main thread, and opening the screen chains a phone-binding
 * check into a create-permission check that may add a title-bar button.
 */
package com.vellevia.module.communitys.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.ClearEditText;
import com.vellevia.databinding.ActivityMorecommunityBinding;
import com.vellevia.module.communitys.adapter.MoreCommunitysAdpater;
import com.vellevia.module.communitys.adapter.SearchCommunitysAdapter;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.response.CommunitysResponse;
import com.vellevia.module.communitys.bean.net.response.CreateCommunityResponse;
import com.vellevia.module.communitys.bean.net.response.MoreCommunityResponse;
import com.vellevia.module.communitys.bean.net.response.sub.CommunityBindPhoneBean;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.mvp.view.MoreCommunityView;
import com.vellevia.module.communitys.ui.activity.CreateCommunity;
import com.vellevia.module.communitys.ui.activity.GroupMainAcivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.CheackToken;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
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

/**
 * 更多社团
 */
public class MoreCommunityPresenter extends BasePresenter<MoreCommunityView>{

    /**
     * Holds the pending grid request so stopSubscribeRequest can cancel it before a newer one
     * starts.
     */
    private Subscription mSubscribe;
    /**
     * Holds the pending search request, cancelled by stopSubscribeRequest1 before each new search
     * call.
     */
    private Subscription mSubscribe1;
    private Subscription mSubscribe2;
    private Subscription mSubscribe3;
    private MoreCommunitysAdpater mAdapter;
    private SearchCommunitysAdapter mAdapter1;
    /**
     * Grid page number, starting at 1; onChange pre-increments it before requesting, so the first
     * change batch asks for page 2, and nothing here resets it.
     */
    private int  index =1;
    /**
     * Search page number: set to 1 for a new keyword or a refresh, raised by load-more, and
     * lowered again by one when a request fails while above 1.
     */
    private int  page =1;
    private ActivityMorecommunityBinding mBinding;
    /**
     * Non-null only while the change-batch icon is spinning; both grid callbacks use it as the
     * flag to stop the animation once.
     */
    private Animation operatingAnim = null;
    /**
     * Last submitted keyword, reused by refresh and load-more so they query the same search.
     */
    private String content;

    public MoreCommunityPresenter(MoreCommunityView view){
        super(view);
    }
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 软按键回调，
     */
    public void getOnEditorAction(final ClearEditText editText, final ActivityMorecommunityBinding mBinding) {
        // Every branch returns false, so the editor action is reported to the text view as not
        // handled.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key of the soft keyboard triggers a query; any other action
                // falls through untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //收键盘
                    KeyBoardUtils.closeKeybord(getView().getActivity());
                    String queryString = editText.getText().toString().trim();
                    // Empty or whitespace-only input shows a prompt and leaves both lists and the
                    // stored keyword unchanged.
                    if (TextUtils.isEmpty(queryString)) {
                        ToastUtil.showShort(getView().getActivity(), "请输入关键字" );
                        return false;
                    }
                    //查询搜索的内容
                    content = editText.getText().toString().trim();
                    // Resetting before initData makes the first request for the new keyword fetch
                    // page 1, where the response decides between the no-data view and the list.
                    page=1;
                    // Hides the grid and its change-batch control and shows the search list in
                    // their place.
                    mBinding.morecommunityRecyclerView.setVisibility(View.GONE);
                    mBinding.communityChange.setVisibility(View.GONE);
                    mBinding.morecommunitysRecyclerView.setVisibility(View.VISIBLE);
                    initData();
                    return false;
                }
                return false;
            }
        });
    }
    /**
     * 监听
     * @return
     */
    public TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                KLog.a(editable.toString().trim());
                // Only a text change that leaves the field blank does anything: it restores the
                // grid and hides the search list and no-data view, while typing new text waits for
                // a submitted search.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    mBinding.morecommunityRecyclerView.setVisibility(View.VISIBLE);
                    mBinding.communityChange.setVisibility(View.VISIBLE);
                    mBinding.morecommunitysRecyclerView.setVisibility(View.GONE);
                    mBinding.morecommunityNodata.setVisibility(View.GONE);
                }
            }
        };
    }
    /**
     * 初始化界面
     * @param activity
     */
    public void initRecyclerView(Activity activity, ActivityMorecommunityBinding binding) {
        // Every later callback and the search path read this stored binding, so this method must
        // run before them.
        mBinding = binding;
        //是否绑定手机号,是否有创建社团资格
        isBindPhone();
        // Three columns, vertical, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3,
                LinearLayoutManager.VERTICAL, false);
        binding.morecommunityRecyclerView.setLayoutManager(gridLayoutManager);
        ArrayList<CommunitysBean> list = new ArrayList<>();
        // Starts with an empty list; the first response fills the adapter.
        setAdapter(activity, binding, list);
    }
    public void setAdapter(Activity activity, ActivityMorecommunityBinding binding, ArrayList<CommunitysBean> list) {
        // The grid adapter is built once and reused, so calling again keeps its items and sends
        // another request for the current index.
        if (mAdapter == null) {
            mAdapter = new MoreCommunitysAdpater(activity, R.layout.item_morecommunitys_list, list,this);
        }
        binding.morecommunityRecyclerView.setAdapter(mAdapter);
        loadMoreCommunityList(index);
    }

    /**
     * 加载更多社团
     */
    public void loadMoreCommunityList(int index) {
        // Cancelling before subscribing means only the newest grid request can deliver items.
        stopSubscribeRequest();
        // A saved login must exist under the class-name key, since its getters are called
        // directly.
        LoginResponse load = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> param = new HashMap();
        param.put("usserid", load.getUserid());
        param.put("token", load.getToken());
        // The page travels as a string, e.g. index 3 is sent as "3".
        param.put("pagenum", index+"");
        stopSubscribeRequest();
        mSubscribe = HttpUtil.getApiService(CommunitysApiService.class)
                .getMoreCommunityList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MoreCommunityResponse>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        // A failure also stops the spinning icon and clears the flag, so the next
                        // change batch starts a fresh animation.
                        if (operatingAnim != null) {
                            mBinding.imageSearch.clearAnimation();
                            operatingAnim = null;
                        }
                        ToastUtil.showShort(getView().getActivity(), "网络异常，请稍后重试");
                    }
                    @Override
                    public void onNext(MoreCommunityResponse response) {
                        // The status is passed to the token check before the data is used.
                        CheackToken.checkToken(getView().getActivity(),response.getStatus());
                        KLog.json(new Gson().toJson(response));
                        List<CommunitysBean> list = response.getResult();
                        // Items are appended; onChange clears the adapter first, so a change batch
                        // shows only the new page.
                        mAdapter.addDataList(list);
                        if (operatingAnim != null) {
                            mBinding.imageSearch.clearAnimation();
                            operatingAnim = null;
                        }
                    }
                });
    }
    /**
     * 初始化搜索列表
     * @param activity
     */
    public void initRecyclerView1(Activity activity, ActivityMorecommunityBinding binding) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL, false);
        binding.morecommunitysRecyclerView.setLayoutManager(linearLayoutManager);
        binding.morecommunitysRecyclerView.setRefreshProgressStyle(22);//设置下拉刷新样式
        binding.morecommunitysRecyclerView.setLoadingMoreProgressStyle(22);//设置加载更多样式
        // Hands the pull-to-refresh and load-more gestures of the search list to the listener
        // below.
        binding.morecommunitysRecyclerView.setLoadingListener(getLoadingListener(activity,binding.morecommunitysRecyclerView));
    }
    /**
     * 创建adapter
     */
    public void initData() {
        // Dropping the old adapter makes setAdapter1 build a new one over an empty list, so
        // results of the previous keyword do not remain.
        if (mAdapter1 != null) {
            mAdapter1 = null;
        }
        ArrayList<CommunitysBean> list = new ArrayList<>();
        // Uses the view's activity and the binding stored by initRecyclerView.
        setAdapter1(getView().getActivity(), mBinding, list);
    }

    /**
     * 列表滑动监听
     * @param context
     * @param recyclerView
     * @return
     */
    public XRecyclerView.LoadingListener getLoadingListener(Context context, final XRecyclerView recyclerView){
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 and passes type 0 so the response replaces the list.
                page= 1;
                loadSearchMoreCommunityList(0,content);
                // The refresh indicator is stopped after a fixed 3000 ms, independent of when the
                // request returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }
            @Override
            public void onLoadMore() {
                // Load-more advances the page before requesting and passes type 1 so the response
                // is appended; a failure steps the page back.
                page++;
                loadSearchMoreCommunityList(1,content);
                // Like refresh, the load-more indicator ends after a fixed 3000 ms rather than on
                // the response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();
                    }
                }, 3000);
            }
        };
    }

    /**
     * 设置搜索列表的adapter
     * @param activity
     * @param binding
     * @param list
     */
    public void setAdapter1(final Activity activity, ActivityMorecommunityBinding binding, ArrayList<CommunitysBean> list) {
        // A fresh adapter always exists here after initData, so the first page appends into an
        // empty list, which equals replacing it.
        if (mAdapter1 == null) {
            mAdapter1 = new SearchCommunitysAdapter(activity, R.layout.item_search_community_listview, list,this);
        }
		binding.morecommunitysRecyclerView.setAdapter(mAdapter1);
        loadSearchMoreCommunityList(1,content);
    }

    /**
     * 加载搜索更多社团
     */
    public void loadSearchMoreCommunityList(final int type, final String content) {
        LoginResponse load = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> param = new HashMap();
        param.put("userid", load.getUserid());
        param.put("token", load.getToken());
        param.put("searchcontent", content);
        param.put("pagenum", page+"");
        // Cancels the previous search request so an older reply cannot land after a newer one.
        stopSubscribeRequest1();
        mSubscribe1 = HttpUtil.getApiService(CommunitysApiService.class)
                .getSearchMoreCommunityList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunitysResponse>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        // Rolls back the load-more increment, e.g. page 3 failing leaves page 2,
                        // so the next load-more asks for page 3 again; page 1 never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtil.showShort(getView().getActivity(), "网络异常，请稍后重试");
                    }
                    @Override
                    public void onNext(CommunitysResponse response) {
                        CheackToken.checkToken(getView().getActivity(),response.getStatus());
                        KLog.json(new Gson().toJson(response));
                        List<CommunitysBean> list = response.getCommunity();

                        // Only the first page decides visibility: a null list shows the no-data
                        // view, while any non-null list, even an empty one, shows the list.
                        if (page == 1){
                            if (list==null){
                                mBinding.morecommunityNodata.setVisibility(View.VISIBLE);
                                mBinding.morecommunitysRecyclerView.setVisibility(View.GONE);
                            }else {
                                mBinding.morecommunityNodata.setVisibility(View.GONE);
                                mBinding.morecommunitysRecyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                        // On later pages a status other than 200 shows a no-more-data toast, but
                        // the list is still passed to the adapter below.
                        if (page!=1&&response.getStatus()!=200){
                            ToastUtil.showShort(getView().getActivity(),"没有更多数据");
                        }
                        if (type==0){
                            mAdapter1.setDataList(list);
                        }else {
                            mAdapter1.addDataList(list);
                        }

                    }
                });
    }


    /**
     * 换一批
     */
    public void onChange() {
        // Loads the rotation animation and gives it a linear interpolator so the icon spins at
        // constant speed until a grid response or error clears it.
        operatingAnim = AnimationUtils.loadAnimation(getView().getActivity(), R.anim.rotateanomation);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        mBinding.imageSearch.startAnimation(operatingAnim);
        // Clears the grid, then requests the next page, e.g. index 1 becomes 2 and page 2 is
        // loaded.
        mAdapter.clear();
        loadMoreCommunityList(++index);

    }
    /**
     * 取消网络请求
     */
    private void stopSubscribeRequest(){
        // Setting the field to null after unsubscribing makes a repeated call do nothing.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }
    /**
     * 取消网络请求
     */
    private void stopSubscribeRequest1(){
        if (mSubscribe1 != null) {
            mSubscribe1.unsubscribe();
            mSubscribe1 = null;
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
    /**
     * 回调跳转
     * @param view
     * @param item
     */
    public void onItemClick(View view, CommunitysBean item) {
        KLog.json(new Gson().toJson(item));
        // The clicked item is passed whole as a serializable extra under "extra_request" to the
        // group screen.
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_request", item);
        IntentUtil.gotoActivity(getView().getActivity(), GroupMainAcivity.class, bundle);
    }

    /**
     * 是否绑定手机号
     */
    public void isBindPhone() {
        LoginResponse load = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The request body is a new login object carrying only the saved user id and token.
        LoginResponse loginRequest = new LoginResponse();
        loginRequest.userid = load.getUserid();
        loginRequest.token = load.getToken();
        // This subscription is not stored, so neither cancel method stops it.
        HttpUtil.getApiService(CommunitysApiService.class).getIsBindPhone1(loginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityBindPhoneBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Failures are ignored, so no create button appears when the check cannot run.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CommunityBindPhoneBean response) {
                        CheackToken.checkToken(getView().getActivity(),response.getStatus());
                        KLog.json(new Gson().toJson(response));
                        // Only status 200 with flag 1 leads on to the create-permission check; any
                        // other reply ends the chain here.
                        if (response.getStatus() == 200) {
                            if (response.getFlag() == 1) {
                                //已绑定手机号
                                selcreatecommunity();
                            }
                        }
                    }
                });
    }

    /**
     * 是否能创建社团
     */
    public void selcreatecommunity() {
        LoginResponse load = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> param=new HashMap<>();
        param.put("userid",load.getUserid());
        param.put("token",load.getToken());
        HttpUtil.getApiService(CommunitysApiService.class).getIsCreateCommunity(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CreateCommunityResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CreateCommunityResponse response) {
                        CheackToken.checkToken(getView().getActivity(),response.getStatus());
                        KLog.json(new Gson().toJson(response));
                        // Status 301 does nothing; only status 200 adds the create-community text
                        // button to the title bar, wired to onClickListener.
                        if (response.getStatus()==301){

                        }else if (response.getStatus()==200){
                            mBinding.titleView.addRightText(getView().getActivity(), onClickListener,"创建社团");
                        }
                    }
                });
    }
    /**
     * Opens the create-community screen for a result with request code 2, which identifies that
     * result when it returns to the activity.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            IntentUtil.gotoActivityForResult(getView().getActivity(), CreateCommunity.class, 2);
        }
    };
}
