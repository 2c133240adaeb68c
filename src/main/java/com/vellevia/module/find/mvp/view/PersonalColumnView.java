package com.vellevia.module.find.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * Function: 专栏/话题View
 */

public interface PersonalColumnView extends IBaseActivityView {
}
