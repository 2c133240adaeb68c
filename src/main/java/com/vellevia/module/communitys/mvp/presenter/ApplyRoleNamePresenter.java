/*
 * Drives a screen that lists pending position applications for one community and lets the user
 * appoint or reject each applicant. initRecyclerView stores the community id, sets up the
 * pull-to-refresh list and, through setAdapter, fires the first page-1 load.
 * loadCommunityPositionList sends the saved login token, user id and community id with a page
 * number. A refresh replaces the adapter rows, a load-more appends to them, and failures are
 * retried on the shared handler. applyposition posts an appointment for one row and removes that
 * row on success, and stop cancels a pending retry and the current list request.
 */
package com.vellevia.module.communitys.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityApplyRolenameBinding;
import com.vellevia.module.communitys.adapter.ApplyPositionAdapter;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.PointPositionRequest;
import com.vellevia.module.communitys.bean.net.response.CommunitySetMake;
import com.vellevia.module.communitys.bean.net.response.GroupManagerPositionResponse;
import com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean;
import com.vellevia.module.communitys.mvp.view.ApplyRoleNameView;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyRoleNamePresenter extends BasePresenter<ApplyRoleNameView> {
    public ApplyRoleNamePresenter(ApplyRoleNameView view) {
        super(view);
    }

    /**
     * Community id kept from initRecyclerView; both the list query and the appointment request
     * read it, so it must be set before either runs.
     */
    protected String communityid;
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Drops a queued retry so it cannot start a new list request after the screen has stopped.
        handler.removeCallbacks(runnable);
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Page number of the last requested page; refresh resets it to 1 and each load-more advances
     * it by one before requesting.
     */
    protected int index = 1;
    protected ApplyPositionAdapter mAdapter;

    public void initRecyclerView(Activity context, ActivityApplyRolenameBinding mBinding, String communityid) {
        this.communityid = communityid;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, OrientationHelper.VERTICAL, false);
        mBinding.recycleviewApply.setLayoutManager(layoutManager);
        int spacingDivide = getView().getActivity().getResources().getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
        mBinding.recycleviewApply.addItemDecoration(new SpaceItemDecoration(spacingDivide));
        mBinding.recycleviewApply.setRefreshProgressStyle(22);
        mBinding.recycleviewApply.setLoadingMoreProgressStyle(7);
        mBinding.recycleviewApply.setLoadingListener(getLoadingListener(context, mBinding.recycleviewApply));
        // The adapter starts empty; rows arrive only through the page-1 request that setAdapter
        // issues.
        ArrayList<ApplyPositionBean> data = new ArrayList<>();
        setAdapter(context, mBinding, data);
    }

    public XRecyclerView.LoadingListener getLoadingListener(final Context context, final XRecyclerView recyclerView) {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging: page 1 is fetched in mode 0, which replaces the rows
                // rather than appending.
                index = 1;
                loadCommunityPositionList(0, 1);
                // The refresh spinner is stopped on a fixed 3-second timer, whether or not the
                // request has returned or failed by then.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                // Advances before requesting, so after the initial page 1 the first load-more asks
                // for page 2 and appends it in mode 1.
                index++;
                loadCommunityPositionList(1, index);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.loadMoreComplete();
                    }
                }, 3000);
            }
        };
    }

    public void setAdapter(Activity context, ActivityApplyRolenameBinding mBinding, ArrayList<ApplyPositionBean> data) {
        // The adapter is built only once; later calls reuse it and ignore the passed data list,
        // but every call still triggers a page-1 load in append mode.
        if (mAdapter == null)
            mAdapter = new ApplyPositionAdapter(context, R.layout.item_apply_position, data, this);
        mBinding.recycleviewApply.setAdapter(mAdapter);
        loadCommunityPositionList(1, 1);
    }

    /**
     * Main-thread handler that runs the retry task; stop removes any runnable still queued on it.
     */
    private Handler handler = new Handler();
    private boolean isRequestNull = true;
    /**
     * Count of consecutive failed list requests; reset to 0 by any response and after the fifth
     * failure.
     */
    private int nullTimes;
    /**
     * Mode and page of the last failed list request, replayed by runnable.
     */
    private int retryType = 1;
    private int retryPageNum = 1;
    /**
     * Latest list request; each load overwrites it, so stop unsubscribes only the most recent one.
     */
    private Subscription mSubscription;
    /**
     * Retry task for failed list requests; it reloads the failed page in the failed request's
     * mode.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadCommunityPositionList(retryType, retryPageNum);
        }
    };

    //type0 下拉刷新 1加载
    public void loadCommunityPositionList(final int type, final int pageNum) {
        // Only page-1 loads show the loading view; an exception thrown while showing it is
        // swallowed so the request still goes out.
        try{
        if (pageNum == 1)
            getView().getBaseActivity().showLoadingView();
        }catch (Exception e){

        }
        int ORDERTYPE = 1;
        // The saved login response supplies the token and user id sent with every list request.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        map.put("userid", loginResponse.getUserid());
        map.put("communityid", communityid);
        map.put("ordertype", ORDERTYPE + "");
        map.put("pagenum", pageNum + "");

        mSubscription = HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunityApplyList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupManagerPositionResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                        isRequestNull = true;
                            // Remembers what failed, then replaces any queued retry with one that
                            // fires after 1 second.
                            retryType = type;
                            retryPageNum = pageNum;
                            handler.removeCallbacks(runnable);
                            handler.postDelayed(runnable, 1000);
                            nullTimes++;
                            // On the fifth consecutive failure the just-queued retry is cancelled
                            // and the failure view shown: failures 1 to 4 each schedule a retry,
                            // failure 5 stops retrying and resets the count so a later refresh
                            // starts afresh.
                            if (nullTimes == 5) {
                                handler.removeCallbacks(runnable);
                                nullTimes = 0;
                                getView().getBaseActivity().showLoadFail();
                            }
                    }catch (Exception e2){

                        }
                    }

                    @Override
                    public void onNext(GroupManagerPositionResponse groupManagerPositionResponse) {
                        // Token status is checked first; then the failure count is cleared and the
                        // loading view dismissed.
                        CheackToken.checkToken(getView().getActivity(), groupManagerPositionResponse.getStatus());
                        isRequestNull = false;
                        nullTimes = 0;
                        getView().getBaseActivity().dismissLoadingView();
                        KLog.json(new Gson().toJson(groupManagerPositionResponse));
                        List<ApplyPositionBean> position = groupManagerPositionResponse.getPosition();
                        // An empty refresh clears the rows; an empty load-more leaves them
                        // untouched; the "no more data" toast appears only past page 1.
                        if (position == null || position.size() == 0) {
                            if (type == 0)
                                mAdapter.setDataList(new ArrayList<ApplyPositionBean>());
                            if(pageNum>1)
                            ToastUtil.ShowToast(getView().getActivity(), "没有更多数据");
                        } else {
                            if (type == 0) {//下拉刷新
                                mAdapter.setDataList(position);
                            } else {//上拉加载更多
                                mAdapter.addDataList(position);
                            }
                        }

                    }
                });
    }


    public void applyposition(final String roleid, final ApplyPositionBean response) {
        getView().getBaseActivity().showLoadingDialog("正在请求，请稍后");
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Maps the role label to a numeric id: the four recognized labels give 2 to 5, the literal
        // "0" gives 0 and marks a rejection, and any other string is sent as -1.
        int roleids = -1;
        if (roleid.equals("副会长")) {
            roleids = 2;
        } else if (roleid.equals("堂主")) {
            roleids = 3;
        } else if (roleid.equals("组长")) {
            roleids = 4;
        } else if (roleid.equals("干事")) {
            roleids = 5;
        } else if (roleid.equals("0")) {
            roleids = 0;
        }

        PointPositionRequest request=new PointPositionRequest();
        request.roleid=roleids;
        // Both the applicant's user id and the community id go through Integer.parseInt, which
        // throws NumberFormatException on non-numeric text before the request is sent.
        request.userid=Integer.parseInt(response.getUserid());
        request.token=loginResponse.getToken();
        request.communityid=Integer.parseInt(communityid);
        HttpUtil.getApiService(CommunitysApiService.class)
                .postCommunityRenMing(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunitySetMake>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog is closed and a retry toast shown; the row
                        // stays in the list.
                        getView().getBaseActivity().dismissLoadingDialog();
                        ToastUtil.ShowToast(getView().getActivity(), "请求失败，请稍后重试");
                    }

                    @Override
                    public void onNext(CommunitySetMake communitySetMake) {
                        KLog.json(new Gson().toJson(communitySetMake));
                        CheackToken.checkToken(getView().getActivity(), communitySetMake.getStatus());
                        getView().getBaseActivity().dismissLoadingDialog();
                        // Only status 200 counts as success; other statuses close the dialog
                        // without a toast and keep the row.
                        if (communitySetMake.getStatus()==200) {
                            if ("0".equals(roleid)) {
                                ToastUtil.ShowToast(getView().getActivity(), "已拒绝");

                            } else {
                                ToastUtil.ShowToast(getView().getActivity(), "职位任命成功");
                            }
                            // Removes the handled row from the adapter's list by object equality
                            // and redraws, so the applicant disappears after both an appointment
                            // and a rejection.
                            mAdapter.getDataList().remove(response);
                            mAdapter.notifyDataSetChanged();

                        }


                    }
                });
    }
}
