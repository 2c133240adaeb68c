/*
 * Minimal data-binding activity that shows the activity_taoshu_web layout, returns no presenter,
 * returns true from getStatusBar and does nothing in doAction.
 */
package com.vellevia.module.webview.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;
import com.vellevia.databinding.ActivityTaoshuWebBinding;

public class TaoshuWebActivity extends BaseActivity implements IBaseActivityView {
    private ActivityTaoshuWebBinding mBinding;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public boolean getStatusBar() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_taoshu_web;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // The null check keeps repeated calls from setting the content view twice.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
    }
}
