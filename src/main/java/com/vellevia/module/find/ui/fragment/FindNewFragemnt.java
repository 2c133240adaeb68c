/*
 * Shows a find page driven by FindNewPersenter; unlike the search tabs in this package it has no
 * search entry point and gives the presenter only the binding, not the host activity.
 */
package com.vellevia.module.find.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentFindNewBinding;
import com.vellevia.module.find.mvp.presenter.FindNewPersenter;

public class FindNewFragemnt extends BaseFragment {

    protected FindNewPersenter mPresenter;
    private FragmentFindNewBinding mBinding;

    @Override
    protected BasePresenter getPresenter() {
        // Created once and reused; doAction relies on the field being set.
        return mPresenter == null ? mPresenter = new FindNewPersenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_find_new;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated once and returned again on later calls.
        mBinding = mBinding == null ? FragmentFindNewBinding.inflate(inflater) : mBinding;
        return mBinding;
    }


    @Override
    protected void doAction() {
        mPresenter.init(mBinding);
    }
}
