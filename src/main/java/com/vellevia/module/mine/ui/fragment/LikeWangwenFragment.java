/*
 * A BaseFragment screen that inflates FragmentLikeWangwenBinding and hands it to a
 * LikeWangwenPersenter created with the fragment itself. Presenter and binding are each created
 * once on first request and reused. doAction reads both fields directly, so getPresenter and
 * initDataBinding must have run before it.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentLikeWangwenBinding;
import com.vellevia.module.mine.ui.fragment.mvp.persenter.LikeWangwenPersenter;

public class LikeWangwenFragment extends BaseFragment {
    private LikeWangwenPersenter mPersenter;
    private FragmentLikeWangwenBinding mBinding;
    @Override
    protected BasePresenter getPresenter() {
        // Lazily created, so later calls return the same presenter.
        if(mPersenter==null)
        {
            mPersenter = new LikeWangwenPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_like_wangwen;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null)
        {
            mBinding = FragmentLikeWangwenBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(mBinding);
    }
}
