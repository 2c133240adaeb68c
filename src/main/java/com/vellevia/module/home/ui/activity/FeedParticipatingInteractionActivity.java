/*
 * Shows the participating-interaction screen for one feed. It reads fid from the launch extras,
 * inflates its data-bound layout once, and hands the binding, fragment manager and fid to a
 * presenter that is created lazily and does the screen's work.
 */
package com.vellevia.module.home.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityFeedParticipatingInteractionBinding;
import com.vellevia.module.home.mvp.presenter.FeedParticipatingInteractionPersenter;
import com.vellevia.module.home.mvp.view.FeedParticipatingInteractionView;

public class FeedParticipatingInteractionActivity extends BaseActivity implements FeedParticipatingInteractionView {

    private ActivityFeedParticipatingInteractionBinding mBinding;
    private FeedParticipatingInteractionPersenter mPersenter;
    private String fid;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null){
            mPersenter = new FeedParticipatingInteractionPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feed_participating_interaction;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null){
            mBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // mPersenter is dereferenced directly, so getPresenter must already have created it; fid
        // is null when the extras lacked the key.
        mPersenter.init(mBinding,getSupportFragmentManager(),fid);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        fid = extras.getString("fid");
    }
}
