/*
 * Hosts a web game in a WebView and lets the player share a link to it. initView calls
 * initwebview, which reads the community id, game id and game URL from the intent and then asks
 * the user/me endpoint for the current user. Only when that reply succeeds is the game URL built
 * with the URL-encoded nickname and loaded. The nickname also reaches the userNames field through
 * handler1, and share() builds the same link for four platforms from it. The share listener is
 * registered on the first share and unregistered in onDestroy.
 */
package com.vellevia.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.response.BaseRet;
import com.vellevia.response.UserMeResult;
import com.vellevia.util.MyHttpUtils;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 游戏中心页面控制
 * 
 */

public class YxActivity extends BaseActivity implements android.view.View.OnClickListener {

	public FrameLayout loadingView;
	private boolean isInitLoading = true;
	private boolean isPageLoading = true;
	private WebView webView;
	private HttpUtils httpUtils;
	private MyApplication myApplication;
	private String gameid;
	private int communityid;
	private String gameUrl;
	private ImageView back;
	String userNames;
	String mainUrl;
	private ProgressBar pg1;
	private ImageView game_share;
	/**
	 * Shared service instance obtained by the descriptor string; its config holds the platform
	 * list and the listener registered in share().
	 */
	public final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
	private Handler handler = new Handler();
	private SocializeListeners.SnsPostListener snsPostListener;
	/**
	 * This handler is created on the main thread, so the nickname field is written there. share()
	 * reads the field and shares nothing until this message is handled.
	 */
	private Handler handler1 = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			userNames = (String) msg.obj;
			System.out.println("昵称为：" + userNames);

		}

	};

	private void initwebview() {
		// Shown before the user request starts; it is dismissed when the page reports full
		// progress or when a link is followed.
		showLoadingView();
		pg1 = (ProgressBar) findViewById(R.id.progressBar1);
		back = (ImageView) findViewById(R.id.back);
		loadingView = (FrameLayout) findViewById(R.id.loadingView);
		game_share = (ImageView) findViewById(R.id.youxi_share);
		back.setOnClickListener(this);
		game_share.setOnClickListener(this);
		httpUtils = new HttpUtils();
		myApplication = new MyApplication();
		// The intent must carry extras; communityid, gameid and gameUrl are all read from them
		// here.
		communityid = getIntent().getExtras().getInt("communityid");
		gameid = getIntent().getExtras().getString("gameid");
		gameUrl = getIntent().getExtras().getString("gameUrl");
		System.out.println("游戏的url为：" + gameUrl);
		/** 游戏id和游戏的url地址 分开传*** */
		webView = (WebView) findViewById(R.id.webview);
		// Enabled so scripts in the loaded game page can run.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setScrollBarStyle(0);
		/** 获取当前用户信息 */
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		MyHttpUtils.get(getActivity(), "http://app.example/api.php?r=user/me", param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				if (result != null) {
					BaseRet<UserMeResult> ret = gson.fromJson(result, new TypeToken<BaseRet<UserMeResult>>() {
					}.getType());
					if (ret.isSuccess()) {
						// This local shadows the field of the same name, so the field is set only
						// when handler1 handles the message.
						final String userNames = ret.result.getUserName();
						Message msg = new Message();
						msg.obj = userNames;
						handler1.sendMessage(msg);
						try {
							// The nickname is URL-encoded before it is appended.
							String strUTF8 = URLEncoder.encode(userNames, "UTF-8");
							// The parameters start with &, so gameUrl is expected to already hold
							// a query string. For example, a gameUrl ending in ?x=1 with game 7
							// and user 42 gives ...?x=1&gameid=7&userid=42&nickname=A+B.
							mainUrl = gameUrl + "&gameid=" + gameid + "&userid=" + mApplication.get_userId() + "&nickname=" + strUTF8;
							System.out.println("游戏的url为：" + mainUrl);
							webView.setWebChromeClient(new WebChromeClient() {
								@Override
								public void onProgressChanged(WebView view, int newProgress) {
									// At 100 the progress bar is hidden and the loading overlay
									// dismissed; any lower value shows the bar at that value.
									if (newProgress == 100) {
										pg1.setVisibility(View.GONE);
										dismissLoadingView();
									} else {
										pg1.setVisibility(View.VISIBLE);
										pg1.setProgress(newProgress);
									}
								}
							});
							webView.loadUrl(mainUrl);
							// Set right after loadUrl, so it handles the links followed from the
							// loaded game page.
							webView.setWebViewClient(new HelloWebClient());
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
				}
			}
		});
	}

	private class HelloWebClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the link here and returning true keeps every navigation inside this WebView
			// instead of handing it to another app.
			view.loadUrl(url);
			dismissLoadingView();
			return true;
		}
	}

	private void mShowLoadingView() {
		// A zero delay still defers the check to a later pass of the main thread's message loop.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// 如果页面仍然在加载数据则显示加载进度条
				if (isPageLoading) {
					showLoadingView();
				}
			}
		}, 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.youxi_share:
			share();
			break;
		default:
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through the web view history first. Once there is no history, the key is
		// passed to the superclass.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack(); // goBack()表示返回webView的上一页面
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected int setContentViewResId() {
		return R.layout.yxactivity;
	}

	@Override
	protected void initView() {
		initwebview();
	}

	@Override
	protected void initData() {

	}

	public void share() {
		// No share menu opens until the user/me reply has delivered a nickname through handler1.
		if (userNames == null) {
			return;
		}
		String nickname;
		try {
			// Encoded the same way as in initwebview, so the shared link matches the one the game
			// was loaded with.
			nickname = URLEncoder.encode(userNames, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return;
		}
		// Limits the share panel to four platforms; each gets its own content object below with
		// the same title, image and link.
		mController.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA,
				SHARE_MEDIA.QQ);
		mController.openShare(this, false);

		// 设置QQ分享内容
		QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.setShareContent("游戏有点小难，不过照样难不倒我！你行你也来~");
		qqShareContent.setTitle("【蓝莓飞行游戏】- 蓝莓");
		qqShareContent.setTargetUrl(gameUrl + "&gameid=" + gameid + "&userid=" + mApplication.get_userId() + "&nickname=" + nickname);
		qqShareContent.setShareMedia(new UMImage(getActivity(), "http://app.example/imagesUrl/20160315/201603152224155972.png"));
		mController.setShareMedia(qqShareContent);

		// 设置微信好友分享内容
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setShareContent("游戏有点小难，不过照样难不倒我！你行你也来~");
		weixinContent.setTitle("【蓝莓飞行游戏】- 蓝莓");
		weixinContent.setTargetUrl(gameUrl + "&gameid=" + gameid + "&userid=" + mApplication.get_userId() + "&nickname=" + nickname);
		weixinContent.setShareMedia(new UMImage(getActivity(), "http://app.example/imagesUrl/20160315/201603152224155972.png"));
		mController.setShareMedia(weixinContent);

		// 设置微信朋友圈分享内容
		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.setShareContent("游戏有点小难，不过照样难不倒我！你行你也来~");
		circleMedia.setTitle("【蓝莓飞行游戏】- 蓝莓");
		circleMedia.setTargetUrl(gameUrl + "&gameid=" + gameid + "&userid=" + mApplication.get_userId() + "&nickname=" + nickname);
		circleMedia.setShareMedia(new UMImage(getActivity(), "http://app.example/imagesUrl/20160315/201603152224155972.png"));
		mController.setShareMedia(circleMedia);

		// 设置新浪微博分享内容
		SinaShareContent sinaShareContent = new SinaShareContent();
		// Unlike the other platforms, the Sina text also carries the full game link after the
		// message.
		sinaShareContent.setShareContent("【蓝莓飞行游戏】@蓝莓 游戏有点小难，不过照样难不倒我！你行你也来~" + gameUrl + "&gameid=" + gameid + "&userid=" + mApplication.get_userId()
				+ "&nickname=" + nickname);
		sinaShareContent.setTitle("【蓝莓飞行游戏】- 蓝莓");
		sinaShareContent.setTargetUrl(gameUrl + "&gameid=" + gameid + "&userid=" + mApplication.get_userId() + "&nickname=" + nickname);
		sinaShareContent.setShareMedia(new UMImage(getActivity(), "http://app.example/imagesUrl/20160315/201603152224155972.png"));
		mController.setShareMedia(sinaShareContent);

		// 分享结果回调
		if (snsPostListener == null) {
			snsPostListener = new SocializeListeners.SnsPostListener() {
				@Override
				public void onStart() {
				}

				@Override
				public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
					// Only code 200 is logged as success; other codes are ignored.
					if (eCode == 200) {
						Log.v("bbbbb", "分享成功");
					}
				}
			};
			mController.getConfig().registerListener(snsPostListener);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (snsPostListener != null) {
			// Removes the listener from the shared service config so it does not outlive this
			// activity.
			mController.getConfig().unregisterListener(snsPostListener);
		}
	}
}
