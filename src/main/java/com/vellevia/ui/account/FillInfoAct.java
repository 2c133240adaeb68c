/*
 * Final registration step: the user picks an avatar, nickname, sex, birthday and password, while
 * the phone number and SMS code arrive from the earlier screen as intent extras. The save button
 * validates these and calls requestwanshan, which posts the registration. On success it stores
 * login state, token and user id in the application object, starts the chat login through loginHX,
 * closes every collected activity and opens HomeActivity. loginHX needs the token and userid
 * fields set before it runs; on success it fetches the profile, loads chat data and seeds
 * placeholder contacts.
 */
package com.vellevia.ui.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.ActivityCollector;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.neweasemob.DemoHXSDKHelper;
import com.vellevia.util.SpUtil;
import com.vellevia.neweasemob.controller.HXSDKHelper;
import com.vellevia.neweasemob.db.UserDao;
import com.vellevia.neweasemob.domain.User;
import com.vellevia.request.UserRegister;
import com.vellevia.response.ResponseLogin;
import com.vellevia.response.UserInfo;
import com.vellevia.response.UserSelmedata;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.ui.activity.SelectImageActivity;
import com.vellevia.util.GetImage;
import com.vellevia.util.ImageUtil;
import com.vellevia.util.ImageUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MD5;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyTextUtils;
import com.vellevia.util.PreferenceUtils;
import com.vellevia.util.SerializableUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.view.ActionSheet;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import info.smemo.android.widget.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FillInfoAct extends BaseActivity implements View.OnClickListener,
		ActionSheet.ActionSheetListener {

	/**
	 * Request code for the avatar picker; onActivityResult branches on the result code, not on
	 * this value.
	 */
	private static final int REQUEST_SELECT_IMAGE = 0;
	
	@ViewInject(R.id.rl_nickname)
    private RelativeLayout nickLayout;
	@ViewInject(R.id.sexLayout)
    private RelativeLayout sexLayout;
	@ViewInject(R.id.birthdayLayout)
    private RelativeLayout birthdayLayout;
	@ViewInject(R.id.headLayout)
    private RelativeLayout headLayout;
	@ViewInject(R.id.head)
    private RoundImageView headView;
	@ViewInject(R.id.tv_birthday)
	private TextView tv_birthday;
	@ViewInject(R.id.edit_password)
	private EditText edit_password;
	@ViewInject(R.id.edit_nickname)
	private EditText edit_nickname;
	@ViewInject(R.id.activity_radiogroup_a1)
	private RadioButton rdman;
	@ViewInject(R.id.activity_radiogroup_a2)
	private RadioButton rdwoman;
	
	/**
	 * Request code for EditBirthdayActivity, which answers with result code RESPONSE_EDIT_BIRTHDAY
	 * (2001); onActivityResult matches on that result code.
	 */
	private static final int REQUEST_EDIT_BIRTHDAY = 2000;
	private Button btn_next;
	private LinearLayout btn_wansha;
	private UserInfo userInfo;
	private DatePicker date;
	private String mnickname;
	private Date birthday_date;
	/**
	 * Base64 of the compressed avatar, sent as imgUrl; set by onNewIntent or onActivityResult, or
	 * filled with the default picture at save time if still empty.
	 */
	private String mPicStr;
	private DatePicker datePicker;
	/**
	 * Both come from the launching extras in initData; the save button refuses to go on while
	 * either is empty.
	 */
	private String phoneNum,sms;
	/**
	 * Holds the handler of the latest request; the registration and the profile fetch both assign
	 * it.
	 */
	private HttpHandler<String> send;
	/**
	 * Copied from the registration response before loginHX runs, because its profile request sends
	 * them as query parameters.
	 */
	public String token,userid;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_wanshan_user;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A bitmap delivered to an already running instance replaces the avatar and its Base64
		// string; without a bitmap extra nothing changes.
		Bitmap bitmap = intent.getParcelableExtra("bitmap");
		if (bitmap != null) {
			headView.setImageBitmap(bitmap);
			mPicStr = ImageUtils.bitmapToBase64(null, ImageUtils.compressImage(bitmap));
		}
	}

	@Override
	protected void initView() {
	    mImageLoader.setDefaultImage(context, R.drawable.login_vellevia);
		addLeftReturnMenu();
		
		headView.setOnClickListener(this);
		nickLayout.setOnClickListener(this);
		sexLayout.setOnClickListener(this);
		birthdayLayout.setOnClickListener(this);
		headLayout.setOnClickListener(this);
		btn_wansha = (LinearLayout) findViewById(R.id.btn_wansha);
		btn_next = (Button) findViewById(R.id.btn_wansha2);
		btn_wansha.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks run in the order phone, code, password, and only the first failure is
				// shown.
				if (MyTextUtils.isEmpty(phoneNum)) {
					ToastUtil.showShort(context, "电话号码为空");
				}else if(MyTextUtils.isEmpty(sms)){
					 ToastUtil.showShort(context, "验证码为空");
				
				}else{
				
				    String password = edit_password.getText().toString();
				    // A password must have 6 to 12 characters: "12345" or a 13-character entry
				    // gets the same toast as an empty one.
				    if(MyTextUtils.isEmpty(password)){
						ToastUtil.showShort(context, "帐号或者密码有误，请重新填写");
				    }else if(password.length()>=6&&password.length()<=12){
				          
				          // With no chosen avatar, the bundled default picture is compressed and
				          // encoded so the request always carries an image.
				          if (mPicStr=="" || mPicStr==null) {
	            		    	mPicStr = ImageUtils.bitmapToBase64(null, ImageUtils.compressImage(BitmapFactory.decodeResource
                                          (getResources(), R.drawable.default_txpic)));
	            		    }
				    	  String nick = edit_nickname.getText().toString();
				           
				          String birthday = tv_birthday.getText().toString();
				          UserInfo info=new UserInfo();
					      info.mobile=phoneNum;
					      // The password is trimmed and MD5-hashed here, and only the hash goes on
					      // to the request and the preferences.
					      info.password=MD5.getMD5(password.trim());
					      info.birthday=birthday;
					      info.nick=nick;
					    
					      // Sex is 0 when the first radio button is checked and 1 otherwise,
					      // including when neither is checked.
					      if(rdman.isChecked()){
						          info.sex=0;
					      }else{
					    	     info.sex=1;
					     }
					     requestwanshan(info);
				    }else{
				    	ToastUtil.showShort(context, "帐号或者密码有误，请重新填写");
						} 
					
				}
			}
		});
	}

	@Override
	protected void initData() {
		// Extras are optional; without them both values stay null and saving is blocked.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			phoneNum = bundle.getString("phoneNum");
			sms=bundle.getString("sms");
		}
		
		try{
	          
            String txpic=mApplication.getUserInfo().txpic;		
	        // A locally saved "icon" bitmap wins over the remote txpic, and the cache entry is
	        // deleted before loading so the remote image is fetched again. Any exception, for
	        // example when no user info is stored yet, is ignored and the default image stays.
	        Bitmap bitmap = SerializableUtil.SerializableBimmapFromLocal(context,"icon");
	        if(bitmap!=null){
	        	 headView.setImageBitmap(bitmap);
	        }else if(!MyTextUtils.isEmpty(txpic)){
	            mImageLoader.deleteCache(getApplicationContext(),"http://app.example//resources/test/"+txpic);
                mImageLoader.loadImage("http://app.example//resources/test/"+txpic,headView,true);
	         }
		}catch(Exception e){
	      
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.head:
			IntentUtil.gotoActivityForResult(this, SelectImageActivity.class,
					REQUEST_SELECT_IMAGE);
			break;
		case R.id.birthdayLayout:
			Bundle data = new Bundle();
			data.putString("birthday", tv_birthday.getText().toString());
			// Turns the birthday text white before the picker opens; the returned date is written
			// back in onActivityResult.
			tv_birthday.setTextColor(Color.WHITE);
			IntentUtil.gotoActivityForResult(this,
					EditBirthdayActivity.class, REQUEST_EDIT_BIRTHDAY, data);
		
			break;
		default:
			break;
		}
	}

	/******************** ActionSheet 显示和隐藏的回调 *********************/

	@Override
	public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

	}

	@Override
	public void onOtherButtonClick(ActionSheet actionSheet, int index) {
		// Index 0 picks from local storage and index 1 from the camera; other indexes do nothing.
		if (index == 0) {
			GetImage.getImageFromLocal(this);
		} else if (index == 1) {
			GetImage.getImageFromCamera(this);

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Switching on resultCode tells the birthday picker's own code 2001 apart from RESULT_OK
		// image results, whatever request started them.
		switch (resultCode) {
		case RESULT_OK:
			

			try {
			
				// The picker returns a Uri under the "bitmap" key; a missing intent or an
				// unreadable Uri throws and is ignored, leaving the avatar as it was.
				Uri uri = (Uri) data.getParcelableExtra("bitmap");
				Bitmap bitmap = ImageUtil.getBitmapFromUri(uri, context);
		        if (bitmap!=null) {
		        	headView.setImageBitmap(bitmap);
					mPicStr = ImageUtils.bitmapToBase64(null, ImageUtils.compressImage(bitmap));
				}
		        
				// The fixed temporary image on external storage is deleted after each image
				// result.
				File temp = new File(Environment.getExternalStorageDirectory()+ "/xiaoma2.jpg");
				if(temp.exists()){temp.delete();}
			} catch (Exception e) {
			}
            break;

		case EditBirthdayActivity.RESPONSE_EDIT_BIRTHDAY:
			// The date comes back already formatted as yyyy-MM-dd and is shown as is; on save it
			// is read back from this view as the birthday.
			String birthday = data.getStringExtra("birthday");
			tv_birthday.setText(birthday);
			break;
		}
		
		
	}

	private void requestwanshan(final UserInfo info) {
		showLoadingDialog("正在注册中，请稍后");
		UserRegister request006 = new UserRegister();
		request006.loginName = info.mobile;
		request006.password =info.password;
		// The hashed password is saved so the success callback can read it back for the chat
		// login.
		PreferenceUtils.setPrefString(getApplicationContext(),"password",info.password);
		request006.nickName = info.nick;
		request006.sex = info.sex;
		request006.birthday = info.birthday;
		// The SMS code from the previous screen is sent as captchas.
		request006.captchas=sms;
		request006.imgUrl=mPicStr;

		String requestString = gson.toJson(request006);
		LogUtil.i(context, "pic is{" + mPicStr + "}");

		send = MyHttpUtils.post(getApplicationContext(),
				"https://app.example/api.php?r=user/register", requestString,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							try {
								ResponseLogin common = gson.fromJson(result,
										ResponseLogin.class);
								// Only status 200 logs the user in; 407 shows a fixed
								// sensitive-word message, and every other status shows the
								// server's message.
								if (common.status == 200) {
									mApplication.set_auto_login(true);
									mApplication.set_wb_login(false);
									mApplication.set_wx_login(false);
									// The server's user id is written into the UserInfo before it
									// is stored as the current user.
									info.id=common.userid;
									mApplication.setUserInfo(info);
									mApplication.setUserid(common.userid);		
									mApplication.set_token(common.token);
									// Must be set before loginHX, whose profile request reads
									// token and userid.
									token=common.token;
									userid=common.userid;
									Bundle bundle = new Bundle();
									bundle.putString("phoneNum", phoneNum);
									String password = PreferenceUtils.getPrefString(
										    		  getApplicationContext(),
										    		  "password", "");
                                    loginHX(common.userid, password);
                                    
									// Every collected activity is closed before HomeActivity
									// starts with tag 1, and this one finishes too, so back does
									// not return to registration.
									ActivityCollector.finishAll();
									bundle.putInt("tag", 1);
									IntentUtil.gotoActivity(getApplicationContext(),
											HomeActivity.class, bundle);
									finish();
								}                              
								else if (common.status == 407) {
									ToastUtil.showShort(context, "您提交的内容有敏感词，请更正");
								}
								else if (common.status == 206) {
									ToastUtil.showShort(context, common.message);
								}
								
								else {
									ToastUtil.showShort(context, common.message);
								}
							} catch (JsonSyntaxException e) {
								ToastUtil.showShort(context, "请求失败，请重试");
								e.printStackTrace();
							}
						}
					}
				});

	}

	private void loginHX(final String username,final String password) {

        // Logs into the chat service with the server user id as name and the hashed password;
        // toasts from the callbacks go through runOnUiThread so they are shown on the UI thread.
        EMChatManager.getInstance().login(username, password, new EMCallBack() {

            @Override
            public void onSuccess() {
                // Stores the credentials in the application, then starts the profile request and
                // loads chat data without waiting for its reply.
                MyApplication.getApplication().setUserName(username);
                MyApplication.getApplication().setPassword(password);
                
                RequestParams params = new RequestParams();
        		params.addQueryStringParameter("token", token);
        		params.addQueryStringParameter("userid", userid);
        		send = MyHttpUtils.get(context, "https://app.example/api.php?r=user/selmedata",
        				params, new MyHttpUtils.RequestCallback() {
        			@Override
        			public void success(String result) {
        				
        				if(result!=null){
        					try {
        					    
        	    				 UserSelmedata userSelmedata = gson.fromJson(result, UserSelmedata.class);
        						 
        						 if(userSelmedata.status == 200){
        							
        							 // Sex is parsed to an int; a non-numeric value throws and is
        							 // caught, and then neither sex nor nickname is stored.
        							 SpUtil.putInt(context,"mysex",Integer.parseInt(userSelmedata.getSex()));
        							 SpUtil.putString(context,"my_nick_name", userSelmedata.getNickname());
        							 
        						 }
        					 } catch (Exception e) {
        						e.printStackTrace();
        					}
        				}
        				   
        			}
        		});

                
                // ** 第一次登录或者之前logout后再登录，加载所有本地群和回话
                try {
                    // If loading groups, conversations or contacts throws, the chat login is
                    // undone and the method returns before the nickname update.
                    EMGroupManager.getInstance().loadAllGroups();
                    EMChatManager.getInstance().loadAllConversations();

                    initializeContacts();
                } catch (Exception e) {
                    e.printStackTrace();
                    // 加载群聊或会话失败，退出环信登录
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DemoHXSDKHelper.getInstance().logout(true,null);
                            Toast.makeText(getApplicationContext(), R.string.login_failure_failed, Toast.LENGTH_LONG).show();
                        }
                    });


                    return;
                }
                // 更新当前用户的nickname
                EMChatManager.getInstance().updateCurrentUserNick(
                        MyApplication.currentUserNick.trim());
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(final int code, final String message) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(getApplicationContext(), getString(R.string.Login_failed) + message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    
    }
	
	
	 private void initializeContacts() {
	        Map<String, User> userlist = new HashMap<String, User>();
	        // 添加user"申请与通知"
	        User newFriends = new User();
	        // Each of the three fixed placeholder entries is keyed by its username, so each key
	        // appears only once in the map.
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
	        UserDao dao = new UserDao(FillInfoAct.this);
	        // The same entries kept in memory are also saved through UserDao.
	        List<User> users = new ArrayList<User>(userlist.values());
	        dao.saveContactList(users);
	    }
}
