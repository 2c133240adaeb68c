package com.vellevia.module.find.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * Function:专栏文章列表页 View
 */

public interface ColumnArticleView extends IBaseActivityView {
}
