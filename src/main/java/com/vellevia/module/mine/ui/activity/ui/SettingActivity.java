/*
 * Settings screen that shows a phone value and refreshes it when a screen started with request
 * code 2000 returns a new one. The value comes from the "phone" extra, which is also the key
 * listed for MLinkRouter. It is passed with the binding to the presenter's initView. getPresenter
 * and initDatabinding create the presenter and binding once, and doAction needs both plus the
 * phone field.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivitySettingBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.SettingPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.SettingView;
import com.zxinsight.mlink.annotation.MLinkRouter;

@MLinkRouter(keys = { "phone"})
public class SettingActivity extends BaseActivity implements SettingView {

    private ActivitySettingBinding mBinding;

    private SettingPersenter mPersenter;

    // Starts as the extra's value and is replaced by the value returned through onActivityResult.
    private String phone;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null)
            mPersenter = new SettingPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    // Left empty; views are reached through mBinding instead.
    @Override
    protected void assignViews() {
    }

    @Override
    protected void doAction() {
        mBinding.titleView.addLeftDrawableFinish(this);
        mBinding.setPersenter(mPersenter);
        mPersenter.initView(mBinding,phone );
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        phone = extras.getString("phone");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass: a RESULT_OK with request code 1000, or one with no Intent,
        // leaves the phone and the view unchanged.
        if(resultCode == RESULT_OK && requestCode == 2000 && data != null){
            phone = data.getStringExtra("phone");
            // initView runs again with the same binding and the new phone value.
            mPersenter.initView(mBinding,phone);
        }
    }
}
