package com.vellevia.module.find.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * Function: 搜索整合页View
 */

public interface SearchSubsumeView extends IBaseActivityView {
}
