/*
 * Resets a password for an existing account through SMS verification. The send button checks only
 * that the trimmed number is 11 characters, then requestalreadyRegister asks the server whether
 * the account exists, and request003 is called only when it does. A successful code request starts
 * the 60-second TimeCount, enables the code field and sets mGetSmsOk. The next button validates
 * the code and the two password fields and, if mGetSmsOk is set, calls requestResetPassword, which
 * sends the MD5 hash of the new password and finishes on success. The field post holds the latest
 * request so cancelling the loading dialog aborts it.
 */
package com.vellevia.ui.account;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.response.ResponseAlreadyReg;
import com.vellevia.response.ResponseSms;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MD5;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyTextUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;

import java.util.Timer;

/**
 * 重置密码页面
 */
public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_phone_num, et_code, et_psd ,et_psd1;
    private Button btn_next;
    /**
     * Resend countdown; replaced on each successful code request and cancelled in onDestroy.
     */
    private TimeCount timeCount;
    private TextView btn_send_again;
    private Timer mTimer;
    /**
     * The latest in-flight request; each request method overwrites it.
     */
    private HttpHandler<String> post;
    private String type;

    /**
     * Request body serialised by Gson; the field names become the JSON keys sent to the server.
     */
    public class ResetPassword {
        public String loginName;
        public String password;
        public String captchas;
    }

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_reset_password;
    }
    @Override
    protected void initView() {
        // The layout holds two pairs of password fields; the edit_pwd pair is hidden and the
        // edit_psd pair shown, and only the edit_psd pair is read.
        addLeftReturnMenu();
        et_phone_num = (EditText) findViewById(R.id.et_phone_num);
        et_code = (EditText) findViewById(R.id.et_code);
        // Code entry stays disabled until request003 succeeds.
        et_code.setEnabled(false);
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_send_again = (TextView) findViewById(R.id.btn_send_again);
        btn_send_again.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        et_psd = (EditText) findViewById(R.id.edit_psd);
        et_psd1 = (EditText) findViewById(R.id.edit_psd1);
        findViewById(R.id.edit_pwd).setVisibility(View.GONE);
        findViewById(R.id.edit_pwd1).setVisibility(View.GONE);
        et_psd.setVisibility(View.VISIBLE);
        et_psd1.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_again:
                String phoneNum = et_phone_num.getText().toString().trim();
                // Unlike registration there is no pattern check here; any 11 characters pass,
                // empty input gets the same message.
                if (MyTextUtils.isEmpty(phoneNum)) {
                    ToastUtil.showShort(context, "账号输入有误，请重新输入");
                    break;
                } else if (phoneNum.length() != 11) {
                    ToastUtil.showShort(context, "账号输入有误，请重新输入");
                    break;
                }
                showLoadingDialog("正在发送验证码，请稍候");
                // Cleared so only a code sent by this new request can be used for the reset.
                mGetSmsOk = false;
                requestalreadyRegister(phoneNum);
                break;
            case R.id.btn_next:
                phoneNum = et_phone_num.getText().toString().trim();
                if (MyTextUtils.isEmpty(phoneNum)) {
                    ToastUtil.showShort(context, "账号输入有误，请重新输入");
                    break;
                } else if (phoneNum.length() != 11) {
                    ToastUtil.showShort(context, "账号输入有误，请重新输入");
                    break;
                }
                // The code is not trimmed; empty input stops here.
                String sms = et_code.getText().toString();
                if (MyTextUtils.isEmpty(sms)) {
                    ToastUtil.showShort(context, "请输入验证码");
                    break;
                }
                String password1 = et_psd.getText().toString().trim();
                String password2 = et_psd1.getText().toString().trim();
                if (MyTextUtils.isEmpty(password1)) {
                    ToastUtil.showShort(context, "密码不允许为空");
                    break;
                } else if (password1.length() < 6|| password1.length() > 12) {
                    ToastUtil.showShort(context, "密码长度不正确");
                    break;
                } else if (MyTextUtils.isEmpty(password2)) {
                    ToastUtil.showShort(context, "请再次确认密码");
                    break;
                } else if (!password2.equals(password1)) {
                    ToastUtil.showShort(context, "密码输入不一致");
                    break;
                }
                // Unlike registration, a missing code request is reported to the user.
                if (mGetSmsOk) {
                    requestResetPassword(phoneNum, password1 ,sms);
                } else {
                    ToastUtil.showShort(context, "请先获取验证码");
                }
                break;
        }
    }

    @Override
    public void onCancelLoadingDialogListener() {
        // Aborts the pending request when the loading dialog is cancelled.
        if (post != null){
            post.cancel(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer touches views after destruction.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Set true only by a successful request003; read by the next button.
     */
    private boolean mGetSmsOk = false;


    /**
     * 验证手机号是否已经注册
     * @param phoneNum 手机号码
     */
    private void requestalreadyRegister(final String phoneNum) {
        // Same lookup endpoint as registration, but here the code is sent only when the account
        // exists.
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("loginName",phoneNum);
        post = MyHttpUtils.get(getApplicationContext(),"https://app.example/api.php?r=user/selphone",
                param,new MyHttpUtils.RequestCallback() {
                    @Override
                    public void success(String result) {
                        try {
                            if (result == null) {
                                dismissLoadingDialog();
                                ToastUtil.showShort(context, "请求失败，请重试");
                            } else {
                                dismissLoadingDialog();
                                ResponseAlreadyReg common = gson.fromJson(result,ResponseAlreadyReg.class);
                                LogUtil.i(result);
                                if (common.status == 200) {
                                    // 账号存在，发送短信
                                    if (common.flag == 1) {
                                        ToastUtil.showShort(context, common.message);
                                        request003(phoneNum);
                                    }
                                    // 没有注册过
                                    else {
                                        ToastUtil.showLong(context, "该用户不存在");
                                    }
                                } else {
                                    // A non-200 status is shown as a generic failure without the
                                    // server's message.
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

    private void requestResetPassword(final String loginName, final String password, final String code) {
        // The trimmed password is hashed with MD5 before being sent, so the plain text is never
        // placed in the request body.
        ResetPassword resetPassword = new ResetPassword();
        resetPassword.loginName = loginName;
        resetPassword.password = MD5.getMD5(password.trim());
        resetPassword.captchas = code;
        String requestString = gson.toJson(resetPassword);
        post = MyHttpUtils.post(getApplicationContext(),"https://app.example/api.php?r=user/forgetpassword",
                requestString, new MyHttpUtils.RequestCallback() {
                    @Override
                    public void success(String result) {
                        try {
                            if (result == null) {
                                dismissLoadingDialog();
                                ToastUtil.showShort(context, "请求失败，请重试");
                            } else {
                                dismissLoadingDialog();
                                // The reset response is read with the same ResponseAlreadyReg
                                // type, of which only status is checked.
                                ResponseAlreadyReg common = gson.fromJson(result,ResponseAlreadyReg.class);
                                LogUtil.i(result);
                                if (common.status == 200) {
                                    // 验证码没有错误
                                    Toast.makeText(getApplicationContext(), "密码修改成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    // Any non-200 status is shown as a wrong code, whatever the
                                    // server's reason.
                                    Toast.makeText(getApplicationContext(), "验证码错误", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            ToastUtil.showShort(context, "请求失败，请重试");
                        }
                    }
                });
    }

    private void request003(final String phoneNum) {
        // Same code request as registration plus the extra temp=1 parameter.
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("loginName",phoneNum);
        param.addQueryStringParameter("temp","1");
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
                                    // 60000 ms total, one tick per 1000 ms.
                                    timeCount = new TimeCount(60000, 1000);
                                    timeCount.start();
                                    // Unlocks the reset step and code entry.
                                    mGetSmsOk = true;
                                    et_code.setEnabled(true);
                                    ToastUtil.showShort(context, "验证码已经下发，请注意查收");
                                } else {
                                    ToastUtil.showShort(context, "发送验证码失败，请重试");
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
     * Blocks resending while it runs and makes the button clickable again when it ends.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            // Restores the plain label, clickability and focus colour at the end of the countdown.
            btn_send_again.setText("重新发送验证码");
            btn_send_again.setClickable(true);
            btn_send_again.setTextColor(context.getResources().getColor(R.color.line_edit_focus));
        }
        @Override
        public void onTick(long millisUntilFinished) {
            btn_send_again.setClickable(false);
            // Shows whole seconds left by integer division, for example 30999 ms shows 30.
            btn_send_again.setText("重新发送验证码(" + millisUntilFinished / 1000+")");
            btn_send_again.setTextColor(context.getResources().getColor(R.color.line_edit));
        }
    }
}
