/*
 * Screen that shows a table of book data whose header row and body scroll sideways together. It
 * reads a title and a type from the launching extras and hands the binding and the type to
 * AppBookDataMorePersenter. The presenter is left to load and fill the content. getExtras must run
 * before doAction, because doAction uses the two values it stores.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityAppBookDataMoreBinding;
import com.vellevia.module.bigdata.persenter.AppBookDataMorePersenter;
import com.vellevia.module.bigdata.view.AppBookDataMoreView;

public class AppBookDataMoreActivity extends BaseActivity implements AppBookDataMoreView {

    private ActivityAppBookDataMoreBinding mBinding;
    protected AppBookDataMorePersenter mPresrenter;


    private String title;
    private String type;

    @Override
    public BasePresenter getPresenter() {
        // The presenter is created once and kept in the field that doAction later calls init on.
        if (mPresrenter == null) {
            mPresrenter = new AppBookDataMorePersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_app_book_data_more;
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
        // Each horizontal scroll view is handed the other, so the header and the content are wired
        // to each other in both directions.
        mBinding.titleHorsv.setScrollView(mBinding.contentHorsv);
        mBinding.contentHorsv.setScrollView(mBinding.titleHorsv);
        mPresrenter.init(this, mBinding, type);
        mBinding.toolbar.setToolbar_title(title);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // Bundle.getString returns null for a missing key, so title and type can reach the toolbar
        // and the presenter as null.
        title = bundle.getString("title");
        type = bundle.getString("type");
    }
}
