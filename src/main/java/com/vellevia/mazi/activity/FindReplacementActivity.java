/*
 * Shows a find-and-replace screen for one chapter of a book. getExtras stores the book and chapter
 * ids. doAction builds a WebView in code and passes it, with the binding and ids, to
 * FindReplacementPersenter. onDestroy tears the WebView down; the activity, not the layout, owns
 * that view.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityFindReplacementBinding;
import com.vellevia.mazi.persenter.FindReplacementPersenter;
import com.vellevia.mazi.view.FindReplacementView;

public class FindReplacementActivity extends BaseActivity implements FindReplacementView {
    private ActivityFindReplacementBinding mBinding;
    private FindReplacementPersenter mPersenter;
    private String Book_uuid;
    private String Chapter_uuid;
    protected WebView mWebView;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new FindReplacementPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_find_replacement;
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
        // Built from the application context rather than the activity, then added to rlWebview
        // filling both width and height. It must exist before init so the presenter receives a
        // live view.
        mWebView = new WebView(getActivity().getApplicationContext());
        mWebView.setBackgroundResource(R.color.webview);
        mBinding.rlWebview.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mPersenter.init(mBinding, this, mWebView, Book_uuid, Chapter_uuid);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);

        // A missing key gives null for either id, and that null is passed straight to init.
        Book_uuid = extras.getString("Book_uuid");
        Chapter_uuid = extras.getString("Chapter_uuid");

    }

    /**
     * Always answers false for this screen.
     */
    @Override
    public boolean isNightMode() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Teardown order matters: blank the page and drop its history, detach the view from
            // rlWebview, destroy it, and only then call super. Any error from removeView is
            // swallowed; for example, a null parent throws a NullPointerException that is ignored,
            // so destroy still runs.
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

}
