package com.vellevia.cg.app.lib.mvp.view;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;

/**
 * The view of a screen that is an activity.
 */
public interface IBaseActivityView extends MvpView {

    BasePresenter getPresenter();
}
