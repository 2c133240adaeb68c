package com.vellevia.module.home.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * 匿名详情 mvp view 层的定义
 */

public interface AnonymousDetalisView extends IBaseActivityView {

}
