/*
 * Shows a forward list for one item identified by fid. getExtras reads fid from the arguments, and
 * doAction passes it with the binding to FeedInteractionForwardPersenter.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentFeedInteractionForwardBinding;
import com.vellevia.module.home.mvp.presenter.FeedInteractionForwardPersenter;

public class FeedInteractionForwardFragment extends BaseFragment {
    private FeedInteractionForwardPersenter mPersenter;
    private FragmentFeedInteractionForwardBinding mBinding;

    private String fid;

    @Override
    protected BasePresenter getPresenter() {
        if (null == mPersenter) {
            mPersenter = new FeedInteractionForwardPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_feed_interaction_forward;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (null == mBinding) {
            // Inflated once without attaching to container; later calls return the cached binding.
            mBinding = FragmentFeedInteractionForwardBinding.inflate(inflater, container, false);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // fid is whatever getExtras stored. If the key was absent from the extras, getString
        // returned null and null is passed on.
        mPersenter.init(mBinding, fid);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // extras is used directly, so it must be non-null here.
        fid = extras.getString("fid");
    }
}
