/*
 * Empty view contract for the ActivityShow screen; it adds nothing to IBaseActivityView.
 */
package com.vellevia.module.communitys.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface ActivityShowView extends IBaseActivityView {
}
