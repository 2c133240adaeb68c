package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.MaZiBgView;

/**
 * Presenter of the writing-background screen. The screen does its own work; it only needs a
 * presenter for the base activity.
 */
public class MaZiBgPersenter extends BasePresenter<MaZiBgView> {

    public MaZiBgPersenter(MaZiBgView view) {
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
