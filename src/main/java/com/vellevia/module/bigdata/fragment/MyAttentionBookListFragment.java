/*
 * Hosts the screen listing the book lists a user follows. It supplies the layout, a lazily created
 * presenter and a data binding, then in doAction passes the activity and binding to the presenter
 * for all further work. mPersenter is assigned only in getPresenter, so getPresenter must run
 * before doAction.
 */
package com.vellevia.module.bigdata.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMyattentionBooklistBinding;
import com.vellevia.module.bigdata.persenter.MyAttentionBookListPersenter;

public class MyAttentionBookListFragment extends BaseFragment {
    private FragmentMyattentionBooklistBinding mBinding;
    private MyAttentionBookListPersenter mPersenter;

    /**
     * Creates the presenter on the first call and returns that same instance on every later call.
     */
    @Override
    protected BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new MyAttentionBookListPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_myattention_booklist;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup parent) {
        if (mBinding == null) {
            mBinding = FragmentMyattentionBooklistBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(getActivity(),mBinding);
    }
}
