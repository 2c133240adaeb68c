package com.vellevia.module.find.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * Function: 流行工地View
 */

public interface PopularWorksView extends IBaseActivityView {
}
