package com.vellevia.mazi.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * The screen's view: besides the base view calls it shows and hides the screen's loading
 * indicator while its presenter waits for the server.
 */
public interface UpDataBookView extends IBaseActivityView {

    void showLoading();

    void hideLoading();
}
