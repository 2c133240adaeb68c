/*
 * Drives the welfare-center screen. `init` sets up a vertical list, the daily-reward button and
 * the weekly box on the data binding, then fetches the task menu, and `resume` fetches it again.
 * The menu result is kept in `welfreBean`. It drives the weekly box image and its blinking, the
 * task list, the star rating and the daily button, and both click handlers read their id and rid
 * from it. Tapping a task goes through `TiaoZhuan`: a status 0 task routes by its redirect id to a
 * screen or an EventBus post, and a status 1 task claims its reward and reloads the menu.
 */
package com.vellevia.module.mine.ui.fragment.mvp.persenter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.FragmentWelfareCenteroneBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.Utlis.TeamUtils;
import com.vellevia.mazi.activity.MonthlyReportActivity;
import com.vellevia.mazi.activity.RankingListPersonalActivity;
import com.vellevia.module.mine.ui.activity.ui.FortuneActivity;
import com.vellevia.module.mine.ui.adapter.WelfareCenterOneAdapter;
import com.vellevia.module.mine.ui.model.FuliRewardBean;
import com.vellevia.module.mine.ui.model.RewardBean;
import com.vellevia.module.mine.ui.model.WelfreBean;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.TransferFactoryUtils;
import com.netease.nimlib.sdk.team.model.Team;
import com.widget.HomePop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 福利中心
 */
public class WelfareCenterOnePersenter extends BasePresenter implements WelfareCenterOneAdapter.TZClickListener {
    /**
     * Created in init and refilled with today's tasks on each accepted menu load; its click
     * callback is TiaoZhuan.
     */
    WelfareCenterOneAdapter adapter;
    /**
     * Only handed to the adapter constructor; the list contents shown afterwards come from
     * setDatas.
     */
    List<WelfreBean.TodaysBean> mdatas;
    private FragmentWelfareCenteroneBinding mBinding;
    private FragmentActivity activity;
    /**
     * Holds the last menu result whose today list was non-empty; both click handlers in init read
     * ids from it, so they rely on a menu load having been accepted first.
     */
    private WelfreBean welfreBean;

    public WelfareCenterOnePersenter(MvpView mvpView) {
        super(mvpView);
    }

    /**
     * The blinking animation on the openable weekly box; shadeAnim sets it and the box click
     * cancels and clears it.
     */
    AlphaAnimation alphaAnimation = null;

    /**
     * Must run before resume or any click, because it stores the activity and binding that every
     * callback and request handler uses.
     */
    public void init(FragmentActivity activity, FragmentWelfareCenteroneBinding mBinding) {
        this.activity = activity;
        this.mBinding = mBinding;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        // 22: 刷新/加载进度样式
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // Refresh and load-more are both switched off, so the list only changes when getUserMenus
        // calls setDatas.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);

        adapter = new WelfareCenterOneAdapter(activity, mdatas);
        adapter.setTzClickListener(this::TiaoZhuan);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);

        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Daily status 2 opens the web page straight away. Any other status first posts a
                // claim with the day summary's id and rid and opens the page only on success. A
                // failed claim does nothing.
                if (welfreBean.getDay_sum().getStatus() == 2) {
                    TransferFactoryUtils.gotoWebViewActivity(activity);
                } else {
                    FuliRewardBean fuliRewardBean = new FuliRewardBean();
                    fuliRewardBean.setId(welfreBean.getDay_sum().getId());
                    fuliRewardBean.setRid(welfreBean.getDay_sum().getRid());
                    TransferFactoryUtils.postUserReward(fuliRewardBean, new TransferFactoryUtils.FuliReward() {
                        @Override
                        public void Success() {
                            TransferFactoryUtils.gotoWebViewActivity(activity);
                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }

            }
        });

        // imBox2 is the openable box, made visible only when the weekly status is 1.
        mBinding.imBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the blinking before the box is hidden, and clears the field so a later
                // shadeAnim starts from a fresh animation.
                if (alphaAnimation != null) {
                    alphaAnimation.cancel();
                    alphaAnimation = null;
                }
                // Swaps to the static box_2 image at once, before the claim is posted, so the
                // opened look does not wait for the server reply.
                mBinding.imBox.setVisibility(View.VISIBLE);
                mBinding.imBox2.setVisibility(View.GONE);
                mBinding.imBox.setImageResource(R.drawable.box_2);
                FuliRewardBean fuliRewardBean = new FuliRewardBean();
                fuliRewardBean.setId(welfreBean.getWeek_sum().getId());
                fuliRewardBean.setRid(welfreBean.getWeek_sum().getRid());
                postUserReward(fuliRewardBean);
            }
        });

        // First load of the menu; resume repeats it.
        getUserMenus();
    }


    /**
     * 领取每周宝箱奖励
     *
     * @param fuliRewardBean
     */
    public void postUserReward(FuliRewardBean fuliRewardBean) {
        // Uses the Post request builder, unlike getUserMenus, and is not stored in mSubscribe, so
        // a menu reload does not cancel it; both error callbacks are empty.
        MaZiApiService apiService = HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://tasks.example/tasksysmodule/v1/");
        apiService.postUserReward(fuliRewardBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RewardBean>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<RewardBean> rewardBeanApiResponse) {
                        // Only a status string of "200" opens the reward popup with the result;
                        // any other status leaves the box drawn as opened with no popup.
                        if (rewardBeanApiResponse.getStatus().equals("200")) {
                            HomePop homePop = new HomePop(activity);
                            homePop.postOpenBox(rewardBeanApiResponse.getResult());
                        }
                    }
                });
    }


    /**
     * 请求 任务查询
     */
    public void getUserMenus() {
        // The query is always sent with type set to "1".
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        // Cancelling the earlier subscription means only the newest menu response updates the
        // views, for example when resume fires while the request from init is still pending.
        stopSubscribeRequest();
        MaZiApiService apiService = HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://tasks.example/tasksysmodule/v1/");
        mSubscribe = apiService.getUserMenus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<WelfreBean>>() {

                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<WelfreBean> stringApiResponse) {
                        if (stringApiResponse.getStatus().equals("200")) {
                            if (stringApiResponse.getResult() != null) {
                                // A null result or an empty today list is dropped entirely:
                                // welfreBean and every view keep their earlier state.
                                if (stringApiResponse.getResult().getTodays() != null && stringApiResponse.getResult().getTodays().size() != 0) {
                                    welfreBean = stringApiResponse.getResult();
                                    // Description reads as title(achieved/operated); a weekly
                                    // title with 3 of 5 done shows "title(3/5)".
                                    mBinding.tvDesc.setText(stringApiResponse.getResult().getWeek_sum().getTitle() + "(" + stringApiResponse.getResult().getWeek_sum().getAchieve_count() + "/" + stringApiResponse.getResult().getWeek_sum().getOper_count() + ")");
                                    if (stringApiResponse.getResult().getWeek_sum().getStatus() == 0) {
                                        //未完成
                                        mBinding.imBox.setImageResource(R.drawable.box_0);
                                        mBinding.imBox2.setVisibility(View.GONE);
                                        mBinding.imBox.setVisibility(View.VISIBLE);
                                    } else if (stringApiResponse.getResult().getWeek_sum().getStatus() == 1) {
                                        //已完成，待打开
                                        mBinding.imBox2.setVisibility(View.VISIBLE);
                                        mBinding.imBox.setVisibility(View.GONE);
                                        // Blinking starts only for status 1; tapping imBox2 is
                                        // what stops it.
                                        shadeAnim(mBinding.imBox2);
                                    } else {
                                        // Any other weekly status shows the static box_2 image,
                                        // the same look as right after a tap.
                                        mBinding.imBox2.setVisibility(View.GONE);
                                        mBinding.imBox.setVisibility(View.VISIBLE);
                                        mBinding.imBox.setImageResource(R.drawable.box_2);
                                    }
                                    adapter.setDatas(stringApiResponse.getResult().getTodays());
                                    // The star count is taken directly from the daily achieve
                                    // count.
                                    mBinding.rbr.setStar(stringApiResponse.getResult().getDay_sum().getAchieve_count());
                                    // At 7 or more achieved days the header changes background and
                                    // the button shows for daily status 1 or 2. For example, count
                                    // 7 with status 0 hides it. Below 7 the button's visibility is
                                    // left as it was.
                                    if (stringApiResponse.getResult().getDay_sum().getAchieve_count() >= 7) {
                                        mBinding.llTop.setBackgroundResource(R.drawable.fuli_head_bg_2);
                                        if (stringApiResponse.getResult().getDay_sum().getStatus() == 2) {
                                            mBinding.btn.setVisibility(View.VISIBLE);
                                        } else if (stringApiResponse.getResult().getDay_sum().getStatus() == 1) {
                                            mBinding.btn.setVisibility(View.VISIBLE);
                                        } else {
                                            mBinding.btn.setVisibility(View.GONE);
                                        }

                                    } else {
                                        mBinding.llTop.setBackgroundResource(R.drawable.fuli_head_bg);
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Unsubscribes and clears mSubscribe; a null subscription is simply skipped.
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    @Override
    public void resume() {
        // Reloads on every resume, so the views reflect the server state after returning from a
        // screen a task opened.
        getUserMenus();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }


    /**
     * 任务点击：未完成时跳转，已完成时领取奖励
     *
     * @param e
     */
    @Override
    public void TiaoZhuan(WelfreBean.TodaysBean e) {
        // Status 0 routes to the task's target, status 1 claims its reward, and any other status
        // does nothing.
        if (e.getStatus() == 0) {
            // Redirect ids are compared as strings; an id not listed here matches no case and
            // nothing happens.
            switch (e.getRedirect_id()) {

                case "110":
                    TransferFactoryUtils.getCodeQuery(activity);
                    break;
                case "211":
                case "241":
                    // Several cases post an EventBusBean with the same code but different cid and
                    // uid values, then finish this activity, handing navigation to EventBus
                    // subscribers.
                    EventBusBean manageBean211 = new EventBusBean(80081);
                    manageBean211.setCid(0);
                    manageBean211.setUid(4);
                    EventBus.getDefault().post(manageBean211);
                    activity.finish();
                    break;
                case "242":
                    TransferFactoryUtils.gotoArticleActivity(activity, e.getOper_uuid());
                    break;
                case "341":
                    EventBusBean manageBean = new EventBusBean(80081);
                    manageBean.setCid(0);
                    manageBean.setUid(1);
                    EventBus.getDefault().post(manageBean);
                    activity.finish();
                    break;
                case "342":
                    // With an oper uuid the detail page opens; without one it falls back to the
                    // same post as case 341.
                    if (!TextUtils.isEmpty(e.getOper_uuid())) {
                        TransferFactoryUtils.gotoFeedDetailsNewActivity(activity, e.getOper_uuid());
                    } else {
                        EventBusBean manageBean1 = new EventBusBean(80081);
                        manageBean1.setCid(0);
                        manageBean1.setUid(1);
                        EventBus.getDefault().post(manageBean1);
                        activity.finish();
                    }
                    break;
                case "441":
                    EventBusBean manageBean441 = new EventBusBean(80081);
                    manageBean441.setCid(3);
                    EventBus.getDefault().post(manageBean441);
                    activity.finish();
                    break;
                case "442":
                    // The test is inverted from case 342: an empty uuid falls back to the cid 3
                    // post used by case 441, and a uuid opens the book details.
                    if (TextUtils.isEmpty(e.getOper_uuid())) {
                        EventBusBean manageBean442 = new EventBusBean(80081);
                        manageBean442.setCid(3);
                        EventBus.getDefault().post(manageBean442);
                        activity.finish();
                    } else {
                        TransferFactoryUtils.gotoBookDetailsActivity(activity, e.getOper_uuid());
                    }
                    break;
                case "602":
                    //开启权限
                    TransferFactoryUtils tools = new TransferFactoryUtils();
                    tools.getQuanxian(activity);
                    break;
                case "727":
                    //跳转月度报告
                    Bundle bundle727 = new Bundle();
                    // Passes the task's mess type and rurl on to MonthlyReportActivity.
                    bundle727.putInt("type", e.getMess_type());
                    bundle727.putString("url", e.getRurl());
                    IntentUtil.gotoActivity(activity, MonthlyReportActivity.class, bundle727);
                    break;
                case "1106":
                    //本组排名
                    final List<Team> teamPK1106 = TeamUtils.getTeamPK();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (teamPK1106 != null && teamPK1106.size() != 0) {
                                Bundle bundle1106 = new Bundle();
                                bundle1106.putString("room_uuid", teamPK1106.get(0).getId());
                                bundle1106.putString("type", "3");
                                IntentUtil.gotoActivity(activity, RankingListPersonalActivity.class, bundle1106);
                            } else {
                                Bundle bundle1106 = new Bundle();
                                bundle1106.putString("type", "3");
                                IntentUtil.gotoActivity(activity, RankingListPersonalActivity.class, bundle1106);
                            }
                        }
                    }, 200);
                    break;
                case "1206":
                    //本组排名
                    final List<Team> teamPK1206 = TeamUtils.getTeamPK();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (teamPK1206 != null && teamPK1206.size() != 0) {
                                Bundle bundle1206 = new Bundle();
                                bundle1206.putString("room_uuid", teamPK1206.get(0).getId());
                                bundle1206.putString("type", "4");
                                IntentUtil.gotoActivity(activity, RankingListPersonalActivity.class, bundle1206);
                            } else {
                                Bundle bundle1206 = new Bundle();
                                bundle1206.putString("type", "4");
                                IntentUtil.gotoActivity(activity, RankingListPersonalActivity.class, bundle1206);
                            }
                        }
                    }, 200);
                    break;
                case "1110":
                    // Posts cid 2 without setting a uid, then finishes the activity like the other
                    // EventBus cases.
                    EventBusBean manageBean1100 = new EventBusBean(80081);
                    manageBean1100.setCid(2);
                    EventBus.getDefault().post(manageBean1100);
                    activity.finish();
                    break;
                case "1220":
                    //战队
                    TransferFactoryUtils.gotoPkMyTeamActivity(activity);
                    break;
                case "1310":
                    TransferFactoryUtils.gotoSpellingEntranceActivity(activity);
                    break;
                case "9002":
                    Bundle bundle9002 = new Bundle();
                    bundle9002.putString("type", "1");
                    IntentUtil.gotoActivity(activity, FortuneActivity.class, bundle9002);
                    break;

            }
        } else if (e.getStatus() == 1) {
            // Claims with the task's own id and rid. Success reloads the menu so the list and
            // stars redraw; failure shows a toast.
            FuliRewardBean fuliRewardBean = new FuliRewardBean();
            fuliRewardBean.setId(e.getId());
            fuliRewardBean.setRid(e.getRid());
            TransferFactoryUtils.postUserReward(fuliRewardBean, new TransferFactoryUtils.FuliReward() {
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

    /**
     * Only ever holds the menu request, so stopSubscribeRequest cancels nothing else.
     */
    private Subscription mSubscribe;

    /**
     * Fades from 0.1 to 1.0 alpha over 1000 ms and then back, repeating without end, so one full
     * pulse takes 2 seconds until the box click cancels it.
     */
    private void shadeAnim(View imageView) {
        alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.start();
        imageView.setAnimation(alphaAnimation);
    }

}
