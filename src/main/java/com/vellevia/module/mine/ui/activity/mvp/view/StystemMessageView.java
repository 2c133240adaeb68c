/*
 * MVP view contract that adds no methods to IBaseActivityView.
 */
package com.vellevia.module.mine.ui.activity.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface StystemMessageView extends IBaseActivityView {
}
