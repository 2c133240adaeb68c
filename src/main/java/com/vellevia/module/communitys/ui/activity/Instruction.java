/*
 * Shows an explanation page in a WebView with JavaScript enabled, picked by the intent's "type"
 * extra.
 */
package com.vellevia.module.communitys.ui.activity;

import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.net.API;
import com.prirara.entertainment.activity.BaseActivity;

public class Instruction extends BaseActivity {

    private String url;

    @Override
    protected int setContentViewResId() {
        return R.layout.insruction;
    }

    @Override
    protected void initView() {
        addLeftReturnMenu();
        WebView webView= (WebView) findViewById(R.id.web_instruction);
        webView.getSettings().setJavaScriptEnabled(true);
        String type=getIntent().getStringExtra("type");
        // Only "wealthy" sets a title and address, built from API.BASE_URL plus the page path;
        // other types leave url unset.
        if("wealthy".equals(type)){
            titleView.setTitle("财富值说明");
            url= API.BASE_URL + "site/oldapi/explainwealth";
        }
        webView.loadUrl(url);
    }

    @Override
    protected void initData() {

    }
}
