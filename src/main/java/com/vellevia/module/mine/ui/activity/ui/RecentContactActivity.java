/*
 * Opens a recent-contacts screen whose list is set up by its presenter, and at the same time
 * starts a one-to-one chat session through SessionHelper. getPresenter and initDatabinding create
 * the presenter and binding once, and doAction uses both. onDestroy tells the presenter to close
 * after the base teardown.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRecentContactBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.RecentContactPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.RecentContactView;
import com.zalravan.SessionHelper;
import com.zalravan.uikit.business.recent.RecentContactsFragment;

public class RecentContactActivity extends BaseActivity implements RecentContactView {

    private RecentContactsFragment fragment;

    private ActivityRecentContactBinding mBinding;

    private RecentContactPersenter mPersenter;


    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null)
            mPersenter = new RecentContactPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recent_contact;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // init receives this activity and the binding, so getPresenter and initDatabinding must
        // have run before this.
        mPersenter.init(this, mBinding);
        // The chat target is the fixed string shown, not anything read from the extras.
        SessionHelper.startP2PSession(getActivity(), "100046620");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter is closed last.
        mPersenter.onColose();
    }
}
