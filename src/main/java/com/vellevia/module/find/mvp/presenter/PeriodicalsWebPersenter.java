/*
 * Loads one journal issue's page into an X5WebView: init applies the shared web view settings from
 * WebViewPersenter, then loads the bean's url.
 */
package com.vellevia.module.find.mvp.presenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPeriodicalsWebBinding;
import com.vellevia.module.find.model.JournalListBean;
import com.vellevia.module.find.mvp.view.PeriodicalsWebView;
import com.vellevia.module.find.ui.activity.PeriodicalsWebActivity;
import com.vellevia.module.webview.persenter.WebViewPersenter;
import com.vellevia.util.webview.utls.X5WebView;

/**
 * Shows one journal issue: its page (url) in the web view.
 */
public class PeriodicalsWebPersenter extends BasePresenter<PeriodicalsWebView> {

    public PeriodicalsWebPersenter(PeriodicalsWebView view) {
        super(view);
    }

    /**
     * The lifecycle hooks take no action; the web view is driven only through init.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    public void init(PeriodicalsWebActivity activity, ActivityPeriodicalsWebBinding mBinding, X5WebView mWebView, JournalListBean.DataBean bean) {
        // Settings go on before loadUrl so the first load already uses them; a null bean leaves
        // the view configured but with nothing loaded.
        WebViewPersenter.initSettings(mWebView);
        if (bean != null) {
            mWebView.loadUrl(bean.getUrl());
        }
    }
}
