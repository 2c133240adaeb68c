package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.RankingListPersonalView;

public class RankingListPersonalPersenter extends BasePresenter<RankingListPersonalView> {

    public RankingListPersonalPersenter(RankingListPersonalView view) {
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
