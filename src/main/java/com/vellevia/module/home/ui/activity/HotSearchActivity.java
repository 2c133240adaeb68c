/*
 * Reads a "key" extra in getExtras and, in doAction, passes it with the binding to the lazily
 * created HotSearchPersenter, then hands this activity to the title bar's addLeftDrawableFinish.
 */
package com.vellevia.module.home.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityHotSearchBinding;
import com.vellevia.module.home.mvp.presenter.HotSearchPersenter;
import com.vellevia.module.home.mvp.view.HotSearchView;

public class HotSearchActivity extends BaseActivity implements HotSearchView {

    private ActivityHotSearchBinding mBinding;
    private HotSearchPersenter mPersenter;

    @Override
    public BasePresenter getPresenter() {
        // Created once on first request; doAction depends on this having happened because it calls
        // mPersenter directly.
        if (mPersenter == null) {
            mPersenter = new HotSearchPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_hot_search;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {


        mPersenter.init(mBinding, key);
        mBinding.titleView.addLeftDrawableFinish(this);
    }

    /**
     * Null when the launching bundle has no "key" entry; the presenter receives it as is.
     */
    private String key;

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        key = bundle.getString("key");
    }
}
