/*
 * Drives the friend-request list: it loads paged requests into an XRecyclerView, accepts or
 * rejects them one at a time or all at once, and opens a requester's profile. setTitle stores the
 * binding, adds a menu button and builds the bottom popup. initRecyclerView then installs the
 * adapter through setAdpter, which sends the first request. requestData and AddReject each keep
 * their own Subscription and cancel the previous one first, so at most one list load and one
 * add/reject call are pending. The response callbacks read the binding stored by setTitle, so
 * setTitle must run before any response arrives.
 */
package com.vellevia.module.friend.ui.fragment.activity.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityCommonListBinding;
import com.vellevia.module.friend.ui.fragment.activity.adapter.FriendMsgListActAdapter;
import com.vellevia.module.friend.ui.fragment.activity.mvp.model.AddFriendBean;
import com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg;
import com.vellevia.module.friend.ui.fragment.net.FriendApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.activity.UserInfoActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 好友添加
 *
 */
public class FriendMsgPresenter extends BasePresenter {
    /**
     * Page asked for by the loading listener; requestData's response also reads this field to
     * choose between replacing and appending rows.
     */
    private int pagenum = 1;
    private FriendMsgListActAdapter adapter;
    /**
     * Assigned only in setTitle; response callbacks use it to show or hide the no-data view.
     */
    private ActivityCommonListBinding mBinding;
    /**
     * Pending list request, cancelled by stopmSubscribe before each new one.
     */
    private Subscription mSubscribe;
    /**
     * Pending add/reject request, cancelled by stopmSubscribea before each new one.
     */
    private Subscription mSubscribea;
    /**
     * Full-screen bottom popup built by InitPopSex and opened by the title menu button.
     */
    private PopupWindow popSex;


    public FriendMsgPresenter(MvpView view) {
        super(view);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // The presenter only posts events in AddReject and declares no subscriber methods here.
        return false;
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
     * 设置标题
     *
     * @param mBinding
     */
    public void setTitle(ActivityCommonListBinding mBinding) {
        this.mBinding = mBinding;
        mBinding.titleView.setTitle("申请信息");
        // Adds a 20 by 20 menu icon that opens popSex; InitPopSex runs right after, so the popup
        // exists before the button can be tapped.
        mBinding.titleView.addRightDrawableMenu(getView().getActivity(),
                R.drawable.operate, 20, 20,
                new MenuClickListener());
        InitPopSex();
    }

    private class MenuClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(android.view.View view) {
            popSex.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 初始化列表
     *
     * @param activity
     * @param mBinding
     */
    public void initRecyclerView(Activity activity, final ActivityCommonListBinding mBinding) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // Pull-to-refresh is enabled, so a pull resets to page 1 and reloads it.
        mBinding.xRecyclerView.setPullRefreshEnabled(true);
        mBinding.xRecyclerView.setLayoutManager(layoutManager);
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(7);
        mBinding.xRecyclerView.setLoadingListener(getLoadingListener(activity, mBinding.xRecyclerView));
        ArrayList<FriendMsg.ResultBean> list = new ArrayList();
        setAdpter(activity, mBinding, list);
    }

    private void InitPopSex() {
        // The popup is -1 by -1, which is MATCH_PARENT in both directions, so it covers the
        // window; the constructor makes it unfocusable, and setFocusable below turns focus on.
        final View contentView = LayoutInflater.from(getView().getActivity()).inflate(R.layout.layout_pop_edit1, null);
        //设置Popwindow的宽和高
        popSex = new PopupWindow(contentView, -1, -1, false);


        popSex.setOutsideTouchable(true);
        popSex.setFocusable(true);
        popSex.setAnimationStyle(R.style.AnimBottom);
        // Translucent dark backdrop drawn behind the menu, since the popup fills the screen.
        ColorDrawable dw = new ColorDrawable(0x80000000);

        //设置弹出窗体的背景
        popSex.setBackgroundDrawable(dw);
        popSex.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // On finger up, a touch above the top edge of menu_top_ll dismisses the popup.
                // Returning true consumes every touch on the content view.
                int height = contentView.findViewById(R.id.menu_top_ll).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        popSex.dismiss();
                    }
                }
                return true;
            }
        });

        contentView.findViewById(R.id.tv_male).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Bulk path: flag 3 with the 10000 position marker and no item. The list is
                // cleared locally at once, without waiting for the server; if the call fails,
                // onError reloads page 1.
                AddReject(3, null, 10000);
                popSex.dismiss();
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
        });
        contentView.findViewById(R.id.tv_female).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same bulk path as above, with flag 4.
                AddReject(4, null, 10000);
                popSex.dismiss();
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popSex.dismiss();
            }
        });

    }

    /**
     * 设置适配器
     *
     * @param activity
     * @param mBinding
     * @param list
     */
    public void setAdpter(Activity activity, ActivityCommonListBinding mBinding, ArrayList<FriendMsg.ResultBean> list) {
        // Created once with this presenter passed in; later calls reuse it and ignore the list.
        // Each call reattaches the adapter and requests the current pagenum.
        if (adapter == null) {
            adapter = new FriendMsgListActAdapter(activity, R.layout.item_friend_msg_list, list,this);
        }
        mBinding.xRecyclerView.setAdapter(adapter);
        requestData(pagenum);

    }


    /**
     * 获取监听器
     *
     * @param context
     * @param recyclerView
     * @return
     */
    public XRecyclerView.LoadingListener getLoadingListener(final Context context, final XRecyclerView recyclerView) {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pagenum = 1;
                requestData(pagenum);
                // The indicator stops after a fixed 3 seconds, whatever the request's outcome.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);

            }

            @Override
            public void onLoadMore() {
                // Advanced before requesting; requestData's onError rolls it back only while this
                // page is still the current one.
                pagenum++;
                requestData(pagenum);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();
                        recyclerView.reset();
                    }
                }, 3000);

            }
        };
    }

    /**
     * 添加或者拒绝
     *
     * @param flag
     */
    public void AddReject(final int flag, final FriendMsg.ResultBean resultBean, final int position) {
        // Builds the request body from the stored login. Friend fields are filled only for a
        // single item, so resultBean may be null only when position is 10000.
        final AddFriendBean addFriendBean = new AddFriendBean();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        addFriendBean.setUserid(loginResponse.getUserid());
        addFriendBean.setToken(loginResponse.getToken());
        if (position != 10000) {
            addFriendBean.setFriendid(resultBean.getFriendid());
            addFriendBean.setFriendsmesssageid(resultBean.getFriendsmesssageid());
        }
        addFriendBean.setFlag(String.valueOf(flag));

        Observable<JSONObject> observable = HttpUtil.getApiService(FriendApiService.class).postAddFriend(addFriendBean);
        // Cancels a still-pending add/reject so its callbacks cannot run once this one starts.
        stopmSubscribea();
        mSubscribea = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the bulk path reports failure and reloads; a failed single action
                        // leaves the list as it is.
                        if (position == 10000) {
                            ToastUtil.showShort(getView().getActivity(), "操作失败");
                            pagenum = 1;
                            requestData(pagenum);
                        }
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {

                        // Event 8006 is posted on every successful response, before the list
                        // changes.
                        EventBus.getDefault().post(new EventBusBean<String>(8006));
                        if (position != 10000) {//10000,代表一键拒绝或添加，其它代表的是单个拒绝或添加
                            // When the last remaining row is handled, the code shows the no-data
                            // view, resets to page 1, reloads it and then removes the row;
                            // otherwise only the row at position is removed.
                            if (adapter.getItemCount() == 1) {
                                mBinding.nodata.setVisibility(View.VISIBLE);
                                pagenum = 1;
                                adapter.notifyDataSetChanged();
                                requestData(pagenum);
                                adapter.removeItems(position);


                            } else {
                                adapter.removeItems(position);

                            }
                        }
                    }
                });
    }

    /**
     * 联网请求
     */
    public void requestData(final int page) {
        // Parameters are the stored token and user id, plus the page as a decimal string.
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("token", loginResponse.getToken());
        map.put("userid", loginResponse.getUserid());
        map.put("pagenum", String.valueOf(page));
        // Cancelling the previous load means that after a quick refresh followed by load-more,
        // only the later request's result is applied.
        stopmSubscribe();
        mSubscribe = HttpUtil.getApiService(FriendApiService.class)
                .getNewFriends(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FriendMsg>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back only when this failed page is not 1 and is still the current
                        // page. If page 3 fails while pagenum is 3, pagenum becomes 2; if a
                        // refresh has already set pagenum to 1, nothing changes.
                        if (page != 1 && page == pagenum) {
                            pagenum--;
                        }

                    }

                    @Override
                    public void onNext(FriendMsg friendMsg) {
                        // A null body on page 1 shows the no-data view. Status 201 means no rows:
                        // it shows a toast on later pages and the no-data view on page 1. Status
                        // 200 hides the no-data view.
                        if (friendMsg == null && page == 1) {
                            mBinding.nodata.setVisibility(View.VISIBLE);
                        } else if (friendMsg != null) {
                            if (friendMsg.getStatus() == 201 && page != 1) {
                                ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                            }
                            if (friendMsg.getStatus() == 201 && page == 1) {
                                mBinding.nodata.setVisibility(View.VISIBLE);
                            }
                            if (friendMsg.getStatus() == 200) {
                                mBinding.nodata.setVisibility(View.GONE);
                                // The choice uses the pagenum field, not page: when pagenum is 1
                                // the rows replace the list, and when it is 2 or more they are
                                // appended.
                                if (pagenum == 1) {
                                    adapter.setDataList(friendMsg.getResult());
                                } else {
                                    adapter.addDataList(friendMsg.getResult());
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Opens UserInfoActivity with the friend id, the user name under nikename, communityid 0 and a
     * single space for iszhiwei.
     */
    public void startUser(FriendMsg.ResultBean userBean) {
        Bundle bundle = new Bundle();
        bundle.putString("friend", userBean.getFriendid());
        bundle.putString("nikename", userBean.getUserName());
        bundle.putInt("communityid", 0);
        bundle.putString("iszhiwei", " ");

        IntentUtil.gotoActivity(getView().getActivity(), UserInfoActivity.class, bundle);

    }

    /**
     * Unsubscribes and clears the field; does nothing when no list request is held.
     */
    private void stopmSubscribe() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    /**
     * Same as stopmSubscribe, for the add/reject request.
     */
    private void stopmSubscribea() {
        if (mSubscribea != null) {
            mSubscribea.unsubscribe();
            mSubscribea = null;
        }
    }
}
