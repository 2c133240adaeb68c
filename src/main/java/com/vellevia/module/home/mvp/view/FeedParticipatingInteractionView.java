package com.vellevia.module.home.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * describe : 瓜语群互动话题详情 mvp layer
 */

public interface FeedParticipatingInteractionView extends IBaseActivityView {
}
