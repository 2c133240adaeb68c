/*
 * Shows a vertical list of welfare activities and handles taps on its entries. init binds the
 * fragment's recycler to a WelfareCenterTwoAdapter and starts a fetch at once. getUserMenus
 * replaces the adapter's rows only when the response status is "200" and the activity list is
 * non-empty. The adapter sends each tapped entry to TiaoZhuan. An entry with status 0 is routed by
 * its redirect_id string to a screen, an event bus post or a helper call. An entry with status 1
 * submits a reward claim and refetches the list on success. init must run before any tap, because
 * TiaoZhuan and its callbacks use the activity and adapter that init stores.
 */
package com.vellevia.module.mine.ui.fragment.mvp.persenter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.FragmentWelfareCentertwoBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.Utlis.TeamUtils;
import com.vellevia.mazi.activity.MonthlyReportActivity;
import com.vellevia.mazi.activity.RankingListPersonalActivity;
import com.vellevia.module.mine.ui.activity.ui.FortuneActivity;
import com.vellevia.module.mine.ui.adapter.WelfareCenterTwoAdapter;
import com.vellevia.module.mine.ui.model.FuliRewardBean;
import com.vellevia.module.mine.ui.model.WelfreBean;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.TransferFactoryUtils;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The presenter is also the adapter's tap listener, so item clicks arrive in TiaoZhuan on this
 * same instance.
 */
public class WelfareCenterTwoPersenter extends BasePresenter implements WelfareCenterTwoAdapter.TZClickListener {

    /**
     * Created in init and refilled by getUserMenus; it is null until init runs.
     */
    WelfareCenterTwoAdapter adapter;
    /**
     * Passed to the adapter in init without being filled here; rows only reach the adapter through
     * setDatas in getUserMenus.
     */
    List<WelfreBean.ActivitysBean> mdatas;
    private FragmentWelfareCentertwoBinding mBinding;
    /**
     * Kept from init so that TiaoZhuan's navigation calls and the claim-failure toast have a host
     * activity.
     */
    private FragmentActivity activity;


    /**
     * Only hands the view to BasePresenter; no list or network setup happens until init is called.
     */
    public WelfareCenterTwoPersenter(MvpView mvpView) {
        super(mvpView);

    }


    /**
     * Lifecycle hooks required by BasePresenter; this presenter has no work to start or stop in
     * them.
     */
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
     * Sets up the recycler, attaches a new adapter with this presenter as the tap listener, then
     * issues the first request. Calling it again builds a fresh adapter and sends another request.
     */
    public void init(FragmentActivity activity, FragmentWelfareCentertwoBinding mBinding) {
        this.activity = activity;
        this.mBinding = mBinding;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(mLayoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);

        // With both pull-to-refresh and load-more turned off, the list changes only when
        // getUserMenus delivers data.
        mBinding.recyclerList.setPullRefreshEnabled(false);

        adapter = new WelfareCenterTwoAdapter(activity, mdatas);
        // The method reference sends each tapped entry to TiaoZhuan below.
        adapter.setTzClickListener(this::TiaoZhuan);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);

        // Runs last because the response callback writes into the adapter created above.
        getUserMenus();


    }

    /**
     * Requests menu entries with the single query parameter type=1. The call runs on the Rx io
     * scheduler and the result is delivered on the Android main thread, so the adapter can be
     * updated directly. It is also called again after a successful reward claim.
     */
    public void getUserMenus() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/tasksysmodule/v1/").getUserMenus(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<WelfreBean>>() {
            // Both error callbacks are empty, so a failed load leaves the current rows in place
            // and shows nothing to the user.
            @Override
            protected void onError(ApiException ex) {
            }

            @Override
            protected void onResultError(ApiException ex) {
            }

            @Override
            public void onNext(ApiResponse<WelfreBean> value) {
                // The status is compared as the string "200", so getStatus must not be null here.
                // Any other status, or a null result, leaves the list as it was.
                if (value.getStatus().equals("200") && value.getResult() != null) {
                    // A null or empty activitys list is skipped rather than cleared. For example,
                    // a response with zero entries after a claim keeps the old rows on screen.
                    if (value.getResult().getActivitys() != null && value.getResult().getActivitys().size() != 0) {
                        adapter.setDatas(value.getResult().getActivitys());
                    }
                }

            }
        });
    }
    /**
     * Acts on a tapped entry. Status 0 branches on redirect_id, status 1 claims a reward, and any
     * other status does nothing. For status 0, redirect_id must be non-null, because switching on
     * a null String throws NullPointerException. An id that matches no label also does nothing.
     */
    @Override
    public void TiaoZhuan(WelfreBean.ActivitysBean str) {
        if (str.getStatus() == 0) {
            switch (str.getRedirect_id()) {
                case "110":
                    TransferFactoryUtils.getCodeQuery(activity); //调取邀请码查询
                    break;
                // Ids 241 and 211 share this branch: post an EventBusBean with code 80081, cid 0
                // and uid 4, then finish the host activity. The braces give each case its own
                // eventBusBean or teamList, which would otherwise clash as duplicate locals in the
                // single switch scope.
                case "241":
                case "211":
                {
                    EventBusBean<Integer> eventBusBean = new EventBusBean<>(80081);
                    eventBusBean.setCid(0);
                    eventBusBean.setUid(4);
                    EventBus.getDefault().post(eventBusBean);
					activity.finish();
                    break;
                }
                // Opens an article by oper_uuid with no empty check, unlike 342 and 442.
                case "242":

                    TransferFactoryUtils.gotoArticleActivity(activity, str.getOper_uuid());
                    break;

                // Same event code and cid as 241/211, but with uid 1.
                case "341":
                {
                    EventBusBean<Integer> eventBusBean = new EventBusBean<>(80081);
                    eventBusBean.setCid(0);
                    eventBusBean.setUid(1);
                    EventBus.getDefault().post(eventBusBean);
					activity.finish();
                    break;
                }
                // A non-empty oper_uuid opens that feed's detail screen. A null or empty one falls
                // back to the same event as 341 (cid 0, uid 1) and closes the activity.
                case "342":
                {


                    if (!TextUtils.isEmpty(str.getOper_uuid())) {
                        TransferFactoryUtils.gotoFeedDetailsNewActivity(activity, str.getOper_uuid());

                    } else {
                        EventBusBean<Integer> eventBusBean = new EventBusBean<>(80081);
                        eventBusBean.setCid(0);
                        eventBusBean.setUid(1);
                        EventBus.getDefault().post(eventBusBean);
						activity.finish();
                    }

                    break;
                }


                // Uses the instance method getQuanxian on a new TransferFactoryUtils, unlike the
                // static helpers in the other cases.
                case "602":
                    TransferFactoryUtils transferFactoryUtils = new TransferFactoryUtils();
                    transferFactoryUtils.getQuanxian(activity);
                    break;
                // Posts code 80081 with cid 2 and no uid set, then closes the activity.
                case "1110":
                {
                    EventBusBean<Integer> eventBusBean = new EventBusBean<>(80081);
                    eventBusBean.setCid(2);
                    EventBus.getDefault().post(eventBusBean);
					activity.finish();
                    break;
                }
                // Reads the team list at tap time but opens RankingListPersonalActivity with type
                // "4" only after the delay. If at least one team exists, the first team's id is
                // also sent as room_uuid; otherwise only type is sent.
                case "1206":

                {
                    List<Team> teamList = TeamUtils.getTeamPK();

                    // new Handler() binds to the calling thread's Looper, which for a click is the
                    // main thread, so the Runnable also runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // teamList was captured before the delay, so changes to teams during
                            // those 200 ms are not seen.
                            if (teamList != null && teamList.size() != 0) {
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("room_uuid", teamList.get(0).getId());
                                bundle2.putString("type", "4");
                                IntentUtil.gotoActivity(activity, RankingListPersonalActivity.class, bundle2);
                            } else {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("type", "4");
                                IntentUtil.gotoActivity(activity, RankingListPersonalActivity.class, bundle1);
                            }
                        }
                    }, 200);  //延迟200毫秒进行跳转


                    break;

                }
                case "1310":
                    TransferFactoryUtils.gotoSpellingEntranceActivity(activity);
                    break;
                case "1220":
                    TransferFactoryUtils.gotoPkMyTeamActivity(activity);
                    break;
                // Sends mess_type as an int "type" extra and rurl as the "url" extra; rurl is
                // passed as is, even when null.
                case "727"://跳转月读报
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", str.getMess_type());
                    bundle.putString("url", str.getRurl());
                    IntentUtil.gotoActivity(activity, MonthlyReportActivity.class, bundle);
                }
                    break;

                // Same as 1206 except for type "3": both read teams at tap time and navigate after
                // 200 ms.
                case "1106":
                {

                    List<Team> teamList = TeamUtils.getTeamPK();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (teamList != null && teamList.size() != 0) {
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("room_uuid", teamList.get(0).getId());
                                bundle2.putString("type", "3");
                                IntentUtil.gotoActivity(activity, RankingListPersonalActivity.class, bundle2);
                            } else {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("type", "3");
                                IntentUtil.gotoActivity(activity, RankingListPersonalActivity.class, bundle1);
                            }
                        }
                    }, 200);  //延迟200毫秒进行跳转
                }
                break;

                // Posts code 80081 with cid 3 and closes the activity; 442 reuses this when it has
                // no oper_uuid.
                case "441":
                {
                    EventBusBean<Integer> eventBusBean = new EventBusBean<>(80081);
                    eventBusBean.setCid(3);
                    EventBus.getDefault().post(eventBusBean);
					activity.finish();
                    break;
                }
                // Mirrors 342: an empty or null oper_uuid posts the cid 3 event and closes;
                // otherwise the book detail screen opens for that uuid.
                case "442":
                {
                    if (TextUtils.isEmpty(str.getOper_uuid())) {
                        EventBusBean<Integer> eventBusBean = new EventBusBean<>(80081);
                        eventBusBean.setCid(3);
                        EventBus.getDefault().post(eventBusBean);
						activity.finish();
                    } else {
                        TransferFactoryUtils.gotoBookDetailsActivity(activity, str.getOper_uuid());
                    }

                    break;
                }
                // Opens FortuneActivity with type "1". This bundle lives in the switch scope,
                // which is why case 727 keeps its own bundle inside braces.
                case "9002":
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    IntentUtil.gotoActivity(activity, FortuneActivity.class, bundle);
                    break;
            }
        } else if (str.getStatus() == 1) {

            final FuliRewardBean beanst = new FuliRewardBean();
            beanst.setId(str.getId());
            beanst.setRid(str.getRid());
            TransferFactoryUtils.postUserReward(beanst, new TransferFactoryUtils.FuliReward() {
                @Override
                public void Success() {
                    getUserMenus();
                }

                @Override
                public void Failure() {
                    ToastUtil.showToast(activity, "领取失败");
                }
            });

        }
    }
}
