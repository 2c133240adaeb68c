/*
 * Inherits everything from IBaseActivityView and adds no methods.
 */
package com.vellevia.module.persondata.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface UserInfoView extends IBaseActivityView {
}
