/*
 * Marker view type that adds nothing to IBaseActivityView's contract.
 */
package com.vellevia.module.message.ui.activity.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface CommMsgView extends IBaseActivityView {
}
