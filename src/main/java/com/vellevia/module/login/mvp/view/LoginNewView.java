/*
 * Activity view contract that adds showing and hiding a loading indicator.
 */
package com.vellevia.module.login.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface LoginNewView extends IBaseActivityView {
    void showLoading();
    void hideLoading();
}
