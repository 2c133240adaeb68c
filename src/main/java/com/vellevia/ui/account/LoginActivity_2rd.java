/*
 * Runs the login screen. On opening it ends any push and chat session, fills in the saved phone
 * number and shows the cached avatar. login() checks the input and then calls request006, which
 * posts the login name and the MD5 of the password as JSON. On status 200 it stores the user in
 * the application object and in preferences, starts the chat login through loginHX and opens
 * HomeActivity. After a successful chat login, loginHX fetches profile data, loads groups and
 * conversations, and seeds the fixed contact entries. The shared send field holds whichever HTTP
 * request was started last, so the loading dialog's cancel handler can abort it.
 */
package com.vellevia.ui.account;

import com.vellevia.module.login.ui.activity.LoginActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.neweasemob.DemoHXSDKHelper;
import com.vellevia.util.SpUtil;
import com.vellevia.neweasemob.controller.HXSDKHelper;
import com.vellevia.neweasemob.db.UserDao;
import com.vellevia.neweasemob.domain.User;
import com.vellevia.request.UserLogin;
import com.vellevia.response.ResponseLogin;
import com.vellevia.response.UserInfo;
import com.vellevia.response.UserSelmedata;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.module.login.ui.activity.SplashActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MD5;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyTextUtils;
import com.vellevia.util.PreferenceUtils;
import com.vellevia.util.ToastUtil;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity_2rd extends BaseActivity implements View.OnClickListener{
	
	private EditText edit_name;
	private EditText edit_psd;
	private Button btn_login;
	private TextView btn_emp_register;
	private TextView btn_find_password;
	private String username;//用户名
	private String password;//用户密码
	private boolean autoLogin = false;
	/**
	 * Set by request006 and again by loginHX's profile fetch. onCancelLoadingDialogListener
	 * cancels it and sets it to null.
	 */
	private HttpHandler<String>send;
	
	private boolean progressShow;
	/*****************软键盘遮挡处理*******************/
	@ViewInject(R.id.root_view)
	private View rootView;
	/**
	 * Bound through the xUtils ViewInject annotation, unlike the widgets that initView assigns
	 * with findViewById.
	 */
	@ViewInject(R.id.login_bottom_view)
	private View bottom_view;
	@ViewInject(R.id.login_foget_psd)
	private TextView tv_forget_psd;
	@ViewInject(R.id.head)
	private ImageView head;
	
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_login_2rd;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
	
		// The push and chat sessions are stopped on entering the screen. A successful login starts
		// chat again in loginHX.
		JPushInterface.stopPush(context);
		EMChatManager.getInstance().logout();
		//切换账号
		titleView.addRightText(this, new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, LoginActivity.class);
				intent.putExtra("isChangeUsername", true);
				startActivity(intent);
			}
		}, "切换账号");
		
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				// 软键盘弹起时隐藏底部视图
				if((rootView.getRootView().getHeight()-rootView.getHeight())>100){
					bottom_view.setVisibility(View.GONE);
				}else {
					bottom_view.setVisibility(View.VISIBLE);
				}
				
			}
		});
		
		edit_name=(EditText) findViewById(R.id.edit_name);
		edit_psd=(EditText)findViewById(R.id.edit_psd);
		btn_login=(Button)findViewById(R.id.btn_login);
		btn_emp_register=(TextView)findViewById(R.id.btn_emp_register);
		btn_find_password = (TextView)findViewById(R.id.btn_find_password);
		
		edit_name.requestFocus();
		
		setListener();
		
		// The "picurl" value is written by request006 after a successful login. With the empty
		// default nothing is loaded.
		String picUrl=PreferenceUtils.getPrefString(getApplicationContext(), "picurl", "");
		if(!picUrl.equalsIgnoreCase("")){
			mImageLoader.loadImage(picUrl, head, true);
		}
		
		tv_forget_psd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				IntentUtil.gotoActivity(context, ResetPasswordActivity.class);
			}
		});
	}

	private void setListener() {
		edit_name.setOnClickListener(this);
		edit_psd.setOnClickListener(this);
		btn_login.setOnClickListener(this);
		btn_emp_register.setOnClickListener(this);
		btn_find_password.setOnClickListener(this);
		
		
		edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		
		edit_psd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		
		edit_psd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The IME send action on the password field runs the same checks as the login
				// button. Returning false leaves the event to the default handling.
				if(actionId==EditorInfo.IME_ACTION_SEND){
					login();
				}
				return false;
			}
		});
	}

	@Override
	protected void initData() {
		// Reads back the "mobile" and "password" values that request006 saves after a successful
		// login.
		username=PreferenceUtils.getPrefString(getApplicationContext(), "mobile", "");
		password=PreferenceUtils.getPrefString(getApplicationContext(), "password", "");
		edit_name.setText(username);
		// The default is an empty string, so the cursor is placed at the end of whatever number
		// was filled in, or at 0.
		if(username !=null){
			edit_name.setSelection(username.length());
		}
	}
	
	public void login(){
		// The checks run in order: empty account, then empty password, then account length, then
		// password length. Only the first failing check shows a toast. For example, a 10-character
		// account fails at the length-11 check, even if the password is also too short.
		String mobile=edit_name.getText().toString().trim();
		String password=edit_psd.getText().toString().trim();
		if (MyTextUtils.isEmpty(mobile)) {
			ToastUtil.showShort(context, "请输入账号");
		} else if (MyTextUtils.isEmpty(password)) {
			ToastUtil.showShort(context, "请输入密码");
		} else if(mobile.length()!=11){
			ToastUtil.showShort(context, "账号输入有误，请重新输入");
		}else {
			
			// This is the trimmed password length again. Lengths from 6 to 19 are accepted, so
			// "abcde" (5) and a 20-character password are both rejected.
			int psdLength=edit_psd.getText().toString().trim().length();
			if (psdLength >= 6 && psdLength < 20) {
				// The button is disabled so a second request cannot start. It is enabled again in
				// the success callback or when the loading dialog is cancelled.
				btn_login.setEnabled(false);
				request006(mobile, password);
				
			} else {
				ToastUtil.showShort(context, "您输入的密码错误，请重新输入");
			}
		}
		
	}

	@Override
	public void onCancelLoadingDialogListener() {
		// Aborts whichever request send currently holds, which may be the profile fetch if chat
		// login has already succeeded.
		send.cancel(true);
		send=null;
		btn_login.setEnabled(true);
	}

	@Override
	public void onClick(View v) {
		// One bundle serves both branches: it stays empty for registration and carries type "2"
		// for the password reset screen. Clicks on the two edit fields fall to the default case.
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.btn_login:
			
			login();
			
			break;
		case R.id.btn_emp_register:
			// 企业注册
			IntentUtil.gotoActivity(getApplicationContext(), RegisterActivity.class, bundle);
			break;
		case R.id.btn_find_password:
			// 忘记密码？
			bundle.putString("type", "2");
			IntentUtil.gotoActivity(context, ResetPasswordActivity.class, bundle);
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * 登录请求
	 * 
	 * @param mobile
	 * @param password
	 */
	private void request006(final String mobile, final String password) {
		// Builds a UserLogin with the raw mobile number and the MD5 of the trimmed password,
		// serializes it with gson, and posts it. The dialog is dismissed and the button is enabled
		// again as soon as any result arrives.
		showLoadingDialog("正在登录中，请稍后");
		UserLogin request006 = new UserLogin();
		request006.loginName = mobile;
		request006.password = MD5.getMD5(password.trim());

		String requestString = gson.toJson(request006);
		send = MyHttpUtils.post(getApplicationContext(), "https://app.example/api.php?r=user/login", 
				requestString, new MyHttpUtils.RequestCallback() {
					
					@Override
					public void success(String result) {
						btn_login.setEnabled(true);
						dismissLoadingDialog();
						// A null result is treated as a failed request.
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						}else {
							// Carriage-return/line-feed pairs are removed before parsing. A parse
							// failure, or a null common whose status is read, ends in the catch
							// and shows the same failure toast.
							result = result.replaceAll("\r\n", "");
							try {
								ResponseLogin common = gson.fromJson(result, ResponseLogin.class);
								// Only status 200 logs in. Status 201 and every other status show
								// the same retry toast.
								switch (common.status) {
								case 200:
									//登陆成功，保存用户名和密码的MD5
									
									 Log.e("=========================", "common.userid========="+common.userid);
									// The user id and token from the response go into the
									// application object. loginHX's profile request later reads
									// them back from there.
									UserInfo userinfo=new UserInfo();
									userinfo.mobile = mobile;
									userinfo.password = MD5.getMD5(password.trim());
									userinfo.txpic = common.imgurl;
									userinfo.id = common.userid;
									mApplication.setUserInfo(userinfo);
									mApplication.set_token(common.token);
									mApplication.setUserid(common.userid);
									mApplication.set_auto_login(true);
									mApplication.set_wb_login(false);
									mApplication.set_wx_login(false);
									
									SpUtil.putString(context, "ID", userinfo.id);
									
									SpUtil.putString(context, "my_headurl", userinfo.txpic);
									Log.v("aaaaa", "aaaaa_id"+userinfo.id);
									
									// The chat login uses the server user id as the name and the
									// MD5 hash as the password. It finishes asynchronously, so
									// HomeActivity is started without waiting for it.
									loginHX(userinfo.id, MD5.getMD5(password.trim()));
									PreferenceUtils.setPrefBoolean(getApplicationContext(),
											"isAutoLogin", true);	//自动登入
									// "username" and "mobile" both get the entered number.
									// "password" stores the MD5 hash, not the typed text.
									PreferenceUtils.setPrefString(getApplicationContext(),
											"username", mobile);
									
									PreferenceUtils.setPrefString(getApplicationContext(), //登入手机
											"mobile", mobile);
									PreferenceUtils.setPrefString(getApplicationContext(), 
											"password", MD5.getMD5(password.trim()));
									PreferenceUtils.setPrefString(getApplicationContext(), 
											"picurl", common.imgurl);
									
									Intent intent=new Intent(context,HomeActivity.class);
									startActivity(intent);
									// Finishing keeps this screen out of the back stack once the
									// home screen is open.
									finish();
									
									break;
								case 201:
									ToastUtil.showShort(context, "请求失败，请重试");
								
									break;
								default:
									ToastUtil.showShort(context, "请求失败，请重试");
									break;
								}
							} catch (Exception e) {
								ToastUtil.showShort(context, "请求失败，请重试");
								e.printStackTrace();
							}
						}
					}
				});
	}

		 /**
		 * 注册好友：
		 * 初始化通讯录中的固定条目
		 */
			private void initializeContacts() {
				// Each of the three fixed entries uses the same string as its map key and its
				// username. The map goes to the chat helper's contact list and, as a list, into
				// the UserDao contact table.
				Map<String, User> userlist = new HashMap<String, User>();
				
				//添加user"申请与通知"
				User newFriends = new User();
				newFriends.setUsername("item_new_friends");
				String strChat = getResources().getString(R.string.Application_and_notify);
				newFriends.setNick(strChat);
				userlist.put("item_new_friends", newFriends);
				
				//添加"群聊"
				User groupUser = new User();
				String strGroup = getResources().getString(R.string.group_chat);
				groupUser.setUsername("item_groups");
				groupUser.setNick(strGroup);
				groupUser.setHeader("");
				userlist.put("item_groups", groupUser);
				
				// 添加"Robot"
				User robotUser = new User();
				String strRobot = getResources().getString(R.string.robot_chat);
				robotUser.setUsername("item_robots");
				robotUser.setNick(strRobot);
				robotUser.setHeader("");
				userlist.put("item_robots", robotUser);
				((DemoHXSDKHelper)HXSDKHelper.getInstance()).setContactList(userlist);
				UserDao dao = new UserDao(context);
				List<User> users = new ArrayList<User>(userlist.values());
				dao.saveContactList(users);
			}
		

		/**
		 * Logs in to the chat SDK. On success it stores the credentials in MyApplication and
		 * requests profile data. It then loads local groups and conversations, seeds contacts and
		 * updates the nickname. On error it only shows a toast.
		 */
		private void loginHX(final String username, final String password) {
			EMChatManager.getInstance().login(username, password, new EMCallBack() {

				@Override
				public void onSuccess() {
				
					MyApplication.getApplication().setUserName(username);
					MyApplication.getApplication().setPassword(password);
					RequestParams rp1 = new RequestParams();
					// Uses the token and user id that request006 stored in the application before
					// calling this method.
					rp1.addQueryStringParameter("token", MyApplication.getApplication().get_token());
					rp1.addQueryStringParameter("userid", MyApplication.getApplication().get_userId());
					send = MyHttpUtils.get(context, "https://app.example/api.php?r=user/selmedata", rp1,
							new MyHttpUtils.RequestCallback() {

								@Override
								public void success(String result) {

									if (result != null) {
										try {
											UserSelmedata userSelmedata = gson.fromJson(result,
													UserSelmedata.class);
											
											if (userSelmedata.status == 200) {
												// The sex is stored before the nickname. If getSex
												// is not numeric, parseInt throws, the catch
												// swallows the error, and the nickname is never
												// saved.
												SpUtil.putInt(context, "mysex", Integer.parseInt(userSelmedata.getSex()));
												SpUtil.putString(context, "my_nick_name", userSelmedata.getNickname());
											} 
										} catch (Exception e) {
												e.printStackTrace();
										}
									} 
								}
							});
					
					// If groups, conversations or contacts fail to load, the chat session is
					// logged out, a failure toast is shown, and the return skips the nickname
					// update.
					try {
						// 加载所有本地群和会话
						EMGroupManager.getInstance().loadAllGroups();
						EMChatManager.getInstance().loadAllConversations();
						//处理好友
						initializeContacts();
					} catch (Exception e) {
						e.printStackTrace();
						// 加载失败，退出环信登录
						runOnUiThread(new Runnable() {
							public void run() {
								DemoHXSDKHelper.getInstance().logout(true,null);
								Toast.makeText(getApplicationContext(), R.string.login_failure_failed, Toast.LENGTH_LONG)
										.show();
							}
						});
						return;
					}
					
					
						// 更新当前用户的nickname
						EMChatManager.getInstance().updateCurrentUserNick(MyApplication.currentUserNick.trim());
					}

				@Override
				public void onProgress(int progress, String status) {

				}

				@Override
				public void onError(int code, final String message) {
					// The toast is posted through runOnUiThread because this callback is not
					// assumed to run on the UI thread.
					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(getApplicationContext(), getString(R.string.login_failure_failed) + message,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			});
		}
		
		
		
		@Override
		public void onBackPressed() {
			// Back goes to SplashActivity instead of the previous screen. The activity finishes
			// and uses the left-enter, right-exit animation pair.
			IntentUtil.gotoActivity(context, SplashActivity.class);
			finish();
			this.overridePendingTransition(R.anim.activity_left_enter, R.anim.activity_right_exit);
		}

}
