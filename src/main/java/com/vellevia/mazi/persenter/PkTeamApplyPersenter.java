/*
 * Lists the join requests for a team room page by page and lets the user act on each one. init
 * wires the list with refresh and load-more, routes the adapter's action clicks into CaoZuo, and
 * loads the first page. getData and the listeners share the page counter: page 1 replaces the
 * rows, later pages append, and the counter advances only after a non-empty page. A successful
 * action updates that row's status locally and posts an EventBusBean with code 80072 on the
 * default bus.
 */
package com.vellevia.mazi.persenter;

import android.support.v7.widget.LinearLayoutManager;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityPkTeamApplyBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.PkTeamApplyActivity;
import com.vellevia.mazi.adapter.PkTeamApplyAdapter;
import com.vellevia.mazi.model.PkTeamApplyBean;
import com.vellevia.mazi.model.UserApprovalBean;
import com.vellevia.mazi.view.PkTeamApplyView;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The interface is implemented here, but init registers an anonymous listener that forwards to
 * CaoZuo.
 */
public class PkTeamApplyPersenter extends BasePresenter<PkTeamApplyView> implements PkTeamApplyAdapter.CaoZuoClickListener {

    /**
     * Starts at 1, goes back to 1 on refresh, and is incremented after each page that returns
     * rows.
     */
    private int page = 1;
    private PkTeamApplyAdapter adapter;
    List<PkTeamApplyBean.ListBean> mdatas;
    private PkTeamApplyActivity activity;
    ActivityPkTeamApplyBinding mBinding;
    String room_uuid;

    public PkTeamApplyPersenter(PkTeamApplyView view) {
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

    public void init(PkTeamApplyActivity fac, ActivityPkTeamApplyBinding vancerBinding, String room_uuid) {
        activity = fac;
        this.mBinding = vancerBinding;
        this.room_uuid = room_uuid;


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getView().getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(mLayoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // Unlike the ranking screen, load-more is enabled here, so onLoadMore fetches the next
        // page.
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);

        mBinding.recyclerList.setPullRefreshEnabled(true);

        adapter = new PkTeamApplyAdapter(fac, mdatas);
        // Forwards the adapter's row action, with its type code, to postCombatteamUserApproval
        // through CaoZuo.
        adapter.setCaoZuoClickListener(new PkTeamApplyAdapter.CaoZuoClickListener() {
            @Override
            public void CaoZuo(PkTeamApplyBean.ListBean bean, int type) {
                PkTeamApplyPersenter.this.CaoZuo(bean,type);
            }
        });
        adapter.setShowEmptyView(true);

        vancerBinding.recyclerList.setAdapter(adapter);
        vancerBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                getData();

            }
        });

        // Runs only after the adapter is attached, because the response handler writes into it.
        getData();
    }

    /**
     * Sends page, a fixed size of 20 and room_uuid. For example, after two non-empty pages page is
     * 3, so the next load-more asks for page 3.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("size", 20 + "");
        map.put("room_uuid", room_uuid);
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/")
                .getCombatteamapply(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PkTeamApplyBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<PkTeamApplyBean> baseResponse) {
                        // Rows change only when the status is "200" and the result is non-null;
                        // otherwise the list is left as it was.
                        if (baseResponse.getStatus().equals("200") && baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getList() != null && baseResponse.getResult().getList().size() != 0) {
                                if (page == 1) {
                                    adapter.setDatas(baseResponse.getResult().getList());
                                } else {
                                    adapter.addDatas(baseResponse.getResult().getList());
                                }
                                // An empty page leaves page unchanged, so the next load-more asks
                                // for the same page again.
                                page++;
                            } else {
                                // An empty first page clears the rows so the empty view appears.
                                if (page == 1) {
                                    adapter.setDatas(new ArrayList<PkTeamApplyBean.ListBean>());
                                }
                            }
                        }
                        // Called on every onNext outcome so the refresh or load-more indicator
                        // stops.
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    /**
     * Posts the room, the applicant's uid and the chosen type as the decision. Network and result
     * errors are ignored, so a failed call changes nothing on screen.
     */
    private void postCombatteamUserApproval(final PkTeamApplyBean.ListBean bean, final int type) {
        UserApprovalBean userApprovalBean = new UserApprovalBean();
        userApprovalBean.setRoom_uuid(room_uuid);
        userApprovalBean.setApproval_uid(bean.getUid());
        userApprovalBean.setTypes(type);
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/")
                .postCombatteamUserApproval(userApprovalBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(ApiResponse<Object> baseResponse) {
                        if (baseResponse.getStatus().equals("200")) {
                            // On success the row takes the submitted type as its status, and the
                            // whole list is redrawn.
                            bean.setStatus(type);
                            adapter.notifyDataSetChanged();
                            EventBusBean busBean = new EventBusBean(80072);
                            EventBus.getDefault().post(busBean);
                        } else {
                            // A non-200 reply shows the server's message and leaves the row
                            // unchanged.
                            ToastUtil.showToast(activity, baseResponse.getMessage());
                        }
                    }
                });
    }


    /**
     * Passes the adapter's action code through unchanged as the approval type.
     */
    @Override
    public void CaoZuo(PkTeamApplyBean.ListBean bean, int i) {
        postCombatteamUserApproval(bean, i);
    }
}
