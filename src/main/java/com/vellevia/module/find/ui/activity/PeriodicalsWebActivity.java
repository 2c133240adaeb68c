/*
 * Displays one past journal issue in an X5WebView: getExtras pulls the journal bean from the
 * launch extras, and doAction finds the web view, turns off overscroll and passes activity,
 * binding, web view and bean to the presenter. The back key steps through the web history before
 * leaving the page, and onDestroy blanks the web view and drops the reference to it.
 */
package com.vellevia.module.find.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPeriodicalsWebBinding;
import com.vellevia.module.find.model.JournalListBean;
import com.vellevia.module.find.mvp.presenter.PeriodicalsWebPersenter;
import com.vellevia.module.find.mvp.view.PeriodicalsWebView;
import com.vellevia.util.webview.utls.X5WebView;

/**
 * Function: 查看往期期刊webView
 */

public class PeriodicalsWebActivity extends BaseActivity implements PeriodicalsWebView {

    private PeriodicalsWebPersenter mPersenter;
    private ActivityPeriodicalsWebBinding mBinding;

    /**
     * Deserialized from the "bean" extra; it is null if that extra is missing.
     */
    private JournalListBean.DataBean bean;
    protected X5WebView mWebView;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new PeriodicalsWebPersenter(this);
        }

        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_periodicals_web;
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
        // The web view is looked up by id here rather than read from the binding field.
        mWebView = (X5WebView) findViewById(R.id.web_filechooser);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mPersenter.init(this, mBinding, mWebView, bean);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed (true) only while the web view has history; on the first page the
        // back press falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Replaces the displayed page with an empty HTML document and clears the history
            // before the reference is dropped.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);

        // The cast needs the sender to have stored a JournalListBean.DataBean under "bean"; any
        // other Serializable type throws ClassCastException here.
        bean = (JournalListBean.DataBean) extras.getSerializable("bean");
    }
}
