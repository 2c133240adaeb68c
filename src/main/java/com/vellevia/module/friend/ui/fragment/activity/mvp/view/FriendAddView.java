/*
 * A marker view type for adding friends that adds nothing to IBaseViewView.
 */
package com.vellevia.module.friend.ui.fragment.activity.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseViewView;

public interface FriendAddView extends IBaseViewView {
}
