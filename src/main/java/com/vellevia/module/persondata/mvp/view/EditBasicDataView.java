/*
 * Extends the base activity view with one call, gotoBirthdaySelectAct, that carries a birthday
 * string.
 */
package com.vellevia.module.persondata.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface EditBasicDataView extends IBaseActivityView {
    void gotoBirthdaySelectAct(String birthday);
}
