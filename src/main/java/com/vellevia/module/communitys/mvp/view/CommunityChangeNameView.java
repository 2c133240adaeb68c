/*
 * Empty view contract for the CommunityChangeName screen, adding no methods to the base view.
 */
package com.vellevia.module.communitys.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface CommunityChangeNameView extends IBaseActivityView {
}
