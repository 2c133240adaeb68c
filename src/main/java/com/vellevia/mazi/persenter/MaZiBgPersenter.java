package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.MaZiBgView;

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
