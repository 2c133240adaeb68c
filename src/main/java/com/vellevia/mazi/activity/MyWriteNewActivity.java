/*
 * Binds its layout through data binding and creates MyWriteNewPersenter lazily. doAction sets
 * nothing up, so the screen shows only what the layout itself defines.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMyWriteNewBinding;
import com.vellevia.mazi.persenter.MyWriteNewPersenter;
import com.vellevia.mazi.view.MyWriteNewView;

/**
 * 我的写作改版的界面
 */

public class MyWriteNewActivity extends BaseActivity implements MyWriteNewView {
    private ActivityMyWriteNewBinding mBinding;
    protected MyWriteNewPersenter mPresrenter;


    @Override
    public BasePresenter getPresenter() {
        // Created on the first call and reused afterwards.
        return mPresrenter == null ? mPresrenter = new MyWriteNewPersenter(this) : mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_write_new;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Sets the content view once; later calls return the cached binding.
        return mBinding == null ? mBinding = DataBindingUtil.setContentView(this, getLayoutResID()) : mBinding;

    }

    @Override
    protected void doAction() {

    }
}
