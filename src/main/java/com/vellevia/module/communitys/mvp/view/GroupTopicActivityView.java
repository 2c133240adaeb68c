package com.vellevia.module.communitys.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * 话题接口
 */
public interface GroupTopicActivityView extends IBaseActivityView {
}
