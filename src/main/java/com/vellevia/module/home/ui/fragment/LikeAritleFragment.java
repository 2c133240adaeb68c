/*
 * Binds a list screen to LikeAritlePersenter, which receives only the binding in doAction.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentLikeAritleBinding;
import com.vellevia.module.home.mvp.presenter.LikeAritlePersenter;

public class LikeAritleFragment extends BaseFragment {
    protected LikeAritlePersenter mPresenter;
    private FragmentLikeAritleBinding mBinding;

    @Override
    protected BasePresenter getPresenter() {
        if (null == mPresenter) {
            // Created once and cached. doAction uses mPresenter directly, so this must run before
            // it.
            mPresenter = new LikeAritlePersenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_like_aritle;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (null == mBinding) {
            // Inflated on the first call without attaching to container; later calls return the
            // same binding.
            mBinding = FragmentLikeAritleBinding.inflate(inflater, container, false);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresenter.init(mBinding);
    }
}
