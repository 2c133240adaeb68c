/*
 * Shows the like list for one item identified by fid. getExtras reads fid from the arguments, and
 * doAction hands it with the binding to FeedInteractionLikePersenter.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityFeedParticipatingLikeBinding;
import com.vellevia.module.home.mvp.presenter.FeedInteractionLikePersenter;

/**
 * 喜欢
 */

public class FeedInteractionLikeFragment extends BaseFragment {
    protected FeedInteractionLikePersenter mPresenter;
    private ActivityFeedParticipatingLikeBinding mBinding;

    String fid;

    @Override
    protected BasePresenter getPresenter() {
        if (null == mPresenter) {
            // Created on first request and cached. doAction calls mPresenter directly, so
            // getPresenter must have run before it.
            mPresenter = new FeedInteractionLikePersenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feed_participating_like;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (null == mBinding) {
            // Inflated once without attaching to container; later calls reuse the same binding.
            mBinding = ActivityFeedParticipatingLikeBinding.inflate(inflater, container, false);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // A missing "fid" key in the extras leaves fid null, and that null is passed to init as
        // is.
        mPresenter.init(mBinding, fid);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // extras must be non-null, since getString is called on it without a check.
        fid = extras.getString("fid");
    }
}
