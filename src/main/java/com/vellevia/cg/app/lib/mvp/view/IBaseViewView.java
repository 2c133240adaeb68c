package com.vellevia.cg.app.lib.mvp.view;

/**
 * The view of a screen that adds nothing to MvpView.
 */
public interface IBaseViewView extends MvpView {
}
