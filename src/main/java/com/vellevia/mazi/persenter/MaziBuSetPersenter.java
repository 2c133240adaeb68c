package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.MaziBuSetView;

public class MaziBuSetPersenter extends BasePresenter<MaziBuSetView> {

    public MaziBuSetPersenter(MaziBuSetView view) {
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
