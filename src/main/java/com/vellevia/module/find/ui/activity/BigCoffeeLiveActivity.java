/*
 * Hosts the big-name live page as a thin shell: it inflates the layout through data binding,
 * creates its presenter on demand and then hands the binding to that presenter, which carries the
 * page behaviour.
 */
package com.vellevia.module.find.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBigcoffeeLiveBinding;
import com.vellevia.module.find.mvp.presenter.BigCoffeeLivePersenter;
import com.vellevia.module.find.mvp.view.BigCoffeeLiveView;

/**
 * Function: 大咖直播页
 */

public class BigCoffeeLiveActivity extends BaseActivity implements BigCoffeeLiveView {

    /**
     * Created only in getPresenter; doAction reads it directly without a null check, so
     * getPresenter must have run before doAction.
     */
    protected BigCoffeeLivePersenter mPresrenter;
    private ActivityBigcoffeeLiveBinding mBinding;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new BigCoffeeLivePersenter(this);
        }

        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bigcoffee_live;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // The null check means setContentView inflates the layout once; later calls return the
        // same cached binding.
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
