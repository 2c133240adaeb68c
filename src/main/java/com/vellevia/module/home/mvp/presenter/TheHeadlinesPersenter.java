package com.vellevia.module.home.mvp.presenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.IBaseFragmentView;

/**
 * Presenter of the old headlines tab, which has nothing to load itself.
 */
public class TheHeadlinesPersenter extends BasePresenter<IBaseFragmentView> {

    public TheHeadlinesPersenter(IBaseFragmentView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}
}
