package com.vellevia.module.mine.ui.activity.mvp.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.module.mine.ui.activity.mvp.view.UpdateImageView;

/**
 * The screen does its own work and calls nothing on this presenter.
 */
public class UpdateImagePersenter extends BasePresenter<UpdateImageView> {

    public UpdateImagePersenter(UpdateImageView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}
}
