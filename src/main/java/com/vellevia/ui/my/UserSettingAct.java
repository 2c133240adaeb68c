/*
 * Saves a friend's remark or deletes the friend, using one JSON body for both buttons. On success,
 * an EventBus event tells other screens what changed, and the screen closes.
 */
package com.vellevia.ui.my;

import android.view.View;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Event;
import com.vellevia.response.BaseRet;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * 好友设置：修改备注、删除好友（UserInfoAct 的"设置"打开，带着 friendid、friendname）
 */
public class UserSettingAct extends BaseActivity {

	@ViewInject(R.id.edit_remark)
	private EditText editRemark;

	private String friendid;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_user_setting;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		titleView.setTitle("设置");
	}

	@Override
	protected void initData() {
		// This requires extras to be present; without them, getExtras returns null and this line
		// throws.
		friendid = getIntent().getExtras().getString("friendid");
		editRemark.setText(getIntent().getExtras().getString("friendname"));
	}

	/**
	 * Both buttons send the same fields, so a delete request also carries the remark attribute and
	 * value.
	 */
	@OnClick({ R.id.btn_save_remark, R.id.btn_delete_friend })
	public void onClick(View v) {
		JSONObject json = new JSONObject();
		try {
			json.put("token", mApplication.get_token());
			json.put("userid", mApplication.get_userId());
			json.put("friendid", friendid);
			json.put("attrname", "remarks");
			json.put("settingvalue", editRemark.getText().toString().trim());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The flag is captured as final so the callback can choose the event and the toast.
		final boolean delete = v.getId() == R.id.btn_delete_friend;
		showLoadingDialog();
		MyHttpUtils.post(getActivity(), "http://app.example/api.php?r=" + (delete ? "user/deletefriend" : "user/friendssetting"),
				json.toString(), new MyHttpUtils.RequestCallback() {

			@Override
			public void success(String result) {
				dismissLoadingDialog();
				try {
					BaseRet<String> baseRet = gson.fromJson(result, new TypeToken<BaseRet<String>>(){}.getType());
					// A null parse result throws here and is handled by the catch block.
					if (!baseRet.isSuccess()) {
						ToastUtil.showShort(context, "请求失败，请重试");
						baseRet.checkToken(getActivity());
						return;
					}
					if (delete) {
						EventBus.getDefault().post(new Event.FriendDeleteEvent(friendid));
					} else {
						// The remark is read again from the field when the response arrives, so
						// any edit made while waiting is what gets posted.
						EventBus.getDefault().post(new Event.RemarkChangeEvent(editRemark.getText().toString().trim()));
					}
					ToastUtil.showShort(context, delete ? "已删除好友" : "设置成功");
					finish();
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtil.showShort(context, "请求失败，请重试");
				}
			}
		});
	}
}
