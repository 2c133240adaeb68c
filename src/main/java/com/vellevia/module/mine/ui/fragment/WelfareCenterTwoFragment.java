/*
 * Thin fragment that hands its screen logic to WelfareCenterTwoPersenter. It creates the presenter
 * and the generated binding on the first request and reuses them after that. It passes the host
 * activity and the binding to the presenter's init in doAction, and it calls getUserMenus on every
 * resume.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentWelfareCentertwoBinding;
import com.vellevia.module.mine.ui.fragment.mvp.persenter.WelfareCenterTwoPersenter;

public class WelfareCenterTwoFragment extends BaseFragment {
    private WelfareCenterTwoPersenter mPersenter;
    private FragmentWelfareCentertwoBinding mBinding;

    @Override
    protected BasePresenter getPresenter() {
        // Creates the presenter lazily on the first call and returns the same instance afterwards,
        // so every callback talks to one presenter.
        return null == mPersenter ? mPersenter = new WelfareCenterTwoPersenter(this) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_welfare_centertwo;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        return null == mBinding ? mBinding = FragmentWelfareCentertwoBinding.inflate(inflater) : mBinding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the field directly, so getPresenter must already have run; otherwise this throws
        // NullPointerException.
        mPersenter.getUserMenus();
    }

    @Override
    protected void doAction() {
        mPersenter.init(getActivity(), mBinding);
    }
}
