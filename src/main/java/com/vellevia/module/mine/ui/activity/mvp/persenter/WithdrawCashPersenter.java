/*
 * Backs a withdrawal screen bound to ActivityGroupBankBinding. initData stores the binding and a
 * coin string, then requests the coin balance (resetYuE into yueE) and the withdrawal info
 * (chuaXun into the bound WithInfo). getTextWatcher keeps the typed amount on the WithInfo and
 * shows a yuan figure. requestData checks the amount against yueE and submits the application; on
 * success it posts EventBus events, returns the new coin count as the activity result and
 * finishes. An EventBus event with flag 8009 re-runs chuaXun.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityGroupBankBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.WithApplyBean;
import com.vellevia.module.mine.ui.activity.mvp.model.WithInfo;
import com.vellevia.module.mine.ui.activity.mvp.view.WithdrawCashView;
import com.vellevia.module.mine.ui.activity.ui.BindingBankActivity;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MoneyKey;
import com.vellevia.util.ToastUtil;
import com.zalravan.Bean.YuE;
import com.zalravan.net.WangYiApiService;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithdrawCashPersenter extends BasePresenter<WithdrawCashView> {
    private ActivityGroupBankBinding mBinding;
    /**
     * Passed into initData and copied onto every successful WithInfo from chuaXun. requestData
     * later subtracts the withdrawn amount from the copy.
     */
    private String orangemeloncoin;
    /**
     * Tracks only the chuaXun request. It is cancelled before each new one, so an older response
     * cannot overwrite the binding after a newer request.
     */
    private Subscription mSubscription;
    public WithdrawCashPersenter(WithdrawCashView view) {
        super(view);
    }

    public void startBindingBankActivity() {
        IntentUtil.gotoActivityForResult(
                getView().getActivity(),
                BindingBankActivity.class,
                20000);
    }

    public void initData(ActivityGroupBankBinding mBinding,String orangemeloncoin) {
        this.orangemeloncoin = orangemeloncoin;
        this.mBinding = mBinding;
        // Both requests start together. yueE stays 0 until resetYuE's response arrives, so a
        // submit before then fails the balance check in requestData.
        resetYuE();
        chuaXun();

    }
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // requestData posts flag 8009 after a successful withdrawal, so this refresh also runs
        // then.
        if (event.getFlag() == 8009) {
            chuaXun();
        }
    }
    public void chuaXun() {
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        map.put("token", loginResponse.getToken());
        map.put("userid", loginResponse.getUserid());
        map.put("communityid", "1");
        stopmSubscription();
       mSubscription =  HttpUtil.getApiService(MineApiService.class).getWithdrawCash(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WithInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WithInfo withInfo) {
                        // Any status other than 200 leaves the binding unchanged.
                        if( withInfo.getStatus()==200){
                            withInfo.setOrangemeloncoin(WithdrawCashPersenter.this.orangemeloncoin);
                            mBinding.setWithInfo(withInfo);
                        }
                    }
                });
    }
    public TextWatcher getTextWatcher(WithInfo withInfo){
         return   new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is stored on every change, even when empty. Conversion runs only
                // for at least three trimmed characters and a value above 1.
                withInfo.setAmount(s.toString());
                if(s.toString().trim().length()>2){
                    Double cashmount = Double.parseDouble(s.toString());
                 if(cashmount>1){
                     // Example: 10000 gives 10000 / 1000 * 9 = 90.0, so m is "90.0000" and the cut
                     // gives "90.00元". 12345 gives 111.105, shown as "111.10", so extra digits are
                     // cut off, not rounded.
                     double v = cashmount / 1000.0 * 9.0;
                     // The appended zeros ensure at least two digits after the point, so the
                     // substring end index stays in range for values like 90.0.
                     String m = "" + (v+"000");
                     withInfo.setMoney(m.substring(0,
                             m.indexOf('.') + 3) + "元");
                 }
                }

            }
        };
    }

    /**
     * Coin balance from resetYuE; 0 until its response arrives.
     */
    private int yueE;
    private Subscription mSubscriptionp;
    public void resetYuE() {
        YuE yuE = new YuE();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        yuE.token= loginResponse.getToken();
        yuE.userid= loginResponse.getUserid();
        Observable<YuE> cyue = HttpUtil.getApiService(WangYiApiService.class).postYuE(yuE);
        mSubscriptionp = cyue.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YuE>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(YuE yuE) {
                        // A null body or non-200 status leaves yueE at its previous value.
                        if( yuE!=null&&yuE.status==200){
                            WithdrawCashPersenter.this.yueE=yuE.result;
                        }
                    }
                });

    }

    public void requestData(final WithInfo withInfo) {
        // Checks run in order: empty amount, amount under 10000, balance under 10000, amount above
        // balance. The amount must be an integer string.
        if(withInfo.getAmount().equals("")){
            ToastUtil.ShowToast(getView().getActivity(),"请输入金额");
        }else if (Integer.valueOf( withInfo.getAmount())<10000){
            ToastUtil.ShowToast(getView().getActivity(),"金额输入有误");
        }else if (yueE<10000){
            ToastUtil.ShowToast(getView().getActivity(),"橙瓜币不足");
        }else if (Integer.valueOf( withInfo.getAmount())>yueE){
            ToastUtil.ShowToast(getView().getActivity(),"橙瓜币不足");
        }else{
            // The coin amount is divided by 100 before encoding, so 10000 becomes 100.0.
            float cashmount = Integer.parseInt(withInfo.getAmount())/100f;
            WithApplyBean withApplyBean = new WithApplyBean();
            LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
            withApplyBean.setToken(loginResponse.getToken());
            withApplyBean.setUserid(loginResponse.getUserid());
            withApplyBean.setAmount(MoneyKey.encode(cashmount));
            withApplyBean.setBankcardnumber(withInfo.getCardnumber());
            withApplyBean.setOpenanaccount(withInfo.getOpenaccount());
            Observable<JSONObject> observable = HttpUtil.getApiService(MineApiService.class).postWithApply(withApplyBean);
            mSubscriptionp = observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<JSONObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.ShowToast(getView().getActivity(),"提现失败");
                        }

                        @Override
                        public void onNext(JSONObject jsonObject) {
                            // A null body or non-200 status shows the failure toast and posts no
                            // events.
                            if (jsonObject == null || jsonObject.getIntValue("status") != 200) {
                                ToastUtil.ShowToast(getView().getActivity(),"提现失败");
                                return;
                            }
                            try {
                                EventBusBean<Integer> eventBusBean = new EventBusBean<>(8012);
                                // Carries the remaining balance. Example: yueE 25000 minus an
                                // amount of 10000 gives 15000.
                                eventBusBean.setPosition(yueE-Integer.valueOf(withInfo.getAmount()));
                                EventBus.getDefault().post(eventBusBean);
                            }catch (Exception e){

                            }

                            EventBus.getDefault().post(new EventBusBean<>(8009));
                            // The coin string is reduced by the amount, e.g. "25000" becomes
                            // "15000". It is then returned in the orangemeloncoin extra before the
                            // activity finishes.
                            withInfo.setOrangemeloncoin(""+(Integer.valueOf(withInfo.getOrangemeloncoin())-Integer.valueOf(withInfo.getAmount())));
                            ToastUtil.ShowToast(getView().getActivity(),"提现成功");
                            Intent data=new Intent();
                            data.putExtra("orangemeloncoin",withInfo.getOrangemeloncoin());
                            getView().getActivity().setResult(Activity.RESULT_OK,data);
                            getView().getActivity().finish();
                        }


                    });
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
    private void stopmSubscription(){
        // A no-op before the first request. Nulling after unsubscribe keeps a second call from
        // repeating it.
        if( mSubscription!=null){
            mSubscription.unsubscribe();
            mSubscription=null;
        }
    }
}
