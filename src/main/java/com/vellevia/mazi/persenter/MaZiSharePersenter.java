package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.MaZiShareView;

/**
 * Presenter of the chapter long-image share screen. The screen does its own work; it only needs a
 * presenter for the base activity.
 */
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
