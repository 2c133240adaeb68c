/*
 * Shows the sort screen for one book-list group. getExtras reads the group id from the incoming
 * bundle, and doAction passes it to the lazily created presenter together with the activity and
 * the lazily inflated binding. getExtras must run before doAction, or the presenter receives a
 * null group id.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMybookListsortBinding;
import com.vellevia.module.bigdata.persenter.MyBookListSortPersenter;
import com.vellevia.module.bigdata.view.MyBookListSortView;

/**
 * 类描述：书单排序
 */


public class MyBookListSortActvity extends BaseActivity implements MyBookListSortView {

    protected MyBookListSortPersenter mPresrenter;
    private ActivityMybookListsortBinding mBinding;
    /**
     * Package-private and set only in getExtras; it is null if the bundle lacks the key.
     */
    String group_id;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) mPresrenter = new MyBookListSortPersenter(this);
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mybook_listsort;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // The null check keeps the content view from being set twice.
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresrenter.init(this, mBinding, group_id);
    }


    @Override
    protected void getExtras(Bundle savedInstanceState) {
        super.getExtras(savedInstanceState);
        group_id = savedInstanceState.getString("group_id");
    }


}
