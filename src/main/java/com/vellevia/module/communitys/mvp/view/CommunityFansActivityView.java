package com.vellevia.module.communitys.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * 成员接口
 */
public interface CommunityFansActivityView extends IBaseActivityView {
}
