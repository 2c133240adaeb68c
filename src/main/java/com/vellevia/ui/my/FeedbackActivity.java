/*
 * Sends the trimmed feedback text along with the user's token and id as JSON. The screen closes
 * only when the server reports success.
 */
package com.vellevia.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.response.BaseRet;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈（设置页的"反馈"打开）
 */
public class FeedbackActivity extends BaseActivity {

	@ViewInject(R.id.edit_feedback)
	private EditText editFeedback;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_feedback;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		titleView.setTitle("意见反馈");
	}

	@Override
	protected void initData() {
	}

	@OnClick(R.id.btn_send_feedback)
	public void onClick(View v) {
		String content = editFeedback.getText().toString().trim();
		// Whitespace-only input is refused after trimming.
		if (TextUtils.isEmpty(content)) {
			ToastUtil.showShort(context, "请输入反馈内容");
			return;
		}
		JSONObject json = new JSONObject();
		// If put fails, the error is only logged and the body is still sent with the fields added
		// so far.
		try {
			json.put("token", mApplication.get_token());
			json.put("userid", mApplication.get_userId());
			json.put("content", content);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		showLoadingDialog();
		MyHttpUtils.post(getActivity(), "http://app.example/api.php?r=user/userfeedback", json.toString(), new MyHttpUtils.RequestCallback() {

			@Override
			public void success(String result) {
				dismissLoadingDialog();
				try {
					// The TypeToken keeps the generic type, so Gson builds a BaseRet of String.
					BaseRet<String> baseRet = gson.fromJson(result, new TypeToken<BaseRet<String>>(){}.getType());
					// A null parse result throws here and ends in the catch block's failure toast.
					if (baseRet.isSuccess()) {
						ToastUtil.showShort(context, "反馈成功，谢谢");
						finish();
					} else {
						ToastUtil.showShort(context, "请求失败，请重试");
						baseRet.checkToken(getActivity());
					}
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtil.showShort(context, "请求失败，请重试");
				}
			}
		});
	}
}
