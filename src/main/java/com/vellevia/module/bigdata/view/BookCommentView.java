/*
 * Extends IBaseActivityView with showLoading and hideLoading, which implementers must provide.
 */
package com.vellevia.module.bigdata.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface BookCommentView extends IBaseActivityView {

    void hideLoading();

    void showLoading();
}
