/*
 * Contract the phone verification presenter uses to show and hide loading.
 */
package com.vellevia.module.login.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface VerificationPhoneView extends IBaseActivityView {
    void showLoading();
    void hideLoading();
}
