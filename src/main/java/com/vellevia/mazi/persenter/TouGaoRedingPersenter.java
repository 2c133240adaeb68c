package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.TouGaoRedingView;

public class TouGaoRedingPersenter extends BasePresenter<TouGaoRedingView> {

    public TouGaoRedingPersenter(TouGaoRedingView view) {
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
