package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.WorksCatalogueView;

/**
 * Presenter of the work category screen. The screen does its own work; it only needs a presenter
 * for the base activity.
 */
public class WorksCataloguePersenter extends BasePresenter<WorksCatalogueView> {

    public WorksCataloguePersenter(WorksCatalogueView view) {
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
