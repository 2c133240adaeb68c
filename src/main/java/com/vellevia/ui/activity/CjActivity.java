/*
 * Hosts a WebView that loads the site/translate page for the current user and community, with
 * token, userid and communityid passed as query parameters. initView calls initwebview, which
 * wires up the views, builds the URL and starts loading. While the page loads, a progress bar
 * tracks progress and a loading view covers the page until progress reaches 100 or a link is
 * followed. The back key steps through the WebView's history before closing the activity.
 */
package com.vellevia.ui.activity;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.lidroid.xutils.HttpUtils;

public class CjActivity extends BaseActivity implements View.OnClickListener {

	private WebView webView;
	public FrameLayout loadingView;
	private HttpUtils httpUtils;
	private MyApplication myApplication;
	private ProgressBar pg1;
	private ImageView back;
	String mainUrl;
	private Handler handler = new Handler();
	private boolean isInitLoading = true;
	private boolean isPageLoading = true;

	@Override
	protected int setContentViewResId() {
		return R.layout.djlayput;
	}

	/**
	 * showLoadingView runs first, so the loading overlay is visible before any page request is
	 * made.
	 */
	private void initwebview() {
		showLoadingView();
		pg1 = (ProgressBar) findViewById(R.id.progressBar1);
		back = (ImageView) findViewById(R.id.back);
		loadingView = (FrameLayout) findViewById(R.id.loadingView);
		back.setOnClickListener(this);
		httpUtils = new HttpUtils();
		myApplication = new MyApplication();
		communityid = getIntent().getExtras().getInt("communityid");
		webView = (WebView) findViewById(R.id.webview);
		WebSettings setting = webView.getSettings();
		setting.setJavaScriptEnabled(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// For example, communityid 5 produces a URL ending in "&communityid=5".
		mainUrl = "https://api.example/api.php?r=site/translate" + "&token=" + MyApplication.getApplication().get_token() + "&userid=" + MyApplication.getApplication().get_userId() + "&communityid=" + communityid;

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Progress 100 hides both the progress bar and the loading view; any lower value
				// shows the bar at that progress.
				if (newProgress == 100) {
					pg1.setVisibility(View.GONE); // 加载完网页进度条消失
					dismissLoadingView();
				} else {
					pg1.setVisibility(View.VISIBLE); // 开始加载网页时显示进度条
					pg1.setProgress(newProgress); // 设置进度值
				}
			}

		});
		webView.loadUrl(mainUrl);
		webView.setWebViewClient(new HelloWebClient());
	}

	private class HelloWebClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL here and returning true keeps every followed link inside this
			// WebView instead of handing it to another app.
			view.loadUrl(url);
			dismissLoadingView();
			return true;
		}

	}

	private void mShowLoadingView() {

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isPageLoading) {
					showLoadingView();
				}
			}
		}, 0);
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	private int communityid;

	@Override
	public boolean onKeyDown(int keyCoder, KeyEvent event) {
		boolean returnValue = false;
		// While the WebView has history, back goes one page back and the event is consumed;
		// otherwise the default handling runs and closes the activity.
		if (keyCoder == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			returnValue = true;
			webView.goBack();
		}
		return returnValue || super.onKeyDown(keyCoder, event);
	}

	@Override
	protected void initView() {
		initwebview();

	}

	@Override
	protected void initData() {

	}

}
