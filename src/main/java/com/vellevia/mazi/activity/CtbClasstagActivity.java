/*
 * Screen for choosing a class tag for a book. It reads a BookListBean from the "body" extra and an
 * int from "bookGender", then passes both, with the activity and binding, to CtbClasstagPersenter.
 * Unlike its siblings, this screen reads the book from "body" rather than "bean".
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityCtbClasstagBinding;
import com.vellevia.mazi.persenter.CtbClasstagPersenter;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.view.CtbClasstagView;

public class CtbClasstagActivity extends BaseActivity implements CtbClasstagView {
    BookListBean body;
    private int bookGender;
    private ActivityCtbClasstagBinding mBinding;
    private CtbClasstagPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new CtbClasstagPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ctb_classtag;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActivityCtbClasstagBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Uses whatever getExtras stored: body may be null, and bookGender is 0 when no extras
        // were read.
        mPresrenter.init(this, mBinding, body, bookGender);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        body = (BookListBean) extras.getSerializable("body");
        // Falls back to 0 when "bookGender" is absent.
        bookGender = extras.getInt("bookGender", 0);
    }
}
