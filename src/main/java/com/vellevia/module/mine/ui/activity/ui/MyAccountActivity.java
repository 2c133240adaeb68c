/*
 * Account screen that shows the balance and certification value passed in the launch extras and
 * hands both to the presenter to build its list. doAction reads the fields that getExtras fills,
 * so the extras must be read first or the screen shows empty values. When a screen started from
 * here returns RESULT_OK with request code 2000, the balance text is replaced by the value it
 * sends back.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMyAccountBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.MyAccountPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.MyAccountView;

/**
 * <p>个人中心的账户活动(我的账户)</p>
 */

public class MyAccountActivity extends BaseActivity implements MyAccountView {
    private ActivityMyAccountBinding mBinding;
    private MyAccountPersenter mPersenter;
    private String orangemeloncoin;//个人用户橘瓜豆
    private String certifiedname;//是否认证

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new MyAccountPersenter(this);
        }
        return mPersenter;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_account;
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

        mBinding.money.setText(orangemeloncoin);
        // An empty or absent certifiedname hides imageView4; any other value leaves it as the
        // layout defines it.
        if (TextUtils.isEmpty(certifiedname)) {
            mBinding.imageView4.setVisibility(View.GONE);
        }
        mPersenter.initRecyclerView(this, mBinding, orangemeloncoin, certifiedname);
        // Gives the layout's binding expressions access to the presenter.
        mBinding.setPersenter(mPersenter);
        mBinding.titleView.addLeftDrawableFinish(this);


    }


    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // getString yields null for a missing key, and the money text then shows empty.
        orangemeloncoin = extras.getString("orangemeloncoin");
        certifiedname = extras.getString("certifiedname");

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match, and data must carry the new
        // balance. Only the displayed text changes; the orangemeloncoin field keeps its old value.
        if (resultCode == RESULT_OK && requestCode==2000){
            mBinding.money.setText(data.getStringExtra("orangemeloncoin"));
        }

    }
}
