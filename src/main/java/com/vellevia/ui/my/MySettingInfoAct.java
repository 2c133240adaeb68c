/*
 * Runs the user's settings screen: it shows the app version and a locally stored update-check
 * flag, loads the server-side privacy settings, and posts each change back one attribute at a
 * time. initView binds views and builds a bottom popup for the friend-request policy. initData
 * fetches the current settings, and only once that response parses does hasLoadData let opentopic
 * and joinedcommunity toggles reach usersetting. The exit button clears the session in
 * mApplication and returns to the login screen.
 */
package com.vellevia.ui.my;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.vellevia.R;
import com.vellevia.base.ActivityCollector;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.MySetting;
import com.vellevia.util.SpUtil;
import com.vellevia.response.BaseRet;
import com.vellevia.module.login.ui.activity.LoginActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.PreferenceUtils;
import com.vellevia.util.ToastUtil;
import com.easemob.chat.EMChatManager;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONException;
import org.json.JSONObject;

public class MySettingInfoAct extends BaseActivity {

	@Bind(R.id.opentopic)
	CheckBox opentopic;
	@Bind(R.id.tv_version)
	TextView tv_version;
	@Bind(R.id.checkupdate)
	CheckBox checkupdate;
	@Bind(R.id.joinedcommunity)
	CheckBox joinedcommunity;
	@Bind(R.id.addfriends)
	TextView addfriends;
	@Bind(R.id.my_msg_info)
	RelativeLayout my_msg_info;

	/**
	 * Bottom popup offering the three friend-request policies; it is built once in InitPopSex and
	 * shown from onClick.
	 */
	private PopupWindow popSex;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_my_setting_info;
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
		addLeftReturnMenu();
		// 检查更新
		boolean isCheckUpdate = SpUtil.getBoolean(context, "is_check_update",true);
		checkupdate.setChecked(isCheckUpdate);
		tv_version.setText(new StringBuilder(String.valueOf(getVersionName())).toString());
		InitPopSex();
		my_msg_info.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MySettingInfoAct.this, PushActivity.class));
			}
		});
	}

	private void InitPopSex() {
		final View contentView = LayoutInflater.from(context).inflate(
				R.layout.layout_pop_edit_add_friend, null);
		popSex = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, false);

		popSex.setOutsideTouchable(true);
		popSex.setFocusable(true);
		popSex.setAnimationStyle(R.style.AnimBottom);
		// ARGB value with alpha 0x80 over black, dimming the screen behind the popup.
		ColorDrawable dw = new ColorDrawable(0x80000000);
		popSex.setBackgroundDrawable(dw);

		// 点击弹窗内容上方的区域时关闭弹窗
		contentView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Lifting a finger above the top edge of menu_top_ll dismisses the popup: with
				// that top at 800 px, a release at y=500 closes it and one at y=900 does not.
				// Returning true consumes every touch on the content view.
				int height = contentView.findViewById(R.id.menu_top_ll).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						popSex.dismiss();
					}
				}
				return true;
			}
		});

		contentView.findViewById(R.id.tv_male).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						
						// The label of the tapped row becomes the displayed policy and its code is
						// sent: tv_male posts 0, tv_female 1 and tv_cancel 2, matching
						// getAddFriendsStr.
						addfriends.setText(((TextView) v).getText().toString());
						usersetting("addfriends", "0");
						popSex.dismiss();
					}
				});
		contentView.findViewById(R.id.tv_female).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						addfriends.setText(((TextView) v).getText().toString());
						usersetting("addfriends", "1");
						popSex.dismiss();
					}
				});
		contentView.findViewById(R.id.tv_cancel).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
					
						addfriends.setText(((TextView) v).getText().toString());
						usersetting("addfriends", "2");
						popSex.dismiss();
					}
				});
	}

	@OnClick({ R.id.lyt_addfriends, R.id.lyt_feedback, R.id.btn_exit })
	public void onClick(View v) {
		switch (v.getId()) {
		//反馈
		case R.id.lyt_feedback:
			IntentUtil.gotoActivity(getActivity(), FeedbackActivity.class);
			break;
		case R.id.lyt_addfriends:
			// Shows the popup at the bottom of the window that the tapped row belongs to.
			popSex.showAtLocation(v, Gravity.BOTTOM, 0, 0);
			break;
		// 退出
		case R.id.btn_exit:
			PreferenceUtils.getPrefBoolean(context, "isAutoLogin", false);

			Intent intent = null;
			// When this preference is true, the stored mobile number is passed to LoginActivity as
			// phone_number; otherwise the login intent carries an empty bundle.
			boolean isRetainMobileNumber = PreferenceUtils.getPrefBoolean(
					getApplicationContext(),
					"key", false);
			System.out.println("版本：" + isRetainMobileNumber);
			if (isRetainMobileNumber) {
				// 保留手机号
				Bundle bundle = new Bundle();
				bundle.putString(
						"phone_number",
						PreferenceUtils.getPrefString(getApplicationContext(),
								"mobile", ""));
				intent = new Intent(getActivity(), LoginActivity.class);
				intent.putExtras(bundle);
			} else {
				Bundle bundle = new Bundle();
				intent = new Intent(getActivity(), LoginActivity.class);
				intent.putExtras(bundle);
			}
			// Logs out of the chat service and clears the session values in mApplication before
			// finishAll closes the tracked activities. The login screen then starts with no user,
			// token or login flags set.
			EMChatManager.getInstance().logout();

			mApplication.set_auto_login(false);
			mApplication.set_wb_login(false);
			mApplication.set_wx_login(false);
			mApplication.set_qq_login(false);
			mApplication.setUserInfo(null);
			mApplication.set_token(null);
			mApplication.setUserid(null);
			mApplication.set_auto_login(false);
			mApplication.setUserName(null);
			ActivityCollector.finishAll();
			// 回到登录界面
			startActivity(intent);
			break;
		}
	}

	@OnCheckedChanged({ R.id.opentopic, R.id.joinedcommunity, R.id.checkupdate })
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked){
		// The update-check flag is stored locally on every change. The other two toggles post only
		// after hasLoadData is true, so setChecked calls made while applying the server response
		// do not echo back. Checked maps to 0: turning opentopic on sends opentopic=0.
		if(checkupdate == buttonView){//检查更新
			SpUtil.putBoolean(context, "is_check_update", isChecked);
		}else if(hasLoadData){
			if(opentopic == buttonView){//话题参与设置
				usersetting("opentopic", isChecked? "0":"1");
			}else if(joinedcommunity == buttonView){//加入话题社群
				usersetting("joinedcommunity", isChecked? "0":"1");
			}
		}
	}

	@Override
	protected void initData() {
		requestData();
	}
   /**
    * Set only after the settings response parses; if parsing throws, it stays false and the two
    * server-backed toggles never post.
    */
   private boolean hasLoadData = false;
	private void requestData() {
		showLoadingView();
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		MyHttpUtils.get(context, "https://app-server.example/api.php?r=user/selusersetting", param, new MyHttpUtils.RequestCallback() {
			
			@Override
			public void success(String result) {
				dismissLoadingView();
				try {
					BaseRet<MySetting>  ret  = gson.fromJson(result, new TypeToken<BaseRet<MySetting>>(){}.getType());
					// The addfriends text is replaced only when the server sent a non-empty code.
					// A server value of 0 means checked for both toggles, mirroring
					// onCheckedChanged.
					if(!TextUtils.isEmpty(ret.result.addfriends)){
						addfriends.setText(getAddFriendsStr(ret.result.addfriends));
					}
					opentopic.setChecked("0".equals(ret.result.opentopic) ? true :false);
					joinedcommunity.setChecked("0".equals(ret.result.joinedcommunity) ? true :false);
				    hasLoadData = true;
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtil.showShort(context, "请求失败，请重试");
				}                      
			}
		}, 0);
	}

	
	protected CharSequence getAddFriendsStr(String key) {
		// Maps 0, 1 and 2 to their display labels; any other code, including null, gives an empty
		// string.
		return "0".equals(key)? "无需验证": "1".equals(key)? "需要验证": "2".equals(key)? "拒绝添加好友": "";
	}

	private void usersetting(String attrname,String settingvalue){
		// Builds a JSON body with the session token, the user id, the attribute name and its new
		// value.
		JSONObject json = new JSONObject();
		try {
			json.put("token", mApplication.get_token());
			json.put("userid", mApplication.get_userId());
			json.put("attrname", attrname);
			json.put("settingvalue", settingvalue);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MyHttpUtils.post(getActivity(), "https://app-server.example/api.php?r=user/usersetting", json.toString(), new MyHttpUtils.RequestCallback() {
			
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				try {
					BaseRet<String> baseRet = gson.fromJson(result, new TypeToken<BaseRet<String>>(){}.getType());
					// A failed result shows a retry toast and hands the activity to checkToken.
					if(!baseRet.isSuccess()){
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
	/**
	 * 获得版本名
	 */
	private String getVersionName() {
		// Reads versionName for this app's own package, passing no extra flags.
		PackageManager pkManager = getPackageManager();
		PackageInfo packInfo = null;
		try {
			packInfo = pkManager.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return packInfo.versionName;
	}
}
