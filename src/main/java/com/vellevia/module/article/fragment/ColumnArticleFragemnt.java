/*
 * Fragment that creates its data binding and presenter lazily, then in doAction hands the binding
 * and the host activity to the presenter's init.
 */
package com.vellevia.module.article.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentColumnArticleBinding;
import com.vellevia.module.article.mvp.persenter.ColumnArticlePersenter;

public class ColumnArticleFragemnt extends BaseFragment {

    private ColumnArticlePersenter mPersenter;
    protected FragmentColumnArticleBinding mBinding;
    public static ColumnArticleFragemnt newInstance() {
        // Same as passing null: no arguments bundle is set.
        return newInstance(null);
    }

    public static ColumnArticleFragemnt newInstance(Bundle args) {
        ColumnArticleFragemnt fragment = new ColumnArticleFragemnt();
        // Skips setArguments when args is null, leaving getArguments null.
        if (args != null){
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        if (mPersenter==null){
            mPersenter=new ColumnArticlePersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected void doAction() {
        // Reads both lazily set fields, so getPresenter and initDataBinding must have run before
        // this call, or mPersenter is null.
        mPersenter.init(mBinding,getActivity());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_column_article;
    }


    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding==null){
            // Inflated without a parent container; the container argument is not used.
            mBinding=FragmentColumnArticleBinding.inflate(inflater);
        }
        return mBinding;
    }
}
