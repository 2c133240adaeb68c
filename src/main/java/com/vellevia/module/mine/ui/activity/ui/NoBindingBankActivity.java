/*
 * Shows a screen with a coin total taken from the launching extras, and closes itself when a
 * screen it started returns RESULT_OK. getExtras stores the "orangemeloncoin" string, getPresenter
 * builds the presenter lazily, and initDatabinding inflates the layout into mBinding. doAction
 * then fills the total text, wires the back button and hands the presenter to the layout, so it
 * reads fields the other three must already have filled.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityNobindingBankBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.NoBindingBankPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.NoBindingBankView;

public class NoBindingBankActivity extends BaseActivity implements NoBindingBankView {

    /**
     * 橙瓜币
     */
    private String orangemeloncoin;

    private NoBindingBankPersenter mPersenter;

    private ActivityNobindingBankBinding mBinding;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null)
            mPersenter = new NoBindingBankPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_nobinding_bank;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Plain string concatenation, so an extra of "120" shows as "120橙瓜币" and a missing extra
        // shows as "null橙瓜币".
        mBinding.dashangTotalTv.setText(orangemeloncoin + "橙瓜币");
        mBinding.titleView.addLeftDrawableFinish(this);
        mBinding.setPersenter(mPersenter);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        orangemeloncoin = extras.getString("orangemeloncoin");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here; only the result code decides whether this screen closes.
        if(resultCode == RESULT_OK){
            finish();
        }
    }
}
