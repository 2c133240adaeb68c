/*
 * Lists the signed-in user's topics in one community page by page in a pull-to-refresh list, shows
 * the topic count in a text view, and deletes a topic after a confirmation dialog.
 * initRecyclerView stores the community data and count and sets up the list, then setAdapter sends
 * the first request. Refresh and load-more go through the listener into loadCommunityTopicList,
 * which replaces in mode 0 and appends in mode 1. Failed loads retry through a shared handler and
 * runnable, and the retryPending flag lets pause cancel a waiting retry and resume re-post it. A
 * confirmed delete removes the item and lowers the shown count once the server answers with status
 * 200.
 */
package com.vellevia.module.communitys.mvp.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityGroupTopicBinding;
import com.vellevia.module.communitys.adapter.GroupTopicAdapter;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.communitys.bean.net.response.MyTopicResponse;
import com.vellevia.module.communitys.bean.net.response.sub.MyTopicInfo;
import com.vellevia.module.communitys.mvp.view.GroupTopicActivityView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.CheackToken;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupTopicPresenter extends BasePresenter<GroupTopicActivityView> {

    protected GroupTopicAdapter mAdapter;
    protected ActivityGroupTopicBinding mBinding;
    /**
     * Found from the activity in initRecyclerView. deleteTopic rewrites it with the new count, so
     * initRecyclerView must run before any delete.
     */
    TextView tv;
    /**
     * Last page requested, counted from 1. A refresh resets it and each load-more advances it
     * before the request. A load-more that gives up leaves it where it is.
     */
    protected int index = 1;
    protected String communityid;
    protected String communityname;
    private Handler handler;
    private boolean isRequestNull;
    /**
     * Counts failures in a row across all loads. A success or the fifth failure resets it to 0.
     */
    private int nullTimes;
    /**
     * True while a retry is scheduled but has not yet run, so a retry cancelled by pause can be
     * re-posted on resume. The runnable clears it when it runs, and giving up also clears it.
     */
    private boolean retryPending;
    private int retryState;
    private int retryIndex;
    /**
     * Topic count as a decimal string, shown in tv and lowered after each delete. It must parse as
     * an integer; "7" becomes "6".
     */
    protected String topicNum;

    public GroupTopicPresenter(GroupTopicActivityView groupTalkingActivityView) {
        super(groupTalkingActivityView);
        handler = new Handler();
        isRequestNull = true;
    }

    @Override
    public void resume() {
        // Re-posts the full one-second delay, not the time that was left before pause.
        if (retryPending) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    public void pause() {
        // Cancels a waiting retry but leaves retryPending set, so the next resume starts it again.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void stop() {

    }


    public void initRecyclerView(Activity context, ActivityGroupTopicBinding binding, String
            communityname, String topicNum, String communityid) {
        this.communityname = communityname;
        this.topicNum = topicNum;
        this.communityid = communityid;
        // Looks up the count view in the whole activity, not through the binding.
        tv = (TextView) getView().getActivity().findViewById(R.id.tv_my);
        tv.setText(this.topicNum);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false);
        binding.recycleviewTopic.setLayoutManager(layoutManager);
        int spacingInPixels = getView().getActivity().getResources().getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
        binding.recycleviewTopic.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        binding.recycleviewTopic.setRefreshProgressStyle(22);
        binding.recycleviewTopic.setLoadingMoreProgressStyle(7);
        binding.recycleviewTopic.setLoadingListener(getLoadingListener(context, binding.recycleviewTopic));
        ArrayList<MyTopicInfo> dataList = new ArrayList<>();

        setAdapter(context, binding, dataList);
    }

    public XRecyclerView.LoadingListener getLoadingListener(Context context, final XRecyclerView
            recyclerView) {

        XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // a refresh starts paging over from the first page
                index = 1;
                loadCommunityTopicList(0, 1);
                // Stops the spinner after a fixed three seconds, whether or not the response has
                // arrived.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                // Pre-increment makes the field and the request agree. After pages 1 and 2, this
                // asks for page 3.
                loadCommunityTopicList(1, ++index);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.loadMoreComplete();
                    }
                }, 3000);
            }
        };
        return loadingListener;
    }


    public void setAdapter(Activity context, ActivityGroupTopicBinding binding, ArrayList<MyTopicInfo> topic) {
        // Built only once. Later calls re-attach the existing adapter and drop the given list.
        if (mAdapter == null) {
            mAdapter = new GroupTopicAdapter(context, R.layout.item_my_topic, topic, this);
        }
        binding.recycleviewTopic.setAdapter(mAdapter);
        // The first load appends (mode 1) onto the empty list, which gives the same result as a
        // replace.
        loadCommunityTopicList(1, 1);
    }

    /**
     * A state of 0 replaces the list and any other value appends. The index parameter shadows the
     * paging field and is the page sent.
     */
    public void loadCommunityTopicList(final int state, final int index) {
        try {
            // Only page 1 shows the loading view. An exception from showing it is swallowed, so
            // the request still goes out.
            if (index == 1)
                getView().getBaseActivity().showLoadingView();
        } catch (Exception e) {
        }
        // Needs a stored login, since its user id and token go into every request.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", communityid);
        map.put("pagenum", index + "");

        HttpUtil.getApiService(CommunitysApiService.class).getCommunityMyTopic(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyTopicResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // retry after a second, give up after five failures in a row
                        isRequestNull = true;
                        retryState = state;
                        retryIndex = index;
                        // Removing first keeps only one retry pending, the one for the latest
                        // failure.
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 1000);
                        retryPending = true;
                        nullTimes++;
                        // On the fifth failure, the retry just posted is cancelled and the flag is
                        // cleared, so resume does not restart it. The page field is left
                        // unchanged.
                        if (nullTimes == 5) {
                            handler.removeCallbacks(runnable);
                            retryPending = false;
                            nullTimes = 0;
                            getView().getBaseActivity().showLoadFail();
                        }
                    }

                    @Override
                    public void onNext(MyTopicResponse myTopicResponse) {
                        // Every response's status goes to the token check before any list
                        // handling.
                        CheackToken.checkToken(getView().getActivity(), myTopicResponse.getStatus());
                        isRequestNull = false;
                        nullTimes = 0;
                        getView().getBaseActivity().dismissLoadingView();
                        KLog.json(new Gson().toJson(myTopicResponse));

                        List<MyTopicInfo> dataList = myTopicResponse.getTopic();
                        // A null or empty topic list clears the adapter on a replace, and shows a
                        // toast.
                        if (null != dataList && dataList.size() != 0) {
                            if (state == 0)
                                mAdapter.setDataList(dataList);
                            else
                                mAdapter.addDataList(dataList);
                        } else {
                            if (state == 0)
                                mAdapter.setDataList(new ArrayList<MyTopicInfo>());
                            ToastUtil.ShowToast(getView().getActivity(), "没有更多数据");
                        }
                    }
                });
    }

    /**
     * A retry requests the failed page again in the failed request's mode.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            retryPending = false;
            loadCommunityTopicList(retryState, retryIndex);
        }
    };

    /**
     * Touching outside the dialog does not close it, so it closes only through its confirm or
     * cancel image.
     */
    public void showExitDialog(final MyTopicInfo info) {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        // The content is set on the dialog's window after show, and both buttons are looked up in
        // that window.
        window.setContentView(R.layout.delect_community_topic);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_confirm:
                        // Starts the delete and closes the dialog at once, without waiting for the
                        // server's answer.
                        deleteTopic(info);
                        dialog.dismiss();
                        break;
                    case R.id.img_cancel:
                        dialog.dismiss();
                        break;

                }
            }
        };
        window.findViewById(R.id.img_confirm).setOnClickListener(onClickListener);
        window.findViewById(R.id.img_cancel).setOnClickListener(onClickListener);
    }

    /**
     * Sends the topic's title id as topicid, with the stored login's token and user id. Errors are
     * dropped, so a failed delete leaves the list and count unchanged.
     */
    public void deleteTopic(final MyTopicInfo item) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        CommunityDianZanRequest request = new CommunityDianZanRequest();

        request.topicid = String.valueOf(item.getTitleid());
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();

        HttpUtil.getApiService(CommunitysApiService.class).getCommunityDelect(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CommunityNameResponse communityNameResponse) {
                        KLog.json(new Gson().toJson(communityNameResponse));
                        // Only status 200 changes the screen. Any other status is logged and
                        // otherwise ignored.
                        if (communityNameResponse.getStatus() == 200) {
                            ToastUtil.ShowToast(getView().getActivity(), "删除成功");
                            // Removes the item passed to the dialog through List.remove, then
                            // redraws the whole list.
                            mAdapter.getDataList().remove(item);
                            topicNum = (Integer.parseInt(topicNum) - 1) + "";
                            tv.setText(topicNum);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
