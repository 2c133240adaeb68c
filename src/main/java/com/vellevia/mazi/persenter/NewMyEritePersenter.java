package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.NewMyEriteView;

public class NewMyEritePersenter extends BasePresenter<NewMyEriteView> {

    public NewMyEritePersenter(NewMyEriteView view) {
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
