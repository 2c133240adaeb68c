/*
 * Empty view contract that only inherits IBaseActivityView's members.
 */
package com.vellevia.module.message.ui.activity.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface TopicMessageView extends IBaseActivityView {

}
