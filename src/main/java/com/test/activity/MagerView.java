/*
 * Marker view contract for MagerActivity, adding nothing to IBaseActivityView.
 */
package com.test.activity;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface MagerView extends IBaseActivityView {
}
