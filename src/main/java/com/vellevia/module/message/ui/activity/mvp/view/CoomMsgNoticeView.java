/*
 * Marker view type; declares no members beyond IBaseActivityView's.
 */
package com.vellevia.module.message.ui.activity.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface CoomMsgNoticeView extends IBaseActivityView {
}
