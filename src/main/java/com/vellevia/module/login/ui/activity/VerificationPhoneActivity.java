/*
 * Screen for verifying a phone number: it stores the phone and type extras, binds its layout once,
 * and passes both to a presenter created on demand, which runs the verification flow and calls
 * back through the view interface to show or hide the submit progress dialog.
 */
package com.vellevia.module.login.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActicityVerificationPhonesBinding;
import com.vellevia.module.login.mvp.presenter.VerificationPhonePersenter;
import com.vellevia.module.login.mvp.view.VerificationPhoneView;

public class VerificationPhoneActivity extends BaseActivity implements  VerificationPhoneView{
        private String phone;
        private String type;
        private ActicityVerificationPhonesBinding mBinding;
        private VerificationPhonePersenter mPresenter;
        @Override
        public BasePresenter getPresenter() {
            // Created once so the base class and doAction share one presenter instance; doAction
            // uses the field directly and needs this to have run.
            if (mPresenter==null){
                mPresenter= new VerificationPhonePersenter(this);
            }
            return mPresenter;
        }
        @Override
        protected int getLayoutResID() {
            return R.layout.acticity_verification_phones;
        }
        @Override
        protected ViewDataBinding initDatabinding() {
            if (mBinding==null){
                mBinding=(ActicityVerificationPhonesBinding)DataBindingUtil.setContentView(this, getLayoutResID());
            }
            return mBinding;
        }
        @Override
        protected void doAction() {
           // Argument order is type then phone, the reverse of the order the extras are read in;
           // swapping them would hand the presenter each other's values.
           mPresenter.init(mBinding,type,phone);
        }
    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        phone=extras.getString("phone");
        type=extras.getString("type");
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
