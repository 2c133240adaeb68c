/*
 * Shows another user's profile and lets the viewer chat with them or ask to add them as a friend.
 * initView reads the friend id, name and entry mode from the launching intent and wires the
 * buttons. getUrl and getParams_2 give the profile request its address and friendid parameter, and
 * fillData switches between the friend and non-friend layouts using the returned data. The
 * add-friend path runs requestjudgeaddFriend, then build_add_friedn_info_dlg, then
 * requestaddFriend. The onEventMainThread handlers keep the same views in step with friend, remark
 * and refresh events while the screen is open.
 */
package com.vellevia.ui.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.bean.Event;
import com.vellevia.neweasemob.activity.ChatActivity;
import com.vellevia.util.SpUtil;
import com.vellevia.request.AddFriend;
import com.vellevia.response.BaseRet;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseJudgeFried;
import com.vellevia.response.UserMeResult;
import com.vellevia.response.UserSelmedata;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyHttpUtils.RequestCallback;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;

public class UserInfoAct extends MyInfoAct {


	private int currentMemberIndex;
	private boolean isFromGroupmember;
	private String userNames;

	
	private String friendid;
	private String friendname;
	private String flag;//是否是好友
	private Dialog dlginfo=null;

	@Override
	protected void initTitleView() {
		// The launching intent must carry extras: getExtras() returns null when there are none,
		// and this line and the later extras reads would then throw.
		titleView.setTitle(getIntent().getExtras().getString("friendname"));

	}

	@Override
	protected void initView() {
		super.initView();
		setRegisterEvent(true);
		
		// Defaults to false, so a launch without this extra uses the normal profile layout with
		// the add-friend button.
		isFromGroupmember = getIntent().getBooleanExtra("isFromGroupmember", false) ;
		friendid = getIntent().getExtras().getString("friendid");
		friendname = getIntent().getExtras().getString("friendname");
		

		flag = getIntent().getExtras().getString("flag");
		System.out.println("是否是好友"+flag);
		tvOrangemeloncoin.setVisibility(View.GONE);
		tvOrangemeloncoin_title.setVisibility(View.GONE);
		

		// chatType 1 together with the friend's id and name is what ChatActivity receives for a
		// one-to-one chat.
		btn_friend_chat.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				Intent intent = new Intent(getActivity(), ChatActivity.class);
				intent.putExtra("chatType", 1);
				intent.putExtra("userId", friendid);
				intent.putExtra("userName", friendname);
				startActivity(intent);
			}
		});
		
		LinearLayout iv_deletefriend = (LinearLayout) findViewById(R.id.delete_friend_img);
		LinearLayout iv_addfriend = (LinearLayout) findViewById(R.id.add_friend_img);
		
		lyt_activity.setVisibility(View.VISIBLE);
		// When opened from a group member list, the activity section is hidden and a separate
		// add/delete row is shown instead of the regular add button.
		if(isFromGroupmember){
			lyt_activity.setVisibility(View.GONE);
			((RelativeLayout) findViewById(R.id.rl_configfriend)).setVisibility(View.VISIBLE);
			iv_addfriend.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Integer.parseInt throws NumberFormatException if the friendid extra is not a
					// decimal number.
					requestjudgeaddFriend(Integer.parseInt(friendid));

				}
			});
			iv_deletefriend.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// No request is made here; the caller gets RESULT_OK back and acts on it.
					setResult(RESULT_OK);
					finish();
				}
			});

			
			// The contribution value is read and shown only in group member mode.
			String contributionValue = getIntent().getExtras().getString("contribution_value");
			infomation_contribution.setVisibility(View.VISIBLE);
			tv_contribution.setText(contributionValue);
		
		}
		
	}

	@Override
	protected String getUrl() {
		return "http://app.example/api.php?r=user/userhomepage";
	}

	@Override
	protected RequestParams getParams_2() {

		RequestParams param = super.getParams_2();
		// Adds the friend's id to the base parameters so the server returns that user's page
		// rather than the viewer's own.
		param.addQueryStringParameter("friendid", getIntent().getExtras().getString("friendid"));
		return param;
	}

	public void onEventMainThread(Event.FriendAddEvent event) {
		// Only events for the user on this screen apply; event.friendId must be non-null or equals
		// throws.
		if (event.friendId.equals(getIntent().getExtras().getString("friendid"))) {
			btn_friend_chat.setVisibility(View.VISIBLE);
			btn_add_friend.setVisibility(View.GONE);
			// The settings entry opens UserSettingAct with the same extras this screen received.
			titleView.addRightText(this, new OnClickListener() {
				
				public void onClick(View arg0) {
					IntentUtil.gotoActivity(getActivity(), UserSettingAct.class, getIntent().getExtras());
				}
			}, "设置");
			infomation_isnotfriend.setVisibility(View.GONE);
			infomation_isfriend.setVisibility(View.VISIBLE);
		}
	}

	public void onEventMainThread(Event.FriendDeleteEvent event) {
		if (event.friendId.equals(getIntent().getExtras().getString("friendid"))) {
			// The add button stays hidden in group member mode, matching fillData, which also
			// never shows it there.
			if (!isFromGroupmember) {
				btn_add_friend.setVisibility(View.VISIBLE);
			}
			btn_friend_chat.setVisibility(View.GONE);
			titleView.hideRightText();
			infomation_isfriend.setVisibility(View.GONE);
			infomation_isnotfriend.setVisibility(View.VISIBLE);
		}
	}

	public void onEventMainThread(Event.RemarkChangeEvent event) {
		// Applies any remark change to the title, with no friend id check.
		titleView.setTitle(event.remark);
	}

	//更新资料数据，延时后重新请求
	public void onEventMainThread(Event.ReFreshEvent event) {
		// Waits 1200 ms and then calls requestData again. The Handler is created on the main
		// thread because the event is delivered there.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				requestData();;
			}
		}, 1200);
	}

	@Override
	protected void fillData(UserSelmedata ret) {
		super.fillData(ret);
		System.out.println("资料为："+ret.toString());
		
		
		// Sex "0" picks the first pronoun and any other value, null included, picks the second.
		// For example, sex "0" with 5 topics gives "他的话题（5）".
		tv_topic_num.setText(((("0".equals(ret.getSex()))) ? "他" : "她") + "的话题" + "（" + ret.getTopicnum() + "）");
		tv_topic_isfriend.setText(((("0".equals(ret.getSex()))) ? "他" : "她") + "的话题" + "（" + ret.getTopicnum() + "）");
		
		tv_comm_num.setText(((("0".equals(ret.getSex()))) ? "他" : "她") + "的社团" + "（" + ret.getCommunitynum() + "）");
		tv_community_isfriend.setText(((("0".equals(ret.getSex()))) ? "他" : "她") + "的社团" + "（" + ret.getCommunitynum() + "）");
		
		// The certification row is filled only when a certified name is present.
		if(!TextUtils.isEmpty(ret.getCertifiedname())){
			
			renzheng.setVisibility(View.VISIBLE);
			tvCertifiedname.setText(ret.getCertifiedname());
			
			infomation_renzheng_isfriend.setVisibility(View.VISIBLE);
			tv_renzheng_isfriend.setText(ret.getCertifiedname());
		}else{
			
			infomation_renzheng_isfriend.setVisibility(View.GONE);
		}

		//更多
		findViewById(R.id.infomation_more).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, MoreInformation.class);
				intent.putExtra("information", ret);
				startActivity(intent);
			}
		});
		// Whetherfriends "1" is the only value that selects the friend layout.
		if ("1".equals(ret.getWhetherfriends())) {
			btn_add_friend.setVisibility(View.GONE);
			btn_friend_chat.setVisibility(View.VISIBLE);
			infomation_isfriend.setVisibility(View.VISIBLE);
			infomation_isnotfriend.setVisibility(View.GONE);
			titleView.addRightText(this, new OnClickListener() {
				public void onClick(View arg0) {
					IntentUtil.gotoActivity(getActivity(), UserSettingAct.class, getIntent().getExtras());
				}
			}, "设置");
		} else {
			// In group member mode the friend and non-friend sections keep their current
			// visibility.
			btn_friend_chat.setVisibility(View.GONE);
			lyt_activity.setVisibility(View.GONE);
			if (!isFromGroupmember) {
				btn_add_friend.setVisibility(View.VISIBLE);
				infomation_isfriend.setVisibility(View.GONE);
				infomation_isnotfriend.setVisibility(View.VISIBLE);
			}
		}
		// A null or "0" visibility flag counts as visible. For example, topic "1" and community
		// "0" keep lyt_activity1 and the community count shown and hide the topic count.
		lyt_activity1.setVisibility(("0".equals(ret.getTopicvisible()) || ret.getTopicvisible() == null)
				|| ("0".equals(ret.getCommunityvisible()) || ret.getCommunityvisible() == null) ? View.VISIBLE : View.GONE);
		lyt_topic_num.setVisibility(("0".equals(ret.getTopicvisible()) || ret.getTopicvisible() == null)? View.VISIBLE : View.GONE);
		lyt_comm_num.setVisibility(("0".equals(ret.getCommunityvisible()) || ret.getCommunityvisible() == null) ? View.VISIBLE : View.GONE);
	}
	
	// 判断加好友接口 community/judgeaddfriend
		private void requestjudgeaddFriend(final int friendid) {
			// The loading dialog is dismissed at the start of the success callback.
			showLoadingDialog("正在请求，请稍后");
			AddFriend request = new AddFriend();
			request.token = mApplication.get_token();
			request.userid = mApplication.get_userId();
			request.nickname = SpUtil.getString(context, "my_nick_name", "");
			request.friendid = friendid;
			MyHttpUtils.post(context, "http://app.example/api.php?r=community/judgeaddfriend", gson.toJson(request), new RequestCallback() {
				@Override
				public void success(String result) {
					dismissLoadingDialog();
					if (result == null) {
						ToastUtil.showShort(context, "请求失败，请重试");
					} else {
						LogUtil.i(context, result);
						try {
							// CRLF pairs are removed before parsing the JSON.
							String s = result.replaceAll("\r\n", "");
							ResponseJudgeFried common = gson.fromJson(s, ResponseJudgeFried.class);
							// Flag 0 only logs, flag 1 opens the request message dialog, and flag
							// 2 shows a refusal notice. Any other flag does nothing.
							if (common != null && common.status == 200) {// 请求成功
								if(common.flag==0){
									Log.v("aaaaa", "aaaaa"+"+添加成功");
									
								}else if(common.flag==1){
									build_add_friedn_info_dlg(friendid);
								}else if(common.flag==2){
									// The dialog is kept in the field so its confirm listener can
									// dismiss it.
									dlginfo=dialogUtils.createSimple("对方拒绝添加好友。", true, true).setNoCancelBtn()
											.setConfirmListener(new View.OnClickListener() {
												@Override
												public void onClick(View view) {
													dlginfo.dismiss();
												}
											}).show();
								}
	 
							} else {
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						} catch (JsonSyntaxException e) {
							ToastUtil.showShort(context, "请求失败，请重试");
							e.printStackTrace();
						}
					}
				}
			});
		}
		///申请加为好友对话框
		void build_add_friedn_info_dlg(final int friendid) {
			// Touching outside does not close the dialog; only the cancel and OK buttons do.
			final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			Window window = dialog.getWindow();
			window.setContentView(R.layout.alert_add_friend);
			final EditText edinput = (EditText) window.findViewById(R.id.edit_msg);
			
			RequestParams param = new RequestParams();
			param.addQueryStringParameter("userid",mApplication.get_userId());
			param.addQueryStringParameter("token",mApplication.get_token());
			// Fetches the viewer's own profile to prefill the greeting. If this yields nothing,
			// the box stays empty until the user types.
			MyHttpUtils.get(getActivity(),"http://app.example/api.php?r=user/me", param,new MyHttpUtils.RequestCallback() {
				@Override
				public void success(String result) {
					if (result != null) {
						BaseRet<UserMeResult> ret = gson.fromJson(result, new TypeToken<BaseRet<UserMeResult>>() {}.getType());
						if (ret.isSuccess()) {
		 					userNames=ret.result.getUserName();
		 					edinput.setText("我是"+userNames+"，加个好友吧~");
		 					// Puts the cursor after the prefilled greeting.
		 					setEditTextCursorLocation(edinput);
						}
					}
				}
			});
			edinput.requestFocus();
			// Showing the keyboard is delayed 300 ms, after the dialog was shown and its content
			// set.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					inputManager.showSoftInput(edinput, 0);
				}
			}, 300);
			OnClickListener listener = new OnClickListener() {
				@Override
				public void onClick(View view) {
					switch (view.getId()) {
					case R.id.exit_config:// 取消
						dialog.dismiss();
						break;
					case R.id.ok_config:// 确定

						String input = edinput.getText().toString();

						// Empty input and input longer than 100 characters only show a toast and
						// keep the dialog open. For example, 100 characters are sent, while 101
						// are rejected.
						if (TextUtils.isEmpty(input)) {

							ToastUtil.showShort(getApplicationContext(), "请输入发送内容");

						} else {
							if (input.length() > 100) {
								ToastUtil.showShort(getApplicationContext(), "输入发送内容不能超过100字符");
							} else {

								requestaddFriend(input, friendid);
								// The dialog closes as soon as the request starts; the result
								// arrives later as a toast.
								dialog.dismiss();
							}
						}
						break;

					}
				}
			};
			window.findViewById(R.id.exit_config).setOnClickListener(listener);
			window.findViewById(R.id.ok_config).setOnClickListener(listener);
		}
		
		///提交到网络发送信息
		// 添加好友 /community/addfriendmessage
		private void requestaddFriend(String messsage, final int friendid) {
			showLoadingDialog("正在请求，请稍后");
			AddFriend request = new AddFriend();
			request.token = mApplication.get_token();
			request.userid = mApplication.get_userId();
			request.friendid = friendid;
			request.nickname = SpUtil.getString(context, "my_nick_name", "");
			request.message = messsage;
			MyHttpUtils.post(context, "http://app.example/api.php?r=community/addfriendmessage", gson.toJson(request), new RequestCallback() {
				@Override
				public void success(String result) {
					dismissLoadingDialog();
					if (result == null) {
						ToastUtil.showShort(context, "请求失败，请重试");
					} else {
						LogUtil.i(context, result);
						try {
							// This response is parsed the same way, but only its status is
							// checked.
							String s = result.replaceAll("\r\n", "");
							ResponseCommon common = gson.fromJson(s, ResponseCommon.class);
							if (common.status == 200) {// 请求成功
								ToastUtil.showShort(getApplicationContext(), "发送成功");
							} else {
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						} catch (JsonSyntaxException e) {
							ToastUtil.showShort(context, "请求失败，请重试");
							e.printStackTrace();
						}
					}
				}
			});
		}
		
		public void setEditTextCursorLocation(EditText editText) { 
			   CharSequence text = editText.getText();  
			    // Moves the selection to the end only when the text is Spannable; otherwise the
			    // cursor is left as it is.
			    if (text instanceof Spannable) {  
			        Spannable spanText = (Spannable) text;  
			        Selection.setSelection(spanText, text.length());  
			    }  
			}

}
