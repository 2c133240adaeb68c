/*
 * Shows a web page inside the activity's WebView. initWebView reads the saved login record and
 * stores the binding. It turns on JavaScript and DOM storage, shows load progress on a progress
 * bar, and loads a page whose query string carries the community id, user id and token. Links
 * opened from that page load in the same WebView. finish destroys the WebView through the stored
 * binding, so initWebView must have run first.
 */
package com.vellevia.module.home.mvp.presenter;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityChoujiangBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;

public class ChoujiangPresenter extends BasePresenter{

    /**
     * Binding stored by initWebView; finish reads it to reach the WebView.
     */
    ActivityChoujiangBinding mBinding;

    public ChoujiangPresenter(MvpView view) {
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

    public void finish() {
        mBinding.homeWebview.destroy();
    }

    public void initWebView(final ActivityChoujiangBinding binding, String communityid) {
        // Login record kept in shared preferences under the class name; its user id and token are
        // appended to the page URL below.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        mBinding = binding;
        //初始化WebView的一些基本方法
        WebSettings webSettings=binding.homeWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        binding.homeWebview.getSettings().setDefaultTextEncodingName("GBK");
        webSettings.setDomStorageEnabled(true);
        binding.homeWebview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        binding.homeWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the page has finished and the bar is hidden; any lower value, for example
                // 40, shows the bar and sets it to 40.
                if (newProgress == 100) {
                    binding.progressBar1.setVisibility(View.GONE);
                } else {
                    binding.progressBar1.setVisibility(View.VISIBLE);
                    binding.progressBar1.setProgress(newProgress);
                }

            }
        });
        binding.homeWebview.loadUrl("http://www.app.example/html5/choujiang/index.html"
                +"?communityid="+communityid
                +"&userid="+loginResponse.getUserid()
                +"&token="+loginResponse.getToken());
        binding.homeWebview.setWebViewClient(new HelloWebClient());
    }

    private class HelloWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in this view and returning true keeps link navigation inside this
            // WebView rather than handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
