/*
 * Shows the activity_tg_llatform layout through data binding and hands the activity and its
 * binding to TGoPlatformPersenter, which is created lazily on the first getPresenter call.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTgLlatformBinding;
import com.vellevia.mazi.persenter.TGoPlatformPersenter;
import com.vellevia.mazi.view.TGoPlatformView;

public class TGoPlatformActvity extends BaseActivity implements TGoPlatformView {
    protected TGoPlatformPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null)
            mPresrenter = new TGoPlatformPersenter(this);
        return mPresrenter;
    }

    private ActivityTgLlatformBinding mBinding;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_tg_llatform;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // The null check makes repeated calls return the same binding instead of calling
        // setContentView again.
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Depends on getPresenter having assigned mPresrenter beforehand, because the field is set
        // nowhere else.
        mPresrenter.init(this, mBinding);
    }
}
