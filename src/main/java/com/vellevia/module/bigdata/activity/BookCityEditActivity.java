/*
 * Screen for editing the book city layout. It only inflates its layout, creates
 * BookCityEditPersenter and hands it the activity and binding. The presenter then does the rest.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBookCityEditBinding;
import com.vellevia.module.bigdata.persenter.BookCityEditPersenter;
import com.vellevia.module.bigdata.view.BookCityEditView;

public class BookCityEditActivity extends BaseActivity implements BookCityEditView {
    private ActivityBookCityEditBinding mBinding;
    private BookCityEditPersenter mPresenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new BookCityEditPersenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_city_edit;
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
        // The presenter field is set only in getPresenter, so that must run before doAction for
        // this call to work.
        mPresenter.init(this, mBinding);
    }
}
