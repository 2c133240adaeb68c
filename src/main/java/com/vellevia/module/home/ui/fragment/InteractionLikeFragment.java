/*
 * Shows the like list for one article, keyed by the article_id that getExtras reads from the
 * arguments. doAction hands that id and the binding to InteractionLikePersenter.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityParticipatingLikeBinding;
import com.vellevia.module.home.mvp.presenter.InteractionLikePersenter;

public class InteractionLikeFragment extends BaseFragment {
    protected InteractionLikePersenter mPresenter;
    private ActivityParticipatingLikeBinding mBinding;

    String article_id;

    @Override
    protected BasePresenter getPresenter() {
        if (null == mPresenter) {
            // Created on the first call and cached, since doAction reads mPresenter directly.
            mPresenter = new InteractionLikePersenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_participating_like;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (null == mBinding) {
            // Inflated once without attaching to container; later calls reuse it.
            mBinding = ActivityParticipatingLikeBinding.inflate(inflater, container, false);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresenter.init(mBinding, article_id);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // A missing key leaves article_id null, and a null extras would throw here.
        article_id = extras.getString("article_id");
    }
}
