package com.vellevia.module.home.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * describe : 瓜语详情的新的接口
 * 首页和个人中心的瓜语详情 使用该接口
 */

public interface FeedDetailsNewView extends IBaseActivityView {
}
