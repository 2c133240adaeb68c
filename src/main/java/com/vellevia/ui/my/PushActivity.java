/*
 * Shows push-notification checkboxes and keeps them in step with the server's per-user settings.
 * init starts a GET of the current settings; its callback ticks each of boxes one to eight whose
 * value is "0", checks box nine only when all eight are off, then sets hasLoadData. Until then
 * onclickk sends nothing. Each later tap posts the changed attribute as JSON, box nine switching
 * the other eight at once.
 */
package com.vellevia.ui.my;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.MySetting;
import com.vellevia.util.SpUtil;
import com.vellevia.response.BaseRet;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class PushActivity extends Activity {
	@Bind(R.id.messagepush1)
	CheckBox messagepush1;
	@Bind(R.id.messagepush2)
	CheckBox messagepush2;
	@Bind(R.id.messagepush3)
	CheckBox messagepush3;
	@Bind(R.id.messagepush4)
	CheckBox messagepush4;
	@Bind(R.id.messagepush5)
	CheckBox messagepush5;
	@Bind(R.id.messagepush6)
	CheckBox messagepush6;
	@Bind(R.id.messagepush7)
	CheckBox messagepush7;
	@Bind(R.id.messagepush8)
	CheckBox messagepush8;
	@Bind(R.id.messagepush9)
	CheckBox messagepush9;
	@Bind(R.id.back)
	ImageView back;
	public MyApplication mApplication;
	public FrameLayout loadingView;
	/**
	 * Set only once the first settings reply parses, so no change is posted before the boxes show
	 * the server's state.
	 */
	private boolean hasLoadData = false;
	private boolean flag = false;
	Gson gson;

	private Runnable run = new Runnable() {

		@Override
		public void run() {
			requestData();
		}
	};
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pushstop);
		ButterKnife.bind(this);
		init();
		// Assigned after init, so loading starts while loadingView is still null; the show and
		// dismiss methods tolerate that.
		loadingView = (FrameLayout) findViewById(R.id.loadingView);

	}

	private void init() {
		gson = new Gson();
		mApplication = (MyApplication) getApplication();
		// Must follow the mApplication assignment, since requestData reads the user id and token
		// from it.
		requestData();
	}

	@OnClick(R.id.back)
	void onclick(View v) {
		finish();
	}

	/**
	 * The CheckBox has already flipped when this runs, so isChecked is the new state; a
	 * now-checked box is sent as "0", the encoding requestData reads back.
	 */
	@OnClick({ R.id.messagepush1, R.id.messagepush2, R.id.messagepush3, R.id.messagepush4, R.id.messagepush5, R.id.messagepush6, R.id.messagepush7, R.id.messagepush8, R.id.messagepush9 })
	void onclickk(View v) {
		if (hasLoadData) {

			switch (v.getId()) {
			case R.id.messagepush1:
				// Example: tapping an unchecked friends box checks it, posts friendspush as "0",
				// and ischeck then unchecks box nine.
				usersetting("friendspush", messagepush1.isChecked() ? "0" : "1");
				ischeck();
				break;
			case R.id.messagepush2:
				usersetting("sendpush", messagepush2.isChecked() ? "0" : "1");
				ischeck();
				break;
			case R.id.messagepush3:
				usersetting("replaypush", messagepush3.isChecked() ? "0" : "1");
				ischeck();
				break;
			case R.id.messagepush4:
				usersetting("grouppush", messagepush4.isChecked() ? "0" : "1");
				ischeck();
				break;
			case R.id.messagepush5:
				usersetting("joinpush", messagepush5.isChecked() ? "0" : "1");
				ischeck();
				break;
			case R.id.messagepush6:
				usersetting("rewardpush", messagepush6.isChecked() ? "0" : "1");
				ischeck();
				break;
			case R.id.messagepush7:
				usersetting("systempush", messagepush7.isChecked() ? "0" : "1");
				ischeck();
				break;
			case R.id.messagepush8:
				usersetting("longpush", messagepush8.isChecked() ? "0" : "1");
				ischeck();
				// Remember locally whether JPush notifications should be received
				SpUtil.putBoolean(this, "is_receiver_jpush", messagepush8.isChecked());
				break;
			case R.id.messagepush9:
				usersetting("messagepush", messagepush9.isChecked() ? "0" : "1");
				// Box nine has already toggled, so if it is now checked the eight boxes are all
				// unchecked, and the reverse.
				boolean checked = !messagepush9.isChecked();
				// setChecked does not fire click listeners, so these changes do not re-enter
				// onclickk.
				messagepush1.setChecked(checked);
				messagepush2.setChecked(checked);
				messagepush3.setChecked(checked);
				messagepush4.setChecked(checked);
				messagepush5.setChecked(checked);
				messagepush6.setChecked(checked);
				messagepush7.setChecked(checked);
				messagepush8.setChecked(checked);

				// One request per attribute; unlike case eight, this path does not write the local
				// SpUtil flag.
				usersetting("friendspush", messagepush1.isChecked() ? "0" : "1");
				usersetting("longpush", messagepush8.isChecked() ? "0" : "1");
				usersetting("rewardpush", messagepush6.isChecked() ? "0" : "1");
				usersetting("joinpush", messagepush5.isChecked() ? "0" : "1");
				usersetting("systempush", messagepush7.isChecked() ? "0" : "1");
				usersetting("grouppush", messagepush4.isChecked() ? "0" : "1");
				usersetting("sendpush", messagepush2.isChecked() ? "0" : "1");
				usersetting("replaypush", messagepush3.isChecked() ? "0" : "1");

				break;
			}
		}
	}

	public void dismissLoadingView() {

		if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
			loadingView.setVisibility(View.GONE);
		}

	}

	public void showLoadingView() {

		// Only a GONE view is shown; an INVISIBLE one is left as is.
		if (loadingView != null && loadingView.getVisibility() == View.GONE) {
			loadingView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Box nine is checked exactly when boxes one to eight are all unchecked, the same rule
	 * requestData applies inline.
	 */
	private void ischeck() {
		if (messagepush1.isChecked() || messagepush2.isChecked() || messagepush3.isChecked() || messagepush4.isChecked() || messagepush5.isChecked() || messagepush6.isChecked() || messagepush7.isChecked() || messagepush8.isChecked()) {
			messagepush9.setChecked(false);
		} else {
			messagepush9.setChecked(true);
		}
	}

	/**
	 * A JSONException is only printed, and the request is still posted with whatever fields were
	 * set.
	 */
	private void usersetting(String attrname, String settingvalue) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("token", mApplication.get_token());
			obj.put("userid", mApplication.get_userId());
			obj.put("attrname", attrname);
			obj.put("settingvalue", settingvalue);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MyHttpUtils.post(PushActivity.this, "http://app.example/api.php?r=user/usersetting", obj.toString(), new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				try {
					// Only isSuccess is used; on a failed or unparsable reply a short toast
					// appears, and checkToken also runs for a failed one.
					BaseRet<String> ret = gson.fromJson(result, new TypeToken<BaseRet<String>>() {
					}.getType());
					if (!ret.isSuccess()) {
						ToastUtil.showShort(PushActivity.this, "请求失败，请重试");
						ret.checkToken(PushActivity.this);
					}
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtil.showShort(PushActivity.this, "请求失败，请重试");
				}
			}
		});
	}

	private void requestData() {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		MyHttpUtils.get(PushActivity.this, "http://app.example/api.php?r=user/selusersetting", param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				System.out.println(result);
				try {
					// If parsing fails or ret.result is null the exception is caught before
					// hasLoadData is set, so taps stay ignored.
					BaseRet<MySetting> ret = gson.fromJson(result, new TypeToken<BaseRet<MySetting>>() {
					}.getType());
					// "0".equals is false for null, so a missing field leaves its box unchecked.
					messagepush1.setChecked("0".equals(ret.result.friendspush));
					messagepush2.setChecked("0".equals(ret.result.sendpush));
					messagepush3.setChecked("0".equals(ret.result.replaypush));
					messagepush4.setChecked("0".equals(ret.result.grouppush));
					messagepush5.setChecked("0".equals(ret.result.joinpush));
					messagepush6.setChecked("0".equals(ret.result.rewardpush));
					messagepush7.setChecked("0".equals(ret.result.systempush));
					messagepush8.setChecked("0".equals(ret.result.longpush));
					if (messagepush1.isChecked() || messagepush2.isChecked() || messagepush3.isChecked() || messagepush4.isChecked() || messagepush5.isChecked() || messagepush6.isChecked() || messagepush7.isChecked() || messagepush8.isChecked()) {
						messagepush9.setChecked(false);
					} else {
						messagepush9.setChecked(true);
					}
					hasLoadData = true;

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 0L);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any pending post of run so requestData cannot fire after destruction.
		handler.removeCallbacks(run);
	}
}
