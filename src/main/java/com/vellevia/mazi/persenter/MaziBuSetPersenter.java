package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.MaziBuSetView;

/**
 * Presenter of the background-picture setting screen. The screen does its own work; it only needs
 * a presenter for the base activity.
 */
public class MaziBuSetPersenter extends BasePresenter<MaziBuSetView> {

    public MaziBuSetPersenter(MaziBuSetView view) {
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
