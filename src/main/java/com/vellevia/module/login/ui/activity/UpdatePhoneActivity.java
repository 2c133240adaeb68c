/*
 * Screen for changing the phone number: it reads the current phone from the intent extras, binds
 * its layout, wires the close icon to finish the screen, and leaves the form logic to the
 * presenter, which calls back only to show or hide the submit progress dialog.
 */
package com.vellevia.module.login.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityUpdatePhoneBinding;
import com.vellevia.module.login.mvp.presenter.UpdatePhonePersenter;
import com.vellevia.module.login.mvp.view.UpdatePhoneView;

public class UpdatePhoneActivity extends BaseActivity implements  UpdatePhoneView{
   private String phone;
    public ActivityUpdatePhoneBinding mBinding;
    private UpdatePhonePersenter mPersenter;
    @Override
    public BasePresenter getPresenter() {
        if (mPersenter==null){
            mPersenter= new UpdatePhonePersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Inflated only on the first call; later calls return the same binding, which doAction and
        // the presenter both use.
        if (mBinding==null){
            mBinding=(ActivityUpdatePhoneBinding)DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mBinding.imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
       // Relies on getPresenter having created mPersenter and on getExtras having set phone; a
       // missing "phone" extra is passed as null.
       mPersenter.init(mBinding,phone);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        phone=extras.getString("phone");
    }

    @Override
    public void showLoading() {
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
