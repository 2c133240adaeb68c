/*
 * Declares a BaseActivity that supplies only a layout resource id. It returns no presenter and no
 * data binding, and its doAction does nothing.
 */
package com.vellevia.ui.activity;

import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;

public class FullScreenCommonBrowseImageActivity extends BaseActivity {
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_full_screen_common_browse_image;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return null;
    }

    @Override
    protected void doAction() {

    }
}
