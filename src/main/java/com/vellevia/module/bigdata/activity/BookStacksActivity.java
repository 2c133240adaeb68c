/*
 * Hosts the book stacks screen as a thin shell. It supplies the layout and data binding and leaves
 * all content to BookStacksPersenter, which receives this activity and the binding in doAction.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBookStacksBinding;
import com.vellevia.module.bigdata.persenter.BookStacksPersenter;
import com.vellevia.module.bigdata.view.BookStacksView;

/**
 * 书阶界面
 */
public class BookStacksActivity extends BaseActivity implements BookStacksView {
    private ActivityBookStacksBinding mBinding;
    private BookStacksPersenter mPresenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new BookStacksPersenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_stacks;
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
        // Uses the field directly, so it depends on getPresenter having created the presenter
        // before doAction runs.
        mPresenter.init(this,mBinding);
    }
}
