/*
 * Declares a BaseActivity subclass in which every overridden method returns null, 0 or false, or
 * has an empty body. As a result it supplies no layout, binding, toolbar, menu, presenter or
 * startup work of its own.
 */
package com.vellevia.ui.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.view.widget.Toolbar;

public class SplashActivity extends BaseActivity {
    @Override
    protected ViewDataBinding initDatabinding() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        // 0 is not a valid Android resource id, so this activity names no layout resource.
        return 0;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getNewActionbarIconSize() {
        return 0;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    @Override
    protected void getExtras(Bundle bundle) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void initWidget(Bundle bundle) {

    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Empty, so nothing runs at the step where FullScreenBrowseActivity starts its presenter.
     */
    @Override
    protected void doAction() {

    }
}
