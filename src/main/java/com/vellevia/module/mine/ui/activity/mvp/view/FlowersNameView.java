/*
 * MVP view contract adding a showLoading and hideLoading pair to IBaseActivityView.
 */
package com.vellevia.module.mine.ui.activity.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface FlowersNameView extends IBaseActivityView {
    void showLoading();
    void hideLoading();
}
