package com.vellevia.module.find.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * Function: 大咖直播页View
 */

public interface BigCoffeeLiveView extends IBaseActivityView {
}
