/*
 * Shows the past-journals list: the activity inflates its layout via data binding, builds the
 * presenter in getPresenter and passes the binding to it in doAction, leaving list loading and
 * display to the presenter.
 */
package com.vellevia.module.find.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPeriodicalsBinding;
import com.vellevia.module.find.mvp.presenter.PeriodicalsPersenter;
import com.vellevia.module.find.mvp.view.PeriodicalsView;

/**
 * Function: 发现：往期期刊
 */

public class PeriodicalsActivity extends BaseActivity implements PeriodicalsView {

    /**
     * Set only by getPresenter; doAction dereferences it without a check, so getPresenter has to
     * be called first.
     */
    protected PeriodicalsPersenter mPresrenter;
    private ActivityPeriodicalsBinding mBinding;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new PeriodicalsPersenter(this);
        }

        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_periodicals;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Inflates once; repeated calls hand back the cached binding instead of setting the
        // content view again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }

        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresrenter.init(mBinding);
    }
}
