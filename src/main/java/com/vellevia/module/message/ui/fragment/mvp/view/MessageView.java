/*
 * Adds no members; it is IBaseViewView under another name.
 */
package com.vellevia.module.message.ui.fragment.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseViewView;

public interface MessageView extends IBaseViewView {
}
