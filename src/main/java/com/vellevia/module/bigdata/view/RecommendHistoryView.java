/*
 * Marker contract adding no members to IBaseActivityView.
 */
package com.vellevia.module.bigdata.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface RecommendHistoryView extends IBaseActivityView {
}
