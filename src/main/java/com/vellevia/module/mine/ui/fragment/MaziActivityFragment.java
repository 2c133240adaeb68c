/*
 * A BaseFragment screen that inflates FragmentMaziActivityBinding and gives it, with the host
 * activity, to a MaziActivityPersenter created with the fragment itself. Presenter and binding are
 * created once on first request and reused. doAction relies on both fields already being set.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMaziActivityBinding;
import com.vellevia.module.mine.ui.activity.mvp.view.MaziActivityPersenter;

public class MaziActivityFragment extends BaseFragment {
    private MaziActivityPersenter mPersenter;
    private FragmentMaziActivityBinding mBinding;

    @Override
    protected BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new MaziActivityPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_mazi_activity;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            mBinding = FragmentMaziActivityBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // getActivity() is passed as it is at this point; it is null if the fragment is not
        // attached.
        mPersenter.init(getActivity(), mBinding);
    }
}
