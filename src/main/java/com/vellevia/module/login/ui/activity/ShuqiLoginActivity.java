/*
 * Hosts a WebView for third-party authorization, with page handling delegated to
 * ShuqiLoginPersenter. getExtras reads the int "type", defaulting to 0. doAction hands the
 * binding, the WebView and type to the presenter's init. Both the toolbar back button and the
 * hardware back key step back through web history before leaving. onDestroy tears the WebView down
 * before the base class runs.
 */
package com.vellevia.module.login.ui.activity;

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
import com.vellevia.databinding.ActivityShuqiLoginBinding;
import com.vellevia.module.login.mvp.presenter.ShuqiLoginPersenter;
import com.vellevia.module.login.mvp.view.ShuqiLoginView;

public class ShuqiLoginActivity extends BaseActivity implements ShuqiLoginView {

    private ActivityShuqiLoginBinding mBinding;
    private ShuqiLoginPersenter mPersenter;
    protected WebView mWebView;
    private int type;

    @Override
    public BasePresenter getPresenter() {
        // Created lazily once; doAction calls mPersenter.init directly, so getPresenter must have
        // run before doAction.
        if (mPersenter == null) {
            mPersenter = new ShuqiLoginPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shuqi_login;
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        type = bundle.getInt("type", 0);
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {

        // Found by id rather than through mBinding and kept in a field so back handling and
        // onDestroy can reach it.
        mWebView = (WebView) findViewById(R.id.web_filechooser);
        mBinding.toolbar.setToolbar_title("三方平台授权");
        //设置滚动到底部有阴影的这个问题
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mPersenter.init(this, mBinding, mWebView, type);

        mBinding.toolbar.getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView.canGoBack())
                    mWebView.goBack();
                else
                    finish();

            }
        });

    }


    @Override
    protected void onDestroy() {
        // Blanks the page and history, detaches the view from its parent, then destroys it. The
        // empty catch swallows a null or non-ViewGroup parent, so destroy still runs.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            try {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            } catch (Exception e) {
            }
            mWebView.destroy();
            mWebView = null;
        }

        super.onDestroy();
    }


    /**
     * BACK is consumed only while the WebView has history; otherwise the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截后退到返回上一页
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void showLoading() {
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }


}
