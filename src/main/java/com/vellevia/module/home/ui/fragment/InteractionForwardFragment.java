/*
 * Shows a forward list for one article. getExtras reads article_id from the arguments, and
 * doAction passes it with the binding to InteractionForwardPersenter. The presenter and binding
 * are created on first use and then reused.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentInteractionForwardBinding;
import com.vellevia.module.home.mvp.presenter.InteractionForwardPersenter;

public class InteractionForwardFragment extends BaseFragment {

    private InteractionForwardPersenter mPersenter;
    private FragmentInteractionForwardBinding mBinding;

    private String article_id;

    @Override
    protected BasePresenter getPresenter() {
        if (null == mPersenter) {
            mPersenter = new InteractionForwardPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_interaction_forward;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (null == mBinding) {
            mBinding = FragmentInteractionForwardBinding.inflate(inflater, container, false);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // article_id is null here if the extras had no "article_id" key. mPersenter must already
        // have been set by getPresenter.
        mPersenter.init(mBinding, article_id);

    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // extras is used without a null check, so it must be non-null.
        article_id = extras.getString("article_id");
    }
}
