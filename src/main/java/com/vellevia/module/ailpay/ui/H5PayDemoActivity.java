/*
 * `getExtras` reads the page address from the "url" extra. `doAction` then applies the shared
 * WebViewPersenter settings to the web view and loads that address.
 */
package com.vellevia.module.ailpay.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;
import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.module.webview.persenter.WebViewPersenter;

/**
 * Shows a payment page ("url") in a web view.
 */
public class H5PayDemoActivity extends BaseActivity {
    /**
     * Holds the "url" extra. It stays null when the extra is missing.
     */
    private String url;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_h5_pay;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        url = extras.getString("url");
    }

    @Override
    protected void doAction() {
        WebView webView = (WebView) findViewById(R.id.web_pay);
        WebViewPersenter.initSettings(webView);
        // With no url, the web view is configured but stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
