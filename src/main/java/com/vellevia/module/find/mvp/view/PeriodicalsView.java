package com.vellevia.module.find.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * Function: 发现：往期期刊View
 */

public interface PeriodicalsView extends IBaseActivityView {
}
