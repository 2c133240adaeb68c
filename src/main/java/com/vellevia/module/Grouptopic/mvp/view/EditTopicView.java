/*
 * Marker view contract that adds no members to the base activity view interface.
 */
package com.vellevia.module.Grouptopic.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface EditTopicView extends IBaseActivityView{
}
