package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.MyWriteNewView;

/**
 * Presenter of the redesigned editor screen (not reached). The screen does its own work; it only
 * needs a presenter for the base activity.
 */
public class MyWriteNewPersenter extends BasePresenter<MyWriteNewView> {

    public MyWriteNewPersenter(MyWriteNewView view) {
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
