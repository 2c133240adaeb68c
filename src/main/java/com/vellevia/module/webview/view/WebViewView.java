package com.vellevia.module.webview.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * WebView界面
 */
public interface WebViewView extends IBaseActivityView {

}
