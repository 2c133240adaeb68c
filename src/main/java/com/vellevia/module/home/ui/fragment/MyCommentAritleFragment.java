/*
 * Shell for the "my replies" list; MyCommentAritlePersenter does the work. getPresenter creates
 * the presenter once. initDataBinding inflates fragment_mycomment_aritle a single time and returns
 * the cached binding afterwards. doAction hands that binding to the presenter's init.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMycommentAritleBinding;
import com.vellevia.module.home.mvp.presenter.MyCommentAritlePersenter;

/**
 * <pre>
 *     desc   : 我回复的
 * </pre>
 */
public class MyCommentAritleFragment extends BaseFragment {

    private FragmentMycommentAritleBinding mBinding;
    protected MyCommentAritlePersenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new MyCommentAritlePersenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_mycomment_aritle;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {

        FragmentMycommentAritleBinding binding;
        // Later calls return the first binding, so a recreated view reuses the same root view
        // instead of inflating again.
        if (mBinding == null) {
            binding = FragmentMycommentAritleBinding.inflate(inflater, container, false);
            mBinding = binding;
        } else {
            binding = mBinding;
        }
        return binding;

    }

    @Override
    protected void doAction() {
        // mPresenter is assigned only in getPresenter, so that call must come before this one.
        mPresenter.init(mBinding);
    }
}
