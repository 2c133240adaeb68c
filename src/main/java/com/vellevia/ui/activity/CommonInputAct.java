/*
 * Edits one text setting chosen by the "type" intent extra and prefilled from the "value" extra,
 * showing how many characters remain as the user types. The submit button in the title bar checks
 * the length against LEN and rejects empty text. It then posts an Event.GroupSettingEvent with
 * code 1, 2 or 3 over EventBus and finishes. For code 3 the text is first sent to the server, and
 * the event is posted only when the reply has status 200 and flag 0. mType and LEN are set once in
 * initView and read later by both listeners.
 */
package com.vellevia.ui.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Event;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import de.greenrobot.event.EventBus;

public class CommonInputAct extends BaseActivity {
    @ViewInject(R.id.edit)
    EditText edInput;
    @ViewInject(R.id.tv_tip)
    TextView tvTip;
    /**
     * Stays 0 unless the type extra matches one of the three keys; 1, 2 and 3 pick the event code,
     * and 3 also adds the server check.
     */
    private int mType = 0;
    /**
     * Upper bound used both for the remaining-count tip and for the submit check.
     */
    public int LEN = 140;
    private Gson gson = new Gson();

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_group_setting_jianjie;
    }

    @Override
    protected void initView() {
        addLeftReturnMenu();
        String recvtype = getIntent().getStringExtra("type");
        if (recvtype.equalsIgnoreCase("jianjie_rl")) {
            mType = 1;
            titleView.setTitle("简介设置");
            tvTip.setText("最多140字");
            edInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(140) });
            LEN = 140;
        } else if (recvtype.equalsIgnoreCase("kouhao_rl")) {
            // No LengthFilter is set in this mode, so text can pass 20 characters: 23 characters
            // show a remaining count of -3, and submit rejects the text.
            titleView.setTitle("口号设置");
            mType = 2;
            LEN = 20;
        } else if (recvtype.equalsIgnoreCase("name_rl")) {
            titleView.setTitle("名称设置");
            LEN = 20;
            tvTip.setText("最多20字");
            edInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
            mType = 3;
        }
        // The prefill runs before the TextWatcher is attached, so it does not update the tip until
        // the first edit.
        String value = getIntent().getStringExtra("value");
        if (!TextUtils.isEmpty(value)) {
            edInput.setText(value);
            edInput.setSelection(value.length());
        }
        edInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable edit) {
                // Remaining count, for example LEN 140 minus 35 typed characters gives 105.
                int left = LEN - edit.length();
                tvTip.setText("还可输入" + left + "字");
            }
        });
        titleView.addRightText(this, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The over-limit check runs before the empty check, and both read the current text
                // at click time.
                if (edInput.getText().toString().length() > CommonInputAct.this.LEN)
                    ToastUtil.showShort(context, "内容不能超过" + CommonInputAct.this.LEN + "个字符限制");
                else if (edInput.getText().toString().length() == 0) {
                    ToastUtil.showShort(context, "内容不能为空");
                } else {

                    // With mType 0 none of these branches runs, so the click does nothing and the
                    // screen stays open.
                    if (mType == 1) {
                        EventBus.getDefault().post(new Event.GroupSettingEvent(1, edInput.getText().toString(), ""));
                        finish();
                        closeHideSoftInput();
                    } else if (mType == 2) {
                        EventBus.getDefault().post(new Event.GroupSettingEvent(2, edInput.getText().toString(), ""));

                        finish();
                        closeHideSoftInput();
                    } else if (mType == 3) {
                        // Names must be unique, so ask the server before accepting the new name
                        RequestParams param = new RequestParams();
                        param.addQueryStringParameter("communtname", edInput.getText().toString());
                        param.addQueryStringParameter("token", mApplication.get_token());
                        // Only status 200 with flag 0 posts and closes. Flag 1 shows a "name
                        // exists" toast. Any other status or flag leaves the screen open without
                        // feedback.
                        MyHttpUtils.get(context, "http://app.example/api.php?r=found/selcommunityname", param, new MyHttpUtils.RequestCallback() {

                            @Override
                            public void success(String result) {
                                Log.v("bbbbb", "b_余额=" + result);

                                if (result != null) {

                                    try {
                                        // Parse errors and null access land in the catch below,
                                        // which logs the error and asks the user to retry.
                                        Messages message = gson.fromJson(result, Messages.class);
                                        System.out.println("字符结果：" + message.toString());

                                        if (message.status == 200) {
                                            if (message.flag == 0) {
                                                EventBus.getDefault().post(new Event.GroupSettingEvent(3, edInput.getText().toString(), ""));
                                                finish();
                                                closeHideSoftInput();
                                            }
                                            if (message.flag == 1) {
                                                ToastUtil.ShowToast(context, "社团名已存在");
                                            }

                                        }

                                    } catch (Exception e) {
                                        Log.e("CommonInputAct", "name check failed", e);
                                        ToastUtil.showShort(context, "名称校验失败，请重试");
                                    }

                                }

                            }
                        });

                    }
                }
            }
        }, "提交");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        closeHideSoftInput();
        super.onBackPressed();
    }

    /**
     * Gson target for the name-check reply; only status and flag drive the branches above.
     */
    class Messages {
        int status;
        int flag;
        String message;
    }
}
