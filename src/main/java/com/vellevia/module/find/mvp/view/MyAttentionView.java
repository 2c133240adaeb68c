package com.vellevia.module.find.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * Function:我的关注View
 */

public interface MyAttentionView extends IBaseActivityView {
}
