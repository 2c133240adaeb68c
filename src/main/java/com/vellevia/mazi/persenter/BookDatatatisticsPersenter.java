/*
 * Builds a statistics-page URL from the stored login and from device details, then loads it into
 * the given WebView. init reads the saved LoginResponse and fills an SHeadBean with app version,
 * OS, MAC and a band string. It serializes that bean with Gson as the DeviceType value, then
 * appends the token, the current Unix seconds and a fixed mob of 0. The lifecycle hooks do
 * nothing, so init is the only working entry point.
 */
package com.vellevia.mazi.persenter;

import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.vellevia.application.MainApp;
import com.vellevia.base.net.SHeadBean;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityBookDatatatisticsBinding;
import com.vellevia.mazi.activity.BookDatatatisticsActivity;
import com.vellevia.mazi.view.BookDatatatisticsView;
import com.vellevia.module.login.bean.net.response.LoginResponse;

/**
 * The writing statistics screen: loads the statistics page for the logged-in writer (token and
 * device data in the URL, as the statistics entry of the writing home does) into the screen's
 * WebView and keeps its links inside it.
 */
public class BookDatatatisticsPersenter extends BasePresenter<BookDatatatisticsView> {

    public BookDatatatisticsPersenter(BookDatatatisticsView view) {
        super(view);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    public void init(BookDatatatisticsActivity activity, ActivityBookDatatatisticsBinding mBinding, WebView mWebView) {
        // Needs a saved LoginResponse, because the token is read from it below without a null
        // check. Run init only after login.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        SHeadBean sHeadBean = new SHeadBean();
        sHeadBean.setVer(MainApp.getVersionName());
        sHeadBean.setOs("android");
        sHeadBean.setMac(MainApp.getMac());
        // Gives, for example, android|10|maker@model: the OS release, then manufacturer and model
        // joined by @.
        sHeadBean.setBand("android|" + Build.VERSION.RELEASE + "|" + Build.MANUFACTURER + "@" + Build.MODEL);
        // Seconds rather than milliseconds; for example, 1234567 ms becomes 1234.
        long time = System.currentTimeMillis() / 1000;
        // The query parameters follow the #, so they form the URL fragment that the page's own
        // script reads. The Gson JSON is inserted without URL encoding.
        String url = "https://www.writer.example/mazi_app/statistical/index.html#/?token=" + loginResponse.getMazi_token()
                + "&DeviceType=" + new Gson().toJson(sHeadBean) + "&time=" + time + "&mob=" + 0;
        // Script and DOM storage are switched on before the first loadUrl, so the initial load
        // already has them.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true tells the WebView the host
                // has handled the navigation, so no other app is opened for it.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.loadUrl(url);
    }
}
