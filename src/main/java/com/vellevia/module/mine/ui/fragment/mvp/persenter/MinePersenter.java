/*
 * Backs the profile screen. initData stores the binding and then starts three requests at once:
 * the user record, the MyMessage totals, and a community check that shows or hides the live icon.
 * It also schedules a 1500 ms check that shows the loading view if the user request has not
 * answered by then. Responses arrive on the main thread and are written into the data binding, and
 * a 200 user response also rewrites the cached LoginResponse in SPUtil. Each request keeps its own
 * Subscription, which is cancelled before it is replaced and again in stop(). The start* methods
 * open other screens only after LoginContext.isLogin passes, filling a Bundle from the binding or
 * the given bean.
 */
package com.vellevia.module.mine.ui.fragment.mvp.persenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.vellevia.R;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentMineBinding;
import com.vellevia.module.ailpay.ui.MyChargeAct;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.CommunityNewActivity;
import com.vellevia.module.mine.ui.activity.ui.MyAccountActivity;
import com.vellevia.module.mine.ui.activity.ui.MyParticipateActivity;
import com.vellevia.module.mine.ui.activity.ui.MyReleaseFeedActivity;
import com.vellevia.module.mine.ui.activity.ui.MyReleaseFeedAnonymousActivity;
import com.vellevia.module.mine.ui.activity.ui.MyTopicActivity;
import com.vellevia.module.mine.ui.activity.ui.ReplyActivity;
import com.vellevia.module.mine.ui.activity.ui.SettingActivity;
import com.vellevia.module.mine.ui.fragment.mvp.model.MyMessage;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.module.persondata.activity.MyInfoActivity;
import com.vellevia.util.CheackToken;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.twodimensioncode.NoDoubleClickListener;
import com.vellevia.util.twodimensioncode.ZxingEncoder;
import com.zalravan.Bean.UserMeResult;
import com.zalravan.net.WangYiApiService;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MinePersenter extends BasePresenter {
    /**
     * Holds the in-flight requestData call. stopSubscription cancels it and sets it back to null.
     */
    private Subscription mSubscription;//1我
    /**
     * Holds the in-flight requestNum call. stopSubscriptions cancels it and sets it back to null.
     */
    private Subscription mSubscriptions;//2消息和积分
    private Subscription mGameSubscription;
    protected FragmentMineBinding mBinding;
    /**
     * Created with the presenter, so its posts run on the thread that built the presenter. It runs
     * the delayed loading check, and stop() asks it to drop runnable.
     */
    private Handler handler = new Handler();
    /**
     * Reset to 0 in initData and on each non-null requestData response.
     */
    private int nullTimes;
    /**
     * Starts true and is cleared only when a requestData response or error arrives. The delayed check in
     * initData reads it.
     */
    private boolean isRequestNull = true;
    /**
     * Re-issues requestNum when run. stop() removes any pending post of it from handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            requestNum();
        }
    };
    /**
     * The user record from the last 200 requestData response. It stays null until such a response
     * arrives.
     */
    UserMeResult.ResultBean resultBeans;

    public MinePersenter(MvpView mvpView) {
        super(mvpView);
    }

    //进入个人信息
    public void startMyInfoActivity(Context context) {
        // When the user is not logged in, no navigation happens.
        if (LoginContext.isLogin(getView().getActivity()))
            IntentUtil.gotoActivity(context, MyInfoActivity.class);

    }

    //进入回复我的
    public void startReplyActivity(Context context) {

        if (LoginContext.isLogin(getView().getActivity())) {
                IntentUtil.gotoActivity(context, ReplyActivity.class);
        }
    }

    //进入我的账户
    public void startMyAccountActivity(Context context, UserMeResult.ResultBean bean) {
        // Any exception is swallowed and the screen is simply not opened, including the one thrown
        // when mBinding is still null before initData.
        try {
            if (LoginContext.isLogin(getView().getActivity())) {
                // With no user record yet, the account screen does not open.
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    // The coin value is copied from whatever text tvChenguabi shows right now, for
                    // example the value last pushed by an 8012 event.
                    bundle.putString("orangemeloncoin", String.valueOf(mBinding.tvChenguabi.getText().toString()));
                    bundle.putString("certifiedname", bean.getCertifiedname());
                            IntentUtil.gotoActivity(context, MyAccountActivity.class, bundle);
                }
            }
        } catch (Exception o) {

        }
    }

    /**
     * This call is stored in its own Subscription, so stop() cancels it.
     */
    public void checkGame() {
        LoginResponse user = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        CommunityDianZanRequest request=new CommunityDianZanRequest();
        request.communityid="10007";
        request.userid= user.getUserid();
        request.token=user.getToken();
        // Errors are ignored. Only a 200 response touches imLive, showing it when live_room is 1
        // and hiding it for any other value.
        mGameSubscription = HttpRequest.getHttpRequest().getApiService(HomeApiService.class, "http://test.example/")
                .getCommunityChoujiang(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    protected void onError(ApiException ex) {
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                    @Override
                    public void onNext(CommunityNameResponse response) {
                        if (response.getStatus() == 200) {
                            if(response.getLive_room()==1){
                                mBinding.imLive.setVisibility(View.VISIBLE);
                            }else {
                                mBinding.imLive.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    //进入我的发布
    public void startMyReleaseFeedActivity(Context context) {
        if (LoginContext.isLogin(getView().getActivity())) {
                IntentUtil.gotoActivity(context, MyReleaseFeedActivity.class, new Bundle());

        }
    }

    //进入我的发布（匿名）
    public void startMyReleaseFeedAnonymousActivity(Context context) {
        if (LoginContext.isLogin(getView().getActivity())) {
                IntentUtil.gotoActivity(context, MyReleaseFeedAnonymousActivity.class, new Bundle());

        }
    }

    //进入我的参与
    public void startMyParticipateActivity(Context context, int position) {
        if (LoginContext.isLogin(getView().getActivity())) {
            Bundle bundle = new Bundle();
            // position is sent as text, so 2 becomes "2".
            bundle.putString("type", "" + position);
            IntentUtil.gotoActivity(context, MyParticipateActivity.class, bundle);
        }
    }

    //进入我的点赞/我的收藏
    public void startMyTopicActivity(Context context, int position, MyMessage myMessage) {
        if (LoginContext.isLogin(getView().getActivity())) {
                // If MyMessage has not loaded yet, no screen opens.
                if (myMessage != null) {
                    Bundle bundle = new Bundle();
                    // Position 1 sends the fixed values "1" and "1". Any other position sends
                    // seltype "3" with the collection count from myMessage as number.
                    if (position == 1) {
                        bundle.putString("number", "1");
                        bundle.putString("seltype", "1");
                    } else {
                        bundle.putString("seltype", "3");
                        bundle.putString("number", myMessage.getCollectionNum());
                    }
                    IntentUtil.gotoActivity(context, MyTopicActivity.class, bundle);

                }

        }
    }

    //进入我的财富
    public void startWealthActivity(Context context, UserMeResult.ResultBean bean) {
        // The bean is not read here, and the screen always opens with an empty Bundle.
        if (LoginContext.isLogin(getView().getActivity())) {
            IntentUtil.gotoActivity(context, CommunityNewActivity.class, new Bundle());
        }
    }

    //进入设置
    public void onClickSetting(Context context, UserMeResult.ResultBean bean) {
        // The login check here uses the given context rather than the view's activity.
        if (LoginContext.isLogin(context)) {
            Bundle bundle = new Bundle();
            // Without a bean, the settings screen still opens, but with no phone extra.
            if (bean != null) {
                bundle.putString("phone", bean.getPhone());
            }
            IntentUtil.gotoActivity(context, SettingActivity.class, bundle);
        }
    }

    public void initData(FragmentMineBinding mBinding) {
        // The binding must be stored first, because requestData writes the QR image into it before
        // its network call starts.
        this.mBinding = mBinding;
        requestData();
        requestNum();
        checkGame();
        // If no requestData response or error has cleared isRequestNull within 1500 ms, the loading view is
        // shown. Errors from the view are ignored.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This check runs once. If a response or error has already arrived, nothing is
                // shown.
                if (isRequestNull) {
                    try {
                        getView().getBaseFragment().showLoadingView();
                    } catch (Exception o) {

                    }
                }
            }
        }, 1500);
        // nullTimes starts at zero for each initData call.
        nullTimes = 0;

        // Tapping the small QR image opens the enlarged QR dialog.
        mBinding.ivMyinfoQrcode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showQrDialog();
            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

        // Removes any pending runnable and cancels all three requests, so their callbacks no
        // longer reach the binding after stop.
        handler.removeCallbacks(runnable);
        stopSubscription();
        stopSubscriptions();
        if (mGameSubscription != null) {
            mGameSubscription.unsubscribe();
            mGameSubscription = null;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    @Override
    public void onEventBus(final EventBusBean bean) {
        super.onEventBus(bean);
        if (bean.getFlag() == 8009) {
        }
        // For flag 8012, the event's position field becomes the coin text, so a position of 35
        // shows "35".
        if (bean.getFlag() == 8012) {
          mBinding.tvChenguabi.setText(""+bean.position);
        }
    }

    public void requestData() {
        Map<String, String> params = new HashMap<String, String>();
        final LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The 150×150 QR image is rebuilt from the cached id and name before the request, so it
        // appears even if the request later fails.
        mBinding.ivMyinfoQrcode.setImageBitmap(
                ZxingEncoder.createFriendQRImage(loginResponse.getUserid(), loginResponse.getName(), 150, 150)
        );
        params.put("userid", loginResponse.getUserid());
        params.put("token", loginResponse.getToken());
        // Any earlier requestData call is cancelled, so only the latest response updates the
        // screen.
        stopSubscription();
        mSubscription = HttpUtil.getApiService(WangYiApiService.class)
                .getUserMeResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserMeResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the flag before 1500 ms keeps the loading view from appearing.
                        // If it already appeared, the next call dismisses it.
                        isRequestNull = false;
                        try {
                            getView().getBaseFragment().dismissLoadingView();
                        } catch (Exception o) {

                        }
                    }

                    @Override
                    public void onNext(UserMeResult cityTaiQiResult) {
                        cityTaiQiResult.checkToken2(getView().getActivity());
                        if (cityTaiQiResult != null) {
                            // A non-null response of any status clears the flag and dismisses the
                            // loading view.
                            isRequestNull = false;
                            nullTimes = 0;
                            getView().getBaseFragment().dismissLoadingView();
                            // Only status 200 updates the binding and the cache. Other statuses
                            // stop after dismissing the loading view.
                            if (cityTaiQiResult.getStatus() == 200) {

                                resultBeans = cityTaiQiResult.getResult();
                                mBinding.setResultBean(cityTaiQiResult.getResult());
                                // User id and token keep their cached values, while the head
                                // image, sex and name are replaced from the response. The whole
                                // record is then saved back under the same key that the other
                                // methods read.
                                loginResponse.setUserid(loginResponse.getUserid());

                                loginResponse.setToken(loginResponse.getToken());
                                loginResponse.setImgurl(cityTaiQiResult.getResult().getHeadurl());
                                loginResponse.setSex(cityTaiQiResult.getResult().getSex());
                                loginResponse.setName(cityTaiQiResult.getResult().getUserName());
                                SPUtil.put(loginResponse, loginResponse.getClass().getName());
                               upInfo();
                            }
                        }
                    }
                });
    }

    private void upInfo() {
        LoginResponse info = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    }

    private void requestNum() {
        // Reads the same cached login as requestData for the userid and token.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        // Cancels the previous count request so that two responses never race to set MyMessage.
        stopSubscriptions();
        mSubscriptions = HttpUtil.getApiService(MineApiService.class).
                getSelmesum(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyMessage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MyMessage messageResponse) {
                        // Errors and null responses are ignored. CheackToken sees the status of
                        // each non-null response before a 200 replaces the bound MyMessage.
                        if (messageResponse != null) {
                            CheackToken.checkToken(getView().getActivity(), messageResponse.getStatus());
                            if (messageResponse.getStatus() == 200) {
                                mBinding.setMyMessage(messageResponse);
                            }
                        }
                    }
                });
    }


    /**
     * Opens the charge screen directly, without a Bundle, only when the login check passes.
     */
    public void onclick() {
        if (LoginContext.isLogin(getView().getActivity())) {
            getView().getActivity().startActivity(new Intent(getView().getActivity(), MyChargeAct.class));
        }
    }

    private void showQrDialog() {
        LoginResponse friends = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        ImageView img = new ImageView(getView().getActivity());

        // The dialog image is 80 % of the screen width, so a 1080 px wide screen gives an 864×864
        // QR code.
        int width = ScreenUtils.getScreenWidth(getView().getActivity());
        img.setImageBitmap(ZxingEncoder.createFriendQRImage(friends.getUserid(), friends.getName(),
                (int) (width * 0.8), (int) (width * 0.8)));
        Dialog dialog = new Dialog(getView().getActivity(), R.style.Theme_Light_NoTitle_Dialog);
        Window win = dialog.getWindow();
        // Zero decor padding plus WRAP_CONTENT width and height make the dialog window take the
        // size of the QR image.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        dialog.setContentView(img);

        // The dialog closes on a tap outside it or on back.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    private void stopSubscription() {
        // Does nothing when no request is held. Nulling the field marks the slot as idle.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    private void stopSubscriptions() {
        // Same pattern as stopSubscription, applied to the count request.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
            mSubscriptions = null;
        }
    }
}
