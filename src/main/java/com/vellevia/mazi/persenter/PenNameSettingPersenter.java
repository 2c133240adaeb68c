package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.PenNameSettingView;

/**
 * Presenter of the Shuqi pen-name screen. The screen does its own work; it only needs a presenter
 * for the base activity.
 */
public class PenNameSettingPersenter extends BasePresenter<PenNameSettingView> {

    public PenNameSettingPersenter(PenNameSettingView view) {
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
