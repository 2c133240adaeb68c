/*
 * Shows an explanatory web page in a WebView with JavaScript on; the intent extra "type" chooses
 * both the title and the page to load.
 */
package com.vellevia.ui.activity.instructions;

import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;

public class Instruction extends BaseActivity {

	private String url;

	@Override
	protected int setContentViewResId() {

		return R.layout.insruction;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		WebView webView = (WebView) findViewById(R.id.web_instruction);
		webView.getSettings().setJavaScriptEnabled(true);
		// Only "contribution" and "wealthy" set a title and url; any other value leaves the title
		// unset and url null when it reaches loadUrl.
		String type = getIntent().getStringExtra("type");
		if ("contribution".equals(type)) {
			titleView.setTitle("社团贡献值说明");
			url = "http://api.example/api.php?r=site/explaincontribution";
		} else if ("wealthy".equals(type)) {
			titleView.setTitle("财富值说明");
			url = "http://api.example/api.php?r=site/explainwealth";

		}
		webView.loadUrl(url);
	}

}
