/*
 * View contract for the vote editing screen, adding nothing to IBaseActivityView.
 */
package com.vellevia.module.Grouptopic.ui;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface EditTouPiaoView extends IBaseActivityView {
}
