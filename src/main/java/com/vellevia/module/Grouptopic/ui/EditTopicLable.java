/*
 * Screen for adding a custom topic label: the right-hand save action checks that the text is 1 to
 * 7 characters, then posts it with the stored login token and user id. On a 200 status it shows
 * the server message, posts a PersonEditEvent and closes; any other outcome only shows a toast.
 */
package com.vellevia.module.Grouptopic.ui;

import android.view.View;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.Grouptopic.bean.net.request.InsertTopicLabel;
import com.vellevia.module.Grouptopic.bean.net.response.ResponseSms;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.mvp.model.SelectInfo;
import com.vellevia.util.Event;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.prirara.entertainment.activity.BaseActivity;

import de.greenrobot.event.EventBus;

public class EditTopicLable extends BaseActivity {
    private EditText edit;
    @Override
    protected int setContentViewResId() {
        return R.layout.activity_edit_topic_lable;
    }

    @Override
    protected void initView() {
        addLeftReturnMenu();
        edit = (EditText) findViewById(R.id.edit);
        new SelectInfo();
        titleView.addRightText(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // edit.length() counts characters, so an 8-character entry, for example, fails the
                // second check and is not sent.
                if (edit.length() == 0) {
                    ToastUtil.ShowToast(EditTopicLable.this, "内容不能空");
                } else if (edit.length() > 7) {
                    ToastUtil.ShowToast(EditTopicLable.this, "内容长度最多为7位");
                } else {
                    requestData(edit.getText().toString());
                }
            }
        }, "保存");
        // Puts the cursor after any existing text.
        edit.setSelection(edit.length());
        titleView.setTitle("自定义标签");
    }

    @Override
    protected void initData() {

    }

    private void requestData(String addname) {
        // The login response is read from stored preferences under its class name; it must be
        // present, because its token and user id are read without a null check.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,
                LoginResponse.class.getName());
        InsertTopicLabel request006 = new InsertTopicLabel();
        request006.token = loginResponse.getToken();
        request006.userid = loginResponse.getUserid();
        request006.lableName = addname;
        String requestString = gson.toJson(request006);
        MyHttpUtils.post(getApplicationContext(), "http://test.example/group/oldtopic/inserttopiclabel",
                requestString, new MyHttpUtils.RequestCallback() {

                    @Override
                    public void success(String result) {
                        try {
                            // A null result is treated as a failed request, and nothing is parsed.
                            if (result == null) {
                                ToastUtil.ShowToast(EditTopicLable.this, "请求失败，请重试");
                                return;
                            }
                            ResponseSms common = gson.fromJson(result, ResponseSms.class);
                            if (common.status == 200) {
                                ToastUtil.ShowToast(EditTopicLable.this, common.message);
                                // Notifies default-bus subscribers with the code 7 and two empty
                                // strings, then finishes.
                                EventBus.getDefault().post(new Event.PersonEditEvent("7", "", ""));
                                finish();
                            } else {
                                ToastUtil.ShowToast(EditTopicLable.this, "添加失败");
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            ToastUtil.showShort(EditTopicLable.this, "请求失败，请重试");
                        }
                    }
                });
    }
}
