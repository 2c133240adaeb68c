package com.vellevia.module.find.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * Function: 查看往期期刊webView
 */

public interface PeriodicalsWebView extends IBaseActivityView {
}
