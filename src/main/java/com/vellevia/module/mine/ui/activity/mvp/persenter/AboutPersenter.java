package com.vellevia.module.mine.ui.activity.mvp.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.module.mine.ui.activity.mvp.view.AboutView;

/**
 * The About screen does its work itself; its presenter has nothing to load.
 */
public class AboutPersenter extends BasePresenter<AboutView> {

    public AboutPersenter(AboutView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}
}
