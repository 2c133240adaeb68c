package com.vellevia.module.home.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * describe : 瓜语详情
 */

public interface FeedDetailsView extends IBaseActivityView {
}
