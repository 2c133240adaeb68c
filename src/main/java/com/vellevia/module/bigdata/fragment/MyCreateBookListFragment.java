/*
 * Hosts the screen listing the book lists a user created. It supplies the layout, a lazily created
 * presenter and a data binding, and doAction passes the activity and binding on to the presenter.
 * mPersenter is assigned only in getPresenter, so getPresenter must run before doAction.
 */
package com.vellevia.module.bigdata.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMycreateBookListBinding;
import com.vellevia.module.bigdata.persenter.MyCreateBookListPersenter;

public class MyCreateBookListFragment extends BaseFragment {
    private FragmentMycreateBookListBinding mBinding;
    private MyCreateBookListPersenter mPersenter;

    /**
     * Creates the presenter on the first call and returns that same instance on every later call.
     */
    @Override
    protected BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new MyCreateBookListPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_mycreate_book_list;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup parent) {
        if (mBinding == null) {
            mBinding = FragmentMycreateBookListBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(getActivity(),mBinding);
    }
}
