/*
 * Second step of filling in a profile: the user picks a favourite author, book, movie and cartoon,
 * each on SelectLikeAct, and the picks come back as Event.PersonEvent objects. The bottom button
 * then either skips saving, when no pick has an id, or posts the picks to user/save; only a
 * status-200 save reply counts as success. Both the skip and the successful save log into the chat
 * server with the stored password, call ActivityCollector.finishAll and open HomeActivity with tag
 * 1. After the chat login succeeds, it fetches the nickname and sex into preferences, loads local
 * groups and conversations, and seeds the contact list.
 */
package com.vellevia.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.ActivityCollector;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Event;
import com.vellevia.neweasemob.DemoHXSDKHelper;
import com.vellevia.util.SpUtil;
import com.vellevia.neweasemob.controller.HXSDKHelper;
import com.vellevia.neweasemob.db.UserDao;
import com.vellevia.neweasemob.domain.User;
import com.vellevia.request.UserSave;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.UserSelmedata;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.GetImage;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyTextUtils;
import com.vellevia.util.PreferenceUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.view.ActionSheet;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 完善资料2
 */
public class FillLikeAct extends BaseActivity implements View.OnClickListener,
		ActionSheet.ActionSheetListener {

	@ViewInject(R.id.like_auth)
	private RelativeLayout like_auth;

	@ViewInject(R.id.like_book)
	private RelativeLayout like_book;

	@ViewInject(R.id.like_movie)
	private RelativeLayout like_movie;

	@ViewInject(R.id.like_manhua)
	private RelativeLayout like_manhua;

	@ViewInject(R.id.btn_wansha2)
	private Button btn_wansha2;

	@ViewInject(R.id.tv_auth)
	private TextView tv_auth;
	@ViewInject(R.id.tv_book)
	private TextView tv_book;
	@ViewInject(R.id.tv_movie)
	private TextView tv_movie;
	@ViewInject(R.id.tv_manhua)
	private TextView tv_manhua;
	private String phoneNum;
	private HttpHandler<String> send;
	/**
	 * The four pick ids start as empty strings, and onClick treats an empty string as "nothing
	 * chosen" for that category.
	 */
	private String mLinkauthid = "";
	private String mLinkbookid = "";
	private String mLinkmovieid = "";
	private String mLinkmanhuaid = "";

	@Override
	protected int setContentViewResId() {
		// Event registration is switched on here so that the PersonEvent picks reach
		// onEventMainThread.
		setRegisterEvent(true);
		return R.layout.activity_wanshan_user2;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		like_auth.setOnClickListener(this);
		like_book.setOnClickListener(this);
		like_movie.setOnClickListener(this);
		like_manhua.setOnClickListener(this);
		btn_wansha2.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// phoneNum stays null when the intent has no extras, and the button handler then stops
		// with a toast.
		Bundle bundle = getIntent().getExtras();
		if (null != bundle) {
			phoneNum = bundle.getString("phoneNum");
		}

	}

	/**
	 * event.type is matched against the four LikeType strings that onClick sends out; an unknown
	 * type changes no field but still recomputes the button label below.
	 */
	public void onEventMainThread(Event.PersonEvent event) {
		if ("Likeauthor".equals(event.type)) {
			tv_auth.setText(event.value);
			mLinkauthid = event.id;
		} else if ("Likebooks".equals(event.type)) {
			tv_book.setText(event.value);
			mLinkbookid = event.id;
		} else if ("Likemovie".equals(event.type)) {
			tv_movie.setText(event.value);
			mLinkmovieid = event.id;
		} else if ("Likecartoon".equals(event.type)) {
			tv_manhua.setText(event.value);
			mLinkmanhuaid = event.id;
		}

		// 判断button的显示 btn_wansha2

		String likeAuth = tv_auth.getText().toString();
		String likeBook = tv_book.getText().toString();
		String likeMovie = tv_movie.getText().toString();
		String likeManhua = tv_manhua.getText().toString();
		// The label reads "进入首页" if any of the four text views has text, else "跳过"; e.g. with only
		// a movie picked, likeMovie is non-empty, the AND is false, its negation true. The label
		// follows the texts while the save decision in onClick follows the ids.
		if (!(TextUtils.isEmpty(likeAuth) && TextUtils.isEmpty(likeBook)
				&& TextUtils.isEmpty(likeMovie) && TextUtils.isEmpty(likeManhua))) {
			btn_wansha2.setText("进入首页");
		} else {
			btn_wansha2.setText("跳过");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void onClick(View v) {
		// The LikeType string tells SelectLikeAct which category to offer and comes back unchanged
		// as event.type.
		Bundle data = new Bundle();
		switch (v.getId()) {
		case R.id.like_auth:
			data.putString("LikeType", "Likeauthor");
			IntentUtil.gotoActivity(context, SelectLikeAct.class, data);
			break;
		case R.id.like_book:
			data.putString("LikeType", "Likebooks");
			IntentUtil.gotoActivity(context, SelectLikeAct.class, data);
			break;
		case R.id.like_movie:
			data.putString("LikeType", "Likemovie");
			IntentUtil.gotoActivity(context, SelectLikeAct.class, data);
			break;
		case R.id.like_manhua:
			data.putString("LikeType", "Likecartoon");
			IntentUtil.gotoActivity(context, SelectLikeAct.class, data);
			break;
		case R.id.btn_wansha2:
			if (MyTextUtils.isEmpty(phoneNum)) {
				ToastUtil.showShort(context, "电话号码为空");
				return;
			}

			// With every id empty there is nothing to save, so it goes straight to the chat login
			// and home screen.
			if (mLinkauthid.equals("") && mLinkbookid.equals("")
					&& mLinkmovieid.equals("") && mLinkmanhuaid.equals("")) {

				String password = PreferenceUtils.getPrefString(
						getApplicationContext(),
						"password", "");
				// loginHX only starts an asynchronous login; finishAll and the jump to
				// HomeActivity run right away without waiting for its result.
				loginHX(mApplication.get_userId(), password);
				ActivityCollector.finishAll();
				Bundle bundle = new Bundle();
				bundle.putInt("tag", 1);
				IntentUtil.gotoActivity(getApplicationContext(),
						HomeActivity.class, bundle);
			} else {
				requestwanshan(phoneNum, mLinkauthid, mLinkbookid, mLinkmovieid,
						mLinkmanhuaid);
			}

			break;
		default:
			break;
		}

	}

	/**
	 * username is the phone number and is sent as loginName; the user id comes from the
	 * application, and the request body is the gson JSON of UserSave.
	 */
	private void requestwanshan(String username, String Likeauthor,
			String Likebooks, String Likemovie, String Likecartoon) {
		showLoadingDialog("正在注册中，请稍后");
		UserSave request006 = new UserSave();
		request006.loginName = username;
		request006.Likeauthor = Likeauthor;
		request006.Likebooks = Likebooks;
		request006.Likecartoon = Likecartoon;
		request006.Likemovie = Likemovie;
		request006.userid = mApplication.get_userId();
		String requestString = gson.toJson(request006);
		LogUtil.i(context, requestString);
		MyHttpUtils.post(getApplicationContext(), "https://app.example/api.php?r=user/save",
				requestString, new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						btn_wansha2.setEnabled(true);
						dismissLoadingDialog();
						// A null result is handled as a failed request.
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							LogUtil.d(result);

							try {
								ResponseCommon common = gson.fromJson(result,
										ResponseCommon.class);
								// Only status 200 counts as success and repeats the skip path:
								// chat login, finishAll, then HomeActivity with tag 1.
								if (common != null && common.status == 200) {
									ToastUtil.showShort(context,
											R.string.reg_success);

									String password = PreferenceUtils
											.getPrefString(
													getApplicationContext(),
													"password",
													"");
									loginHX(mApplication.get_userId(),
											password);

									ActivityCollector.finishAll();
									Bundle bundle = new Bundle();
									bundle.putInt("tag", 1);
									IntentUtil.gotoActivity(
											getApplicationContext(),
											HomeActivity.class, bundle);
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

	@Override
	public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

	}

	@Override
	public void onOtherButtonClick(ActionSheet actionSheet, int index) {
		// Index 0 takes an image from local storage, index 1 from the camera, and any other index
		// is ignored.
		if (index == 0) {
			GetImage.getImageFromLocal(this);
		} else if (index == 1) {
			GetImage.getImageFromCamera(this);
		}
	}

	/**
	 * 登陆聊天服务器
	 * 
	 * @param username
	 * @param password
	 */
	private void loginHX(final String username, final String password) {

		// On success the credentials are stored on the application, the profile fetch is started,
		// and then local chat data is loaded; onError only shows a toast.
		EMChatManager.getInstance().login(username, password, new EMCallBack() {

			@Override
			public void onSuccess() {
				MyApplication.getApplication().setUserName(username);
				MyApplication.getApplication().setPassword(password);
				RequestParams params = new RequestParams();
				params.addQueryStringParameter("token", mApplication.get_token());
				params.addQueryStringParameter("userid",
						mApplication.get_userId());
				// The handler is kept in send; the query carries the token and user id from the
				// application.
				send = MyHttpUtils.get(context,
						"https://app.example/api.php?r=user/selmedata", params,
						new MyHttpUtils.RequestCallback() {
							@Override
							public void success(String result) {
								if (result != null) {
									try {
										UserSelmedata userSelmedata = gson
												.fromJson(result,
														UserSelmedata.class);
										// The nickname is written before sex is parsed, so a sex
										// value that parseInt rejects leaves the nickname saved
										// but not the sex, and the broad catch swallows the error.
										if (userSelmedata.status == 200) {
											SpUtil.putString(
													context,
													"my_nick_name",
													userSelmedata.getNickname());
											SpUtil.putInt(context, "mysex",
													Integer.parseInt(userSelmedata.getSex()));
										}
									} catch (Exception e) {
										e.printStackTrace();

									}
								}
							}

						});
				

				// If loading groups, conversations or contacts throws, the user is logged out of
				// chat and shown a failure toast, and the return skips the nickname update.
				try {
					// ** 第一次登录或者之前logout后再登录，加载所有本地群和回话
					EMGroupManager.getInstance().loadAllGroups();
					EMChatManager.getInstance().loadAllConversations();
					// 处理好友和群组
					initializeContacts();
				} catch (Exception e) {
					e.printStackTrace();
					// 取好友或者群聊失败，不让进入主页面
					runOnUiThread(new Runnable() {
						public void run() {
							DemoHXSDKHelper.getInstance().logout(true, null);
							Toast.makeText(
									getApplicationContext(),
									R.string.login_failure_failed,
									Toast.LENGTH_LONG).show();
						}
					});
					return;
				}

				EMChatManager.getInstance().updateCurrentUserNick(
						MyApplication.currentUserNick.trim());

			}

			@Override
			public void onProgress(int progress, String status) {

			}

			@Override
			public void onError(int code, final String message) {
				// The server's message is appended to the Login_failed text in a short toast.
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(
								getApplicationContext(),
								getString(R.string.Login_failed) + message,
								Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}

	/**
	 * 处理好友和群组
	 */
	private void initializeContacts() {
		// Three fixed entries are keyed by their usernames, so each key appears once; they go into
		// the helper's in-memory contact list first and are then saved through UserDao. The
		// HashMap gives the saved list no fixed order.
		Map<String, User> userlist = new HashMap<String, User>();
		// 添加user"申请与通知"
		User newFriends = new User();
		newFriends.setUsername("item_new_friends");
		String strChat = getResources().getString(R.string.Application_and_notify);
		newFriends.setNick(strChat);

		userlist.put("item_new_friends", newFriends);
		// 添加"群聊"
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

		// 存入内存
		((DemoHXSDKHelper) HXSDKHelper.getInstance()).setContactList(userlist);
		// 存入db
		UserDao dao = new UserDao(this);
		List<User> users = new ArrayList<User>(userlist.values());
		dao.saveContactList(users);
	}

}
