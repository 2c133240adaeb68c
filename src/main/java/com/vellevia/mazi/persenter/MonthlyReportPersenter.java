package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.MonthlyReportView;

/**
 * Presenter of the monthly report screen. The screen does its own work; it only needs a presenter
 * for the base activity.
 */
public class MonthlyReportPersenter extends BasePresenter<MonthlyReportView> {

    public MonthlyReportPersenter(MonthlyReportView view) {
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
