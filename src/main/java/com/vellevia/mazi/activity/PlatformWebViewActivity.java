/*
 * Hosts a third-party platform authorization page in a WebView, with loading left to the
 * presenter, which receives the binding, the WebView and the book id. Both the toolbar back arrow
 * and the hardware back key first step back through the WebView history. The toolbar arrow
 * finishes the screen once there is no history, and the back key then falls through to super.
 * onDestroy tears the WebView down before calling super.onDestroy.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPlatformWebviewBinding;
import com.vellevia.mazi.persenter.PlatformWebViewPersenter;
import com.vellevia.mazi.view.PlatformWebViewView;

public class PlatformWebViewActivity extends BaseActivity implements PlatformWebViewView {
    protected WebView mWebView;
    private ActivityPlatformWebviewBinding mBinding;
    private PlatformWebViewPersenter mPersenter;
    private String book_uuid;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new PlatformWebViewPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_platform_webview;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Looked up with findViewById rather than through mBinding, and it must be set before init
        // and before the click listener below, both of which use it.
        mWebView = (WebView) findViewById(R.id.web_filechooser);
        mBinding.toolbar.setToolbar_title("三方平台授权");
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mPersenter.init(this, mBinding, mWebView, book_uuid);

        mBinding.toolbar.getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }


    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        book_uuid = extras.getString("book_uuid");
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Loading an empty page and clearing history stop the current content before the view
            // is detached and destroyed. The field is then nulled so that later null checks see it
            // as gone.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            // A null parent or a failed cast throws here, and the exception is swallowed so
            // destroy still runs.
            try {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            } catch (Exception e) {
            }
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If there is history, the key is consumed by returning true; otherwise it is passed on to
        // super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
