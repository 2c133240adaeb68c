/*
 * Screen for editing a vote within a topic: it reads the community id, topic id and return flag
 * from its extras, binds its layout once, and hands the binding and those values to the presenter
 * in doAction.
 */
package com.vellevia.module.Grouptopic.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityEditToupiaoBinding;
import com.vellevia.module.Grouptopic.mvp.presenter.EditTouPiaoPresenter;

public class EditTouPiao extends BaseActivity implements EditTouPiaoView {
    protected EditTouPiaoPresenter mPresenter;
    protected ActivityEditToupiaoBinding mBinding;
    protected String communityid, topicid;
    protected boolean isreturn;

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new EditTouPiaoPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_toupiao;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            // Later calls return this first binding.
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());

        }
        return mBinding;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        communityid = extras.getString("communityid");
        topicid = extras.getString("topicid");
        // getBoolean yields false if isreturn is missing, and getString yields null for missing
        // ids.
        isreturn = extras.getBoolean("isreturn");
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        // mPresenter is assigned only in getPresenter, which must have run before this call.
        mPresenter.initData(mBinding, communityid, topicid, isreturn);
    }
}
