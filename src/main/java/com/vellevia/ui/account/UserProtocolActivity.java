/*
 * Shows a fixed web page in a WebView with JavaScript enabled; initData does nothing.
 */
package com.vellevia.ui.account;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;

public class UserProtocolActivity extends BaseActivity {
	@Override
	protected int setContentViewResId() {
		return R.layout.register_user_protocol;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void initView() {
		WebView webView = (WebView) findViewById(R.id.wb_user_protocol);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("http://service.example/api.php?r=site/index");
	}

	@Override
	protected void initData() {
	}
}
