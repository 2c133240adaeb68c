package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.PenNameSettingView;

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
