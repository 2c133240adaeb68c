package com.vellevia.module.Grouptopic.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * 话题详情页面的view
 */
public interface GroupTopicDetailView extends IBaseActivityView{
}
