/*
 * Hosts a screen that works on the labels of one book. It reads the book passed under the "bean"
 * extra, inflates its layout through data binding, and hands the activity, binding and book to
 * AddBookLabelPersenter. The presenter is created lazily in getPresenter and reaches back through
 * the AddBookLabelView methods to show or hide a loading dialog.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityAddBookLabelBinding;
import com.vellevia.mazi.persenter.AddBookLabelPersenter;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.view.AddBookLabelView;

public class AddBookLabelActvity extends BaseActivity implements AddBookLabelView {
    BookListBean bookListBean;
    private ActivityAddBookLabelBinding mBinding;
    protected AddBookLabelPersenter mPresrenter;

    /**
     * Creates the presenter on the first call and returns that same instance afterwards.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new AddBookLabelPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_book_label;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActivityAddBookLabelBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Reads mPresrenter with no null check, so getPresenter must already have run;
        // bookListBean is null if getExtras found no "bean".
        mPresrenter.init(this, mBinding, bookListBean);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        bookListBean = (BookListBean) extras.getSerializable("bean");
    }

    @Override
    public void showLoading() {
        // Shown by the presenter through the view interface and closed again by hideLoading.
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
