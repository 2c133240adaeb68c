package com.vellevia.util.webview.utls;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.vellevia.base.net.HttpRequest;

/**
 * The system web view of the screens that show the app's own pages (community topics and their
 * replies, posts, the lottery, help and agreements, the writing tool's outline, statistics, time
 * machine and reader; the X5 ones use {@link X5WebView}): those pages load through the setting
 * vellevia.backend (HttpRequest.route), other addresses and scripts as given.
 */
public class AppWebView extends WebView {

    public AppWebView(Context context) {
        super(context);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(HttpRequest.route(url));
    }
}
