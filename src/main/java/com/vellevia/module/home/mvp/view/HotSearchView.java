package com.vellevia.module.home.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * 热搜界面
 * 瓜语跟话题的热搜
 */

public interface HotSearchView extends IBaseActivityView {

}
