package com.vellevia.module.home.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * describe : 社区里边评论回复界面
 * */

public interface HomeAddTopicView extends IBaseActivityView {
}
