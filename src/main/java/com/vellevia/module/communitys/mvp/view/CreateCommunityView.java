/*
 * View contract adding gotoImageSelectAct, which CreateCommunity answers by opening the image
 * picker.
 */
package com.vellevia.module.communitys.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface CreateCommunityView extends IBaseActivityView {
    void gotoImageSelectAct();
}
