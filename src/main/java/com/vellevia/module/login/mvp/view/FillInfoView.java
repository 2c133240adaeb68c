/*
 * Activity view contract adding navigation to birthday and image selection screens.
 */
package com.vellevia.module.login.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface FillInfoView extends IBaseActivityView {
    void gotoBirthdaySelectAct(String time);
    void gotoImageSelectAct();
}
