/*
 * Opens the screen for adding one interest entry; the LikeType string in the launching bundle
 * gives its category. The presenter sets up the layout for that category. The binding then
 * receives the presenter and a fresh, empty UserInterestSave for the form to fill.
 */
package com.vellevia.module.persondata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.Log;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityEditAddBinding;
import com.vellevia.module.persondata.mvp.model.UserInterestSave;
import com.vellevia.module.persondata.mvp.persenter.AddLikePersenter;
import com.vellevia.module.persondata.mvp.view.AddLikeView;

public class AddLikeActivity extends BaseActivity implements AddLikeView {
    private AddLikePersenter mPersenter;
    private String mLikeType;
    private ActivityEditAddBinding mBinding;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_add;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    public BasePresenter getPresenter() {
        // Creates and stores the presenter on the first call. doAction uses mPersenter directly,
        // so this method must have run before doAction.
        return mPersenter == null ? mPersenter = new AddLikePersenter(this) : mPersenter;
    }

    @Override
    protected void doAction() {
        mPersenter.initView(mBinding, mLikeType);
        mBinding.setPresenter(mPersenter);
        mBinding.setUserInterestSave(new UserInterestSave());
        mBinding.titleView.addLeftDrawableFinish(this);
    }

    @Override
    protected void getExtras(Bundle bd) {
        super.getExtras(bd);
        // getString returns null when the bundle has no LikeType key. The value is passed
        // unchanged to the presenter's initView.
        mLikeType = bd.getString("LikeType");
        Log.i("LikeType", mLikeType);
    }
}
