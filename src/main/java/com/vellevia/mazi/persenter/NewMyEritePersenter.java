package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.NewMyEriteView;

/**
 * Presenter of the keyboard layout trial screen (not reached). The screen does its own work; it
 * only needs a presenter for the base activity.
 */
public class NewMyEritePersenter extends BasePresenter<NewMyEriteView> {

    public NewMyEritePersenter(NewMyEriteView view) {
        super(view);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }
}
