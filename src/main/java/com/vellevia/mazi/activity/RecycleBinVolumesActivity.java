/*
 * Shows a volume from the recycle bin by passing the RecycleBinBean from the launch extras, with
 * the binding and this view, to the presenter.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRecycleBinVolumesBinding;
import com.vellevia.mazi.model.RecycleBinBean;
import com.vellevia.mazi.persenter.RecycleBinVolumesPersenter;
import com.vellevia.mazi.view.RecycleBinVolumesView;

/**
 * 回收站（卷）
 */
public class RecycleBinVolumesActivity extends BaseActivity implements RecycleBinVolumesView {
    private ActivityRecycleBinVolumesBinding mBinding;
    protected RecycleBinVolumesPersenter mPresrenter;
    RecycleBinBean recycleBinBean;
    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            // Created once on first call and kept in the field that doAction uses.
            mPresrenter = new RecycleBinVolumesPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recycle_bin_volumes;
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
        // recycleBinBean is null if the "bean" extra was absent; it is passed on unchanged.
        mPresrenter.init(this,mBinding,recycleBinBean);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // The "bean" extra must hold a RecycleBinBean, or the cast throws ClassCastException.
        recycleBinBean = (RecycleBinBean) extras.getSerializable("bean");
    }
}
