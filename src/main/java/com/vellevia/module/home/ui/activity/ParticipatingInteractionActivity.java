/*
 * Reads an "article_id" extra and, in doAction, hands it together with the binding and the support
 * fragment manager to the lazily created ParticipatingInteractionPersenter.
 */
package com.vellevia.module.home.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityParticipatingInteractionBinding;
import com.vellevia.module.home.mvp.presenter.ParticipatingInteractionPersenter;
import com.vellevia.module.home.mvp.view.ParticipatingInteractionView;

/**
 * 参与互动
 */
public class ParticipatingInteractionActivity extends BaseActivity implements ParticipatingInteractionView {

    private ActivityParticipatingInteractionBinding mBinding;
    private ParticipatingInteractionPersenter mPersenter;
    /**
     * Set only by getExtras from the "article_id" string extra, and null if that extra is absent.
     */
    private String article_id;

    @Override
    public BasePresenter getPresenter() {
        // Lazily created and then reused, so doAction must run after getPresenter has been called.
        if (mPersenter == null) {
            mPersenter = new ParticipatingInteractionPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_participating_interaction;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // The presenter receives the binding, this activity's support fragment manager and the
        // article id in one call, so all three must be ready by now.
        mPersenter.init(mBinding, getSupportFragmentManager(), article_id);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        article_id = bundle.getString("article_id");
    }
}
