/*
 * Marker type over the base activity view, with no methods of its own.
 */
package com.vellevia.mazi.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface ReadingModeView extends IBaseActivityView {
}
