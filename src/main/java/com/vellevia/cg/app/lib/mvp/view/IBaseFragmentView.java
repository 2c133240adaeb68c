package com.vellevia.cg.app.lib.mvp.view;

import android.support.v7.widget.Toolbar;

/**
 * The view of a screen that is a fragment.
 */
public interface IBaseFragmentView extends MvpView {

    MvpView getMvpView();

    Toolbar.OnMenuItemClickListener getOnMenuItemClickListener();
}
