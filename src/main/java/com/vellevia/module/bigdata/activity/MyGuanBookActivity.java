/*
 * Shows the book lists the user follows. The activity only creates the presenter and the
 * data-bound layout on demand, and in doAction it hands the binding and itself to the presenter,
 * which drives the screen from there. No extras are read, so the screen takes no input from its
 * launcher.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActicityGuanBooksBinding;
import com.vellevia.module.bigdata.persenter.MyGuanBookPersenter;
import com.vellevia.module.bigdata.view.MyGuanBookView;

/**
 * 类描述：我关注的书单
 */


public class MyGuanBookActivity extends BaseActivity implements MyGuanBookView {
    private ActicityGuanBooksBinding mBinding;
    private MyGuanBookPersenter mPersenter;

    @Override
    public BasePresenter getPresenter() {
        // Built once so getPresenter and doAction use the same instance.
        if (mPersenter == null) mPersenter = new MyGuanBookPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.acticity_guan_books;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(mBinding,this);
    }
}
