package com.vellevia.module.find.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * Function: 搜索View
 */

public interface SearchView extends IBaseActivityView {
}
