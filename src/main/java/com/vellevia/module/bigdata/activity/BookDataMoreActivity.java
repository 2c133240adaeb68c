/*
 * Screen that shows a table of book data whose header and body scroll sideways as a pair. It reads
 * a title and a type from the launching extras. BookDataMorePersenter gets the binding and type
 * and fills the table. getExtras must run first, because doAction reads both fields.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBookDataMoreBinding;
import com.vellevia.module.bigdata.persenter.BookDataMorePersenter;
import com.vellevia.module.bigdata.view.BookDataMoreView;

public class BookDataMoreActivity extends BaseActivity implements BookDataMoreView {

    private ActivityBookDataMoreBinding mBinding;
    protected BookDataMorePersenter mPresrenter;


    private String title;
    private String type;

    @Override
    public BasePresenter getPresenter() {
        // This is the only place the presenter field is assigned, so doAction depends on this
        // having run.
        if (mPresrenter == null) {
            mPresrenter = new BookDataMorePersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_data_more;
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
        // The two scroll views are given each other, which links them in both directions instead
        // of one view following the other.
        mBinding.titleHorsv.setScrollView(mBinding.contentHorsv);
        mBinding.contentHorsv.setScrollView(mBinding.titleHorsv);
        mPresrenter.init(this, mBinding, type);
        mBinding.toolbar.setToolbar_title(title);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // A missing extra leaves the value null, and it is passed on to the toolbar or the
        // presenter as it is.
        title = bundle.getString("title");
        type = bundle.getString("type");
    }
}
