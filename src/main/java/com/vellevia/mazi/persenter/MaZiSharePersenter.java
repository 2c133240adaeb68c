package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.MaZiShareView;

public class MaZiSharePersenter extends BasePresenter<MaZiShareView> {

    public MaZiSharePersenter(MaZiShareView view) {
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
