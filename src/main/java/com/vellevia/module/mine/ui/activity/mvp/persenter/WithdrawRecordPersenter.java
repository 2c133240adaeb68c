package com.vellevia.module.mine.ui.activity.mvp.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.module.mine.ui.activity.mvp.view.WithdrawRecordView;

/**
 * The screen does its own work and calls nothing on this presenter.
 */
public class WithdrawRecordPersenter extends BasePresenter<WithdrawRecordView> {

    public WithdrawRecordPersenter(WithdrawRecordView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}
}
