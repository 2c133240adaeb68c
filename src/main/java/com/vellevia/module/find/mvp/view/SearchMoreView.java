package com.vellevia.module.find.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * Function: 搜索更多页View
 */

public interface SearchMoreView extends IBaseActivityView {
}
