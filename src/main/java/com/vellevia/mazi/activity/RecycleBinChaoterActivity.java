/*
 * Shows a chapter from the recycle bin: the chapter uuid and a serialized RecycleBinBean from the
 * launch extras go to the presenter with the binding and this view.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRecycleBinChaoterBinding;
import com.vellevia.mazi.model.RecycleBinBean;
import com.vellevia.mazi.persenter.RecycleBinChaoterPerseenter;
import com.vellevia.mazi.view.RecycleBinChaoterView;

/**
 * 回收站（章节）
 */
public class RecycleBinChaoterActivity  extends BaseActivity implements RecycleBinChaoterView {
    private ActivityRecycleBinChaoterBinding mBinding;
    protected RecycleBinChaoterPerseenter mPresrenter;
    private String Chapter_uuid;
    RecycleBinBean recycleBinBean;

    @Override
    public BasePresenter getPresenter() {
        // Created once on first call and kept in the field that doAction reads.
        if (mPresrenter == null) {
            mPresrenter = new RecycleBinChaoterPerseenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recycle_bin_chaoter;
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
        // Both values are passed as read; either may be null if its extra is missing.
        mPresrenter.init(this,mBinding,Chapter_uuid,recycleBinBean);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        Chapter_uuid = extras.getString("Chapter_uuid");
        // The "bean" extra must hold a RecycleBinBean; any other Serializable type makes this cast
        // throw ClassCastException.
        recycleBinBean = (RecycleBinBean) extras.getSerializable("bean");
    }
}
