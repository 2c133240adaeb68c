/*
 * Hosts the flower-name generator screen. FlowersNamePersenter receives the binding in doAction
 * and drives the screen, calling showLoading and hideLoading to show and dismiss the inherited
 * loadingDialog.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityFlowersNamesBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.FlowersNamePersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.FlowersNameView;

/**
 * 花名生成器
 */
public class FlowersNameActivity extends BaseActivity implements FlowersNameView {

    private ActivityFlowersNamesBinding mBinding;
    private FlowersNamePersenter mPresenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new FlowersNamePersenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_flowers_names;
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
        // The binding is handed over once per doAction.
        mPresenter.init(mBinding);
    }

    @Override
    public void showLoading() {
        // The message reads "Generating flower name...". Each show must be matched by hideLoading
        // to close the dialog.
        loadingDialog.show("花名生成中...");
    }
    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
