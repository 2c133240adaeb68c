package com.vellevia.module.home.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * 写文章mvp view 层的定义
 */

public interface ArticleView extends IBaseActivityView {

}
