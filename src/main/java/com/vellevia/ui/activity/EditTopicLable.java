/*
 * Adds a custom topic label. Save accepts 1 to 14 characters, then sends an InsertTopicLabel JSON
 * body carrying the token, user id and label name. A loading dialog shows while the request is
 * pending. On status 200 it shows the server's message, posts Event.PersonEditEvent with "7" over
 * EventBus and finishes. Any other reply shows a failure toast and keeps the screen open.
 */
package com.vellevia.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Event;
import com.vellevia.bean.SelectInfo;
import com.vellevia.request.InsertTopicLabel;
import com.vellevia.response.ResponseSms;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.view.annotation.ViewInject;

import de.greenrobot.event.EventBus;

public class EditTopicLable extends BaseActivity {
	@ViewInject(R.id.edit)
	private EditText edit;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_edit_topic_lable;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		new SelectInfo();

		titleView.addRightText(this, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The length counts characters in the EditText: 0 is rejected as empty and 15 or
				// more as too long, so only 1 to 14 reach requestData.
				if (edit.length() == 0) {
					ToastUtil.showShort(context, "内同不能空");
				} else if (edit.length() > 14) {
					ToastUtil.showShort(context, "内容长度最多为14位");
				} else {
					requestData(edit.getText().toString());
				}

			}
		}, "保存");

		// Puts the cursor after any text already in the field.
		edit.setSelection(edit.length());

		titleView.setTitle("自定义标签");
	}

	@Override
	protected void initData() {

	}

	private void requestData(String addname) {
		showLoadingDialog("正在提交中...");
		InsertTopicLabel request006 = new InsertTopicLabel();
		request006.token = mApplication.get_token();
		request006.userid = mApplication.get_userId();
		request006.lableName = addname;
		// The request object is serialized to JSON and sent as the POST body, not as query
		// parameters.
		String requestString = gson.toJson(request006);
		MyHttpUtils.post(getApplicationContext(),
				"http://app.example/api.php?r=topic/inserttopiclabel", requestString,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						// The dialog is dismissed in both branches before parsing. A
						// JsonSyntaxException caught below therefore only needs to show the retry
						// toast.
						try {
							if (result == null) {
								dismissLoadingDialog();
								ToastUtil.showShort(context, "请求失败，请重试");
							} else {
								dismissLoadingDialog();
								ResponseSms common = gson.fromJson(result,
										ResponseSms.class);
								LogUtil.i(result);
								// Any status other than 200 shows the fixed failure toast instead
								// of the server's message.
								if (common.status == 200) {
									ToastUtil.showShort(context, common.message);
									EventBus.getDefault().post(
											new Event.PersonEditEvent("7", "", ""));
									finish();
								} else {
									ToastUtil.showShort(context, "添加失败");
								}
							}
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
							ToastUtil.showShort(context, "请求失败，请重试");
						}
					}
				});
	}

}
