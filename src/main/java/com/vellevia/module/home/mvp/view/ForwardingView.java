package com.vellevia.module.home.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * describe: 瓜语群话题详情 mvp 层接口定义
 */

public interface ForwardingView extends IBaseActivityView {
}
