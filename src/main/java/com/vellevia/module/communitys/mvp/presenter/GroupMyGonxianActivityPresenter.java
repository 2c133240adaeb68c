/*
 * Shows one member's contribution records for a community in a paged XRecyclerView.
 * initRecyclerView stores the member id and binding, sets up layout, spacing and the loading
 * listener, then setAdapter builds the adapter once and loads page 1. Pulling to refresh resets
 * page and reloads page 1, replacing the rows (tag 0). Loading more advances page and appends the
 * next page (tag 1). The page counter is shared between the listener and the request's error
 * callback. The refresh and load-more spinners stop after a fixed 3-second delay, not when a reply
 * arrives.
 */
package com.vellevia.module.communitys.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.databinding.ActivityGroupMygongxianBinding;
import com.vellevia.module.communitys.adapter.GroupGongxianAdapter;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.response.GroupGongXianRecordResponse;
import com.vellevia.module.communitys.bean.net.response.sub.GongXianRecord;
import com.vellevia.module.communitys.mvp.view.GroupMyGonxianActivityView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SpaceItemDecoration;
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

public class GroupMyGonxianActivityPresenter extends BasePresenter<GroupMyGonxianActivityView> {

    protected ActivityGroupMygongxianBinding mBinding;
    /**
     * Created on the first setAdapter call and reused afterwards; loadCommunityGongxianList writes
     * rows into it, so it must exist before any load.
     */
    protected GroupGongxianAdapter mAdapter;
    protected String communityid;
    /**
     * Sent as communityuserid with every page request.
     */
    protected String communityuserid;

    public GroupMyGonxianActivityPresenter(GroupMyGonxianActivityView view) {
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
     * Must run before any load, because it stores communityuserid and, through setAdapter, creates
     * the adapter that replies are written into.
     */
    public void initRecyclerView(final Activity activity, final ActivityGroupMygongxianBinding binding,
                                 final String communityid, final String communityuserid) {

        this.communityid = communityid;
        this.communityuserid = communityuserid;
        this.mBinding = binding;
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recycleGongxian.setLayoutManager(mLinearLayoutManager);

        // Row spacing is read in pixels from a dimension resource and added as an item decoration.
        int spacingInPixels = getView().getActivity().getResources().getDimensionPixelSize(R.dimen.abc_control_corner_material);
        binding.recycleGongxian.addItemDecoration(new SpaceItemDecoration(spacingInPixels));

        //设置刷新样式
        binding.recycleGongxian.setRefreshProgressStyle(22);
        binding.recycleGongxian.setLoadingMoreProgressStyle(26);
        binding.recycleGongxian.setLoadingListener(getLoadingListener(activity, binding.recycleGongxian));

        // The list starts empty; rows only arrive through the adapter from the first request.
        ArrayList<GongXianRecord> mList = new ArrayList<>();
        setAdapter(activity, binding, mList);
    }

    public XRecyclerView.LoadingListener getLoadingListener(final Context context, final XRecyclerView recyclerView) {

        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next load-more ask for page 2.
                page = 1;
                loadCommunityGongxianList(0, 1);
                Toast.makeText(context, "onRefresh", Toast.LENGTH_SHORT).show();
                // The spinner stops 3000 ms after the pull, whether or not the reply has come
                // back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. If it returns nothing, the next scroll
                // asks for the page after it, e.g. 3, then 4; if it fails, the page is given back
                // so the next scroll asks for it again.
                page++;
                loadCommunityGongxianList(1, page);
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
     * Last page number asked for by load-more. It starts at 1 to match the initial load.
     */
    private int page = 1;

    public void setAdapter(Activity activity, ActivityGroupMygongxianBinding binding, ArrayList<GongXianRecord> mList) {
        if (this.mAdapter == null) {
            // A list passed on later calls is ignored, because the existing adapter is kept.
            this.mAdapter = new GroupGongxianAdapter(activity, R.layout.item_gongxianzhi, mList, this);
        }
        binding.recycleGongxian.setAdapter(mAdapter);
        // The first load appends page 1 (tag 1) into the empty list.
        loadCommunityGongxianList(1, 1);
    }

    /**
     * A tag of 0 replaces the adapter's rows and any other tag appends. For example, (1, 3) sends
     * pagenum "3" and adds its rows after the current ones.
     */
    public void loadCommunityGongxianList(final int tag, final int pagenum) {
        // Needs a saved LoginResponse for userid and token.
        LoginResponse loginInfo = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginInfo.getUserid());
        map.put("token", loginInfo.getToken());
        map.put("communityuserid", this.communityuserid);
        map.put("pagenum", pagenum + "");
        HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunityGongxian(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupGongXianRecordResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Failures are logged, and the list keeps its current rows. A failed later
                        // page that is still the last one asked for is given back.
                        if (pagenum > 1 && pagenum == page) {
                            page--;
                        }
                        Log.i("community", "加载失败");
                    }

                    @Override
                    public void onNext(GroupGongXianRecordResponse popularWorksListResponse) {

                        KLog.json(new Gson().toJson(popularWorksListResponse));

                        List<GongXianRecord> mList = popularWorksListResponse.getRecord();
                        // A null or empty record list only shows "no more data", so on refresh the
                        // old rows stay in place.
                        if (mList != null && mList.size() != 0) {
                            if (tag == 0) {
                                mAdapter.setDataList(mList);
                            } else {
                                mAdapter.addDataList(mList);
                            }
                        } else {
                            ToastUtil.showMessage(getView().getActivity(), "没有更多数据");
                        }
                    }
                });
    }
}
