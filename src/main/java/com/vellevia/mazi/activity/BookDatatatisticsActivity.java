/*
 * Shows book statistics in a WebView that is built in code rather than declared in the layout. The
 * WebView is added at full size into the binding's rlWeb container and passed, with the binding,
 * to BookDatatatisticsPersenter. It lives only as long as the activity: onDestroy blanks it,
 * detaches it and destroys it before the base class tears down.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBookDatatatisticsBinding;
import com.vellevia.mazi.persenter.BookDatatatisticsPersenter;
import com.vellevia.mazi.view.BookDatatatisticsView;

public class BookDatatatisticsActivity extends BaseActivity implements BookDatatatisticsView {
    private ActivityBookDatatatisticsBinding mBinding;
    protected BookDatatatisticsPersenter mPresrenter;
    protected WebView mWebView;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new BookDatatatisticsPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_datatatistics;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActivityBookDatatatisticsBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Built on the application context, so the WebView does not keep this activity as its
        // context.
        mWebView = new com.vellevia.util.webview.utls.AppWebView(getActivity().getApplicationContext());
        mBinding.rlWeb.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // The WebView must be attached before init, because the presenter receives the same
        // instance.
        mPresrenter.init(this, mBinding,mWebView);
    }
    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Loading an empty page and clearing history stops the current content first. The view
            // is then removed from its parent before destroy(); any exception from that removal is
            // swallowed so that destroy() still runs.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            try {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            } catch (Exception e) {

            }
            mWebView.destroy();
            // Nulling the field makes a repeated onDestroy skip the teardown.
            mWebView = null;
        }
        super.onDestroy();
    }
}
