package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.InvitationUserView;

public class InvitationUserPersenter extends BasePresenter<InvitationUserView> {

    public InvitationUserPersenter(InvitationUserView view) {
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
