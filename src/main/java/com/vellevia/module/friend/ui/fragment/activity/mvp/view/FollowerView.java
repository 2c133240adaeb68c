/*
 * A marker view type for the follower activity screen that adds nothing to IBaseActivityView.
 */
package com.vellevia.module.friend.ui.fragment.activity.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface FollowerView extends IBaseActivityView {
}
