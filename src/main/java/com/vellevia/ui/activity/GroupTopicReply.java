/*
 * Shows one reply thread in a WebView and lets the user post a reply to that reply's author.
 * initView reads the page URL and the topic, reply and user ids from the intent extras, sets up
 * the WebView and loads the page. Every navigation goes through updateHeadBridge, so the
 * avatar-click bridge is present only on the app's own host. The send button calls createReply,
 * which posts JSON; on a status of 200 it broadcasts an event, clears the input and reloads the
 * page. A loading overlay appears 1.5 seconds into the first load, or at once on later loads, and
 * is cleared when a page finishes.
 */
package com.vellevia.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.baidu.location.BDLocation;
import com.vellevia.R;
import com.vellevia.base.BaseMapActivity;
import com.vellevia.bean.Event;
import com.vellevia.request.CreateReply;
import com.vellevia.response.ResponseTopicReplyReply;
import com.vellevia.ui.activity.groupmy.GroupMyInfo;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.view.annotation.ViewInject;

import de.greenrobot.event.EventBus;

public class GroupTopicReply extends BaseMapActivity {

	private int mCommunityid;
	private String mCommunityName;
	@ViewInject(R.id.ed_comment_content)
	private EditText ed_comment_content;
	private int mType;
	private int more_reply_order_by = 0;
	private String mtoipcid;//话题Id
	/**
	 * Filled from the first location fix only and exposed through get_addr.
	 */
	public String mStrLocation="";
	@ViewInject(R.id.btn_send)
	private Button btn_send;
	@ViewInject(R.id.root_view)
	private RelativeLayout  root_view;
	/**
	 * Guards onEventMainThread so that later location fixes do not overwrite the first address.
	 */
	private boolean hasLocate = false;
	private String replyUrl ;
	private WebView webView;
	private String treplyid;//该回复的回复id
	private String tuserid;//该回复发布者id
	private String tusername;//该回复的发布者名称
	/**
	 * Stays true until the first onPageFinished, so the first load gets only the delayed overlay
	 * while later loads show it at once.
	 */
	private boolean isInitLoading = true;
	/**
	 * Read by the delayed runnable in mShowLoadingView; onPageFinished clears it so that a fast
	 * first load never shows the overlay.
	 */
	private boolean isPageLoading = true;
	private Handler handler= new Handler();

	@Override
	protected int setContentViewResId() {
		setRegisterEvent(true);
		return R.layout.activity_group_topic_detail_reply;
	}

	@Override
	protected void initView() {
		super.initView();
		addLeftReturnMenu();
		mShowLoadingView();

		// The launching intent must carry extras, because getExtras() is dereferenced directly
		// below and a null bundle would throw.
		mCommunityid = getIntent().getIntExtra("communityid", 0);
		mCommunityName = getIntent().getStringExtra("communituname");
		replyUrl = getIntent().getExtras().getString("replyurl");
		mtoipcid = getIntent().getExtras().getString("toipcid");
		tusername = getIntent().getExtras().getString("tusername");
		treplyid = getIntent().getExtras().getString("treplyid");
		tuserid = getIntent().getExtras().getString("tuserid");
		ed_comment_content.setHint("回复 " + " " + tusername);

		titleView.setTitle("话题");
		titleView.getLayRight().removeAllViewsInLayout();
		initEvent();

		webView = (WebView) findViewById(R.id.web_topicreply);

		// 页面中点击头像时回调 InJavaScriptLocalObj.getHeadMessage（仅对本站页面开放）
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		// GBK is used only for pages that declare no charset of their own.
		settings.setDefaultTextEncodingName("GBK");
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);    

		
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageStarted(WebView view, String url,
					Bitmap favicon) {
				// On the first load this is skipped and the 1.5 second check in mShowLoadingView
				// decides instead.
				if(!isInitLoading){
					isPageLoading = true;
					showLoadingView();
				}
				super.onPageStarted(view, url, favicon);
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				isInitLoading = false;
				isPageLoading = false;
				dismissLoadingView();
				super.onPageFinished(view, url);
			}
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Avatar links are swallowed without navigating; avatar taps reach the app through
				// the clickHead bridge instead.
				if(url.contains("http://app.example/head/")){
					System.out.println("头像点击了");
				}else{
					// The bridge is updated before loading, so the new page's host decides whether
					// the page can reach getHeadMessage.
					updateHeadBridge(url);
					view.loadUrl(url);
				}

				// Returning true stops the WebView's own handling, so the explicit loadUrl above
				// is the only load for non-avatar links.
				return true;
			}
		});
		updateHeadBridge(replyUrl);
		webView.loadUrl(replyUrl);
	}

	/**
	 * Attaches clickHead only for an http or https URL on the app's own host, with the host
	 * compared case-insensitively; any other host or scheme, or a null URL, removes it.
	 */
	private void updateHeadBridge(String url) {
		Uri uri = url == null ? null : Uri.parse(url);
		if (uri != null && "app.example".equalsIgnoreCase(uri.getHost())
				&& ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))) {
			webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickHead");
		} else {
			webView.removeJavascriptInterface("clickHead");
		}
	}
	
	// 加载超过 1.5 秒仍未完成时才显示加载框
	private void mShowLoadingView() {
		// After 1500 ms the overlay is shown only if no page has finished by then.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if(isPageLoading){
					showLoadingView();
				}
			}
		}, 1500);
	}

	@Override
	protected void initData() {

	}

	private void initEvent() {
		btn_send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hideInputMethod();
				// Trimming makes whitespace-only input count as empty, which only raises the
				// toast.
				String commentContent = ed_comment_content.getText().toString().trim();
				if (TextUtils.isEmpty(commentContent)) {
					ToastUtil.showShort(context, "您还没有输入任何内容！");
				} else {
					// The address is passed as an empty string, so mStrLocation is not sent with
					// the reply.
					createReply(tuserid,commentContent,treplyid,"");
				}
			}
		});

	}

	@Override
	public void onEventMainThread(BDLocation location) {
		super.onEventMainThread(location);
		if (!hasLocate) {
			hasLocate = true;
			LogUtil.d("sfsdfsd" + location.getAddrStr());
			mStrLocation = location.getAddrStr();
		}

	}

	private boolean isInputMethodShown = false;

	public void showInputMethod(View focusView) {
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
		.showSoftInput(focusView, InputMethodManager.SHOW_FORCED);
		isInputMethodShown = true;
	}

	public boolean isInputMethodShown() {
		return isInputMethodShown;
	}

	public void hideInputMethod() {
		// peekDecorView returns null before the window is built, so in that case nothing is hidden
		// and the flag stays unchanged.
		View view = getWindow().peekDecorView();
		if (view != null && view.getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			isInputMethodShown = false;
		}
	}

	public String get_addr() {
		return mStrLocation;
	}

	/**
	 * The tuserid parameter is the author being replied to and becomes huserid, while
	 * request.tuserid is the current user's own id.
	 */
	public void createReply(String tuserid,String content,String replyid,String address){
		
		// Dismissed in the success callback, on every path through it.
		showLoadingDialog("正在提交，请稍后");
		CreateReply request = new CreateReply();
		request.token = mApplication.get_token();

		// Parsing stops at the first id that is not numeric; any ids after it keep their defaults,
		// and the request is still sent.
		try {
			request.titleid = Integer.parseInt(mtoipcid);
			request.tuserid = Integer.parseInt(mApplication.get_userId());
			request.huserid = Integer.parseInt(tuserid);
			request.replyid = Integer.parseInt(replyid);

		} catch (Exception e) {
			e.printStackTrace();
		}
		request.content = content;
		request.imgdata = "";
		request.address = address;
		String requestString = gson.toJson(request);

		if (!TextUtils.isEmpty(requestString)) {
			MyHttpUtils.post(context, "http://app.example/api.php?r=topic/createreply",
					requestString, new MyHttpUtils.RequestCallback() {

				@Override
				public void success(String result) {
					dismissLoadingDialog();
					if (result == null) {
						ToastUtil.showShort(context, "请求失败，请重试");
					} else {
						LogUtil.i(context, result);
						try {
							ResponseTopicReplyReply common = gson
									.fromJson(result,
											ResponseTopicReplyReply.class);
							// Only a status of 200 counts as success; any other status, a null
							// body or malformed JSON shows the same retry toast.
							if(common.status == 200){
								ToastUtil.showShort(getApplicationContext(), "回复成功!");
								// The flag true tells subscribers that a reply was created.
								EventBus.getDefault().post(new Event.GroupTopicReplyEvent(true));
								ed_comment_content.setText("");
								// Reloads the thread so the new reply shows, which goes through
								// onPageStarted and shows the overlay again.
								webView.reload();
							}else{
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
	}
	
    /**
     * Exposed to page JavaScript as clickHead; its method runs on the WebView's JavaScript bridge
     * thread, not the UI thread.
     */
    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getHeadMessage(String userid, String username, String flag) {
            // Tapping your own avatar opens the community member page with isCreate set to 1; any
            // other user opens their profile with the id, name and flag passed through.
            if (mApplication.get_userId().equals(userid)) {
            	Bundle bundle = new Bundle();
            	bundle.putInt("communityid", mCommunityid);
            	bundle.putString("communituname", mCommunityName);
            	bundle.putInt("isCreate", 1);
            	IntentUtil.gotoActivity(context, GroupMyInfo.class, bundle);
            } else {
            	Bundle bundle = new Bundle();
            	bundle.putString("friendid", userid);
            	bundle.putString("friendname", username);
            	bundle.putString("flag", flag);
            	IntentUtil.gotoActivity(context, UserInfoAct.class, bundle);
            }
        }
    }

}
