/*
 * View contract adding one callback, gotoImageSelectAct, which CommunitySet answers by opening the
 * image picker.
 */
package com.vellevia.module.communitys.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface CommunitySetView extends IBaseActivityView{
    void gotoImageSelectAct();
}
