package com.vellevia.module.Grouptopic.mvp.presenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.module.Grouptopic.mvp.view.EditTopicView;

/**
 * Presenter of the old edit-topic screen; the layout binds it and calls nothing on it.
 */
public class EditTopicPresenter extends BasePresenter<EditTopicView> {

    public EditTopicPresenter(EditTopicView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}
}
