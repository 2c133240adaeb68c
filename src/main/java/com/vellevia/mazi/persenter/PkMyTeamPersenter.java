package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.PkMyTeamView;

public class PkMyTeamPersenter extends BasePresenter<PkMyTeamView> {

    public PkMyTeamPersenter(PkMyTeamView view) {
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
