/*
 * Reads the amount, stone count and order string from the extras, shows the first two as labels,
 * and starts payment when the button is tapped. `pay` runs Alipay's blocking `payV2` on a new
 * thread. It then posts only the `resultStatus` back to the main looper, where `onPayResult`
 * decides the outcome. A missing order string stops the flow before any thread starts.
 */
package com.vellevia.module.ailpay.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Pays a top-up order with the Alipay app. The extras carry the amount ("money"), the stones it
 * buys ("number") and the signed order string the server made ("url"). Only Alipay's result
 * status 9000 counts as paid; then the wallet is told to refresh (event 80017).
 */
public class PayDemoActivity extends BaseActivity {
    /**
     * Compared as a string with `TextUtils.equals`, so a null status never matches.
     */
    public static final String PAID = "9000";
    private String money;
    private String number;
    private String orderInfo;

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
        return R.layout.activity_pay_demo;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        money = extras.getString("money");
        number = extras.getString("number");
        // The order string arrives under the "url" key, which MyChargeAct sets.
        orderInfo = extras.getString("url");
    }

    @Override
    protected void doAction() {
        ((TextView) findViewById(R.id.tv_money)).setText("支付金额：" + money + "元");
        ((TextView) findViewById(R.id.tv_number)).setText("获得灵石：" + number);
        Button pay = (Button) findViewById(R.id.btn_pay);
        pay.setOnClickListener(v -> pay());
    }

    private void pay() {
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.showShort(this, "订单无效");
            return;
        }
        // Created on the UI thread and bound to the main looper, so the result is handled on the
        // thread where views and toasts may be touched.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // `payV2` blocks until the Alipay flow ends, which is why it runs off the main thread.
            Map<String, String> result = new PayTask(PayDemoActivity.this).payV2(orderInfo, true);
            // A null result map becomes a null status, which `onPayResult` treats as not paid.
            main.post(() -> onPayResult(result == null ? null : result.get("resultStatus")));
        }).start();
    }

    void onPayResult(String resultStatus) {
        // Any status other than 9000, null included, keeps the screen open with a toast, so the
        // user can tap pay again.
        if (TextUtils.equals(resultStatus, PAID)) {
            ToastUtil.showShort(this, "支付成功");
            EventBus.getDefault().post(new EventBusBean(80017));
            finish();
        } else {
            ToastUtil.showShort(this, "支付未完成");
        }
    }
}
