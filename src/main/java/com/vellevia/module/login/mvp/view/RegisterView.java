/*
 * Activity view contract that adds nothing beyond the base activity view.
 */
package com.vellevia.module.login.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface RegisterView extends IBaseActivityView {
}
