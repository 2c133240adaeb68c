/*
 * Empty view contract for the ApplyRoleName screen; it adds nothing to IBaseActivityView.
 */
package com.vellevia.module.communitys.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface ApplyRoleNameView extends IBaseActivityView {
}
