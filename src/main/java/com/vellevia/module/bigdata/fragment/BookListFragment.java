/*
 * Hosts the book-list screen by supplying its layout, a lazily created presenter and a data
 * binding. In doAction it hands the activity and the binding to the presenter, which does the rest
 * of the work. mPersenter is assigned only inside getPresenter, so getPresenter must have run
 * before doAction.
 */
package com.vellevia.module.bigdata.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentBookListBinding;
import com.vellevia.module.bigdata.persenter.BookListFragmentPersenter;

public class BookListFragment extends BaseFragment {
    private FragmentBookListBinding mBinding;
    private BookListFragmentPersenter mPersenter;

    /**
     * Creates the presenter on the first call and returns that same instance on every later call.
     */
    @Override
    protected BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new BookListFragmentPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_book_list;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup parent) {
        if (mBinding == null) {
            mBinding = FragmentBookListBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(getActivity(),mBinding);
    }
}
