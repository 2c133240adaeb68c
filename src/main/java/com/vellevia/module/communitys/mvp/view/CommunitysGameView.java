package com.vellevia.module.communitys.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * 活动接口
 */
public interface CommunitysGameView extends IBaseActivityView {
}
