package com.vellevia.module.home.mvp.presenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.module.home.mvp.view.ForwardingView;

/**
 * The screen does its own work and calls nothing on this presenter.
 */
public class ForwardingPersenter extends BasePresenter<ForwardingView> {

    public ForwardingPersenter(ForwardingView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}
}
