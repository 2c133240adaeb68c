/*
 * IBaseActivityView plus two methods, showLoading and hideLoading, to implement.
 */
package com.vellevia.module.bigdata.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface BookListDetailsCommentView extends IBaseActivityView {

    void showLoading();

    void hideLoading();
}
