package com.vellevia.mazi.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseFragmentView;

/**
 * The screen's view: besides the base view calls it shows and hides the screen's loading
 * indicator while its presenter waits for the server.
 */
public interface CodeCharacterView extends IBaseFragmentView {

    void showLoading();

    void hideLoading();
}
