package com.vellevia.module.home.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * 抽奖mvp View 层的定义
 */

public interface ChoujiangActivityView extends IBaseActivityView {

}
