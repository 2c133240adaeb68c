/*
 * `doAction` picks one of two modes from the "url" extra. A non-empty url hides the amount form
 * and loads that page in the web view. An empty or missing url shows the form instead. The charge
 * button passes the trimmed amount to `buildOrder`, which checks it, reads the saved login for
 * user id and token, and posts the order on the io scheduler. The reply is handled on the main
 * thread. A reply with an `out_trade_no` opens PayDemoActivity with the amount and a query string
 * built from the reply's fields.
 */
package com.vellevia.module.ailpay.ui;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.tencent.smtt.sdk.WebView;
import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.ailpay.bean.Buildorder;
import com.vellevia.module.ailpay.bean.Responsebuildorder;
import com.vellevia.module.ailpay.net.AlipayApiSErvice;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.webview.persenter.WebViewPersenter;
import com.vellevia.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Top-up. With a "url" extra it shows that payment page; otherwise the user types an amount, the
 * server builds the order (user/oldapi/buildorder) and PayDemoActivity pays it with Alipay.
 */
public class MyChargeAct extends BaseActivity {
    private String url;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_charge;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        url = extras.getString("url");
    }

    @Override
    protected void doAction() {
        WebView webView = (WebView) findViewById(R.id.web_pay);
        View form = findViewById(R.id.ll_charge);
        // `TextUtils.isEmpty` treats null and "" alike, so both lead to the form.
        if (!TextUtils.isEmpty(url)) {
            form.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            WebViewPersenter.initSettings(webView);
            webView.loadUrl(url);
            return;
        }
        webView.setVisibility(View.GONE);
        form.setVisibility(View.VISIBLE);
        final EditText etMoney = (EditText) findViewById(R.id.et_money);
        findViewById(R.id.btn_charge).setOnClickListener(v -> buildOrder(etMoney.getText().toString().trim()));
    }

    private void buildOrder(final String money) {
        // Accepts only a non-empty string of digits whose value is above zero. For example, "50"
        // passes, while "", "5.5", "-3" and "0" show the prompt toast. `isDigitsOnly` runs first,
        // so `parseInt` never sees a sign or a dot.
        if (TextUtils.isEmpty(money) || !TextUtils.isDigitsOnly(money) || Integer.parseInt(money) <= 0) {
            ToastUtil.showShort(this, "请输入充值金额");
            return;
        }
        // The login saved under LoginResponse's class name supplies the user id, parsed as an int,
        // and the token for the order.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Buildorder order = new Buildorder();
        order.userid = Integer.parseInt(loginResponse.getUserid());
        order.token = loginResponse.getToken();
        // `money` stays the typed string. `rechargeway`, `rechargeplatform` and `discount` are the
        // same fixed values for every order built here.
        order.money = money;
        order.rechargeway = "alipay";
        order.rechargeplatform = 1;
        order.discount = 1;
        HttpUtil.getApiService(AlipayApiSErvice.class).postAlipayOrder(order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Responsebuildorder>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure ends here with a toast. The form stays open
                        // so the user can try again.
                        ToastUtil.showShort(MyChargeAct.this, "下单失败");
                    }

                    @Override
                    public void onNext(Responsebuildorder response) {
                        // An answer without `out_trade_no` counts as a failed order, so no payment
                        // screen opens.
                        if (TextUtils.isEmpty(response.out_trade_no)) {
                            ToastUtil.showShort(MyChargeAct.this, "下单失败");
                            return;
                        }
                        Intent intent = new Intent(MyChargeAct.this, PayDemoActivity.class);
                        // The "number" extra gets the same amount string as "money", so the
                        // payment screen shows the two values as equal.
                        intent.putExtra("money", money);
                        intent.putExtra("number", money);
                        // Builds the order string that PayDemoActivity hands to Alipay, as
                        // key=value pairs joined by &. For example, partner P, seller S, trade
                        // number T, notify N and amount 50 give
                        // "partner=P&seller_id=S&out_trade_no=T&notify_url=N&total_fee=50". The
                        // values are inserted exactly as received.
                        intent.putExtra("url", "partner=" + response.partner + "&seller_id=" + response.seller_id
                                + "&out_trade_no=" + response.out_trade_no + "&notify_url=" + response.notify_url
                                + "&total_fee=" + money);
                        startActivity(intent);
                    }
                });
    }
}
