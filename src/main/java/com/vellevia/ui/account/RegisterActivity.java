/*
 * Drives phone-number registration: the user types a number, asks for an SMS code, enters the
 * code, and is sent on to FillInfoAct with the number and code. A tap on the send button first
 * checks the number's format with checkTel, then calls requestalreadyRegister, whose success
 * callback calls request003 only for numbers the server reports as unregistered. A successful
 * request003 starts the 60-second TimeCount, enables the code field and sets mGetSmsOk. The next
 * button calls judgeCertify only once mGetSmsOk is true. The field post always holds the latest
 * request, so cancelling the loading dialog aborts whichever call is in flight.
 */
package com.vellevia.ui.account;

import com.vellevia.module.login.ui.activity.LoginActivity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.request.UserRegister;
import com.vellevia.response.ResponseAlreadyReg;
import com.vellevia.response.ResponseSms;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyTextUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_phone_num, et_code;
    private Button btn_register;
    /**
     * Resend countdown; created anew on each successful code request and cancelled in onDestroy.
     */
    private TimeCount timeCount;
    private TextView btn_send_again;
    private Timer mTimer;
    /**
     * Handle of the most recent HTTP call; each request method overwrites it, so only the latest
     * call can be cancelled.
     */
    private HttpHandler<String> post;
    private String type;
    private TextView login;
    private TextView user_protocol;

    /**
     * Layout id handed to the inherited BaseActivity setup.
     */
    @Override
    protected int setContentViewResId() {
        return R.layout.activity_register;
    }
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // Wires the views; the code field stays disabled until request003 succeeds, so no code can
        // be typed before one is sent.
        addLeftReturnMenu();
        et_phone_num = (EditText) findViewById(R.id.et_phone_num);
        et_code = (EditText) findViewById(R.id.et_code);
        et_code.setEnabled(false);
        btn_register = (Button) findViewById(R.id.btn_next);
        btn_send_again = (TextView) findViewById(R.id.btn_send_again);
        btn_send_again.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        login = (TextView) findViewById(R.id.login);
        login.setOnClickListener(this);
        user_protocol = (TextView) findViewById(R.id.user_protocol);
        user_protocol.setOnClickListener(this);

        // The send button starts disabled and half transparent until the text watcher sees at
        // least 11 characters.
        btn_send_again.setEnabled(false);
        btn_send_again.setAlpha(.5f);
        et_phone_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked here, for example 10 characters keeps the button
                // dimmed and 11 enables it; the format check runs later in checkTel on click.
                if(s.length()<11){
                    btn_send_again.setEnabled(false);
                    btn_send_again.setAlpha(.5f);
                }else{
                    btn_send_again.setEnabled(true);
                    btn_send_again.setAlpha(1f);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_again:
                // The number is trimmed for the request, while checkTel validates the raw field
                // text.
                String phoneNum = et_phone_num.getText().toString().trim();
                if (checkTel()){
                    showLoadingDialog("正在发送验证码，请稍候");
                    // Cleared before the lookup so an earlier code cannot be used while a new one
                    // is being requested; only request003's success sets it back to true.
                    mGetSmsOk = false;
                    requestalreadyRegister(phoneNum);
                }
                break;
            case R.id.btn_next:
                phoneNum = et_phone_num.getText().toString().trim();
                if (checkTel()){
                    // The code is passed on untrimmed; an empty code stops here with a prompt.
                    String sms = et_code.getText().toString();
                    if (MyTextUtils.isEmpty(sms)) {
                        ToastUtil.showShort(context, "请输入验证码");
                        break;
                    }
                    // Without a successfully sent code, the tap does nothing further and shows no
                    // message.
                    if (mGetSmsOk) {
                        judgeCertify(phoneNum, sms);
                    }
                }
                break;
            case R.id.login:
                // Switches to the login screen and closes this one so it is not left on the back
                // stack.
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.user_protocol:
                IntentUtil.gotoActivity(context , UserProtocolActivity.class);
                break;
        }
    }

    @Override
    public void onCancelLoadingDialogListener() {
        // Called when the user dismisses the loading dialog; aborts the pending request so its
        // callback does not act on a cancelled flow.
        if (post != null){
            post.cancel(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer update views after the activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * True only after the server confirms a code was sent; gates the next button.
     */
    private boolean mGetSmsOk = false;
    /**
     * Requires exactly 11 digits: a 1, then one of 3, 4, 5, 7 or 8, then 9 more digits; for
     * example 13812345678 matches and 16012345678 does not.
     */
    public static boolean isMobileNum(String num) {
        final Pattern p = Pattern.compile("^(1[34578][0-9])\\d{8}$");
        final Matcher m = p.matcher(num);
        return m.matches();
    }
    /**
     * 判断输入的是否为手机号码
     *
     */
    boolean checkTel(){
        boolean flag;
        // The length test and the regex agree on 11 characters, and a failure of either shows the
        // same format prompt.
        if ((et_phone_num.getText().length() == 11)
                && (isMobileNum(et_phone_num.getText().toString()))) {
            flag = true;
        }
        else {
            ToastUtil.showShort(context, "请填写正确格式的手机号码");
            flag = false;
        }
        return flag;
    }
    /**
     * 验证手机号是否已经注册
     * @param phoneNum 手机号码
     */
    private void requestalreadyRegister(final String phoneNum) {
        // Asks whether the number is already registered; the loading dialog shown by onClick is
        // dismissed on every branch except a JSON parse error.
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("loginName",phoneNum);
        post = MyHttpUtils.get(getApplicationContext(),"https://app.example/api.php?r=user/selphone",
                param,new MyHttpUtils.RequestCallback() {
                    @Override
                    public void success(String result) {
                        try {
                            // A null result is treated as a failed request.
                            if (result == null) {
                                dismissLoadingDialog();
                                ToastUtil.showShort(context, "请求失败，请重试");
                            } else {
                                dismissLoadingDialog();
                                ResponseAlreadyReg common = gson.fromJson(result,ResponseAlreadyReg.class);
                                LogUtil.i(result);
                                // Status 200 means the lookup succeeded; flag 1 means the number
                                // is already registered, and any other flag value moves on to
                                // sending the code.
                                if (common.status == 200) {
                                    // 已经注册过
                                    if (common.flag == 1) {
                                        ToastUtil.showLong(context, "该用户已经注册");
                                    }
                                    // 没有注册过，需要发送短信
                                    else {
                                        // Chains into the code request, so a code is only sent to
                                        // numbers that are not yet registered.
                                        request003(phoneNum);
                                    }
                                } else {
                                    ToastUtil.showShort(context, "请求失败，请重试");
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            ToastUtil.showShort(context, "请求失败，请重试");
                        }
                    }
                });
    }
    /**
     * Posts the number and the code as JSON for server-side verification; success leads to the
     * next registration step.
     */
    private void judgeCertify(final String loginName, final String code) {
        UserRegister cerRegister = new UserRegister();
        cerRegister.loginName = loginName;
        cerRegister.captchas = code;
        String requestString = gson.toJson(cerRegister);
        post = MyHttpUtils.post(getApplicationContext(),"https://app.example/api.php?r=user/verificationcode",
                requestString, new MyHttpUtils.RequestCallback() {
                    @Override
                    public void success(String result) {
                        try {
                            if (result == null) {
                                dismissLoadingDialog();
                                ToastUtil.showShort(context, "请求失败，请重试");
                            } else {
                                // Logs an analytics event each time a non-null verification
                                // response arrives, whether or not the code is accepted.
                                Map<String, String> values = new HashMap<String, String>();
                                values.put("RegisterActivity", "RegisterActivity");
                                MobclickAgent.onEvent(RegisterActivity.this, "RegisterActivity",values);
                                dismissLoadingDialog();
                                ResponseAlreadyReg common = gson.fromJson(result,ResponseAlreadyReg.class);
                                LogUtil.i(result);
                                if (common.status == 200) {
                                    // 验证码没有错误
                                    Bundle bundle = new Bundle();
                                    // The number and the verified code are handed to FillInfoAct,
                                    // and this screen finishes so Back does not return to it.
                                    bundle.putString("phoneNum", loginName);
                                    bundle.putString("sms", code);
                                    IntentUtil.gotoActivity(getApplicationContext(),FillInfoAct.class, bundle);
                                    finish();
                                } else {
                                    Toast.makeText(getApplicationContext(),"验证码错误", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            ToastUtil.showShort(context,"请求失败，请重试");
                        }
                    }
                });
    }
    /**
     * Requests an SMS code for the number; on status 200 it starts the countdown and unlocks code
     * entry.
     */
    private void request003(final String phoneNum) {
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("loginName",phoneNum);
        post = MyHttpUtils.get(getApplicationContext(),"https://app.example/api.php?r=user/captchas",
                param, new MyHttpUtils.RequestCallback() {
                    @Override
                    public void success(String result) {
                        try {
                            if (result == null) {
                                dismissLoadingDialog();
                                ToastUtil.showShort(context, "请求失败，请重试");
                            } else {
                                dismissLoadingDialog();
                                ResponseSms common = gson.fromJson(result,ResponseSms.class);
                                LogUtil.i(result);
                                if (common.status == 200) {
                                    // 60000 ms total at a 1000 ms interval gives about one tick
                                    // per second for a minute.
                                    timeCount = new TimeCount(60000, 1000);
                                    timeCount.start();
                                    // Set only here, which lets the next button call judgeCertify.
                                    mGetSmsOk = true;
                                    et_code.setEnabled(true);
                                    ToastUtil.showShort(context, "验证码已经下发，请注意查收");
                                } else {
                                    ToastUtil.showShort(context, "发送验证码失败");
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            ToastUtil.showShort(context, "请求失败，请重试");
                        }
                    }
                });
    }
    /**
     * Countdown that blocks resending while it runs and makes the button clickable again when it
     * ends.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            // Restores the plain label and the focus colour, and makes the button clickable again.
            btn_send_again.setText("重新发送验证码");
            btn_send_again.setClickable(true);
            btn_send_again.setTextColor(context.getResources().getColor(R.color.line_edit_focus));
        }
        @Override
        public void onTick(long millisUntilFinished) {
            btn_send_again.setClickable(false);
            // Whole seconds remaining by integer division; for example 59400 ms left shows 59.
            btn_send_again.setText("重新发送验证码(" + millisUntilFinished / 1000+")");
            btn_send_again.setTextColor(context.getResources().getColor(R.color.line_edit));
        }
    }
}
