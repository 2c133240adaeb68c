package com.vellevia.module.find.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * Function: 推荐社群View
 */

public interface RecommendCommunityView extends IBaseActivityView {
}
