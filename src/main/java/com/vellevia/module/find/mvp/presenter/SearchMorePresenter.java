/*
 * Runs a paged "search more" screen for one result category: communities, topics, shows or users.
 * initType must set the category and binding first; initRecyclerView then wires refresh and
 * load-more and calls setAdapter, which builds that category's adapter and fetches page 1.
 * Submitting a keyword from the keyboard drops the adapter and runs setAdapter again. Every fetch
 * goes through loadSearchMoreList, which cancels the running request and sends the token, user id,
 * category, keyword and page; the response either replaces or appends the adapter's list and
 * advances the shared page counter. stop cancels an unfinished request and remembers how it was
 * loading, so resume can reissue it.
 */
package com.vellevia.module.find.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.ClearEditText;
import com.vellevia.databinding.ActivitySearchMoreBinding;
import com.vellevia.dtr.zxing.activity.CaptureActivity;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.ui.activity.GroupMainAcivity;
import com.vellevia.module.find.adapter.SearchMoreShowAdapter;
import com.vellevia.module.find.adapter.SearchMoreTopicAdapter;
import com.vellevia.module.find.adapter.SearchMoreUserAdapter;
import com.vellevia.module.find.adapter.SerchMoreAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.bean.net.request.SearchMoreRequest;
import com.vellevia.module.find.bean.net.response.SeachMoreResponse;
import com.vellevia.module.find.bean.net.response.sub.SearchMoreBean;
import com.vellevia.module.find.mvp.view.SearchMoreView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.activity.MyInfoActivity;
import com.vellevia.module.persondata.activity.UserInfoActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchMorePresenter extends BasePresenter<SearchMoreView> {

    /**
     * Keyword sent with every request; it is also handed to an adapter when setAdapter constructs
     * one.
     */
    private String content;
    /**
     * Category code, "1" to "4", which picks the adapter and is sent as the request's searchtype.
     */
    private String Type;
    /**
     * Set by initType; onNext uses it to show or hide the no-data view, so initType must run
     * before any response arrives.
     */
    private ActivitySearchMoreBinding mBinding;
    /**
     * At most one adapter exists per category; setAdapter builds only a missing one, so setting a
     * field to null forces a rebuild with the current keyword.
     */
    protected SerchMoreAdapter mAdapter;
    protected SearchMoreTopicAdapter mAdapter1;
    protected SearchMoreShowAdapter mAdapter2;
    protected SearchMoreUserAdapter mAdapter3;
    /**
     * The request in flight, or null once stopSubscribeRequest has run.
     */
    private Subscription mSubscribe;
    /**
     * Next page to request, starting at 1. Refresh and setAdapter reset it to 1 and each response
     * adds one, so after refresh (page 1) a load-more asks for page 2.
     */
    private int index = 1;
    /**
     * Load type of the latest request: 0 replaces the list, any other value appends to it.
     */
    private int mLoadType = -1;
    /**
     * Load type that stop cut off and resume should replay; -1 means there is nothing to replay.
     */
    private int mStoppedLoadType = -1;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    public SearchMorePresenter(SearchMoreView view) {
        super(view);
    }

    /**
     * Starts the scanner with request code 0, so its result comes back through the activity's
     * onActivityResult.
     */
    public void strarterweima() {//扫一扫跳
        IntentUtil.gotoActivityForResult(getView().getActivity(), CaptureActivity.class, 0);
    }

    /**
     * 进入用户详情页面
     *
     * @param resultBean 搜索结果中的用户
     */
    public void statrtUserInfoActivity(SearchMoreBean resultBean) {
        // Compares the tapped user with the logged-in user stored in shared preferences; a match
        // opens the user's own profile instead of a friend page.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        String userid = resultBean.getUserid();
        if (userid.equals(loginResponse.getUserid())) {//跳转到我的详情页面
            getView().getActivity().startActivity(new Intent(getView().getActivity(), MyInfoActivity.class));
        } else {//另外的用户
            Bundle bundle = new Bundle();
            bundle.putString("friend", resultBean.getUserid());
            bundle.putString("nikename", resultBean.getNickname());
            bundle.putInt("communityid", 0);
            bundle.putString("iszhiwei", " ");
            IntentUtil.gotoActivity(getView().getActivity(), UserInfoActivity.class, bundle);
        }
    }

    @Override
    public void resume() {
        // Only a request interrupted by stop is reissued. index was not advanced for it, so the
        // same page is fetched again.
        if (mStoppedLoadType != -1) {
            int loadType = mStoppedLoadType;
            // Cleared before the reload, so a second resume without another stop does not repeat
            // the request.
            mStoppedLoadType = -1;
            loadSearchMoreList(loadType, Type);
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // The load type is recorded only while the subscription is still live, so a request that
        // had already finished is not replayed.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mStoppedLoadType = mLoadType;
        }
        stopSubscribeRequest();
    }

    /**
     * Must run before any method that reads Type, since they all call Type.equals; a null type is
     * kept as "". Values "1" to "4" select community, topic, show and user. Any other value leaves
     * the label unchanged, and no adapter is ever created.
     */
    public void initType(String type, ActivitySearchMoreBinding binding) {
        Type = type == null ? "" : type;
        mBinding = binding;
        if (Type.equals("1")) {
            binding.tvType.setText("社团");
        } else if (Type.equals("2")) {
            binding.tvType.setText("话题");
        } else if (Type.equals("3")) {
            binding.tvType.setText("作品");
        } else if (Type.equals("4")) {
            binding.tvType.setText("用户");
        }
    }

    /**
     * Unlike the editor listener, this keeps the adapter instance and starts no request; a later
     * setAdapter call reuses the cleared adapter and appends page 1 to it.
     */
    public void getContentList(String keyword) {
        content = keyword;

        if (Type.equals("1")) {//切换adapter的时候  清空对应的list
            if (mAdapter != null)
                mAdapter.clear();

        } else if (Type.equals("2")) {
            if (mAdapter1 != null)
                mAdapter1.clear();
        } else if (Type.equals("3")) {
            if (mAdapter2 != null)
                mAdapter2.clear();
        } else if (Type.equals("4")) {
            if (mAdapter3 != null)
                mAdapter3.clear();
        }
    }

    /**
     * Only the IME search action is handled. Blank or whitespace-only input shows a toast and
     * changes nothing.
     */
    public void getOnEditorAction(final ClearEditText editText, final ActivitySearchMoreBinding binding) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                        ToastUtil.showShort(getView().getActivity(), "请输入关键字");
                    } else {
                        //隐藏软键盘
                        KeyBoardUtils.closeKeybord(getView().getActivity());
                        // The trimmed text becomes the keyword before setAdapter runs, so the new
                        // adapter and the request both use it.
                        content = editText.getText().toString().trim();
                        // Clearing and then nulling the current category's adapter makes
                        // setAdapter construct a new one with the new keyword and install it on
                        // the list.
                        if (Type.equals("1")) {//切换adapter的时候  清空对应的list
                            if (mAdapter != null) {
                                mAdapter.clear();
                                mAdapter = null;//每次都重新赋值
                            }

                        } else if (Type.equals("2")) {
                            if (mAdapter1 != null) {
                                mAdapter1.clear();
                                mAdapter1 = null;
                            }
                        } else if (Type.equals("3")) {
                            if (mAdapter2 != null) {
                                mAdapter2.clear();
                                mAdapter2 = null;
                            }
                        } else if (Type.equals("4")) {
                            if (mAdapter3 != null) {
                                mAdapter3.clear();
                                mAdapter3 = null;
                            }
                        }
                        // The new adapter starts from an empty list; setAdapter then resets index
                        // to 1 and appends page 1 to it.
                        ArrayList<SearchMoreBean> list1 = new ArrayList<>();
                        setAdapter(getView().getActivity(), binding, list1);
                    }
                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs.
                return false;
            }
        });
    }

    public void initRecyclerView(Activity activity, final ActivitySearchMoreBinding binding) {
        // A vertical, non-reversed list. The style value 22 is passed unchanged to XRecyclerView
        // for both spinners.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.searchmoreRecyclerView.setLayoutManager(layoutManager);
        binding.searchmoreRecyclerView.setRefreshProgressStyle(22);
        binding.searchmoreRecyclerView.setLoadingMoreProgressStyle(22);
        binding.searchmoreRecyclerView.setLoadingListener(getLoadingListener(activity, binding.searchmoreRecyclerView));
        ArrayList<SearchMoreBean> list = new ArrayList<>();
        // setAdapter also starts the first fetch, so opening the screen loads page 1 with whatever
        // keyword content holds.
        setAdapter(activity, binding, list);
    }

    /**
     * 刷新和加载更多的监听
     */
    public XRecyclerView.LoadingListener getLoadingListener(final Context context, final XRecyclerView recyclerView) {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and uses load type 0, so the response replaces the
                // adapter's list rather than appending to it.
                index = 1;
                loadSearchMoreList(0, Type);
                // The refresh spinner is hidden after a fixed 3000 ms, whether or not the response
                // has arrived by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                // Load-more requests the current index, which the previous response already
                // advanced, and uses load type 1 to append.
                loadSearchMoreList(1, Type);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();

                    }
                }, 3000);
            }
        };
    }

    public void setAdapter(Activity activity, ActivitySearchMoreBinding binding, ArrayList<SearchMoreBean> data) {
        //根据type去new对应的adapter
        if (Type.equals("1") && mAdapter == null) {
            mAdapter = new SerchMoreAdapter(activity, R.layout.item_searchmore_community, data, this, content);
            binding.searchmoreRecyclerView.setAdapter(mAdapter);
        }
        if (Type.equals("2") && mAdapter1 == null) {
            mAdapter1 = new SearchMoreTopicAdapter(activity, R.layout.item_searchmore_topic, data, this, content);
            binding.searchmoreRecyclerView.setAdapter(mAdapter1);
        }
        if (Type.equals("3") && mAdapter2 == null) {
            mAdapter2 = new SearchMoreShowAdapter(activity, R.layout.item_searchmore_show, data, this, content);
            binding.searchmoreRecyclerView.setAdapter(mAdapter2);
        }
        if (Type.equals("4") && mAdapter3 == null) {
            mAdapter3 = new SearchMoreUserAdapter(activity, R.layout.item_searchmore_user, data, this, content);
            binding.searchmoreRecyclerView.setAdapter(mAdapter3);
        }
        // Page 1 is loaded with the append type, so a new empty adapter receives the first page; a
        // reused adapter that getContentList cleared is also empty.
        index = 1;
        loadSearchMoreList(1, Type);
    }

    /**
     * 请求搜索列表
     */
    public void loadSearchMoreList(final int type, String Type) {
        stopSubscribeRequest(); // 先查询是否有正在加载数据，先终止
        // Remembered so that stop knows which kind of load to replay if it interrupts this
        // request.
        mLoadType = type;
        SearchMoreRequest request = new SearchMoreRequest();
        // Token and user id come from the saved login response, which must already be stored.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        request.setToken(loginResponse.getToken());
        request.setUserid(loginResponse.getUserid());
        // The Type read here and in onNext is this method's parameter, which shadows the field;
        // every caller in this class passes the field.
        request.setSearchtype(Type);//关键字搜索的分类:1社团,2话题,3作品,4用户
        request.setSearchcontent(this.content);
        // The page is sent as a decimal string, for example index 3 becomes "3".
        request.setPagenum(index + "");
        Map<String, String> map = GlobUtils.toMap(request);
        // The request runs on the io scheduler, and the callbacks run on the main thread so they
        // can update views.
        mSubscribe = HttpUtil.getApiService(FindApiService.class).getSearchmoreList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SeachMoreResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors change no view and do not advance index, so the next load-more asks
                    // for the same page again.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(SeachMoreResponse seachMoreResponse) {
                        KLog.json(new Gson().toJson(seachMoreResponse));
                        List<SearchMoreBean> list = seachMoreResponse.getResult();
                        // The no-data view appears only when the first page comes back with a null
                        // list; any later page, or a first page with a list, hides it.
                        if (index == 1 && list == null) {//网络可以连接,however,没有数据
                            mBinding.searchmoreNodata.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.searchmoreNodata.setVisibility(View.GONE);
                        }
                        // A non-200 status on a page after the first is reported as the end of the
                        // data.
                        if (index != 1 && seachMoreResponse.getStatus() != 200) {
                            ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                        }
                        // index advances after every response, whatever its status or list, and
                        // before the list is applied.
                        index++;
                        // Load type 0 replaces the list; other values append. Both rely on
                        // setAdapter having created this category's adapter.
                        if (type == 0) {//刷新
                            if (Type.equals("1")) {
                                mAdapter.setDataList(list);
                            } else if (Type.equals("2")) {
                                mAdapter1.setDataList(list);
                            } else if (Type.equals("3")) {
                                mAdapter2.setDataList(list);
                            } else if (Type.equals("4")) {
                                mAdapter3.setDataList(list);
                            }
                        } else {//add more data
                            if (Type.equals("1")) {
                                mAdapter.addDataList(list);
                            } else if (Type.equals("2")) {
                                mAdapter1.addDataList(list);
                            } else if (Type.equals("3")) {
                                mAdapter2.addDataList(list);
                            } else if (Type.equals("4")) {
                                mAdapter3.addDataList(list);
                            }
                        }
                    }
                });
    }

    /**
     * 停止订阅，避免内存泄露
     */
    private void stopSubscribeRequest() {
        // Once unsubscribed, the old request's onNext is no longer delivered, so a late response
        // cannot overwrite a newer list.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    public void goBack() {
        getView().getActivity().finish();
    }

    public void startCommunity(SearchMoreBean bean) {
        Bundle bundle = new Bundle();
        CommunitysBean communityBean = new CommunitysBean();
        communityBean.setCommunityname(bean.getCommunityName());
        // parseInt throws NumberFormatException if the community id is not a decimal integer.
        communityBean.setCommunityid(Integer.parseInt(bean.getCommunityid()));
        communityBean.setCreateuserName(bean.createuserName);
        communityBean.setCommunitylogn(bean.communitylogn);
        communityBean.setCreateuserName(bean.createuserName);
        // The community screen reads this serialized bean under the key "extra_request".
        bundle.putSerializable("extra_request", communityBean);//传入社团信息
        IntentUtil.gotoActivity(getView().getActivity(), GroupMainAcivity.class, bundle);
    }

    public void startTopicDeltail(SearchMoreBean topicBean) {
        Bundle mBundle = new Bundle();
        // The detail screen receives a fixed empty image and content, type "0", and mType "1" for
        // a topic, plus the topic's ids and names.
        mBundle.putString("ownerid", topicBean.userid);// userid
        mBundle.putString("image", "");
        mBundle.putString("name", topicBean.getTitle());//topicbean.gettitle
        mBundle.putString("content", "");
        mBundle.putString("type", "0");
        mBundle.putString("topicid", topicBean.getTitleid());
        mBundle.putString("communityid", topicBean.getCommunityid());
        mBundle.putString("communityname", topicBean.getCommunityName());
        mBundle.putString("mType", "1");//用来判断是话题还是展示
        mBundle.putString("userid", topicBean.getUserid());
        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, mBundle);
    }

    public void startShow(SearchMoreBean showBean) {
        Bundle mBundle = new Bundle();
        mBundle.putString("communityname", showBean.getCommunityName());
        mBundle.putString("communityid", showBean.getCommunityid());
        mBundle.putString("topicid", showBean.getTitleid());
        mBundle.putString("mType", "0");//判断是否是展示
        // A show result passes a fixed user id of "0" and mType "0", and carries no owner or
        // title.
        mBundle.putString("userid", "0");
        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, mBundle);
    }

    public void startUser(SearchMoreBean userBean) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Routes the same way as statrtUserInfoActivity: the logged-in user goes to their own
        // profile, and anyone else goes to a friend page with community id 0.
        if (userBean.getUserid().equals(loginResponse.getUserid())) {//跳转到我的详情页面
            getView().getActivity().startActivity(new Intent(getView().getActivity(), MyInfoActivity.class));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("friend", userBean.getUserid());
            bundle.putString("nikename", userBean.getNickname());
            bundle.putInt("communityid", 0);
            bundle.putString("iszhiwei", " ");
            IntentUtil.gotoActivity(getView().getActivity(), UserInfoActivity.class, bundle);
        }
    }
}
