/*
 * Binds a screen to MagazinePersenter, passing the host activity and the binding in doAction. Both
 * objects are created on first request and then reused.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMagazineBinding;
import com.vellevia.module.home.mvp.presenter.MagazinePersenter;

public class MagazineFragment extends BaseFragment {
    private MagazinePersenter mPersenter;
    private FragmentMagazineBinding mBinding;
    @Override
    protected BasePresenter getPresenter() {
        // mPersenter is set only here, so doAction depends on this having been called first.
        if (null == mPersenter) {
            mPersenter = new MagazinePersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_magazine;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (null == mBinding) {
            mBinding = FragmentMagazineBinding.inflate(inflater, container, false);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // getActivity() is passed as is, and it is null if the fragment is not attached at this
        // point.
        mPersenter.init(getActivity(), mBinding);
    }
}
