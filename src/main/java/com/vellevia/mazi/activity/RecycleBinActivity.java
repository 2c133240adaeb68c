/*
 * Opens the recycle bin for one book: the book uuid from the launch extras is handed to the
 * presenter together with the data binding and this view.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRecycleBinBinding;
import com.vellevia.mazi.persenter.RecycleBinPersenter;
import com.vellevia.mazi.view.RecycleBinView;

/**
 * 回收站
 */
public class RecycleBinActivity  extends BaseActivity implements RecycleBinView {
    private ActivityRecycleBinBinding mBinding;
    protected RecycleBinPersenter mPresrenter;
    private String Book_uuid;
    @Override
    public BasePresenter getPresenter() {
        // Lazily creates the presenter once; doAction uses the field directly and needs it to
        // exist.
        if (mPresrenter == null) {
            mPresrenter = new RecycleBinPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recycle_bin;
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
        // Book_uuid is null when the extra was not given, and it is passed on as is.
        mPresrenter.init(mBinding,this,Book_uuid);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        Book_uuid = extras.getString("Book_uuid");
    }
}
