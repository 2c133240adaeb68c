package com.vellevia.module.home.mvp.presenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.module.home.mvp.view.VideoDaView;

/**
 * The screen does its own work and calls nothing on this presenter.
 */
public class VideoDaPersenter extends BasePresenter<VideoDaView> {

    public VideoDaPersenter(VideoDaView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}
}
