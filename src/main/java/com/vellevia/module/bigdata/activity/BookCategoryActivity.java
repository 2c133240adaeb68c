/*
 * Screen for one book category. It takes a name, a number and a type from the launching extras and
 * passes them, with the binding, to BookCategoryPersenter. The presenter loads the content. The
 * back view only closes the screen.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBookCategoryBinding;
import com.vellevia.module.bigdata.persenter.BookCategoryPersenter;
import com.vellevia.module.bigdata.view.BookCategoryView;

public class BookCategoryActivity extends BaseActivity implements BookCategoryView {


    /**
     * Filled only by getExtras and read once in doAction.
     */
    private String name;
    private int no;

    private String type;

    private ActivityBookCategoryBinding mBinding;
    protected BookCategoryPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new BookCategoryPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_category;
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
        // This relies on getPresenter and initDatabinding having already run, since those are the
        // only places the presenter and binding fields are set.
        mPresrenter.init(mBinding, name, no, type);
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        name = bundle.getString("name");
        // getInt returns 0 when the extra is absent, so the presenter receives 0 rather than
        // failing.
        no = bundle.getInt("no");
        type = bundle.getString("type");
    }
}
