package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.WorksCatalogueView;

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
