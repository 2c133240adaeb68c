/*
 * Shows the second recent-contacts layout with no presenter and no extra setup. initDatabinding
 * inflates the layout into mBinding once. getPresenter returns null and doAction does nothing, so
 * everything shown comes from the layout itself.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRecentContacttwoBinding;
import com.vellevia.module.mine.ui.activity.mvp.view.RecentContactView;
import com.zalravan.uikit.business.recent.RecentContactsFragment;

public class RecentContactTwoActivity extends BaseActivity implements RecentContactView {

    private ActivityRecentContacttwoBinding mBinding;

    @Override
    public BasePresenter getPresenter() {
        // No presenter is ever created; every caller receives null.
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recent_contacttwo;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    private RecentContactsFragment fragment;
    @Override
    protected void doAction() {
    }
}
