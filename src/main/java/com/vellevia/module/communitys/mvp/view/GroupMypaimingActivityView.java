package com.vellevia.module.communitys.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * 加入的组群、排名
 */
public interface GroupMypaimingActivityView extends IBaseActivityView {
}
