/*
 * Withdrawal record screen that inflates its layout through data binding, creates its presenter
 * lazily and gives the title bar a back action that finishes the activity.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityWithdrawRecordBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.WithdrawRecordPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.WithdrawRecordView;

public class WithdrawRecordActivity extends BaseActivity implements WithdrawRecordView {

    private WithdrawRecordPersenter mPersenter;
    private ActivityWithdrawRecordBinding mBinding;

    @Override
    public BasePresenter getPresenter() {
        // Returns the same presenter after the first call.
        return mPersenter == null ? (mPersenter = new WithdrawRecordPersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // setContentView runs only on the first call; later calls return the cached binding.
        return mBinding == null ? (mBinding = DataBindingUtil.setContentView(this, getLayoutResID())) : mBinding;
    }

    @Override
    protected void doAction() {
        // Assumes initDatabinding has already set mBinding.
        mBinding.titleView.addLeftDrawableFinish(this);
    }
}
