/*
 * Sets up a web view for a campaign page and connects it to its activity. initSettings enables
 * JavaScript and DOM storage and keeps every link inside the same view; MaziWebViewPersenter
 * reuses it as well. init applies those settings, registers the bridge and then loads the url. The
 * bridge's three methods forward a JSON string unchanged to the matching WebViewActivity method.
 */
package com.vellevia.module.webview.persenter;

import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityWebviewBinding;
import com.vellevia.module.webview.activity.WebViewActivity;
import com.vellevia.module.webview.view.WebViewView;
import com.vellevia.util.webview.utls.X5WebView;

/**
 * Loads a campaign page (lottery, shop, vote) and lets its script reach the screen through the
 * "messageHandlers" object: share, vote and app-click reports.
 */
public class WebViewPersenter extends BasePresenter<WebViewView> {

    public WebViewPersenter(WebViewView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    public void init(WebViewActivity activity, ActivityWebviewBinding mBinding, X5WebView mWebView, String url) {
        initSettings(mWebView);
        // Registered before loading so scripts on the first page can call it.
        mWebView.addJavascriptInterface(new MessageHandlers(activity), "messageHandlers");
        mWebView.loadUrl(url);
    }

    /**
     * JavaScript on, page links stay in the view.
     */
    public static void initSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets page script open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // DOM storage is off unless enabled, so pages that use localStorage need this.
        settings.setDomStorageEnabled(true);
        // Normal cache rules: cached pages are used when valid, otherwise fetched.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Replacing the client makes navigation stay in this view instead of opening another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded here, and returning true tells the view the load is already
                // handled.
                view.loadUrl(url);
                return true;
            }
        });
    }

    static final class MessageHandlers {
        private final WebViewActivity activity;

        MessageHandlers(WebViewActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void initShare(String json) {
            // The JSON is passed on unparsed; the activity handles it.
            activity.initShare(json);
        }

        @JavascriptInterface
        public void sendVote(String json) {
            // Forwarded the same way; no checks happen in the bridge.
            activity.sendVote(json);
        }

        @JavascriptInterface
        public void postAppclick(String json) {
            // Forwarded unchanged to the activity.
            activity.postAppclick(json);
        }
    }
}
